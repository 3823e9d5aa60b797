/*
 * Wraps a qooxdoo widget that shows a piece of HTML: the constructor builds an empty native Html,
 * and setHtml passes the markup string to it unchanged.
 */
package org.jalsanix.qx.wrapper.ui.embed;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.embed.Html, a widget that shows a piece of HTML.
 */
public class QxHtml extends QxWidget {

	@QxJsResource(jsResourceFiles = "qx.ui.embed.Html")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		GWT.create(JsResources.class);
	}

	public QxHtml() {
		super(createNativeObject());
	}

	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.embed.Html();
	}-*/;

	/**
	 * The string goes to qooxdoo exactly as given; this wrapper neither escapes nor checks it.
	 */
	public native void setHtml(String html) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setHtml(html);
	}-*/;
}
