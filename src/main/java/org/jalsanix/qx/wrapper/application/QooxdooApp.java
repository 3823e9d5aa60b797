package org.jalsanix.qx.wrapper.application;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.core.client.Scheduler.RepeatingCommand;

/**
 * Base of a GWT application built on qooxdoo. The host page loads the qooxdoo bundle beside the
 * GWT module; start() waits until qooxdoo's classes are loaded, gets the root widget over the host
 * page's document (creating it unless the qooxdoo application has one) and calls run() with the
 * application.
 */
public abstract class QooxdooApp implements EntryPoint {

	private static final int POLL_MILLIS = 50;

	/** 60 s of waiting before giving up. */
	private static final int MAX_POLLS = 1200;

	/** The one root of the page, shared by every QooxdooApp of the module. */
	private static QxApplicationRoot root;

	private boolean started;

	private boolean listening;

	@Override
	public void onModuleLoad() {
		start();
	}

	/**
	 * Calls run() once qooxdoo is ready: at once when it already is, otherwise on the "ready" event
	 * of qooxdoo's loader or when a check every 50 ms finds it ready, whichever comes first (the
	 * check also covers a bundle that is loaded later, or whose start stops other "ready"
	 * listeners); after 60 s without qooxdoo it reports an IllegalStateException to GWT's uncaught
	 * exception handler. run() is called once, however often start() is.
	 */
	public void start() {
		if (started) {
			return;
		}
		if (isQooxdooReady()) {
			startApplication();
			return;
		}
		listenToLoader();
		Scheduler.get().scheduleFixedDelay(new RepeatingCommand() {
			private int polls;

			@Override
			public boolean execute() {
				if (started) {
					return false;
				}
				if (isQooxdooReady()) {
					startApplication();
					return false;
				}
				listenToLoader();
				if (++polls >= MAX_POLLS) {
					GWT.reportUncaughtException(new IllegalStateException(
							"qooxdoo is not ready: the host page must load the qooxdoo bundle"));
					return false;
				}
				return true;
			}
		}, POLL_MILLIS);
	}

	/**
	 * The application's own start: build the user interface on application.getRoot().
	 */
	protected abstract void run(QxAbstractGui application);

	private void startApplication() {
		if (started) {
			return;
		}
		started = true;
		if (root == null) {
			root = QxApplicationRoot.getPageRoot();
		}
		run(new QxAbstractGui(root));
	}

	private void listenToLoader() {
		if (!listening && hasLoader()) {
			listening = true;
			native_onLoaderReady();
		}
	}

	/**
	 * True once the bundle's application has started ($wnd.gwtqxReady) or qooxdoo's application
	 * handler reports the application ready.
	 */
	private static native boolean isQooxdooReady() /*-{
		if ($wnd.gwtqxReady) {
			return true;
		}
		var qx = $wnd.qx;
		var handler = qx && qx.$$loader && qx.$$loader.applicationHandlerReady && qx.event && qx.event.handler
				&& qx.event.handler.Application && qx.event.handler.Application.$$instance;
		return !!(handler && handler.isApplicationReady());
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
