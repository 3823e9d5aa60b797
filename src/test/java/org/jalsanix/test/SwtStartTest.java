/*
 * Runs an SWTApp subclass inside qooxdoo and checks the window it produces: its caption, its
 * maximized state, a size equal to the root widget's, and a client area handed to the FillLayout
 * child. App builds the shell in run() and logs Show, Close and Dispose into its own list, which
 * both tests read after start() and flush(). The second test taps the window's close button under
 * a Close listener whose veto is switched off between taps. Native helpers read state straight
 * from the qooxdoo window object behind the shell.
 */
package org.jalsanix.test;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.core.client.JavaScriptObject;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.adpater.WidgetAdpaterManager;
import org.eclipse.swt.widgets.adpater.qx.AdapterFactory;
import org.eclipse.swt.widgets.adpater.qx.app.SWTApp;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;

/**
 * An SWTApp subclass's run() opens a shell with a title, maximized; closing it reaches the
 * Close and Dispose listeners and closes the window.
 */
public class SwtStartTest extends QxTestCase {

	/**
	 * The tests read its fields only after start() and flush(), once run() has built the shell.
	 */
	static class App extends SWTApp {
		Shell shell;
		Composite content;
		/**
		 * Names are appended in the order the listeners fire, and the tests compare its toString()
		 * with bracketed, comma-separated lists.
		 */
		final List<String> events = new ArrayList<String>();

		@Override
		public void run() {
			shell = new Shell(Display.getDefault());
			shell.setText("Start");
			shell.setLayout(new FillLayout());
			content = new Composite(shell, SWT.NONE);
			// Listeners are added before open(), so the Show that opening fires lands in events.
			record(shell, SWT.Show, "show");
			record(shell, SWT.Close, "close");
			record(shell, SWT.Dispose, "dispose");
			record(content, SWT.Dispose, "content dispose");
			// Maximized before open(), so the window first appears at the root's size, which the
			// test compares with rootWidth() and rootHeight().
			shell.setMaximized(true);
			shell.open();
		}

		void record(org.eclipse.swt.widgets.Widget widget, int type, final String name) {
			widget.addListener(type, new Listener() {
				@Override
				public void handleEvent(Event event) {
					events.add(name);
				}
			});
		}
	}

	public void testOpenMaximizedAndClose() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				App app = new App();
				app.start();
				flush();
				Shell shell = app.shell;
				// The qooxdoo window behind the shell, queried directly by the native helpers
				// below.
				JavaScriptObject window = nativeOf(shell).getNativeObject();
				assertEquals("Start", caption(window));
				assertTrue("maximized", isMaximized(window));
				assertTrue(isVisible(window));
				// Only Show has fired at this point; Close and the two Dispose entries follow when
				// the shell is closed.
				assertEquals("[show]", app.events.toString());

				// the shell took the size of the page when it appeared, and laid its child out
				assertEquals(rootWidth(), shell.getSize().x);
				assertEquals(rootHeight(), shell.getSize().y);
				Rectangle area = shell.getClientArea();
				// The client area must be positive yet shorter than the shell, because the title
				// bar takes part of the height.
				assertTrue("below the title bar", area.height < shell.getSize().y && area.height > 0);
				assertEquals(area, app.content.getBounds());
				// Flushed so that the native widget has been laid out before its width is read.
				flush();
				assertEquals("native width of the content", area.width, nativeWidth(app.content));

				// false restores a maximized or minimized shell
				shell.setMaximized(false);
				assertFalse(isMaximized(window));
				// Minimizing hides the qooxdoo window, and restoring shows it again.
				shell.setMinimized(true);
				assertFalse(isVisible(window));
				shell.setMinimized(false);
				assertTrue(isVisible(window));

				shell.close();
				// The shell's Dispose is logged before its child's.
				assertEquals("[show, close, dispose, content dispose]", app.events.toString());
				assertTrue(shell.isDisposed());
				assertTrue(app.content.isDisposed());
				assertFalse(java.util.Arrays.asList(Display.getDefault().getShells()).contains(shell));
				flush();
				// The native window reports closed only after the pending work is flushed.
				assertFalse("window closed", isVisible(window));

				// hiding a shell whose parent is a popup
				Shell child = new Shell(new Shell(SWT.NO_TRIM));
				child.open();
				child.setVisible(false);
				assertFalse(isVisible(nativeOf(child).getNativeObject()));
				child.getParent().dispose();
			}
		});
	}

	/**
	 * The user closes the window with its close button: Close reaches the listeners, a veto keeps
	 * the shell and its window, and without one the shell is disposed.
	 */
	public void testCloseButton() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				App app = new App();
				app.start();
				flush();
				// A one-element array lets the anonymous listener read a flag that the test flips
				// later.
				final boolean[] veto = { true };
				app.shell.addListener(SWT.Close, new Listener() {
					@Override
					public void handleEvent(Event event) {
						// Setting doit to false vetoes the close, and the flag starts true, so the
						// first tap keeps the shell.
						event.doit = !veto[0];
					}
				});
				JavaScriptObject window = nativeOf(app.shell).getNativeObject();
				QxToolbarTest.tap(closeButton(window));
				assertFalse("a listener kept the shell", app.shell.isDisposed());
				flush();
				assertTrue(isVisible(window));
				veto[0] = false;
				QxToolbarTest.tap(closeButton(window));
				assertTrue(app.shell.isDisposed());
				// Both taps log close, because App's recorder runs whatever the veto decides; the
				// dispose entries come only after the second tap.
				assertEquals("[show, close, close, dispose, content dispose]", app.events.toString());
			}
		});
	}

	private static native JavaScriptObject closeButton(JavaScriptObject window) /*-{
		return window.getChildControl("close-button");
	}-*/;

	/**
	 * Reads the width from the qooxdoo widget's bounds, not the SWT ones; SwtSashTest uses it too.
	 */
	static int nativeWidth(org.eclipse.swt.widgets.Widget widget) {
		return nativeOf(widget).getBounds().getWidth();
	}

	static native String caption(JavaScriptObject window) /*-{
		return window.getCaption();
	}-*/;

	private static native boolean isMaximized(JavaScriptObject window) /*-{
		return window.isMaximized();
	}-*/;

	private static native boolean isVisible(JavaScriptObject window) /*-{
		return window.isVisible();
	}-*/;

	static int rootWidth() {
		return root().getBounds().getWidth();
	}

	static int rootHeight() {
		return root().getBounds().getHeight();
	}

	/**
	 * The adapter factory's root widget; its bounds give the page size that a maximized shell must
	 * match.
	 */
	private static QxWidget root() {
		return (QxWidget) ((AdapterFactory) WidgetAdpaterManager.SINGLETON.getAdapterFactory()).getRoot();
	}
}
