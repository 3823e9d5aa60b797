/*
 * Wraps a native qooxdoo qx.ui.form.SelectBox on top of the shared select-box wrapper, adding
 * single selection of list items and selection by model value. Item selection calls pass this
 * wrapper to MQxSingleSelectionHandling and model calls to MQxModelSelection, while the appearance
 * accessors only call the superclass. The change-selection listener is attached in JSNI and the
 * change-model-selection listener through MQxModelSelection, each only when
 * shouldAttachNativeListener allows, with the handler registered through doAddHandler either way.
 */
package org.jalsanix.qx.wrapper.ui.form;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeModelSelectionEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeModelSelectionHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionHandler;
import org.jalsanix.qx.wrapper.ui.core.IMQxSingleSelectionHandling;
import org.jalsanix.qx.wrapper.ui.core.IQxSingleSelection;
import org.jalsanix.qx.wrapper.ui.core.MQxSingleSelectionHandling;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

public class QxFormSelectBox<I extends QxWidget> extends QxAbstractSelectBox<I>
		implements IQxSingleSelection<QxFormListItem>, IQxModelSelection, IMQxSingleSelectionHandling<QxFormListItem>,
		IMQxModelSelection {

	static {
		GWT.create(JsResources.class);
	}

	@QxJsResource(jsResourceFiles = "qx.ui.form.SelectBox")
	private static class JsResources extends QxJsResourceBuilder {
	}

	/**
	 * Only a no-argument constructor exists, so every instance wraps a newly created native select
	 * box.
	 */
	public QxFormSelectBox() {
		super(createNativeObject());
	}

	private static native JavaScriptObject createNativeObject()/*-{
	   return new $wnd.qx.ui.form.SelectBox();
	}-*/;

	/**
	 * The appearance overrides call straight through to the superclass without changing its
	 * behaviour.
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
	public QxArray<Object> getModelSelection() {
		return MQxModelSelection.getModelSelection(this);
	}

	@Override
	public QxArray<QxFormListItem> getSelectables() {
		return MQxSingleSelectionHandling.getSelectables(this);
	}

	@Override
	public QxArray<QxFormListItem> getSelection() {
		return MQxSingleSelectionHandling.getSelection(this);
	}

	@Override
	public boolean isSelected(QxFormListItem item) {
		return MQxSingleSelectionHandling.isSelected(this, item);
	}

	@Override
	public boolean isSelectionEmpty() {
		return MQxSingleSelectionHandling.isSelectionEmpty(this);
	}

	@Override
	public void resetSelection() {
		MQxSingleSelectionHandling.resetSelection(this);
	}

	@Override
	public void setModelSelection(Object... selection) {
		MQxModelSelection.setModelSelection(this, selection);
	}

	@Override
	public void setSelection(QxFormListItem... items) {
		MQxSingleSelectionHandling.setSelection(this, items);
	}

	@Override
	public HandlerRegistration addChangeModelSelectionHandler(QxChangeModelSelectionHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeModelSelectionEvent.TYPE)) {
			MQxModelSelection.addChangeModelSelectionListener(this);
		}
		return doAddHandler(handler, QxChangeModelSelectionEvent.TYPE);
	}

	@Override
	public HandlerRegistration addChangeSelectionHandler(QxChangeSelectionHandler<QxFormListItem> handler) {
		// The generic event's type comes from _getType() parameterized with QxFormListItem, and
		// the same object is used for the attach check and the registration.
		GwtEvent.Type<QxChangeSelectionHandler<QxFormListItem>> type = QxChangeSelectionEvent._getType();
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

}
