package org.jalsanix.test;

import static org.jalsanix.test.QxToolbarTest.tap;
import static org.jalsanix.test.SwtButtonTest.clickText;
import static org.jalsanix.test.SwtButtonTest.find;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gwt.core.client.JavaScriptObject;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Slider;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.swt.widgets.adpater.qx.app.SWTApp;

/**
 * Combo and List items and the user's choice; Spinner, Slider, ProgressBar and a
 * Scrollable's ScrollBar kept within their minimum and maximum.
 */
public class SwtChoiceTest extends QxTestCase {

	Combo combo;
	org.eclipse.swt.widgets.List list;
	Spinner spinner;
	Slider slider;
	ProgressBar progress;
	Composite pane;
	final List<String> events = new ArrayList<String>();

	public void testChoices() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				new SWTApp() {
					@Override
					public void run() {
						Shell shell = new Shell(Display.getDefault());
						combo = new Combo(shell, SWT.READ_ONLY);
						combo.setBounds(0, 0, 150, 25);
						list = new org.eclipse.swt.widgets.List(shell, SWT.BORDER);
						list.setBounds(0, 30, 150, 100);
						spinner = new Spinner(shell, SWT.NONE);
						spinner.setBounds(0, 140, 80, 25);
						slider = new Slider(shell, SWT.HORIZONTAL);
						slider.setBounds(0, 170, 150, 20);
						progress = new ProgressBar(shell, SWT.NONE);
						progress.setBounds(0, 200, 150, 20);
						pane = new Composite(shell, SWT.H_SCROLL | SWT.V_SCROLL);
						pane.setBounds(200, 0, 150, 150);
						// getVerticalBar gives a bar only because pane was made with V_SCROLL.
						for (Widget w : new Widget[] { combo, list, spinner, slider, pane.getVerticalBar() }) {
							record(w);
						}
						shell.setSize(400, 300);
						shell.open();
					}
				}.start();
				flush();

				for (String item : new String[] { "a", "b", "c" }) {
					combo.add(item);
					list.add(item);
				}
				// Adding at 0 shifts the others: z, a, b, c.
				combo.add("z", 0);
				// Removing index 1 drops "b"; "x" then takes its place: a, x, c.
				list.remove(1);
				list.add("x", 1);
				assertEquals("[z, a, b, c]", Arrays.toString(combo.getItems()));
				assertEquals("[a, x, c]", Arrays.toString(list.getItems()));
				assertEquals("nothing chosen yet", -1, combo.getSelectionIndex());
				// Index 2 is "b" in the combo (z, a, b, c) and "c" in the list (a, x, c).
				combo.select(2);
				list.select(2);
				assertEquals(2, combo.getSelectionIndex());
				assertEquals("b", combo.getText());
				assertEquals(2, list.getSelectionIndex());
				// Removing "z" moves "b" from index 2 to 1, and the selection follows it.
				combo.remove(0);
				assertEquals("the text stays on its item", 1, combo.getSelectionIndex());
				list.deselectAll();
				assertEquals(-1, list.getSelectionIndex());
				assertTrue(isReadOnly(find(combo, "qx.ui.form.TextField")));
				// Changes made by the program fire no Selection; only the user's do.
				assertEquals("the program's changes are not told", "[]", events.toString());

				// the user picks an item
				flush();
				clickText(find(list, "qx.ui.form.List"), "x", false);
				assertEquals(1, list.getSelectionIndex());
				JavaScriptObject box = find(combo, "qx.ui.form.ComboBox");
				// The button opens the combo's popup list; the flush renders it before its item is
				// clicked.
				tap(childControl(box, "button"));
				flush();
				clickText(childControl(box, "list"), "c", false);
				assertEquals(2, combo.getSelectionIndex());
				assertEquals("[List 1, Combo 2]", events.toString());

				// the spinner's buttons and values stay within its bounds
				events.clear();
				spinner.setSelection(7);
				// Lowering the maximum clamps the selection: 7 becomes 3.
				spinner.setMaximum(3);
				assertEquals(3, spinner.getSelection());
				spinner.setMinimum(5);
				// 5 is above the maximum 3, so the minimum stays at 0.
				assertEquals("a minimum above the maximum is ignored", 0, spinner.getMinimum());
				spinner.setSelection(1);
				assertEquals("[]", events.toString());
				JavaScriptObject spin = find(spinner, "qx.ui.form.Spinner");
				// From 1, the taps give 2 and 3; the third stops at the maximum 3 and fires
				// nothing.
				tap(childControl(spin, "upbutton"));
				tap(childControl(spin, "upbutton"));
				tap(childControl(spin, "upbutton"));
				assertEquals(3, spinner.getSelection());
				assertEquals("[Spinner 2, Spinner 3]", events.toString());

				// the slider's selection ends at the maximum less the thumb; the user's moves are told
				events.clear();
				// With maximum 100 and thumb 10 the highest selection is 100 - 10 = 90; a thumb of
				// 20 lowers it to 80.
				slider.setSelection(95);
				assertEquals(90, slider.getSelection());
				slider.setThumb(20);
				assertEquals(80, slider.getSelection());
				slider.setSelection(10);
				assertEquals("[]", events.toString());
				// 500 lies past the 150-pixel track, so the selection stops at the highest, 80,
				// and one event is told.
				drag(childControl(childControl(nativeOf(slider).getNativeObject(), "slider"), "knob"), 500);
				assertEquals(80, slider.getSelection());
				assertEquals("[Slider 80]", events.toString());

				// the progress bar shows the selection from the minimum
				progress.setMinimum(10);
				progress.setMaximum(60);
				// 100 is clamped to the maximum 60.
				progress.setSelection(100);
				assertEquals(60, progress.getSelection());
				progress.setSelection(35);
				// (35 - 10) / (60 - 10) = 0.5: the qooxdoo bar holds selection and maximum less
				// the minimum.
				assertEquals(0.5, fraction(nativeOf(progress).getNativeObject()));

				// a scrollable's bar: clamped selection, the user's scroll told
				events.clear();
				ScrollBar bar = pane.getVerticalBar();
				bar.setMaximum(200);
				bar.setThumb(50);
				// Maximum 200 less thumb 50 gives 150 as the highest selection.
				bar.setSelection(300);
				assertEquals(150, bar.getSelection());
				assertEquals("[]", events.toString());
				flush();
				scrollNative(pane, 80);
				assertEquals(80, bar.getSelection());
				assertEquals("[ScrollBar 80]", events.toString());
			}
		});
	}

	/**
	 * A MULTI list keeps each item the user adds to its selection with Ctrl+click.
	 */
	public void testMultiList() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				new SWTApp() {
					@Override
					public void run() {
						list = new org.eclipse.swt.widgets.List(new Shell(Display.getDefault()), SWT.MULTI);
						list.setBounds(0, 0, 150, 100);
						list.getShell().open();
					}
				}.start();
				for (String item : new String[] { "one", "two", "three" }) {
					list.add(item);
				}
				flush();
				clickText(find(list, "qx.ui.form.List"), "one", false);
				clickText(find(list, "qx.ui.form.List"), "three", true);
				// Ctrl+click adds "three" to the selection instead of replacing "one".
				assertEquals("[0, 2]", Arrays.toString(list.getSelectionIndices()));
				list.getShell().dispose();
			}
		});
	}

	/**
	 * A Spinner keeps its digits and shows its selection with them; its buttons step by the
	 * increment.
	 */
	public void testSpinnerDigits() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				new SWTApp() {
					@Override
					public void run() {
						spinner = new Spinner(new Shell(Display.getDefault()), SWT.NONE);
						spinner.setBounds(0, 0, 80, 25);
						spinner.getShell().open();
					}
				}.start();
				record(spinner);
				spinner.setSelection(20);
				// One digit shows 20 as "2.0"; an up step of the increment 1 gives 21, shown
				// "2.1".
				spinner.setDigits(1);
				assertEquals(1, spinner.getDigits());
				flush();
				JavaScriptObject spin = find(spinner, "qx.ui.form.Spinner");
				assertEquals("2.0", value(childControl(spin, "textfield")));
				tap(childControl(spin, "upbutton"));
				assertEquals("2.1", value(childControl(spin, "textfield")));
				assertEquals("[Spinner 21]", events.toString());
				spinner.getShell().dispose();
			}
		});
	}

	/**
	 * A Slider's arrows step by its increment and its track by its page increment; its knob is the
	 * thumb's share of the track, which starts at the minimum. A scrollable's bar steps by its
	 * increment.
	 */
	public void testSliderSteps() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				new SWTApp() {
					@Override
					public void run() {
						Shell shell = new Shell(Display.getDefault());
						slider = new Slider(shell, SWT.HORIZONTAL);
						slider.setBounds(0, 0, 200, 20);
						pane = new Composite(shell, SWT.H_SCROLL);
						pane.setBounds(0, 30, 100, 100);
						shell.setSize(300, 200);
						shell.open();
					}
				}.start();
				slider.setMinimum(10);
				slider.setMaximum(110);
				slider.setThumb(25);
				slider.setIncrement(5);
				slider.setPageIncrement(20);
				pane.getHorizontalBar().setIncrement(5);
				record(slider);
				record(pane.getHorizontalBar());
				flush();
				JavaScriptObject track = childControl(nativeOf(slider).getNativeObject(), "slider");
				// Thumb 25 of the range 110 - 10 = 100 takes 25% of the track; the selection at
				// the minimum 10 puts the knob at 0%.
				assertEquals("0% 25%", knob(track));
				call(nativeOf(slider).getNativeObject(), "scrollBySteps", 1);
				call(track, "slidePageForward", 0);
				call(find(pane, "qx.ui.core.scroll.NativeScrollBar"), "scrollBySteps", 1);
				// Slider: 10 + increment 5 = 15, then + page increment 20 = 35; the bar from 0 +
				// increment 5 = 5.
				assertEquals("[Slider 15, Slider 35, ScrollBar 5]", events.toString());
				slider.getShell().dispose();
			}
		});
	}

	/**
	 * Logs the widget's simple class name and its selection on each Selection.
	 */
	void record(final Widget widget) {
		widget.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// The greedy pattern strips everything up to the last dot, e.g.
				// "org.eclipse.swt.widgets.Spinner" becomes "Spinner".
				String name = widget.getClass().getName().replaceAll(".*\\.", "");
				events.add(name + " " + selection(widget));
			}
		});
	}

	/**
	 * Combo and List give their selected index, the others their value; any other widget is cast
	 * to ScrollBar.
	 */
	static int selection(Widget w) {
		if (w instanceof Combo) {
			return ((Combo) w).getSelectionIndex();
		} else if (w instanceof org.eclipse.swt.widgets.List) {
			return ((org.eclipse.swt.widgets.List) w).getSelectionIndex();
		} else if (w instanceof Spinner) {
			return ((Spinner) w).getSelection();
		} else if (w instanceof Slider) {
			return ((Slider) w).getSelection();
		}
		return ((ScrollBar) w).getSelection();
	}

	static native JavaScriptObject childControl(JavaScriptObject widget, String id) /*-{
		return widget.getChildControl(id);
	}-*/;

	private static native String value(JavaScriptObject field) /*-{
		return field.getValue();
	}-*/;

	/**
	 * What an arrow (scrollBySteps), the track (slidePageForward, with no animation for 0) or the
	 * wheel ask of a qooxdoo bar or slider.
	 */
	private static native void call(JavaScriptObject widget, String method, int arg) /*-{
		widget[method](arg);
	}-*/;

	/**
	 * Where the knob starts on its track and how much of the track it takes, to the nearest 5%.
	 */
	private static native String knob(JavaScriptObject track) /*-{
		var t = track.getContentElement().getDomElement().getBoundingClientRect();
		var k = track.getChildControl("knob").getContentElement().getDomElement().getBoundingClientRect();
		return Math.round(20 * (k.left - t.left) / t.width) * 5 + "% " + Math.round(20 * k.width / t.width) * 5 + "%";
	}-*/;

	private static native boolean isReadOnly(JavaScriptObject field) /*-{
		return field.getReadOnly();
	}-*/;

	/**
	 * Value over maximum, with no minimum taken off.
	 */
	private static native double fraction(JavaScriptObject bar) /*-{
		return bar.getValue() / bar.getMaximum();
	}-*/;

	/**
	 * The user scrolls the pane's vertical bar to the position.
	 */
	private static void scrollNative(Composite pane, int position) {
		scrollNative(nativeOf(pane).getNativeObject(), position);
	}

	/**
	 * Depth-first search for the first vertical native scroll bar; with none found nothing
	 * happens. The scroll event is dispatched at once because one caused by setting scrollTop
	 * would come later than the assertions.
	 */
	private static native void scrollNative(JavaScriptObject widget, int position) /*-{
		var todo = [ widget ];
		while (todo.length > 0) {
			var w = todo.pop();
			if (w instanceof $wnd.qx.ui.core.scroll.NativeScrollBar && w.getOrientation() == "vertical") {
				var el = w.getContentElement().getDomElement();
				el.scrollTop = position;
				el.dispatchEvent(new $wnd.Event("scroll"));
				return;
			}
			todo = todo.concat(w._getChildren ? w._getChildren() : []);
		}
	}-*/;
}
