package org.jalsanix.test;

import com.google.gwt.core.client.Callback;
import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.ScriptInjector;
import com.google.gwt.dom.client.Element;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.Timer;

import org.eclipse.swt.widgets.Widget;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;

/**
 * Base of the tests: loads the qooxdoo bundle into the host window once, and runs a test's steps
 * when qooxdoo's classes are ready; the helpers that several tests share.
 */
public abstract class QxTestCase extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "org.jalsanix.test.JalsanixTest";
	}

	/**
	 * Runs the steps once qooxdoo is ready, 300 ms apart (the table and tree adapters show their
	 * changes on a 200 ms timer), then finishes the test; a failure in a step fails the test. A
	 * single step runs at once when qooxdoo is ready.
	 */
	protected void inQooxdoo(final Runnable... steps) {
		// 60 s covers the bundle load, the readiness poll and every step; finishTest ends the wait
		// sooner.
		delayTestFinish(60000);
		// The bundle is injected only once per page: later tests find it ready and start at once.
		if (isReady()) {
			run(steps, 0);
			return;
		}
		// Into the top window, where the native helpers read $wnd.qx and gwtqxReady.
		ScriptInjector.fromUrl(GWT.getModuleBaseForStaticFiles() + "qx/gwtqx/index.js")
				.setWindow(ScriptInjector.TOP_WINDOW).setCallback(new Callback<Void, Exception>() {
					@Override
					public void onSuccess(Void result) {
						// A loaded script is not yet enough: its classes are usable only once
						// gwtqxReady is set, so poll for it.
						whenReady(steps);
					}

					@Override
					public void onFailure(Exception reason) {
						fail("qooxdoo bundle not loaded: " + reason);
					}
				}).inject();
	}

	private void whenReady(final Runnable[] steps) {
		if (isReady()) {
			run(steps, 0);
			return;
		}
		// Checked again every 50 ms until ready, with no limit beyond the test's timeout.
		new Timer() {
			@Override
			public void run() {
				whenReady(steps);
			}
		}.schedule(50);
	}

	private void run(final Runnable[] steps, final int next) {
		// steps must not be empty: steps[0] is run before any length check.
		steps[next].run();
		if (next + 1 == steps.length) {
			// The test finishes right after the last step, with no trailing delay.
			finishTest();
			return;
		}
		new Timer() {
			@Override
			public void run() {
				QxTestCase.this.run(steps, next + 1);
			}
		}.schedule(300);
	}

	/**
	 * Lays out and renders now what qooxdoo would render on its next frame.
	 */
	protected static native void flush() /*-{
		$wnd.qx.ui.core.queue.Manager.flush();
	}-*/;

	/**
	 * The qooxdoo widget that shows the SWT widget.
	 */
	static QxWidget nativeOf(Widget widget) {
		// The adapter's native object is cast to QxWidget; the cast throws for any other type.
		return (QxWidget) widget.getAdapter().getNativeObject();
	}

	/**
	 * Whether the widget is rendered and visible on the page.
	 */
	static boolean isSeen(QxWidget widget) {
		return isSeen(widget.getNativeObject());
	}

	static native boolean isSeen(JavaScriptObject widget) /*-{
		return widget.isSeeable();
	}-*/;

	/**
	 * What qooxdoo does right after an item was executed (on a zero-delay timer): hides the open
	 * menus.
	 */
	static native void closeMenus() /*-{
		$wnd.qx.ui.menu.Manager.getInstance().hideAll();
	}-*/;

	static native String textOf(Element el) /*-{
		return el.textContent;
	}-*/;

	/**
	 * Only the dblclick itself, with detail 2; the taps before it are sent separately.
	 */
	static native void dblclick(Element el, int x, int y) /*-{
		var r = el.getBoundingClientRect();
		el.dispatchEvent(new $wnd.MouseEvent("dblclick", {bubbles: true, cancelable: true, view: $wnd,
			clientX: r.left + x, clientY: r.top + y, button: 0, detail: 2}));
	}-*/;

	/**
	 * The user drags the widget (a knob, a caption bar) by dx pixels.
	 */
	static native void drag(JavaScriptObject widget, int dx) /*-{
		var el = widget.getContentElement().getDomElement();
		var r = el.getBoundingClientRect();
		var x = r.left + r.width / 2, y = r.top + r.height / 2;
		var types = [ "pointerdown", "pointermove", "pointermove", "pointerup" ];
		for (var i = 0; i < types.length; i++) {
			var to = x + (i == 0 ? 0 : i == 1 ? dx / 2 : dx);
			el.dispatchEvent(new $wnd.PointerEvent(types[i], { bubbles : true, cancelable : true, view : $wnd,
				clientX : to, clientY : y, screenX : to, screenY : y, button : i == 0 || i == 3 ? 0 : -1,
				buttons : i == 3 ? 0 : 1, pointerId : 1, pointerType : "mouse", isPrimary : true }));
		}
	}-*/;

	/**
	 * True once the bundle has set gwtqxReady on the host window.
	 */
	private static native boolean isReady() /*-{
		return !!$wnd.gwtqxReady;
	}-*/;
}
