package org.jalsanix.test;

import static org.jalsanix.test.QxToolbarTest.root;
import static org.jalsanix.test.QxToolbarTest.tap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gwt.core.client.JavaScriptObject;

import org.jalsanix.qx.wrapper.data.QxDataArray;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeEnabledEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeEnabledHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueDoubleEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueDoubleHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxExecuteEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxExecuteHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxPressEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxPressHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxReleaseEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxReleaseHandler;
import org.jalsanix.qx.wrapper.ui.container.QxComposite;
import org.jalsanix.qx.wrapper.ui.core.IMQxChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.form.IQxRadioItem;
import org.jalsanix.qx.wrapper.ui.form.QxFormListItem;
import org.jalsanix.qx.wrapper.ui.form.QxFormRadioButton;
import org.jalsanix.qx.wrapper.ui.form.QxFormRadioGroup;
import org.jalsanix.qx.wrapper.ui.form.QxFormRepeatButton;
import org.jalsanix.qx.wrapper.ui.form.QxFormSelectBox;
import org.jalsanix.qx.wrapper.ui.form.QxFormSlider;
import org.jalsanix.qx.wrapper.ui.form.QxFormSpinner;
import org.jalsanix.qx.wrapper.ui.form.QxFormVirtualComboBox;
import org.jalsanix.qx.wrapper.ui.layout.QxVBoxLayout;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;

/**
 * Choice widgets.
 */
public class QxChoiceTest extends QxTestCase {

	/**
	 * Three radio buttons in one group: selection by tap and by selectNext, the enabled state, and
	 * reset with and without an empty selection allowed.
	 */
	public void testRadioGroup() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				IMQxChildrenHandling root = root();
				QxComposite box = new QxComposite(new QxVBoxLayout(4));
				QxFormRadioButton a = new QxFormRadioButton("A");
				QxFormRadioButton b = new QxFormRadioButton("B");
				QxFormRadioButton c = new QxFormRadioButton("C");
				box.add(a);
				box.add(b);
				box.add(c);
				root.add(box, QxOption.leftTop(0, 0));
				flush();
				// The order the items are given in here is the order selectNext follows.
				QxFormRadioGroup group = new QxFormRadioGroup(a, b, c);
				final List<IQxRadioItem> selected = new ArrayList<IQxRadioItem>();
				group.addChangeSelectionHandler(new QxChangeSelectionHandler<IQxRadioItem>() {
					@Override
					public void handleEvent(QxChangeSelectionEvent<IQxRadioItem> event) {
						selected.add(event.getData().get(0));
					}
				});
				final List<Boolean> enabled = new ArrayList<Boolean>();
				group.addChangeEnabledHandler(new QxChangeEnabledHandler() {
					@Override
					public void handleEvent(QxChangeEnabledEvent event) {
						enabled.add(event.getData());
					}
				});

				// the first item starts selected; a tap moves the selection
				assertTrue(a.getValue());
				tap(b);
				assertTrue(b.getValue());
				assertFalse(a.getValue());
				assertSame(b, group.getSelection().get(0));
				assertTrue(group.isSelected(b));
				// A tap on the item already selected fires no change, so the handler has still
				// seen only B.
				tap(b);
				assertEquals(1, selected.size());
				assertSame(b, selected.get(0));

				// selectNext wraps around
				group.selectNext();
				group.selectNext();
				// From B the two steps go to C and then wrap to A; each step fires a change, so
				// there are three in all.
				assertTrue(a.getValue());
				assertFalse(c.getValue());
				assertEquals(3, selected.size());

				// a disabled group ignores taps
				group.setEnabled(false);
				assertFalse(group.getEnabled());
				// The tap on C changes nothing, and only the change to disabled has been reported.
				tap(c);
				assertTrue(a.getValue());
				assertEquals("[false]", enabled.toString());
				group.setEnabled(true);

				// with an empty selection allowed, no item is checked after a reset
				group.resetSelection();
				// Without an empty selection allowed, a reset selects the first item again.
				assertTrue(a.getValue());
				group.setAllowEmptySelection(true);
				group.resetSelection();
				assertTrue(group.isSelectionEmpty());
				assertFalse(a.getValue() || b.getValue() || c.getValue());

				root.remove(box);
			}
		});
	}

	public void testSliderAndSpinner() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				IMQxChildrenHandling root = root();
				QxFormSlider slider = new QxFormSlider();
				slider.setMinimum(0);
				slider.setMaximum(10);
				slider.setPageStep(4);
				slider.setWidth(200);
				root.add(slider, QxOption.leftTop(0, 0));
				flush();
				final List<Double> values = new ArrayList<Double>();
				slider.addChangeValueHandler(new QxChangeValueDoubleHandler() {
					@Override
					public void handleEvent(QxChangeValueDoubleEvent event) {
						values.add(event.getData());
					}
				});

				// taps on the track beyond the knob move it by a page, up to the maximum
				for (int i = 0; i < 4; i++) {
					// With a page step of 4 and a maximum of 10, the value goes 0, 4, 8, then 10;
					// the fourth tap, already at the maximum, fires nothing, so there are three
					// changes.
					tapAt(slider, 0.95);
				}
				assertEquals(10.0, slider.getValue());
				assertEquals(Arrays.asList(4.0, 8.0, 10.0), values);

				// the knob dragged past the start stops at the minimum
				flush();
				// At -500 pixels the drag goes far past the start of the 200 pixel track.
				drag(slider.getChildControl("knob").getNativeObject(), -500);
				assertEquals(0.0, slider.getValue());

				// the spinner's buttons stop at its bounds
				QxFormSpinner spinner = new QxFormSpinner();
				spinner.setMaximum(3);
				root.add(spinner, QxOption.leftTop(0, 50));
				flush();
				// The list is reused for the spinner; the slider's handler stays attached, but the
				// slider is not moved again.
				values.clear();
				spinner.addChangeValueHandler(new QxChangeValueDoubleHandler() {
					@Override
					public void handleEvent(QxChangeValueDoubleEvent event) {
						values.add(event.getData());
					}
				});
				for (int i = 0; i < 5; i++) {
					tap(spinner.getChildControl("upbutton"));
				}
				// The spinner starts at 0: the first three taps give 1, 2 and 3, and the last two
				// change nothing.
				assertEquals(3.0, spinner.getValue());
				assertEquals(Arrays.asList(1.0, 2.0, 3.0), values);

				// a lower maximum pulls the value down
				spinner.setMaximum(2);
				assertEquals(2.0, spinner.getValue());
				spinner.setSingleStep(2);
				// With a step of 2, the first tap goes from 2 to 0 and the second stays at the
				// minimum.
				tap(spinner.getChildControl("downbutton"));
				tap(spinner.getChildControl("downbutton"));
				assertEquals(0.0, spinner.getValue());

				root.remove(slider);
				root.remove(spinner);
			}
		});
	}

	public void testSelectBox() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				IMQxChildrenHandling root = root();
				QxFormSelectBox<QxFormListItem> box = new QxFormSelectBox<QxFormListItem>();
				QxFormListItem red = new QxFormListItem("Red");
				QxFormListItem green = new QxFormListItem("Green");
				QxFormListItem blue = new QxFormListItem("Blue");
				box.add(red);
				box.add(green);
				box.add(blue);
				root.add(box, QxOption.leftTop(0, 0));
				flush();
				final List<QxFormListItem> selected = new ArrayList<QxFormListItem>();
				box.addChangeSelectionHandler(new QxChangeSelectionHandler<QxFormListItem>() {
					@Override
					public void handleEvent(QxChangeSelectionEvent<QxFormListItem> event) {
						selected.add(event.getData().get(0));
					}
				});

				// the first item starts selected; the user opens the list and picks another
				assertSame(red, box.getSelection().get(0));
				// The tap opens the list; the flush renders it before its item is checked and
				// tapped.
				tap(box);
				flush();
				assertTrue(isSeen(green));
				tap(green);
				flush();
				assertSame(green, box.getSelection().get(0));
				assertEquals(1, selected.size());
				assertSame(green, selected.get(0));
				assertEquals("Green", green.getLabel());

				box.setSelection(blue);
				assertTrue(box.isSelected(blue));
				// This counts all three items, not only the selected one.
				assertEquals(3, box.getSelectables().size());

				root.remove(box);
			}
		});
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void testVirtualComboBox() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				IMQxChildrenHandling root = root();
				// The native combo box is built in JavaScript and handed to the wrapper.
				QxFormVirtualComboBox box = new QxFormVirtualComboBox(createVirtualComboBox());
				QxDataArray fruits = new QxDataArray(createDataArray("Apple", "Banana", "Cherry"));
				box.setModel(fruits);
				assertSame(fruits, box.getModel());
				root.add(box, QxOption.leftTop(0, 0));
				flush();
				final List<String> values = new ArrayList<String>();
				box.addChangeValueHandler(new QxChangeValueHandler() {
					@Override
					public void handleEvent(QxChangeValueEvent event) {
						values.add(event.getData());
					}
				});

				// the user opens the list and picks an item: its label becomes the value
				box.open();
				flush();
				// Taps the text Banana inside the open dropdown, as a user would.
				tapText(box.getChildControl("dropdown").getNativeObject(), "Banana");
				assertEquals("Banana", box.getValue());
				assertEquals("[Banana]", values.toString());
				box.close();

				// a typed value need not be an item
				box.setValue("Kiwi");
				assertEquals("Kiwi", box.getValue());

				root.remove(box);
			}
		});
	}

	public void testRepeatButton() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				IMQxChildrenHandling root = root();
				QxFormRepeatButton button = new QxFormRepeatButton("Repeat");
				button.setFirstInterval(250);
				root.add(button, QxOption.leftTop(0, 0));
				flush();
				final int[] counts = new int[3];
				button.addExecuteHandler(new QxExecuteHandler() {
					@Override
					public void handleEvent(QxExecuteEvent event) {
						counts[0]++;
					}
				});
				button.addPressHandler(new QxPressHandler() {
					@Override
					public void handleEvent(QxPressEvent event) {
						counts[1]++;
					}
				});
				button.addReleaseHandler(new QxReleaseHandler() {
					@Override
					public void handleEvent(QxReleaseEvent event) {
						counts[2]++;
					}
				});

				// Timers are captured before the press, so the button's timer is the first one
				// recorded and firstTimerInterval reads its 250 ms.
				captureTimers();
				try {
					// held down, it fires at each tick of its timer, the first after 250 ms
					pointer(button.getNativeObject(), "pointerdown", 0.5, 0.5);
					assertEquals(1, counts[1]);
					assertEquals(0, counts[0]);
					assertEquals(250, firstTimerInterval());
					tickTimers();
					tickTimers();
					tickTimers();
					// Each tick runs every live timer once, whatever its interval: three ticks
					// give three executes.
					assertEquals(3, counts[0]);
					// released after it fired, it does not fire again
					pointer(button.getNativeObject(), "pointerup", 0.5, 0.5);
					assertEquals(1, counts[2]);
					assertEquals(3, counts[0]);
					tickTimers();
					assertEquals(3, counts[0]);

					// released before the first tick, it fires once
					pointer(button.getNativeObject(), "pointerdown", 0.5, 0.5);
					pointer(button.getNativeObject(), "pointerup", 0.5, 0.5);
					// With no tick before the release, the release itself fires the one execute: 3
					// + 1 = 4.
					assertEquals(4, counts[0]);
					assertEquals(2, counts[2]);
				} finally {
					// The timers are restored in finally, so a failed assertion does not leave the
					// page's timers replaced.
					restoreTimers();
				}
				root.remove(button);
			}
		});
	}

	/**
	 * A tap at fraction x of the widget's width, halfway down.
	 */
	private static void tapAt(QxWidget widget, double x) {
		pointer(widget.getNativeObject(), "pointerdown", x, 0.5);
		pointer(widget.getNativeObject(), "pointerup", x, 0.5);
	}

	/**
	 * A pointer event at the given fractions of the widget's width and height.
	 */
	private static native void pointer(JavaScriptObject widget, String type, double x, double y) /*-{
		var el = widget.getContentElement().getDomElement();
		var r = el.getBoundingClientRect();
		@org.jalsanix.test.QxChoiceTest::dispatch(*)(el, type, r.left + r.width * x, r.top + r.height * y);
	}-*/;

	/**
	 * Sends a primary pointer event of the mouse type with pointerId 1, so a down and its up
	 * belong to the same pointer. button is -1 on a move, since no button changes; buttons is 0 on
	 * an up, as nothing is held after it, and 1 otherwise. Screen coordinates are set equal to the
	 * client ones.
	 */
	private static native void dispatch(JavaScriptObject el, String type, double x, double y) /*-{
		el.dispatchEvent(new $wnd.PointerEvent(type, {
			bubbles : true,
			cancelable : true,
			view : $wnd,
			clientX : x,
			clientY : y,
			screenX : x,
			screenY : y,
			button : type == "pointermove" ? -1 : 0,
			buttons : type == "pointerup" ? 0 : 1,
			pointerId : 1,
			pointerType : "mouse",
			isPrimary : true
		}));
	}-*/;

	/**
	 * Taps the innermost element inside the widget that shows the given text.
	 */
	private static native void tapText(JavaScriptObject widget, String text) /*-{
		var all = widget.getContentElement().getDomElement().getElementsByTagName("*");
		for (var i = all.length - 1; i >= 0; i--) {
			if (all[i].textContent == text) {
				var r = all[i].getBoundingClientRect();
				var x = r.left + r.width / 2, y = r.top + r.height / 2;
				@org.jalsanix.test.QxChoiceTest::dispatch(*)(all[i], "pointerdown", x, y);
				@org.jalsanix.test.QxChoiceTest::dispatch(*)(all[i], "pointerup", x, y);
				return;
			}
		}
		throw new Error("no element shows " + text);
	}-*/;

	/**
	 * A plain qooxdoo VirtualComboBox from the page's window, for the wrapper to take.
	 */
	private static native JavaScriptObject createVirtualComboBox() /*-{
		return new $wnd.qx.ui.form.VirtualComboBox();
	}-*/;

	private static native JavaScriptObject createDataArray(String a, String b, String c) /*-{
		// an array of the page's window, as qx.data.Array checks with instanceof
		return new $wnd.qx.data.Array($wnd.Array.of(a, b, c));
	}-*/;

	/**
	 * Stands in for the page's interval timers, which qooxdoo's timers use, so that a test can
	 * make their time pass at once.
	 */
	private static native void captureTimers() /*-{
		var t = {
			next : 1,
			live : {},
			intervals : [],
			setInterval : $wnd.setInterval,
			clearInterval : $wnd.clearInterval
		};
		$wnd.gwtqxTimers = t;
		$wnd.setInterval = function(fn, ms) {
			t.live[t.next] = fn;
			t.intervals.push(ms);
			return t.next++;
		};
		$wnd.clearInterval = function(id) {
			delete t.live[id];
		};
	}-*/;

	/**
	 * One interval of each captured timer passes.
	 */
	private static native void tickTimers() /*-{
		var live = $wnd.gwtqxTimers.live, fns = [];
		for ( var id in live) {
			fns.push(live[id]);
		}
		for (var i = 0; i < fns.length; i++) {
			fns[i]();
		}
	}-*/;

	/**
	 * The interval asked for by the first setInterval call since captureTimers.
	 */
	private static native int firstTimerInterval() /*-{
		return $wnd.gwtqxTimers.intervals[0];
	}-*/;

	/**
	 * Puts back the functions captureTimers saved, so it must only follow a captureTimers call.
	 */
	private static native void restoreTimers() /*-{
		$wnd.setInterval = $wnd.gwtqxTimers.setInterval;
		$wnd.clearInterval = $wnd.gwtqxTimers.clearInterval;
	}-*/;
}
