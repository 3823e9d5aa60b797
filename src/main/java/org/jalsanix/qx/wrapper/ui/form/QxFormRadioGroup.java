/*
 * Wraps a native qooxdoo qx.ui.form.RadioGroup so Java code can group radio items, read and change
 * which one is selected, and listen for its change events. Each call either runs JSNI that
 * forwards to the same-named method on the object returned by getNativeObject, or passes this
 * wrapper to a static helper (MQxForm, MQxModelSelection or MQxSingleSelectionHandling). Items
 * added or removed here reach the native group as their native objects. For events, a native
 * listener that re-fires the qooxdoo event as a GWT event through fireEvent is attached only when
 * shouldAttachNativeListener allows it, and the handler itself is registered through doAddHandler.
 */
package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.core.QxObject;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeEnabledEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeEnabledHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeInvalidMessageEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeInvalidMessageHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeModelSelectionEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeModelSelectionHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeRequiredEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeRequiredHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValidEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValidHandler;
import org.jalsanix.qx.wrapper.ui.core.IMQxSingleSelectionHandling;
import org.jalsanix.qx.wrapper.ui.core.IQxSingleSelection;
import org.jalsanix.qx.wrapper.ui.core.MQxSingleSelectionHandling;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

public class QxFormRadioGroup extends QxObject implements IQxSingleSelection<IQxRadioItem>, IQxForm,
		IQxModelSelection, IMQxForm, IMQxSingleSelectionHandling<IQxRadioItem>, IMQxModelSelection {

	static {
		// A static initializer runs before any constructor, so this GWT.create call on the
		// annotated resource class happens before createNativeObject first touches
		// $wnd.qx.ui.form.RadioGroup; the returned instance is not kept.
		GWT.create(JsResources.class);
	}

	/**
	 * The annotation names the qooxdoo class this wrapper relies on; the nested class has no
	 * members of its own and is referenced only by the GWT.create call above.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.form.RadioGroup")
	private static class JsResources extends QxJsResourceBuilder {
	}

	/**
	 * Creates a fresh native group, then adds the given items in argument order. With no arguments
	 * the array is empty and the group starts empty; a null array makes the for-each loop in add
	 * throw NullPointerException.
	 */
	public QxFormRadioGroup(IQxRadioItem... items) {
		super(createNativeObject());
		add(items);
	}

	/**
	 * Wraps an existing native object without creating one or adding items; nothing here checks
	 * that it is a qx.ui.form.RadioGroup.
	 */
	public QxFormRadioGroup(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	private static native JavaScriptObject createNativeObject()/*-{
		return new $wnd.qx.ui.form.RadioGroup();
	}-*/;

	/**
	 * Like the wrap and enabled groups, set, get, reset, toggle and is each call the native
	 * accessor of the same name; nothing is cached in Java, so every read reflects the current
	 * native value.
	 */
	public native void setAllowEmptySelection(boolean allowEmptySelection)/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setAllowEmptySelection(allowEmptySelection);
	}-*/;

	public native boolean getAllowEmptySelection()/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getAllowEmptySelection();
	}-*/;

	public native void resetAllowEmptySelection()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetAllowEmptySelection();
	}-*/;

	public native void toggleAllowEmptySelection()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().toggleAllowEmptySelection();
	}-*/;

	public native boolean isAllowEmptySelection()/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isAllowEmptySelection();
	}-*/;

	@Override
	public native void setEnabled(boolean enabled)/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setEnabled(enabled);
	}-*/;

	@Override
	public native boolean getEnabled()/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getEnabled();
	}-*/;

	public native void resetEnabled()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetEnabled();
	}-*/;

	public native void toggleEnabled()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().toggleEnabled();
	}-*/;

	public native boolean isEnabled()/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isEnabled();
	}-*/;

	/**
	 * From here through isValid, each form property goes to the static MQxForm helper with this
	 * wrapper as the first argument instead of being written as JSNI here.
	 */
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

	public native void setWrap(boolean wrap)/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setWrap(wrap);
	}-*/;

	public native boolean getWrap()/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getWrap();
	}-*/;

	public native void resetWrap()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetWrap();
	}-*/;

	public native void toggleWrap()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().toggleWrap();
	}-*/;

	public native boolean isWrap()/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isWrap();
	}-*/;

	/**
	 * Adds items one at a time in array order. The call add(i) with a single IQxRadioItem resolves
	 * to the private fixed-arity overload, because Java tries non-varargs matches first, so the
	 * loop does not call itself. Null elements are not filtered out.
	 */
	public void add(IQxRadioItem... items) {
		for (IQxRadioItem i : items) {
			add(i);
		}
	}

	/**
	 * Gives the native group the item's native object, unwrapped through QxObject.getNativeObject,
	 * so the call assumes the item is a QxObject subclass even though the parameter type is an
	 * interface.
	 */
	private native void add(IQxRadioItem item)/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().add(item.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()());
	}-*/;

	/**
	 * Returns whatever array the native getChildren produces, typed as QxArray; this class creates
	 * no wrappers or copies for the entries, and getItems below does the same with the native
	 * getItems.
	 */
	public QxArray<IQxRadioItem> getChildren() {
		return native_getChildren();
	}

	private native QxArray<IQxRadioItem> native_getChildren()/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getChildren();
	}-*/;

	public QxArray<IQxRadioItem> getItems() {
		return native_getItems();
	}

	private native QxArray<IQxRadioItem> native_getItems()/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getItems();
	}-*/;

	/**
	 * Selection reads and writes from here on go to MQxModelSelection for model values and to
	 * MQxSingleSelectionHandling for items, always passing this wrapper, which implements the
	 * matching IM interfaces.
	 */
	@Override
	public QxArray<Object> getModelSelection() {
		return MQxModelSelection.getModelSelection(this);
	}

	@Override
	public QxArray<IQxRadioItem> getSelectables() {
		return MQxSingleSelectionHandling.getSelectables(this);
	}

	@Override
	public QxArray<IQxRadioItem> getSelection() {
		return MQxSingleSelectionHandling.getSelection(this);
	}

	@Override
	public boolean isSelected(IQxRadioItem item) {
		return MQxSingleSelectionHandling.isSelected(this, item);
	}

	@Override
	public boolean isSelectionEmpty() {
		return MQxSingleSelectionHandling.isSelectionEmpty(this);
	}

	/**
	 * Removes by native object, mirroring add, so the same QxObject assumption applies to the
	 * item.
	 */
	public native void remove(IQxRadioItem item)/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().remove(item.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()());
	}-*/;

	@Override
	public void resetSelection() {
		MQxSingleSelectionHandling.resetSelection(this);
	}

	public native void selectNext()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().selectNext();
	}-*/;

	public native void selectPrevious()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().selectPrevious();
	}-*/;

	@Override
	public void setModelSelection(Object... selection) {
		MQxModelSelection.setModelSelection(this, selection);
	}

	@Override
	public void setSelection(IQxRadioItem... items) {
		MQxSingleSelectionHandling.setSelection(this, items);
	}

	/**
	 * Attaches the native changeEnabled listener only when shouldAttachNativeListener returns
	 * true, then registers the handler through doAddHandler in every case and returns that
	 * registration; each add handler method below follows the same two steps.
	 */
	@Override
	public HandlerRegistration addChangeEnabledHandler(QxChangeEnabledHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeEnabledEvent.TYPE)) {
			native_addChangeEnabledListener();
		}
		return doAddHandler(handler, QxChangeEnabledEvent.TYPE);
	}

	/**
	 * The trailing this argument to addListener sets the callback's context to the Java wrapper,
	 * so the inner this can call fireEvent; each native event is converted by
	 * QxChangeEnabledEvent._create before firing. Each call adds a new listener function.
	 */
	private native void native_addChangeEnabledListener()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener("changeEnabled", function(e) {
			this
					.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeEnabledEvent::_create(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		}, this);
	}-*/;

	@Override
	public HandlerRegistration addChangeInvalidMessageHandler(QxChangeInvalidMessageHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeInvalidMessageEvent.TYPE)) {
			native_addChangeInvalidMessageListener();
		}
		return doAddHandler(handler, QxChangeInvalidMessageEvent.TYPE);
	}

	private native void native_addChangeInvalidMessageListener()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener("changeInvalidMessage", function(e) {
			this
					.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeInvalidMessageEvent::_create(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		}, this);
	}-*/;

	/**
	 * Unlike the other events, the native model-selection listener is attached by
	 * MQxModelSelection rather than by JSNI in this class.
	 */
	@Override
	public HandlerRegistration addChangeModelSelectionHandler(QxChangeModelSelectionHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeModelSelectionEvent.TYPE)) {
			MQxModelSelection.addChangeModelSelectionListener(this);
		}
		return doAddHandler(handler, QxChangeModelSelectionEvent.TYPE);
	}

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
	public HandlerRegistration addChangeSelectionHandler(QxChangeSelectionHandler<IQxRadioItem> handler) {
		// QxChangeSelectionEvent is generic, so its type comes from _getType() parameterized with
		// IQxRadioItem instead of a static TYPE field; the same local is used for both the attach
		// check and the registration.
		GwtEvent.Type<QxChangeSelectionHandler<IQxRadioItem>> type = QxChangeSelectionEvent._getType();
		if (shouldAttachNativeListener(handler, type)) {
			native_addChangeSelectionListener();
		}
		return doAddHandler(handler, type);
	}

	private native void native_addChangeSelectionListener()/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener("changeSelection", function(e) {
			this
					.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionEvent::_create(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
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

}
