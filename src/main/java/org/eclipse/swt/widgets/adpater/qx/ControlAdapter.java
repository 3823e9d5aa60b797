/*
 * Bridges an SWT control to its Qx widget. The setters push cursor, location, size, font,
 * background, tooltip, menu and focus onto the widget, and hookEvents registers Qx listeners that
 * turn native events into SWT events. Mouse events pass through mouseEvent, which converts
 * document coordinates to ones relative to the event source and builds button and state masks. Key
 * events pass through keyEvent. Three pieces of state link the handlers: mouseButtonPressed marks
 * moves as drags, statemask carries the last key modifiers into mouse events, and width/height
 * from setSize filter resize notifications.
 */
package org.eclipse.swt.widgets.adpater.qx;

import com.google.gwt.core.client.JavaScriptException;
import com.google.gwt.dom.client.Element;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.internal.FontParser;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.adpater.IControlAdapter;
import org.java.lang2.Debug;
import org.jalsanix.qx.wrapper.bom.QxFont;
import org.jalsanix.qx.wrapper.event.type.QxDomEvent;
import org.jalsanix.qx.wrapper.event.type.QxKeySequenceEvent;
import org.jalsanix.qx.wrapper.event.type.QxMouseEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxBlurEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxBlurHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxContextmenuEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxContextmenuHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxDblclickEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxDblclickHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxFocusEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxFocusHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxKeydownEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxKeydownHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxKeyupEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxKeyupHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMousedownEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMousedownHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMousemoveEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMousemoveHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMouseoutEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMouseoutHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMouseoverEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMouseoverHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMouseupEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMouseupHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxResizeEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxResizeHandler;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.menu.QxMenu;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;

public class ControlAdapter extends WidgetAdapter implements IControlAdapter {

	/**
	 * True once setSize has run; width and height then hold the size it set.
	 */
	boolean setSize = false;

	@Override
	public void setCursor(Cursor cursor) {
		// A null cursor, or one with a null handle, falls back to "default". A JavaScript error
		// from an unknown cursor name is logged and not rethrown.
		String cursorName = "default";
		if (cursor != null && cursor.handle != null) {
			cursorName = cursor.handle;
		}
		try {
			getWidget().setCursor(cursorName);
		} catch (JavaScriptException e) {
			System.err.println("setCursor error: " + cursorName);
		}
	}

	@Override
	public void setCapture(boolean capture) {
		if (capture)
			getWidget().capture();
		else
			getWidget().releaseCapture();
	}

	boolean isSetLocation = false;
	boolean isCenter = false;
	int width, height;

	@Override
	public void setLocation(int x, int y) {
		isSetLocation = true;
		// An explicit position replaces any centring; mouseEvent clears isCenter too.
		isCenter = false;
		if (Debug.SHOW_DEBUG_INFO)
			System.err.println(getSwtWidget() + "-setLocation-" + x + ":" + y);
		getWidget().setLayoutProperties(QxOption.leftTop(x, y));
	}

	@Override
	public void setSize(int width, int height) {
		setSize = true;
		// These are kept so the resize handler in hookEvents can skip a notification that reports
		// exactly this size.
		this.width = width;
		this.height = height;
		if (Debug.SHOW_DEBUG_INFO)
			System.err.println(getSwtWidget() + "-setSize-" + width + ":" + height);
		getWidget().setWidth(width);
		getWidget().setHeight(height);
	}

	/**
	 * Set by mouse down and cleared by mouse up; while true, mouseEvent reports MouseMove as a
	 * drag with button 1.
	 */
	private boolean mouseButtonPressed = false;
	/**
	 * Modifier mask of the most recent key-down, reset to 0 on key-up. mouseEvent ORs it into
	 * every mouse event's state mask.
	 */
	private int statemask = 0;

	/**
	 * Subclasses can return false to keep hookEvents from registering the mouse-down listener;
	 * mouse-up and the other listeners are still added.
	 */
	public boolean addMouseDownEvents() {
		return true;
	}

	protected void onNativeResize(int w, int h) {

	}

	/**
	 * Time in milliseconds of the last double click seen; 0 means none yet.
	 */
	long dbclickTime = 0;

	public void hookEvents() {
		super.hookEvents();
		// Nothing is registered unless both the widget and the input widget exist. Each
		// registration below is kept in handlers.
		if (getWidget() == null || getInputWidget() == null)
			return;
		handlers.add(getWidget().addResizeHandler(new QxResizeHandler() {
			public void handleEvent(QxResizeEvent event) {
				int w = event.getData().getWidth();
				int h = event.getData().getHeight();
				// Example: after setSize(200, 100), a resize reporting 200x100 returns here and
				// only another size reaches onNativeResize. Exceptions from the hook are printed
				// so they do not propagate out of the widget's event dispatch.
				if (w == width && h == height)
					return;
				try {
					onNativeResize(w, h);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}));

		if (addMouseDownEvents()) {
			handlers.add(getInputWidget().addMousedownHandler(new QxMousedownHandler() {
				public void handleEvent(QxMousedownEvent event) {
					mouseButtonPressed = true;
					mouseEvent(event, SWT.MouseDown, false, 1);
				}
			}));
		}

		handlers.add(getInputWidget().addMouseupHandler(new QxMouseupHandler() {
			public void handleEvent(QxMouseupEvent event) {
				mouseButtonPressed = false;
				mouseEvent(event, SWT.MouseUp, false, 1);
			}

		}));

		handlers.add(getInputWidget().addContextmenuHandler(new QxContextmenuHandler() {
			public void handleEvent(QxContextmenuEvent event) {
				mouseEvent(event, SWT.MenuDetect, true, 1);
			}

		}));

		handlers.add(getInputWidget().addMousemoveHandler(new QxMousemoveHandler() {
			public void handleEvent(QxMousemoveEvent event) {
				mouseEvent(event, SWT.MouseMove, false, 1);
			}
		}));

		// Double click and resize are listened for on the main widget, while mouse and key events
		// use the input widget and focus events use the focus widget.
		handlers.add(getWidget().addDblclickHandler(new QxDblclickHandler() {
			public void handleEvent(QxDblclickEvent event) {
				// a second double click within 500 ms is ignored
				boolean isDoubleClick = false;
				if (dbclickTime == 0) {
					dbclickTime = System.currentTimeMillis();
				} else {
					if (System.currentTimeMillis() - dbclickTime < 500) {
						isDoubleClick = true;
					}
				}
				dbclickTime = System.currentTimeMillis();
				if (isDoubleClick)
					return;
				mouseEvent(event, SWT.MouseDoubleClick, false, 2);
			}
		}));
		handlers.add(getInputWidget().addMouseoutHandler(new QxMouseoutHandler() {
			public void handleEvent(QxMouseoutEvent event) {
				mouseEvent(event, SWT.MouseExit, false, 1);
			}
		}));
		handlers.add(getInputWidget().addMouseoverHandler(new QxMouseoverHandler() {
			public void handleEvent(QxMouseoverEvent event) {
				mouseEvent(event, SWT.MouseEnter, false, 1);
			}
		}));
		handlers.add(getInputWidget().addKeydownHandler(new QxKeydownHandler() {
			public void handleEvent(QxKeydownEvent event) {
				keyEvent(event, SWT.KeyDown);
			}
		}));
		handlers.add(getInputWidget().addKeyupHandler(new QxKeyupHandler() {
			public void handleEvent(QxKeyupEvent event) {
				keyEvent(event, SWT.KeyUp);
			}
		}));
		handlers.add(getFocusWidget().addFocusHandler(new QxFocusHandler() {
			public void handleEvent(QxFocusEvent event) {
				focusEvent(SWT.FocusIn);
			}
		}));
		handlers.add(getFocusWidget().addBlurHandler(new QxBlurHandler() {
			public void handleEvent(QxBlurEvent event) {
				focusEvent(SWT.FocusOut);
			}
		}));
	}

	protected void focusEvent(int type) {
		getSwtWidget().sendEvent(type);
	}

	/**
	 * Shifts an x coordinate by the shell's x location; left unchanged when the SWT widget is not
	 * a Control.
	 */
	protected int toRelativeX(int x) {
		if (getSwtWidget() instanceof Control) {
			Control c = (Control) getSwtWidget();
			x = x - c.getShell().getLocation().x;
		}
		return x;
	}

	private int getShellTitleBarHeight() {
		int h = 28;
		if (getSwtWidget() instanceof Control) {
			Control c = (Control) getSwtWidget();
			h = c.getShell().getAdapter().getTitleBarHeight();
		}
		return h;
	}

	/**
	 * Subtracts the shell's y location and its title bar height. A non-Control keeps y and still
	 * loses a fixed 28.
	 */
	protected int toRelativeY(int y) {
		int h = 28;
		if (getSwtWidget() instanceof Control) {
			Control c = (Control) getSwtWidget();
			h = c.getShell().getAdapter().getTitleBarHeight();
			y = y - c.getShell().getLocation().y;
		}
		y = y - h;
		return y;
	}

	/**
	 * Example: Ctrl and Shift held give SWT.CTRL | SWT.SHIFT; no modifier gives 0.
	 */
	public static int toStateMask(QxDomEvent event) {

		int mask = 0;
		if (event.isAltPressed()) {
			mask |= SWT.ALT;
		}
		if (event.isCtrlPressed()) {
			mask |= SWT.CTRL;
		}
		if (event.isShiftPressed()) {
			mask |= SWT.SHIFT;
		}
		return mask;
	}

	/**
	 * Left is tested first, so it wins when several buttons are reported. Middle maps to 2 and
	 * right to 3, as in SWT, and 0 means no button.
	 */
	public static int toSwtMouseButton(QxMouseEvent ev) {
		if (ev.isLeftPressed())
			return 1;
		if (ev.isRightPressed())
			return 3;
		if (ev.isMiddlePressed())
			return 2;

		return 0;
	}

	public void keyEvent(QxKeySequenceEvent event, int type) {
		Event e = new Event();
		Control control = (Control) getSwtWidget();
		e.widget = control;
		// A named key without a character (an arrow, F1 to F12, Home...) gives its SWT code.
		e.character = event.getKeyCode();
		e.keyCode = e.character != 0 ? e.character : KeyUtils.keyCode(event.getKeyIdentifier());
		e.stateMask = toStateMask(event);
		// Saved so later mouse events report the modifiers still held from this key-down.
		statemask = e.stateMask;
		if (type == SWT.KeyUp)
			statemask = 0;
		// With no listener for this type the event is still sent, but with doit false.
		if (!control.hooks(type)) {
			e.doit = false;
		}
		control.sendEvent(type, e);

		// SWT.KeyDown is 1 and SWT.KeyUp is 2, so a key-down gives 1 & 2 = 0 and stops here. Only
		// key-up goes on to the follow-up events.
		if ((SWT.KeyUp & type) == 0) {
			return;
		}
		// Enter on key-up sends DefaultSelection when fireSelect returns true and Modify
		// otherwise. Every other key-up sends Modify.
		if (e.character == '\r') {
			if (fireSelect()) {
				control.sendEvent(SWT.DefaultSelection);
			} else {
				control.sendEvent(SWT.Modify);
			}
		} else {
			control.sendEvent(SWT.Modify);
		}
	}

	/**
	 * Returns false here, so Enter yields Modify; subclasses override it to make Enter a default
	 * selection.
	 */
	protected boolean fireSelect() {
		return false;
	}

	protected void mouseEvent(QxMouseEvent event, int type, boolean isContext, int clicks) {
		isCenter = false;
		int X = event.getDocumentLeft();
		int Y = event.getDocumentTop();

		Control control = (Control) getSwtWidget();
		Event ev = new Event();

		// For Text controls the native event is stopped from bubbling to enclosing widgets.
		if (control instanceof org.eclipse.swt.widgets.Text) {
			event.stopPropagation();
		}
		if (!control.hooks(type)) {
			ev.doit = false;
		}

		ev.widget = getSwtWidget();
		QxWidget qw = (QxWidget) event.getSource();
		Element el = qw.getContainerElement().getDomElement();
		int l = el.getAbsoluteLeft();
		int t = el.getAbsoluteTop();
		// Example: a click at document x 150 on a source whose container element starts at
		// absolute left 100 gives ev.x 50. Shells also subtract their title bar height from y.
		ev.x = X - l;
		ev.y = Y - t;
		if (control instanceof org.eclipse.swt.widgets.Shell) {
			org.eclipse.swt.widgets.Shell shell = (org.eclipse.swt.widgets.Shell) control;
			int h = shell.getAdapter().getTitleBarHeight();
			ev.y = ev.y - h;
		}

		ev.count = clicks;

		QxMouseEvent.Button button = event.getButton();
		if (!button.equals(QxMouseEvent.Button.NONE)) {
			ev.button = toSwtMouseButton(event);
		}
		ev.stateMask = toStateMask(event);
		// Modifiers from the last key-down still in effect are merged with those the mouse event
		// reports.
		ev.stateMask |= statemask;
		// During a drag the button is forced to 1 and the state mask replaced by SWT.BUTTON1; any
		// modifier bits are dropped.
		if (type == SWT.MouseMove && mouseButtonPressed) {
			ev.button = 1;
			ev.stateMask = SWT.BUTTON1;
		} else if (type == SWT.MouseMove) {
			ev.button = 0;
		}
		// A context-menu event skips sendMouseEvent. It is sent as MenuDetect only for the right
		// button (3), and then with document coordinates instead of the relative ones computed
		// above.
		if (!isContext) {
			try {
				control.sendMouseEvent(type, ev, true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (isContext) {
			boolean context = ev.button == 3;
			if (context) {
				Point location = new Point(event.getDocumentLeft(), event.getDocumentTop());
				ev.x = location.x;
				ev.y = location.y;
				control.sendEvent(type, ev);
			}
		}
	}

	public void setToolTipText(String string) {
		getWidget().setToolTipText(string);
	}

	@Override
	public void setFocus(boolean b) {
		// Focuses only when the focus widget reports itself focusable; otherwise the call does
		// nothing.
		if (getFocusWidget().isFocusable())
			getFocusWidget().focus();
	}

	@Override
	public String getFont() {
		QxFont font = getWidget().getFont();
		String fontName = FontParser.defaultFont();
		// Without a widget font the default font string is returned. A null family becomes "", and
		// bold and italic are passed as false whatever the font holds.
		if (font != null)
			fontName = FontParser.toGWTFont(font.getFamily() == null ? "" : font.getFamily().toSource(),
					font.getSize().intValue(), false, false);
		return fontName;
	}

	public void setMenu(Menu menu) {
		// A null menu clears the context menu; otherwise the menu adapter's native object is
		// installed, and it must be a QxMenu.
		if (menu == null) {
			getFocusWidget().setContextMenu(null);
		} else {
			getFocusWidget().setContextMenu((QxMenu) menu.getAdapter().getNativeObject());
		}
	}

	@Override
	public void setFont(Font font) {
		if (font != null) {
			// Only the first FontData is used. The height is truncated to int, and a null name
			// falls back to the default font name. A null font leaves the widget's font unchanged.
			FontData fd = font.getFontData()[0];
			String name = fd.getName();
			if (name == null)
				name = FontParser.getDefaultFontName();

			double fontHeight = fd.getHeight();
			QxFont f = new QxFont((int) fontHeight, name);
			f.setBold((fd.getStyle() & SWT.BOLD) != 0);
			f.setItalic((fd.getStyle() & SWT.ITALIC) != 0);
			getWidget().setFont(f);
		}
	}

	@Override
	public void setBackground(Color color) {
		if (color != null) {
			// Example: red 255, green 0, blue 0 becomes "rgb(255,0,0)". A null colour leaves the
			// background unchanged.
			String rgb = "rgb(" + color.getRed() + "," + color.getGreen() + "," + color.getBlue() + ")";
			getWidget().setBackgroundColor(rgb);
		}
	}

}
