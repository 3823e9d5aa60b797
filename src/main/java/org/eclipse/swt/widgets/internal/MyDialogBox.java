package org.eclipse.swt.widgets.internal;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.DialogBox;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Label;

public class MyDialogBox extends DialogBox {
	  /**
	   * Mouse-over bolds the "X" caption label and mouse-out restores it.
	   */
	  private class crossHandler implements ClickHandler, MouseOverHandler, MouseOutHandler{

	    public void onClick(ClickEvent event) {
	      // Hides the dialog before the alert is shown.
	      hide();
	        Window.alert("Click!");
	    }

	    public void onMouseOver(MouseOverEvent event) {
	     DOM.setStyleAttribute(cross.getElement(), "font-weight", "bold");
	    }

	    public void onMouseOut(MouseOutEvent event) {
	    DOM.setStyleAttribute(cross.getElement(), "font-weight", "normal");
	    }

	  }

	  Label cross = new Label("X");
		 crossHandler crosshandler = new crossHandler();
		 HTML caption = new HTML();
		 HorizontalPanel captionPanel = new HorizontalPanel();

		/**
		 * Creates an empty dialog box
		 */
		public MyDialogBox () {
			this(false);
		}
		/**
		 * Creates an empty dialog box specifying if it is autoHide enabled 
		 * @param autoHide if true dialog will automatically hide on outside click
		 * 
		 */
		public MyDialogBox (boolean autoHide) {
			this(autoHide, true);
		}
				/**
		 * Creates an empty dialog box specifying if it is autoHide enabled and if 
		 * it is modal
		 * @param autoHide if true dialog will automatically hide on outside click
		 * @param modal if true will not allow you to mouse click outside the dialog
		 */
		public MyDialogBox(boolean autoHide, boolean modal) {
			super(autoHide, modal);
			getElement().getStyle().setZIndex(SwtDialogBox.ABOVE_QOOXDOO);
			
			cross.addClickHandler(crosshandler);
			cross.addMouseOutHandler(crosshandler);
			cross.addMouseOverHandler(crosshandler);

			
			captionPanel.add(caption);
			captionPanel.add(cross);
			captionPanel.setStyleName("caption");
			// Cell (0,1) of the dialog's decorator table is taken to be the caption cell. Its
			// content is cleared and replaced by the panel holding the text and the "X".
			Element td = getCellElement(0, 1);	
			td.setInnerHTML("");
			td.appendChild(captionPanel.getElement());
			DOM.sinkEvents(cross.getElement(), Event.ONCLICK | Event.ONMOUSEOVER | Event.ONMOUSEOUT);
			DOM.setEventListener(cross.getElement(), cross);
		}

		@Override
		public void setText(String text) {
			caption.setText(text);
		}
		
		public String getText() {
			return caption.getText();
		}
		
		public void setHtml(String html) {
			caption.setHTML(html);
		}
		
		public String getHtml() {
			return caption.getHTML();
		}
}
