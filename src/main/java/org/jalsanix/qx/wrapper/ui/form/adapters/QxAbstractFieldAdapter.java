/*
 * Adapts a qooxdoo-based field to GWT's HasValue contract for strings. Reads and writes go
 * straight to the widget. A single qooxdoo changeValue listener is attached to the widget the
 * first time a GWT handler is added, and it re-fires each change as a GWT ValueChangeEvent with
 * this adapter as the source.
 */
package org.jalsanix.qx.wrapper.ui.form.adapters;

import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.HasValue;

import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueHandler;
import org.jalsanix.qx.wrapper.ui.core.adapters.QxWidgetAdapter;
import org.jalsanix.qx.wrapper.ui.form.QxAbstractField;

/**
 * This adapter implements GWT's value change handler functionality
 */
public class QxAbstractFieldAdapter<W extends QxAbstractField> extends QxWidgetAdapter<W>
	implements HasValue<String>{

	/**
	 * Set once the changeValue bridge is attached, so that adding two GWT handlers still leaves
	 * only one bridge, and both handlers receive each event.
	 */
	private boolean valueChangeAdded = false;
	/**
	 * When false, the bridge drops changeValue events instead of re-firing them; it holds true
	 * except while setValue(value, false) is running.
	 */
	private boolean fireEvents = true;
	
	public QxAbstractFieldAdapter(W widget) {
		super(widget);
	}

	@Override
	public String getValue() {
		return getWidget().getValue();
	}

	@Override
	public void setValue(String value) {
		getWidget().setValue(value);
	}

	/**
	 * The flag only affects events delivered while the widget's setValue runs. The finally block
	 * restores true even if setValue throws.
	 */
	@Override
	public void setValue(String value, boolean fireEvents) {
		try {
			this.fireEvents = fireEvents;
			getWidget().setValue(value);
		} finally {
			this.fireEvents = true;
		}
	}

	@Override
	public HandlerRegistration addValueChangeHandler(ValueChangeHandler<String> handler) {
		if (!valueChangeAdded) {
			valueChangeAdded = true;
			getWidget().addChangeValueHandler(new QxChangeValueHandler() {
				
				@Override
				public void handleEvent(QxChangeValueEvent event) {
					if (fireEvents) {
						// The event's data is passed on as the new value.
						ValueChangeEvent.fire(QxAbstractFieldAdapter.this, event.getData());
					}
				}
			});
			
		}
		return doAddHandler(handler, ValueChangeEvent.getType());
	}

}
