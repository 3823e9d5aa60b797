/*
 * Builds a tab header row: an optional image, the text in an HTML widget, and an optional close
 * icon from the module's icons folder. When a closeEvent is given, a click on that icon calls it.
 */
package org.eclipse.swt.widgets.internal;

import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;

public class TabHeaderWidget extends HorizontalPanel{
	

	
	HTML headerText;
	
	public TabHeaderWidget(String text,String image,Widget w,boolean showCloseButton, ClickHandler closeEvent) {

		HorizontalPanel hPanel = this;

		if (null != image) {
			hPanel.add(new Image(image));
		}


		headerText = new HTML();

		setText(text);
		headerText.setStyleName("cw-StackPanelHeader");
		hPanel.add(headerText);

		if(showCloseButton){
			Image btn = new Image(GWT.getModuleBaseURL()
					+ "icons/close_icon.gif");
			DOM.setStyleAttribute(btn.getElement(), "cursor", "hand");
			hPanel.add(btn);

			if(closeEvent!=null){
				btn.addClickHandler(closeEvent);
			}
		}	
	}
	
	/**
	 * Text is treated as HTML and padded on both sides with Constants.blank spacing.
	 */
	public void setText(String text) {
		headerText.setHTML(Constants.blank + text + Constants.blank);
	}

}
