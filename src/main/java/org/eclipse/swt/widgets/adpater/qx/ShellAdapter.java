/*
 * Backs an SWT Shell with one of two native forms: a QxPopup for NO_TRIM shells, otherwise a
 * QxShell window whose pane holds the children. Most methods branch on popup, because a popup has
 * no caption, header or title bar. Calls made before the shell first appears are queued in a
 * DefferedCall and flushed by onShow, which runs on the first appearance or straight away for a
 * popup. Native window events become SWT Show, Activate, Deactivate and close handling. dispose
 * removes every handler registration before it closes the window.
 */
package org.eclipse.swt.widgets.adpater.qx;

import com.google.gwt.event.shared.HandlerRegistration;

import org.eltevik.util.DefferedCall;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.swt.widgets.adpater.IShellAdapter;
import org.eclipse.swt.widgets.adpater.qx.internal.QxShell;
import org.java.lang2.Debug;
import org.jalsanix.qx.wrapper.event.type.gwt.QxActivateEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxActivateHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxAppearEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxAppearHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxDeactivateEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxDeactivateHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxCloseEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxCloseHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMaximizeEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMaximizeHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxResizeEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxResizeHandler;
import org.jalsanix.qx.wrapper.ui.core.QxLayoutItem;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.layout.QxCanvasLayout;
import org.jalsanix.qx.wrapper.ui.popup.QxPopup;
import org.jalsanix.qx.wrapper.util.gwt.QxBounds;

public class ShellAdapter extends DecorationsAdapter implements IShellAdapter {

	/**
	 * Holds the runnables that addDefferedCall queues while show is false; onShow flushes them.
	 */
	DefferedCall call = new DefferedCall();
	QxPopup popup;
	boolean max = false;
	/**
	 * Last size passed to onNativeResize; onShow replays it once the window has been maximized.
	 */
	int maxWidth;
	int maxHeight;
	/**
	 * Time in milliseconds of the last setVisible(false) call, and 0 until then.
	 */
	long hiddenAt = 0l;

	public void dispose() {
		// handlers is set to null after the first call, so a second dispose returns here at once.
		if (handlers == null)
			return;

		for (final HandlerRegistration handler : handlers) {

			handler.removeHandler();
		}
		handlers = null;
		// A popup is left as it is; only a window is closed natively.
		if (popup == null) {
			getShell().close();
		}
	}

	private QxShell getShell() {
		return (QxShell) nativeObject;
	}

	public void createHandle() {

		final int style = ((Widget) object).getStyle();
		// A NO_TRIM shell becomes a popup that counts as shown immediately, so every later
		// addDefferedCall runs its runnable at once.
		if ((style & SWT.NO_TRIM) != 0) {

			popup = new QxPopup(new QxCanvasLayout());
			nativeObject = popup;
			composite = popup;
			show = true;
			onShow();
			return;
		}
		QxShell shell = new QxShell(style);
		nativeObject = shell;
		composite = getShell().getPane();

		// Sets an empty caption, which still gets the evaluation suffix when that Debug flag is
		// on.
		setText("");
	}

	public void addDefferedCall(final Widget widget, final Runnable run) {
		// Once show is true, the runnable runs at once; before the first show it is queued.
		if (show) {
			run.run();

			return;
		}
		WidgetAdapter w = (WidgetAdapter) widget.getAdapter();
		call.add(run);

	}

	/**
	 * The queue is flushed first; only then is the stored size replayed for a maximized window.
	 */
	protected void onShow() {
		call.flush();
		if (popup == null && max) {
			onNativeResize(maxWidth, maxHeight);
		}
	}

	protected void onNativeResize(final int width, final int height) {

		// The size is stored even while the shell is hidden, but the SWT control is resized only
		// once the shell is shown.
		maxWidth = width;
		maxHeight = height;
		if (show) {
			((Control) getUserObject()).setSize(width, height);

		}
	}

	public void remove(final Menu oldMenu) {
		if (popup == null)
			getShell().getHeader().remove((QxLayoutItem) oldMenu.getAdapter().getNativeObject());
	}

	/**
	 * Where the window is now, wherever the user moved it; null for a popup, which is placed at the
	 * shell's location.
	 */
	public Point getLocation() {
		if (popup != null)
			return null;
		QxBounds at = getShell().getLayoutProperties();
		return new Point(at.getLeft(), at.getTop());
	}

	public QxWidget getContentPane() {
		if (popup != null)
			return popup;
		return getShell().getPane();
	}

	public void add(final Menu menu) {
		if (popup != null)
			return;
		getShell().getHeader().add((QxLayoutItem) menu.getAdapter().getNativeObject());
	}

	public void setText(String string) {
		if (popup != null)
			return;
		if (Debug.Evalute_Version) {
			string += Debug.Evalute_String;
		}
		getShell().setCaption(string);
	}

	public int getTitleBarHeight() {
		if (popup != null)
			return 0;
		// The title bar height is the gap between the window's top and its pane's top in absolute
		// page coordinates, plus 2: a window at 100 and a pane at 128 give 30.
		int top = getShell().getContainerElement().getDomElement().getAbsoluteTop();
		int cont = getShell().getPane().getContainerElement().getDomElement().getAbsoluteTop();
		return cont - top + 2;
	}

	public void hookEvents() {
		super.hookEvents();
		if (popup == null) {
			handlers.add(getShell().addMaximizeHandler(new QxMaximizeHandler() {
				public void handleEvent(final QxMaximizeEvent event) {

					// Once max is set, onShow replays the stored size.
					max = true;

				}
			}));
			// The window's own close button closes the SWT shell: Close is sent, and a listener's
			// veto (doit = false) opens the window again. dispose removes this handler before it
			// closes the window itself.
			handlers.add(getShell().addCloseHandler(new QxCloseHandler() {
				public void handleEvent(final QxCloseEvent event) {
					Shell shell = (Shell) object;
					shell.close();
					if (!shell.isDisposed()) {
						getShell().open();
					}
				}
			}));
			// While isCenter is set, which open does when no location was given, every resize
			// centres the window again.
			handlers.add(getShell().addResizeHandler(new QxResizeHandler() {
				public void handleEvent(final QxResizeEvent event) {
					if (isCenter) {
						getShell().center();
					}

				}
			}));
		}
		handlers.add(getWidget().addAppearHandler(new QxAppearHandler() {
			public void handleEvent(final QxAppearEvent event) {
				 
					// show flips only on the first appearance, so onShow and its queue flush run
					// once, while Show is sent on every appearance.
					if (!show) {
						show = true;
						onShow();
					}

					getSwtWidget().sendEvent(SWT.Show);
			  

			}
		}));

		handlers.add(getWidget().addActivateHandler(new QxActivateHandler() {
			public void handleEvent(final QxActivateEvent event) {
				getSwtWidget().sendEvent(SWT.Activate);

			}
		}));

		handlers.add(getWidget().addDeactivateHandler(new QxDeactivateHandler() {
			public void handleEvent(final QxDeactivateEvent event) {
				getSwtWidget().sendEvent(SWT.Deactivate);
			}
		}));
	}

	public void setVisible(final boolean val) {

		if (val == false)
			hiddenAt = System.currentTimeMillis();
		// Visibility changes for both forms; the popup and window branches below then handle
		// placement and activation.
		getWidget().setVisibility(val ? QxWidget.Visibility.VISIBLE : QxWidget.Visibility.HIDDEN);
		final Shell shell = (Shell) getSwtWidget();
		// A popup is moved to the SWT shell's location before it is shown; hiding a popup only
		// changes its visibility.
		if (popup != null && val) {
			popup.moveTo(shell.getLocation().x, shell.getLocation().y);
			popup.show();
			return;
		} else if (popup != null) {
			return;
		}
		// Showing activates this window; hiding passes activation to the parent shell when the
		// parent's native object is a QxShell.
		if (val) {

			((QxShell) nativeObject).setActive(true);

		} else if (shell.getParent() != null && shell.getParent().getAdapter().getNativeObject() instanceof QxShell) {
			((QxShell) shell.getParent().getAdapter().getNativeObject()).setActive(true);
		}
	}

	public void open() {

		// Without an explicit location the window is marked for centring, and the resize handler
		// then keeps it centred.
		if (!isSetLocation) {
			isCenter = true;

		}
		if (popup != null) {

			popup.show();
		} else {

			((QxShell) nativeObject).open();

		}
	}

	/**
	 * False restores a maximized window.
	 */
	public void setMaximized(boolean maximized) {
		if (getShell() != null) {
			if (maximized)
				getShell().maximize();
			else
				getShell().restore();
		}

	}

	/**
	 * False restores a minimized window.
	 */
	public void setMinimized(boolean minimized) {
		if (getShell() != null) {
			if (minimized)
				getShell().minimize();
			else
				getShell().restore();
		}

	}

	public boolean isClosed() {
		// A popup always reports that it is not closed.
		if (popup == null)
			return getShell().isDisposed();
		else
			return false;
	}

}
