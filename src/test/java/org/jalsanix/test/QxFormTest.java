/*
 * Exercises qooxdoo forms through the wrapper: renderers that lay out form items, validation of
 * required fields, a resetter that restores saved values, and an adapter that exposes a text field
 * as a GWT value source. The layout tests add a renderer to the shared root and flush. They then
 * compare element positions, which left and top read from getBoundingClientRect and round to whole
 * pixels. The validation, resetter and adapter tests render nothing and work on values alone.
 */
package org.jalsanix.test;

import static org.jalsanix.test.QxToolbarTest.root;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;

import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValidEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValidHandler;
import org.jalsanix.qx.wrapper.ui.core.IMQxChildrenHandling;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.form.QxForm;
import org.jalsanix.qx.wrapper.ui.form.QxFormButton;
import org.jalsanix.qx.wrapper.ui.form.QxFormResetter;
import org.jalsanix.qx.wrapper.ui.form.QxFormSlider;
import org.jalsanix.qx.wrapper.ui.form.QxFormTextField;
import org.jalsanix.qx.wrapper.ui.form.adapters.QxAbstractFieldAdapter;
import org.jalsanix.qx.wrapper.ui.form.renderer.QxDoubleFormRenderer;
import org.jalsanix.qx.wrapper.ui.form.renderer.QxSingleFormRenderer;
import org.jalsanix.qx.wrapper.ui.form.renderer.QxSinglePlaceholderFormRenderer;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;

/**
 * Forms.
 */
public class QxFormTest extends QxTestCase {

	public void testSingleRenderer() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				IMQxChildrenHandling root = root();
				QxForm form = new QxForm();
				QxFormTextField name = new QxFormTextField();
				QxFormTextField mail = new QxFormTextField();
				QxFormButton send = new QxFormButton("Send");
				form.add(name, "Name");
				form.add(mail, "Mail");
				form.addButton(send);
				QxSingleFormRenderer renderer = new QxSingleFormRenderer(form);
				root.add(renderer, QxOption.leftTop(0, 0));
				flush();

				// one item per row, right of its label, the buttons under them
				assertEquals(left(name), left(mail));
				// The label column sits at the renderer's left edge, so each field starts further
				// right.
				assertTrue(left(name) > left(renderer));
				assertTrue(top(mail) > top(name));
				assertTrue(isSeen(send));
				assertTrue(top(send) > top(mail));

				// the grid that places them
				assertSame(renderer.getLayout(), renderer.getLayout());
				// The row distance is measured before the change; the expected growth of 34 pixels
				// after setting spacing to 40 means the earlier spacing was 6.
				int gap = top(mail) - top(name);
				renderer.getLayout().setSpacing(40);
				flush();
				assertEquals(gap + 34, top(mail) - top(name));

				// rows and buttons added to the renderer itself
				QxFormTextField extra = new QxFormTextField();
				// Items and label names are parallel arrays; the new row is added after the
				// existing buttons, so it lands below Send.
				renderer.addItems(new QxWidget[] { extra }, new String[] { "Extra" }, null);
				QxFormButton more = new QxFormButton("More");
				renderer.addButton(more);
				flush();
				assertEquals(left(name), left(extra));
				assertTrue(top(extra) > top(send));
				assertTrue(isSeen(more));

				root.remove(renderer);
			}
		});
	}

	public void testDoubleAndPlaceholderRenderers() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				IMQxChildrenHandling root = root();
				QxForm form = new QxForm();
				QxFormTextField[] fields = new QxFormTextField[4];
				for (int i = 0; i < fields.length; i++) {
					fields[i] = new QxFormTextField();
					form.add(fields[i], "Field " + i);
				}
				// Fields pair up by index: 0 and 1 share the first row and 2 and 3 the second, and
				// the left column lines up.
				QxDoubleFormRenderer renderer = new QxDoubleFormRenderer(form);
				root.add(renderer, QxOption.leftTop(0, 0));
				flush();

				// two items per row
				assertEquals(top(fields[0]), top(fields[1]));
				assertEquals(top(fields[2]), top(fields[3]));
				assertTrue(top(fields[2]) > top(fields[0]));
				assertTrue(left(fields[1]) > left(fields[0]));
				assertEquals(left(fields[0]), left(fields[2]));
				root.remove(renderer);

				// no labels: the label texts become the placeholders
				QxForm form2 = new QxForm();
				QxFormTextField name = new QxFormTextField();
				QxFormTextField mail = new QxFormTextField();
				form2.add(name, "Name");
				form2.add(mail, "Mail");
				QxSinglePlaceholderFormRenderer placeholders = new QxSinglePlaceholderFormRenderer(form2);
				root.add(placeholders, QxOption.leftTop(0, 200));
				flush();
				// This renderer has no label column, so the fields start at the renderer's own
				// left edge.
				assertEquals(left(placeholders), left(name));
				assertEquals(left(name), left(mail));
				assertTrue(top(mail) > top(name));
				assertEquals("Name", getPlaceholder(name.getNativeObject()));
				root.remove(placeholders);
			}
		});
	}

	public void testValidation() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				QxForm form = new QxForm();
				QxFormTextField name = new QxFormTextField();
				// Only the name field is required; the mail field and the slider have no
				// constraint, so they stay valid.
				name.setRequired(true);
				QxFormTextField mail = new QxFormTextField();
				QxFormSlider level = new QxFormSlider();
				form.add(name, "Name");
				form.add(mail, "Mail");
				form.add(level, "Level");
				final List<Boolean> valid = new ArrayList<Boolean>();
				name.addChangeValidHandler(new QxChangeValidHandler() {
					@Override
					public void handleEvent(QxChangeValidEvent event) {
						valid.add(event.getData());
					}
				});

				// a required field without a value is invalid, with qooxdoo's message
				assertFalse(form.validate());
				assertFalse(name.isValid());
				assertTrue(mail.isValid());
				assertTrue(level.getValid());
				assertTrue(name.getInvalidMessage().length() > 0);
				assertEquals(1, valid.size());
				assertEquals(Boolean.FALSE, valid.get(0));

				// With a value present, validation passes and the second changeValid event carries
				// true.
				name.setValue("Ann");
				assertTrue(form.validate());
				assertTrue(name.isValid());
				assertEquals(Boolean.TRUE, valid.get(1));

				// The custom message replaces qooxdoo's default on the next failed validation;
				// once the field is no longer required, the empty value passes.
				name.setRequiredInvalidMessage("Who are you?");
				name.setValue("");
				assertFalse(form.validate());
				assertEquals("Who are you?", name.getInvalidMessage());
				name.setRequired(false);
				assertTrue(form.validate());
			}
		});
	}

	public void testResetter() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				QxFormTextField name = new QxFormTextField();
				name.setValue("Ann");
				QxFormSlider level = new QxFormSlider();
				level.setValue(30);
				// The resetter saves each item's value when it is added: "Ann" for the name field
				// and 30 for the slider.
				QxFormResetter resetter = new QxFormResetter();
				resetter.add(name);
				resetter.add(level);

				name.setValue("Bob");
				level.setValue(70);
				// Both items return to their saved values; the slider reports its value as the
				// double 30.0.
				resetter.reset();
				assertEquals("Ann", name.getValue());
				assertEquals(30.0, level.getValue());

				// a redefined item goes back to its new value; resetItem resets only its item
				name.setValue("Cid");
				// redefineItem saves only the name's current value, "Cid", so resetItem restores
				// the name and leaves the slider at 90. redefine then saves every item, so a later
				// reset returns the slider from 10 to 90.
				resetter.redefineItem(name);
				name.setValue("Dan");
				level.setValue(90);
				resetter.resetItem(name);
				assertEquals("Cid", name.getValue());
				assertEquals(90.0, level.getValue());
				resetter.redefine();
				level.setValue(10);
				resetter.reset();
				assertEquals(90.0, level.getValue());
			}
		});
	}

	public void testFieldAdapter() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				QxFormTextField field = new QxFormTextField();
				QxAbstractFieldAdapter<QxFormTextField> adapter = new QxAbstractFieldAdapter<QxFormTextField>(field);
				final List<String> values = new ArrayList<String>();
				adapter.addValueChangeHandler(new ValueChangeHandler<String>() {
					@Override
					public void onValueChange(ValueChangeEvent<String> event) {
						values.add(event.getValue());
					}
				});
				// The one-argument setValue fires an event, and the false flag suppresses one. A
				// direct change on the field also reaches the adapter's handlers, so the recorded
				// values are a, c and d, and b is not.
				adapter.setValue("a");
				adapter.setValue("b", false);
				field.setValue("c");
				adapter.setValue("d", true);
				assertEquals("d", adapter.getValue());
				assertEquals("[a, c, d]", values.toString());
			}
		});
	}

	/**
	 * left and top truncate the rounded double from rect to an int, so positions compare as whole
	 * pixels.
	 */
	private static int left(QxWidget widget) {
		return (int) rect(widget.getNativeObject(), "left");
	}

	private static int top(QxWidget widget) {
		return (int) rect(widget.getNativeObject(), "top");
	}

	/**
	 * Where the widget's element is on the page.
	 */
	private static native double rect(JavaScriptObject widget, String side) /*-{
		return Math.round(widget.getContentElement().getDomElement().getBoundingClientRect()[side]);
	}-*/;

	/**
	 * Concatenating with the empty string forces whatever getPlaceholder returns into a JavaScript
	 * string before it is returned to Java as a String.
	 */
	private static native String getPlaceholder(JavaScriptObject field) /*-{
		return "" + field.getPlaceholder();
	}-*/;
}
