package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueHandler;

/**
 * qx.ui.form.IStringForm: a form item whose value is a text.
 */
public interface IQxStringForm {

	void setValue(String value);

	/**
	 * The wrappers in this package return null, not an empty string, when no text is set.
	 */
	String getValue();

	void resetValue();

	HandlerRegistration addChangeValueHandler(QxChangeValueHandler handler);
}
