/*
 * Exposes the static functions of the page's qx.log.appender.Console as static Java methods, each
 * taking no arguments, returning nothing and forwarding straight through JSNI. The static block
 * runs GWT.create on the annotated resource class when the class is first initialized, before any
 * of these calls can run.
 */
package org.jalsanix.qx.wrapper.log.appender;

import com.google.gwt.core.client.GWT;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

@SuppressWarnings("unused")
public class QxConsole {

	@QxJsResource(jsResourceFiles="qx.log.appender.Console")
	private static class ConsoleResource extends QxJsResourceBuilder {}

	static {
		GWT.create(ConsoleResource.class);
	}

	public static native void clear() /*-{
		$wnd.qx.log.appender.Console.clear();
	}-*/;

	public static native void dispose() /*-{
		$wnd.qx.log.appender.Console.dispose();
	}-*/;

	public static native void execute() /*-{
		$wnd.qx.log.appender.Console.execute();
	}-*/;

	public static native void init() /*-{
		$wnd.qx.log.appender.Console.init();
	}-*/;

	public static native void show() /*-{
		$wnd.qx.log.appender.Console.show();
	}-*/;

	public static native void toggle() /*-{
		$wnd.qx.log.appender.Console.toggle();
	}-*/;
}
