/*
 * Backs an SWT Link with a QxHtml widget that shows the markup given to setHTML, turning clicks on
 * anchors into selection events.
 */
package org.eclipse.swt.widgets.adpater.qx;

import com.google.gwt.dom.client.Element;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.adpater.ILinkAdapter;
import org.jalsanix.qx.wrapper.event.type.gwt.QxClickEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxClickHandler;
import org.jalsanix.qx.wrapper.ui.embed.QxHtml;

public class LinkAdapter extends ControlAdapter implements ILinkAdapter{
	QxHtml input ;
	@Override
	public void createHandle() {
		input = new QxHtml();
		nativeObject = input;
	}

	@Override
	public void setHTML(String html) {
		input.setHtml(html);
	}

	/**
	 * A click on one of the anchors Link writes sends SWT.Selection with the anchor's href as text.
	 */
	@Override
	public void hookEvents() {
		// The base handlers are registered first, and this one is kept in handlers with them.
		super.hookEvents();
		handlers.add(input.addClickHandler(new QxClickHandler() {
			public void handleEvent(QxClickEvent event) {
				Element a = event.getOriginalTarget();
				// Walks up from the clicked element to the nearest one with the href attribute, so
				// clicks on text nested in an anchor still count; a click outside any anchor sends
				// nothing.
				while (a != null && !a.hasAttribute(Link.HREF_ATTRIBUTE)) {
					a = a.getParentElement();
				}
				if (a != null) {
					Event e = new Event();
					e.text = a.getAttribute(Link.HREF_ATTRIBUTE);
					getSwtWidget().sendEvent(SWT.Selection, e);
				}
			}
		}));
	}

}
