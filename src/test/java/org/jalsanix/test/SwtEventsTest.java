/*
 * Opens a shell holding two canvases inside qooxdoo, dispatches DOM mouse and keyboard events and
 * moves the focus, then checks which SWT events reach listeners, in what order and with which
 * fields. listen records each event both as a "name type" string in events and as the Event itself
 * in received, and last searches received from the end for one type. The shell and canvases are
 * assigned in the SWTApp's run and read after start and flush return. testTimerExec separately
 * checks that timerExec cancels, restarts and delays its runnables.
 */
package org.jalsanix.test;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.core.client.JavaScriptObject;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.adpater.qx.app.SWTApp;

/**
 * Mouse, key and focus events on a control reach its SWT listeners with their fields;
 * Display.timerExec runs its runnable later.
 */
public class SwtEventsTest extends QxTestCase {

	Shell shell;
	Canvas canvas;
	Canvas other;
	/**
	 * Event order as "name type" strings, compared whole against lists such as [canvas 3, canvas
	 * 5].
	 */
	final List<String> events = new ArrayList<String>();
	final List<Event> received = new ArrayList<Event>();

	private void open() {
		new SWTApp() {
			@Override
			public void run() {
				shell = new Shell();
				canvas = new Canvas(shell, SWT.NONE);
				// canvas and other share y 30 and lie 130 apart in x, so mapping (0, 10) from
				// canvas to other gives (-130, 10).
				canvas.setBounds(20, 30, 100, 80);
				other = new Canvas(shell, SWT.NONE);
				other.setBounds(150, 30, 100, 80);
				shell.setSize(400, 300);
				shell.open();
			}
		}.start();
		// Lets qooxdoo render the shell, so the controls' DOM elements exist before any event is
		// dispatched.
		flush();
	}

	/**
	 * Adds one listener per type, so listening to the same type twice records each event twice.
	 */
	private void listen(final Control control, final String name, int... types) {
		for (int type : types) {
			control.addListener(type, new Listener() {
				@Override
				public void handleEvent(Event event) {
					events.add(name + " " + event.type);
					received.add(event);
				}
			});
		}
	}

	/**
	 * Newest received event of that type; fail throws when there is none, and the return null only
	 * satisfies the compiler.
	 */
	private Event last(int type) {
		for (int i = received.size() - 1; i >= 0; i--) {
			if (received.get(i).type == type) {
				return received.get(i);
			}
		}
		fail("no event of type " + type);
		return null;
	}

	public void testMouseEvents() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				open();
				listen(canvas, "canvas", SWT.MouseDown, SWT.MouseUp, SWT.MouseMove);
				JavaScriptObject element = elementOf(canvas);
				// Pressing at (7,9) inside the element with ctrl held gives control-relative x and
				// y, SWT button 1 for DOM button 0, count 1 and CTRL in the state mask.
				mouse(element, "mousedown", 7, 9, 0, true);
				Event down = last(SWT.MouseDown);
				assertSame(canvas, down.widget);
				assertEquals("x relative to the control", 7, down.x);
				assertEquals(9, down.y);
				assertEquals(1, down.button);
				assertEquals(1, down.count);
				assertEquals(SWT.CTRL, down.stateMask);

				// mouse sets buttons to 1 for every type except mouseup, so this move is a drag
				// with button 1 held.
				mouse(element, "mousemove", 12, 15, 0, false);
				Event drag = last(SWT.MouseMove);
				assertEquals("dragging with the left button", 1, drag.button);
				assertEquals(SWT.BUTTON1, drag.stateMask);
				assertEquals(12, drag.x);

				mouse(element, "mouseup", 12, 15, 0, false);
				assertEquals(1, last(SWT.MouseUp).button);
				mouse(element, "mousemove", 14, 15, 0, false);
				assertEquals("no button once released", 0, last(SWT.MouseMove).button);
				assertEquals(0, last(SWT.MouseMove).stateMask);
				// The numbers are the SWT type constants: MouseDown 3, MouseMove 5, MouseUp 4.
				assertEquals("[canvas 3, canvas 5, canvas 4, canvas 5]", events.toString());

				events.clear();
				listen(canvas, "canvas", SWT.MouseEnter, SWT.MouseExit);
				mouse(element, "mouseover", 14, 15, 0, false);
				mouse(element, "mouseout", 14, 15, 0, false);
				assertEquals("[canvas 6, canvas 7]", events.toString());

				// the point of one control in another's terms
				assertEquals(new Point(-130, 10), Display.getDefault().map(canvas, other, 0, 10));
				shell.dispose();
			}
		});
	}

	public void testKeyAndFocusEvents() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				open();
				other.setFocus();
				flush();
				// Listeners are added only after other holds the focus, so that first focus change
				// is not recorded.
				listen(canvas, "canvas", SWT.FocusIn, SWT.FocusOut, SWT.KeyDown, SWT.KeyUp, SWT.Modify);
				listen(other, "other", SWT.FocusIn, SWT.FocusOut);
				assertTrue(other.isFocusControl());
				assertTrue(canvas.setFocus());
				flush();
				assertEquals("[other 16, canvas 15]", events.toString());
				assertTrue(canvas.isFocusControl());
				assertSame(canvas, Display.getDefault().getFocusControl());

				// key dispatches to the document's active element, or to body when there is none;
				// shift true must show up as SWT.SHIFT.
				key("keydown", "A", 65, true);
				Event down = last(SWT.KeyDown);
				assertEquals('A', down.keyCode);
				assertEquals('A', down.character);
				assertEquals(SWT.SHIFT, down.stateMask);
				key("keyup", "A", 65, false);
				assertEquals(0, last(SWT.KeyUp).stateMask);
				// KeyDown is 1, KeyUp 2 and Modify 24; focus out is 16 and focus in 15.
				assertEquals("a key-up is followed by Modify", "[other 16, canvas 15, canvas 1, canvas 2, canvas 24]",
						events.toString());
				key("keydown", "ArrowLeft", 37, false);
				assertEquals("a named key gives its SWT code", SWT.ARROW_LEFT, last(SWT.KeyDown).keyCode);

				events.clear();
				other.setFocus();
				flush();
				assertEquals("[canvas 16, other 15]", events.toString());
				assertSame(other, Display.getDefault().getFocusControl());

				// a control whose native widget does not blur the last one (as the adapters of items
				// may): the focus manager tells the last one, and only once
				events.clear();
				// The expected list holds a single FocusIn for canvas and a single FocusOut for
				// other, so the repeated FocusIn adds nothing.
				canvas.sendEvent(SWT.FocusIn);
				canvas.sendEvent(SWT.FocusIn);
				assertEquals("[other 16, canvas 15]", events.toString());
				assertFalse(other.isFocusControl());
				shell.dispose();
			}
		});
	}

	/**
	 * The user drags the window by its title bar: the shell's location, and so toDisplay, follow.
	 */
	public void testShellMovedByTheUser() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				open();
				Point before = shell.getLocation();
				Point canvasBefore = canvas.toDisplay(0, 0);
				// Drags the native window's captionbar 100 pixels; the shell's location and the
				// canvas's display point both move by 100 in x only.
				drag(SwtChoiceTest.childControl(nativeOf(shell).getNativeObject(), "captionbar"), 100);
				assertEquals(new Point(before.x + 100, before.y), shell.getLocation());
				assertEquals(new Point(canvasBefore.x + 100, canvasBefore.y), canvas.toDisplay(0, 0));
				shell.dispose();
			}
		});
	}

	public void testTimerExec() {
		delayTestFinish(10000);
		final Display display = Display.getDefault();
		final List<String> runs = new ArrayList<String>();
		Runnable cancelled = new Runnable() {
			@Override
			public void run() {
				runs.add("cancelled");
			}
		};
		final Runnable moved = new Runnable() {
			@Override
			public void run() {
				runs.add("moved");
			}
		};
		// A negative time cancels the pending run, so cancelled never appears in runs.
		display.timerExec(10, cancelled);
		display.timerExec(-1, cancelled);
		// Scheduling moved again restarts its timer: it runs at 300 ms, not at 10 ms, and only
		// once.
		display.timerExec(10, moved);
		display.timerExec(300, moved);
		display.timerExec(50, new Runnable() {
			@Override
			public void run() {
				runs.add("later");
			}
		});
		// At 150 ms only later (due at 50 ms) has run; the nested check, 300 ms later, expects
		// moved exactly once.
		display.timerExec(150, new Runnable() {
			@Override
			public void run() {
				assertEquals("[later]", runs.toString());
				display.timerExec(300, new Runnable() {
					@Override
					public void run() {
						assertEquals("started again, run once", "[later, moved]", runs.toString());
						finishTest();
					}
				});
			}
		});
		// timerExec never runs its runnable synchronously, so runs is still empty here.
		assertTrue("nothing runs at once", runs.isEmpty());
	}

	private static JavaScriptObject elementOf(Control control) {
		// The DOM element of the control's qooxdoo content element, which mouse uses to position
		// its events.
		return nativeOf(control).getContentElement().getDomElement();
	}

	/**
	 * A mouse event at x, y inside the element.
	 */
	private static native void mouse(JavaScriptObject element, String type, int x, int y, int button, boolean ctrl) /*-{
		var r = element.getBoundingClientRect();
		element.dispatchEvent(new $wnd.MouseEvent(type, {
			bubbles : true, cancelable : true, clientX : r.left + x, clientY : r.top + y, button : button,
			buttons : type == "mouseup" ? 0 : 1, ctrlKey : ctrl, view : $wnd
		}));
	}-*/;

	/**
	 * A keyboard event whose code is "Key" followed by the key name, with keyCode and which set to
	 * the same number.
	 */
	private static native void key(String type, String key, int keyCode, boolean shift) /*-{
		var target = $wnd.document.activeElement || $wnd.document.body;
		target.dispatchEvent(new $wnd.KeyboardEvent(type, {
			bubbles : true, cancelable : true, key : key, code : "Key" + key, keyCode : keyCode, which : keyCode,
			shiftKey : shift, view : $wnd
		}));
	}-*/;
}
