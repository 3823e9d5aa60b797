/*
 * Declares the form state that qooxdoo's IForm gives an item, grouped by property: enabled,
 * invalid message, required, required-invalid message and valid. Each property has its own
 * accessors and a handler for its change event.
 */
package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.wrapper.core.IQxObject;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeEnabledHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeInvalidMessageHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeRequiredHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValidHandler;

/**
 * qx.ui.form.IForm: a form item with an enabled, valid and required state and the messages shown
 * when it is invalid; a QxForm validates and renders such items.
 */
public interface IQxForm extends IQxObject {

	void setEnabled(boolean enabled);

	boolean getEnabled();

	HandlerRegistration addChangeEnabledHandler(QxChangeEnabledHandler handler);

	void setInvalidMessage(String message);

	String getInvalidMessage();

	/**
	 * reset returns the property to its qooxdoo default rather than to the last value set.
	 */
	void resetInvalidMessage();

	void setRequired(boolean required);

	boolean getRequired();

	void resetRequired();

	/**
	 * toggle and is follow qooxdoo's accessors for boolean properties: toggleRequired flips the
	 * flag, and isRequired reads it just as getRequired does.
	 */
	void toggleRequired();

	boolean isRequired();

	void setRequiredInvalidMessage(String requiredInvalidMessage);

	String getRequiredInvalidMessage();

	void resetRequiredInvalidMessage();

	void setValid(boolean valid);

	boolean getValid();

	void resetValid();

	void toggleValid();

	boolean isValid();

	HandlerRegistration addChangeInvalidMessageHandler(QxChangeInvalidMessageHandler handler);

	HandlerRegistration addChangeRequiredHandler(QxChangeRequiredHandler handler);

	HandlerRegistration addChangeValidHandler(QxChangeValidHandler handler);
}
