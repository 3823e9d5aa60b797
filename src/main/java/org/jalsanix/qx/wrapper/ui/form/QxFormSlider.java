/*
 * Wraps a native qooxdoo qx.ui.form.Slider as a widget with a numeric value, range, step sizes,
 * knob factor and orientation, plus the form properties required, valid and invalid message.
 * Numeric properties and slide commands are JSNI passthroughs, form properties are delegated to
 * MQxForm with this wrapper, and orientation is converted between the Java enum and the lower-case
 * strings the native side uses. Change handlers share one pattern: attach a native listener that
 * re-fires events through fireEvent only when shouldAttachNativeListener allows, then always
 * register with doAddHandler.
 */
package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeInvalidMessageEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeInvalidMessageHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeRequiredEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeRequiredHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValidEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValidHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueDoubleEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueDoubleHandler;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

public class QxFormSlider extends QxWidget
		implements IQxForm, IQxNumberForm, IQxRange, IMQxForm {

	static {
		GWT.create(JsResources.class);
	}

	/**
	 * Each constant travels to the native side as its name in lower case, so HORIZONTAL becomes
	 * horizontal and VERTICAL becomes vertical; any constant added here must match a native
	 * orientation string in that form, or getOrientation cannot map back to it.
	 */
	public enum Orientation {
		HORIZONTAL, VERTICAL
	}

	@QxJsResource(jsResourceFiles = "qx.ui.form.Slider")
	private static class JsResources extends QxJsResourceBuilder {
	}

	/**
	 * Wraps an existing native object; nothing checks that it is a qx.ui.form.Slider.
	 */
	public QxFormSlider(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	/**
	 * Calls the native constructor with no argument, so its own default orientation applies.
	 */
	public QxFormSlider() {
		super(createNativeObject());
	}

	/**
	 * The enum name is lower-cased before the native call, for example VERTICAL becomes vertical;
	 * a null orientation throws NullPointerException before any native object is created.
	 */
	public QxFormSlider(Orientation orientation) {
		super(createNativeObject(orientation.name().toLowerCase()));
	}

	private static native JavaScriptObject createNativeObject()/*-{
		return new $wnd.qx.ui.form.Slider();
	}-*/;

	private static native JavaScriptObject createNativeObject(String orientation)/*-{
		return new $wnd.qx.ui.form.Slider(orientation);
	}-*/;

	/**
	 * The appearance and focusable overrides call the QxWidget implementations unchanged.
	 */
	@Override
	public void setAppearance(String appearance) {
		super.setAppearance(appearance);
	}

	@Override
	public String getAppearance() {
		return super.getAppearance();
	}

	@Override
	public void resetAppearance() {
		super.resetAppearance();
	}

	@Override
	public void setFocusable(boolean focusable) {
		super.setFocusable(focusable);
	}

	@Override
	public boolean getFocusable() {
		return super.getFocusable();
	}

	@Override
	public void resetFocusable() {
		super.resetFocusable();
	}

	@Override
	public void toggleFocusable() {
		super.toggleFocusable();
	}

	@Override
	public boolean isFocusable() {
		return super.isFocusable();
	}

	@Override
	public void setInvalidMessage(String message) {
		MQxForm.setInvalidMessage(this, message);
	}

	@Override
	public String getInvalidMessage() {
		return MQxForm.getInvalidMessage(this);
	}

	@Override
	public void resetInvalidMessage() {
		MQxForm.resetInvalidMessage(this);
	}

	/**
	 * The knob factor uses boxed Double, unlike the double range and step accessors, so null can
	 * be passed to setKnobFactor and come back from getKnobFactor.
	 */
	public native void setKnobFactor(Double knobFactor)/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setKnobFactor(knobFactor);
	}-*/;

	public native Double getKnobFactor()/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getKnobFactor();
	}-*/;

	public native void resetKnobFactor()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetKnobFactor();
	}-*/;

	/**
	 * Minimum, maximum, page step, single step and value are all double on the Java side, and this
	 * class does no clamping or checking of minimum against maximum.
	 */
	@Override
	public native void setMaximum(double maximum)/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setMaximum(maximum);
	}-*/;

	@Override
	public native double getMaximum()/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getMaximum();
	}-*/;

	public native void resetMaximum()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetMaximum();
	}-*/;

	@Override
	public native void setMinimum(double minimum)/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setMinimum(minimum);
	}-*/;

	@Override
	public native double getMinimum()/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getMinimum();
	}-*/;

	public native void resetMinimum()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetMinimum();
	}-*/;

	/**
	 * Lower-cases the enum name as the constructor does, so setOrientation(Orientation.HORIZONTAL)
	 * sends horizontal; a null argument throws NullPointerException.
	 */
	public void setOrientation(Orientation orientation) {
		native_setOrientation(orientation.name().toLowerCase());
	}

	private native void native_setOrientation(String orientation)/*-{
	   this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setOrientation(orientation);
	}-*/;

	/**
	 * Upper-cases the native string and looks it up by name, so vertical becomes VERTICAL; a
	 * string naming no constant makes valueOf throw IllegalArgumentException, and a null string
	 * throws NullPointerException.
	 */
	public Orientation getOrientation() {
		// the native side stores the orientation in lower case
		return Orientation.valueOf(native_getOrientation().toUpperCase());
	}

	private native String native_getOrientation()/*-{
	   return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getOrientation();
	}-*/;

	public native void resetOrientation()/*-{
	   this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetOrientation();
	}-*/;

	@Override
	public native void setPageStep(double pageStep)/*-{
	   this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setPageStep(pageStep);
	}-*/;

	@Override
	public native double getPageStep()/*-{
	   return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getPageStep();
	}-*/;

	public native void resetPageStep()/*-{
	   this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetPageStep();
	}-*/;

	/**
	 * Required, required invalid message and valid, like invalid message above, go to MQxForm with
	 * this wrapper rather than reaching the native object in this class.
	 */
	@Override
	public void setRequired(boolean required) {
		MQxForm.setRequired(this, required);
	}

	@Override
	public boolean getRequired() {
		return MQxForm.getRequired(this);
	}

	@Override
	public void resetRequired() {
		MQxForm.resetRequired(this);
	}

	@Override
	public void toggleRequired() {
		MQxForm.toggleRequired(this);
	}

	@Override
	public boolean isRequired() {
		return MQxForm.isRequired(this);
	}

	@Override
	public void setRequiredInvalidMessage(String requiredInvalidMessage) {
		MQxForm.setRequiredInvalidMessage(this, requiredInvalidMessage);
	}

	@Override
	public String getRequiredInvalidMessage() {
		return MQxForm.getRequiredInvalidMessage(this);
	}

	@Override
	public void resetRequiredInvalidMessage() {
		MQxForm.resetRequiredInvalidMessage(this);
	}

	@Override
	public native void setSingleStep(double singleStep)/*-{
	   this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setSingleStep(singleStep);
	}-*/;

	@Override
	public native double getSingleStep()/*-{
	   return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getSingleStep();
	}-*/;

	public native void resetSingleStep()/*-{
	   this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetSingleStep();
	}-*/;

	@Override
	public void setValid(boolean valid) {
		MQxForm.setValid(this, valid);
	}

	@Override
	public boolean getValid() {
		return MQxForm.getValid(this);
	}

	@Override
	public void resetValid() {
		MQxForm.resetValid(this);
	}

	@Override
	public void toggleValid() {
		MQxForm.toggleValid(this);
	}

	@Override
	public boolean isValid() {
		return MQxForm.isValid(this);
	}

	@Override
	public native void setValue(double value)/*-{
	   this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setValue(value);
	}-*/;

	@Override
	public native double getValue()/*-{
	   return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getValue();
	}-*/;

	@Override
	public native void resetValue()/*-{
	   this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetValue();
	}-*/;

	public native void slideBack()/*-{
	   this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().slideBack();
	}-*/;

	/**
	 * slideBy and slideTo take int, unlike setValue's double, so only whole offsets and positions
	 * can be requested through them; the other slide methods pass no argument and leave the
	 * distance to the native slider.
	 */
	public native void slideBy(int offset)/*-{
	   this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().slideBy(offset);
	}-*/;

	public native void slideForward()/*-{
	   this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().slideForward();
	}-*/;

	public native void slidePageBack()/*-{
	   this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().slidePageBack();
	}-*/;

	public native void slidePageForward()/*-{
	   this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().slidePageForward();
	}-*/;

	public native void slideTo(int position)/*-{
	   this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().slideTo(position);
	}-*/;

	public native void slideToBegin()/*-{
	   this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().slideToBegin();
	}-*/;

	public native void slideToEnd()/*-{
	   this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().slideToEnd();
	}-*/;

	/**
	 * Attaches the native changeInvalidMessage listener only if shouldAttachNativeListener returns
	 * true, then always registers the handler with doAddHandler and returns that registration;
	 * changeRequired, changeValid and changeValue below use the same sequence.
	 */
	@Override
	public HandlerRegistration addChangeInvalidMessageHandler(QxChangeInvalidMessageHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeInvalidMessageEvent.TYPE)) {
			native_addChangeInvalidMessageListener();
		}
		return doAddHandler(handler, QxChangeInvalidMessageEvent.TYPE);
	}

	/**
	 * The trailing this argument to addListener makes the callback run with the wrapper as its
	 * context, so the inner this can call fireEvent; each native event is wrapped by
	 * QxChangeInvalidMessageEvent._create before it is fired.
	 */
	private native void native_addChangeInvalidMessageListener()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener("changeInvalidMessage", function(e) {
			this
					.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeInvalidMessageEvent::_create(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		}, this);
	}-*/;

	@Override
	public HandlerRegistration addChangeRequiredHandler(QxChangeRequiredHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeRequiredEvent.TYPE)) {
			native_addChangeRequiredListener();
		}
		return doAddHandler(handler, QxChangeRequiredEvent.TYPE);
	}

	private native void native_addChangeRequiredListener()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener("changeRequired", function(e) {
			this
					.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeRequiredEvent::_create(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		}, this);
	}-*/;

	@Override
	public HandlerRegistration addChangeValidHandler(QxChangeValidHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeValidEvent.TYPE)) {
			native_addChangeValidListener();
		}
		return doAddHandler(handler, QxChangeValidEvent.TYPE);
	}

	private native void native_addChangeValidListener()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener("changeValid", function(e) {
			this
					.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValidEvent::_create(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		}, this);
	}-*/;

	/**
	 * Value changes are reported through QxChangeValueDoubleEvent, matching the double type used
	 * by getValue and setValue.
	 */
	@Override
	public HandlerRegistration addChangeValueHandler(QxChangeValueDoubleHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeValueDoubleEvent.TYPE)) {
			native_addChangeValueListener();
		}
		return doAddHandler(handler, QxChangeValueDoubleEvent.TYPE);
	}

	/**
	 * Listens for the native changeValue event and re-fires it on this wrapper as a
	 * QxChangeValueDoubleEvent.
	 */
	private native void native_addChangeValueListener()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener("changeValue", function(e) {
			this
					.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueDoubleEvent::_create(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		}, this);
	}-*/;
}
