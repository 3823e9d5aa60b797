/*
 * A GWT DialogBox that sits above qooxdoo widgets, can be centred, and can be resized by dragging
 * its bottom or right edge. The constructor installs a HeaderWidget caption and links it back to
 * the dialog so its close button can hide it. After init sinks mouse events, onBrowserEvent sets
 * the cursor on mouse-over and captures the mouse on mouse-down inside an edge zone. Each move
 * then resizes through updateSize and handleResize, and mouse-up releases capture. show lays out
 * the caption once the dialog is on the page.
 */
package org.eclipse.swt.widgets.internal;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.event.dom.client.MouseDownHandler;
import com.google.gwt.event.dom.client.MouseMoveHandler;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.dom.client.MouseUpHandler;
import com.google.gwt.event.dom.client.MouseWheelHandler;
import com.google.gwt.event.logical.shared.HasResizeHandlers;
import com.google.gwt.event.logical.shared.ResizeEvent;
import com.google.gwt.event.logical.shared.ResizeHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.DialogBox;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.PopupPanel;
import com.google.gwt.user.client.ui.ProvidesResize;
import com.google.gwt.user.client.ui.PushButton;
import com.google.gwt.user.client.ui.RequiresResize;
import com.google.gwt.user.client.ui.RootPanel;

public class SwtDialogBox extends DialogBox implements ProvidesResize,HasResizeHandlers {
	public static final String blank = "&nbsp;&nbsp;";
	/**
	 * A z-index above the qooxdoo root that covers the page (10; 10000 for a page root), which
	 * holds every qooxdoo widget, so that clicks reach the dialog.
	 */
	static final int ABOVE_QOOXDOO = 100000;
	/**
	 * Gates both init and onBrowserEvent; it starts true and nothing here sets it false, so edge
	 * dragging is active once init runs.
	 */
	private boolean resizable = true;

	public SwtDialogBox() {
		this(true, true);
	}

	/**
	 * Creates an empty dialog box specifying if it is modal and if it has a
	 * caption.
	 * 
	 * @param modal
	 *            if true, the dialog will prevent the user from interacting
	 *            with other widgets while the dialog box is showing
	 * @param showCloseButton
	 *            if true, the caption panel will have a 'close' button
	 * 
	 */
	public SwtDialogBox(boolean modal, boolean showCloseButton) {
		// autoHide is false, so clicking outside does not close the dialog; closing is left to the
		// caption's X button or an explicit hide().
		super(false, modal, new HeaderWidget(showCloseButton));
		((HeaderWidget) getCaption()).setBox(this);
		getElement().getStyle().setZIndex(ABOVE_QOOXDOO);

	}

	public void setPopupPosition(int left, int top) {
		super.setPopupPosition(left, top);
	}

	/**
	 * resizing and move record which drag is in progress between mouse-down and mouse-up; both
	 * start false.
	 */
	private boolean resizing = false;
	private boolean move = false;
	private Element movingPanelElement;

	public void setMovingPanelElement(Element movingPanelElement) {
		this.movingPanelElement = movingPanelElement;
	}

	public void centerWindow() {
		setPopupPositionAndShow(new PopupPanel.PositionCallback() {
			public void setPosition(int offsetWidth, int offsetHeight) {
				int w = SwtDialogBox.this.getWidget().getOffsetWidth();
				int h = SwtDialogBox.this.getOffsetHeight();
				
				int canvasRight = Window.getClientWidth();
				int canvasBottom = Window.getClientHeight();

				// Width comes from the child widget and height from the whole dialog; with a
				// 1000x800 client area, w 400 and h 300 place the dialog at (300, 250). Integer
				// division drops an odd pixel.
				int x = (canvasRight-w)/2;
				int y = (canvasBottom-h)/2;
				SwtDialogBox.this.setPopupPosition(x, y);
			}
		});
	}

	/**
	 * Must be called before edge dragging works: without it the dialog element does not receive
	 * the mouse-down, up, over and move events that onBrowserEvent reacts to.
	 */
	public void init() {
		if (resizable) {
			DOM.sinkEvents(getElement(), Event.ONMOUSEDOWN | Event.ONMOUSEUP | Event.ONMOUSEOVER | Event.ONMOUSEMOVE);
		}
	}

	@Override
	public void onBrowserEvent(Event event) {
		// The base DialogBox handling runs first, before any resize logic.
		super.onBrowserEvent(event);
		if (!resizable) {
			return;
		}
		int eventType = DOM.eventGetType(event);

		if (Event.ONKEYDOWN == eventType && event.getKeyCode() == KeyCodes.KEY_ESCAPE) {
			hide();
		}
		// The cursor is chosen by zone: the bottom band is tested before the right band, so a
		// point in both shows s-resize.
		if (Event.ONMOUSEOVER == eventType) {
			if (isCursorResize(event)) {
				DOM.setStyleAttribute(this.getElement(), "cursor", "s-resize");
			} else if (isCursorHResize(event)) {
				DOM.setStyleAttribute(this.getElement(), "cursor", "e-resize");
			} else if (isCursorMove(event)) {
				DOM.setStyleAttribute(this.getElement(), "cursor", "move");
			} else {
				DOM.setStyleAttribute(this.getElement(), "cursor", "default");
			}
		}
		if (Event.ONMOUSEDOWN == eventType) {
			// Capture keeps mouse events coming to the dialog when the pointer leaves it during
			// the drag; the resizing guard avoids capturing twice.
			if (isCursorResize(event) || isCursorHResize(event)) {
				if (!resizing) {
					resizing = true;
					DOM.setCapture(this.getElement());
				}
			} else if (isCursorMove(event)) {
				DOM.setCapture(this.getElement());
				move = true;
			}
		} else if (Event.ONMOUSEMOVE == eventType) {
			if (!isCursorResize(event) && !isCursorHResize(event) && !isCursorMove(event)) {
				DOM.setStyleAttribute(this.getElement(), "cursor", "default");
			}
			if (resizing) {
				int absY = DOM.eventGetClientY(event);
				int originalY = DOM.getAbsoluteTop(this.getElement());

				int absX = DOM.eventGetClientX(event);
				int originalX = DOM.getAbsoluteLeft(getElement());
				// The new size is the pointer's offset from the dialog's top-left corner: dialog
				// at (100, 50) and pointer at (500, 400) give 400 by 350. The update is skipped
				// only when the pointer is at or above and at or left of that corner.
				if ((absY > originalY) || (absX > originalX)) {
					int height = absY - originalY;
					int width = absX - originalX;
					updateSize(width, height);
					((HeaderWidget)getCaption()).log();
				}
			} else if (move) {
				// Moving places the dialog's top-left corner at the pointer, positioned within
				// RootPanel.
				RootPanel.get().setWidgetPosition(this,
						DOM.eventGetClientX(event), DOM.eventGetClientY(event));
			}
		} else if (Event.ONMOUSEUP == eventType) {
			// Both flags are cleared and capture released, so later moves do nothing until the
			// next mouse-down in a zone.
			if (move) {
				move = false;
				DOM.releaseCapture(getElement());
			}
			if (resizing) {
				resizing = false;
				DOM.releaseCapture(getElement());
			}
		}
	}

	/**
	 * Sets the dialog size through WidgetUtils, then lets the child widget and resize handlers
	 * react.
	 */
	protected void updateSize(int width, int height) {
		WidgetUtils.setSize(null,this, width, height);
		handleResize();
	}

	protected boolean isCursorHResize(Event event) {
		// Hit zone is the 20 pixels just right of x = left + width of the child widget. E.g. left
		// 100 and width 300 give (400, 420].
		final int AREA = 20;
		int cursor = DOM.eventGetClientX(event);
		int initial = getWidget().getAbsoluteLeft();
		int width = getWidget().getOffsetWidth() + AREA;
		if (initial + width - AREA < cursor && cursor <= initial + width) {
			return true;
		}
		return false;
	}

	/**
	 * Determine if mouse cursor helps to resize the dialog
	 * 
	 * @param event
	 * @return true if mouse cursor brings to resize the dialog
	 */
	protected boolean isCursorResize(Event event) {
		// Hit zone is the 20 pixels at the bottom inside the dialog itself, unlike the right zone,
		// which lies outside the child widget: top 50 and height 300 give (330, 350].
		final int AREA = 20;
		int cursor = DOM.eventGetClientY(event);
		int initial = getAbsoluteTop();
		int height = getOffsetHeight();
		if (initial + height - AREA < cursor && cursor <= initial + height) {
			return true;
		}
		return false;
	}

	protected boolean isCursorMove(Event event) {
		return false;
	}

	/**
	 * The caption is laid out only after super.show, since its offset width is 0 until the dialog
	 * is attached and displayed.
	 */
	public void show() {
		super.show();
		((HeaderWidget) this.getCaption()).layout();
	}

	public void setPopupPositionAndShow(
			final PopupPanel.PositionCallback callback) {
		super.setPopupPositionAndShow(callback);
	}
	/**
	 * Skipped while detached; otherwise a child implementing RequiresResize is told first, then a
	 * ResizeEvent carries the dialog's offset width and height to handlers added through
	 * addResizeHandler.
	 */
	private void handleResize() {
		// No need to resize
		if (!isAttached()) {
			return;
		}

		// Give the widget a chance to resize itself.
		if (getWidget() instanceof RequiresResize) {
			((RequiresResize) getWidget()).onResize();
		}

		// Fire the event.
		ResizeEvent.fire(this, getOffsetWidth(), getOffsetHeight());
	}

	public HandlerRegistration addResizeHandler(ResizeHandler handler) {
		return addHandler(handler, ResizeEvent.getType());
	}

	/**
	 * Caption row holding a label and, optionally, an X button that hides the linked box; the
	 * constructor leaves box null, so setBox must run before the button is clicked.
	 */
	static class HeaderWidget extends HorizontalPanel implements
			DialogBox.Caption {

		Label headerText;
		DialogBox box;
		HorizontalPanel hPanel;
		public HeaderWidget(boolean showCloseButton) {
			setWidth("100%");

			setStyleName("Caption");
			hPanel = this;

			headerText = new Label();
			// setText writes into headerText, so the label has to exist before this call.
			setText("");
			hPanel.setWidth("100%");

			hPanel.add(headerText);

			if(showCloseButton){
				PushButton btn = new PushButton("X");
				btn.setWidth("10px");
				
				hPanel.add(btn);
				btn.addClickHandler(new ClickHandler(){

					public void onClick(ClickEvent event) {
						box.hide();
					}
					
				});
			}	
		}

	
		public void log(){
		}
	
		public void layout() {
			// set width of label to the rest free space of container
			if (getOffsetWidth() > 35) {
				headerText.setWidth(getOffsetWidth() - 35+"px");
			}
		}
		public DialogBox getBox() {
			return box;
		}

		public void setBox(DialogBox box) {
			this.box = box;
		}
		

		/**
		 * Inserts the image at index 0, ahead of the label.
		 */
		public void setImage(String image) {
			this.insert(new Image(image), 0);
		}

		/**
		 * These mouse methods register nothing and return null, so handlers passed in by DialogBox
		 * or by callers are never attached to this caption.
		 */
		public HandlerRegistration addMouseDownHandler(MouseDownHandler handler) {
			return null;
		}

		public HandlerRegistration addMouseUpHandler(MouseUpHandler handler) {
			return null;
		}

		public HandlerRegistration addMouseOutHandler(MouseOutHandler handler) {
			return null;
		}

		public HandlerRegistration addMouseOverHandler(MouseOverHandler handler) {
			return null;
		}

		public HandlerRegistration addMouseMoveHandler(MouseMoveHandler handler) {
			return null;
		}

		public HandlerRegistration addMouseWheelHandler(
				MouseWheelHandler handler) {
			return null;
		}

		
		/**
		 * getHTML and getText return null rather than the label's content.
		 */
		public String getHTML() {
			return null;
		}

		
		/**
		 * HTML input goes to the label as plain text, so any markup appears literally.
		 */
		public void setHTML(String html) {
			setText(html);
			
		}

		public void setText(String text) {
			headerText.setText(text);
		}
		
		public String getText() {
			return null;
		}

		
		public void setHTML(SafeHtml html) {
			setHTML(html.asString());
			
		}

	}
}
