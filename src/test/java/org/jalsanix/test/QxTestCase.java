package org.jalsanix.test;

import com.google.gwt.core.client.Callback;
import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.ScriptInjector;
import com.google.gwt.junit.client.GWTTestCase;

/**
 * Base of the tests: loads the qooxdoo bundle into the host window once, and runs a test's body
 * when qooxdoo's classes are ready.
 */
public abstract class QxTestCase extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "org.jalsanix.test.JalsanixTest";
	}

	/**
	 * Runs body once qooxdoo is ready, then finishes the test; a failure in body fails the test.
	 */
	protected void inQooxdoo(final Runnable body) {
		delayTestFinish(60000);
		if (isReady()) {
			body.run();
			finishTest();
			return;
		}
		ScriptInjector.fromUrl(GWT.getModuleBaseForStaticFiles() + "qx/gwtqx/index.js")
				.setWindow(ScriptInjector.TOP_WINDOW).setCallback(new Callback<Void, Exception>() {
					@Override
					public void onSuccess(Void result) {
						whenReady(body);
					}

					@Override
					public void onFailure(Exception reason) {
						fail("qooxdoo bundle not loaded: " + reason);
					}
				}).inject();
	}

	private void whenReady(final Runnable body) {
		if (isReady()) {
			body.run();
			finishTest();
			return;
		}
		new com.google.gwt.user.client.Timer() {
			@Override
			public void run() {
				whenReady(body);
			}
		}.schedule(50);
	}

	/**
	 * Lays out and renders now what qooxdoo would render on its next frame.
	 */
	protected static native void flush() /*-{
		$wnd.qx.ui.core.queue.Manager.flush();
	}-*/;

	private static native boolean isReady() /*-{
		return !!$wnd.gwtqxReady;
	}-*/;
}
