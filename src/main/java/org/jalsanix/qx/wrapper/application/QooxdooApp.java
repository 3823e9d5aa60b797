package org.jalsanix.qx.wrapper.application;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.core.client.GWT;

/**
 * Base of a GWT application built on qooxdoo. The host page loads the qooxdoo bundle beside the
 * GWT module; start() waits until qooxdoo's classes are loaded, gets the root widget over the host
 * page's document (creating it unless the qooxdoo application has one) and calls run() with the
 * application.
 */
public abstract class QooxdooApp implements EntryPoint {

	/** The one root of the page, shared by every QooxdooApp of the module. */
	private static QxApplicationRoot root;

	/**
	 * Set in startApplication before run, so a start from inside run returns at once.
	 */
	private boolean started;

	/**
	 * Keeps start from registering a second ready listener while the first waits.
	 */
	private boolean listening;

	@Override
	public void onModuleLoad() {
		start();
	}

	/**
	 * Calls run() once qooxdoo is ready: at once when it already is, otherwise on the "ready" event
	 * of qooxdoo's loader. Without qooxdoo's loader on the page it reports an IllegalStateException
	 * to GWT's uncaught exception handler. run() is called once, however often start() is.
	 */
	public void start() {
		if (started) {
			return;
		}
		// Checked before the loader, so a page whose qooxdoo is already ready starts even without
		// the loader.
		if (isQooxdooReady()) {
			startApplication();
		} else if (!hasLoader()) {
			// started and listening stay false, so a later start() tries again once the bundle is
			// loaded.
			GWT.reportUncaughtException(new IllegalStateException(
					"qooxdoo is not ready: the host page must load the qooxdoo bundle"));
		} else if (!listening) {
			listening = true;
			native_onLoaderReady();
		}
	}

	/**
	 * The application's own start: build the user interface on application.getRoot().
	 */
	protected abstract void run(QxAbstractGui application);

	private void startApplication() {
		// The ready callback can arrive after a later start() already found qooxdoo ready and ran
		// the application.
		if (started) {
			return;
		}
		started = true;
		// The first app to start takes the page root; later apps of the module reuse it.
		if (root == null) {
			root = QxApplicationRoot.getPageRoot();
		}
		// Each app gets its own QxAbstractGui, all over the same root.
		run(new QxAbstractGui(root));
	}

	/**
	 * True once the bundle's application has started ($wnd.gwtqxReady).
	 */
	private static native boolean isQooxdooReady() /*-{
		return !!$wnd.gwtqxReady;
	}-*/;

	private static native boolean hasLoader() /*-{
		return !!($wnd.qx && $wnd.qx.$$loader && $wnd.qx.$$loader.on);
	}-*/;

	/**
	 * The loader calls back at once when qooxdoo's application is already ready.
	 */
	private native void native_onLoaderReady() /*-{
		var self = this;
		$wnd.qx.$$loader.on("ready", $entry(function() {
			self.@org.jalsanix.qx.wrapper.application.QooxdooApp::startApplication()();
		}));
	}-*/;
}
