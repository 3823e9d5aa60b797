package org.jalsanix.qx.wrapper.util.gwt;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.user.client.Element;

/**
 * A qooxdoo qx.html.Element, the object that stands for a widget's DOM element.
 */
public class QxHtmlElement extends JavaScriptObject {

	/**
	 * GWT overlay types need a protected constructor; instances come only from qooxdoo.
	 */
	protected QxHtmlElement() {
	}

	/**
	 * The DOM element in the host document, or null while the widget is not rendered.
	 */
	public final native Element getDomElement() /*-{
		return this.getDomElement() || null;
	}-*/;
}
