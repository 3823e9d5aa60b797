package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeInvalidMessageHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeRequiredHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValidHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueHandler;
import org.jalsanix.qx.wrapper.ui.form.core.QxAbstractVirtualBox;

/**
 * This form widget provides a virtual-scrolling combo box with same API calls as with qx.ui.form.VirtualComboBox.
 */
public class QxFormVirtualComboBox extends QxAbstractVirtualBox implements IQxStringForm {

	/**
	 * Wraps an existing native combo box; no JavaScript object is created here.
	 */
	public QxFormVirtualComboBox(JavaScriptObject nativeObject) {
		super(nativeObject);
	}
	
	public native void clearTextSelection() /*-{
		this.clearTextSelection();
	}-*/;

	@Override
	public void focus() {
		super.focus();
	}
	
	public native String getPlaceholder() /*-{
		return this.getPlaceholder();	
	}-*/;
	
	public native void setPlaceholder(String placeholder) /*-{
		this.setPlaceholder(placeholder);
	}-*/;
	
	public native void resetPlaceholder() /*-{
		this.resetPlaceholder();
	}-*/;

	public native String getTextSelection() /*-{
		return this.getTextSelection();
	}-*/;

	public native int getTextSelectionLength() /*-{
		return this.getTextSelectionLength();
	}-*/;
	
	public native void resetAllTextSelection() /*-{
		this.resetAllTextSelection();
	}-*/;

	public native void selectAllText() /*-{
		this.selectAllText();
	}-*/;
	
	/**
	 * An endIndex smaller than startIndex is raised to startIndex, so (5, 2) selects (5, 5). An
	 * endIndex of 0 is falsy in JavaScript and is passed through unchanged.
	 */
	public native void setTextSelection(int startIndex, int endIndex) /*-{
		if (endIndex && endIndex<startIndex) {
			endIndex = startIndex;
		}
		this.setTextSelection(startIndex, endIndex);
	}-*/;
	
	@Override
	public void resetValid() {
		MQxForm.resetValid(this);
	}

	@Override
	public native String getValue() /*-{
		return this.getValue();
	}-*/;
	
	@Override
	public native void resetValue() /*-{
		this.resetValue();
	}-*/;
	
	/**
	 * A non-null value is turned into a JavaScript string by appending "". Null is passed on as
	 * null.
	 */
	@Override
	public native void setValue(String value) /*-{
		if (value!=null) {
			value += "";
		}
		this.setValue(value);
	}-*/;
	
	@Override
	public HandlerRegistration addChangeValueHandler(QxChangeValueHandler handler) {
		return null;
	}
	
	@Override
	public HandlerRegistration addChangeInvalidMessageHandler(QxChangeInvalidMessageHandler handler) {
		return null;
	}
	
	@Override
	public HandlerRegistration addChangeRequiredHandler(QxChangeRequiredHandler handler) {
		return null;
	}
	
	@Override
	public HandlerRegistration addChangeValidHandler(QxChangeValidHandler handler) {
		return null;
	}
}
