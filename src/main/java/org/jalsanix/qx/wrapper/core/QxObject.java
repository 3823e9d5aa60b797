package org.jalsanix.qx.wrapper.core;

import java.util.HashSet;
import java.util.Set;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerManager;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.event.shared.HasHandlers;

import org.jalsanix.qx.wrapper.util.gwt.QxHelper;

/**
 * Wraps a qx.core.Object. The wrapper is associated with its native object, so that
 * QxHelper.getAssociatedObject finds it again from the native side.
 *
 * Events: an add...Handler method attaches one native listener per event type (the first time
 * shouldAttachNativeListener is asked for that type) and registers the handler through
 * doAddHandler; the native listener turns each qooxdoo event into a GwtEvent and hands it to
 * fireEvent, which dispatches it to the handlers registered for its type.
 */
public class QxObject implements IQxObject, HasHandlers {

	/**
	 * Fixed at construction; every JSNI body in the subclasses reaches the native object through
	 * getNativeObject.
	 */
	private final JavaScriptObject nativeObject;

	/**
	 * Stays null until the first handler is added.
	 */
	private HandlerManager handlerManager;

	/**
	 * Event types that already have a native listener; it only grows.
	 */
	private final Set<GwtEvent.Type<?>> attachedTypes = new HashSet<GwtEvent.Type<?>>();

	public QxObject(JavaScriptObject nativeObject) {
		this.nativeObject = nativeObject;
		// Associating the wrapper here lets native callbacks find this wrapper again through
		// QxHelper.getAssociatedObject.
		QxHelper.setAssociatedObject(nativeObject, this);
	}

	@Override
	public JavaScriptObject getNativeObject() {
		return nativeObject;
	}

	@Override
	public JavaScriptObject getNative() {
		return nativeObject;
	}

	/**
	 * True only the first time it is asked for a type, so each native event gets one listener
	 * however many handlers are added.
	 */
	protected boolean shouldAttachNativeListener(EventHandler handler, GwtEvent.Type<?> type) {
		// Set.add returns false for a type that is already present. The handler argument plays no
		// part in the decision.
		return attachedTypes.add(type);
	}

	protected <H extends EventHandler> HandlerRegistration doAddHandler(H handler, GwtEvent.Type<H> type) {
		// Created on the first handler, so an object with no handlers carries no manager.
		if (handlerManager == null) {
			handlerManager = new HandlerManager(this);
		}
		return handlerManager.addHandler(type, handler);
	}

	@Override
	public void fireEvent(GwtEvent<?> event) {
		// An event fired before any handler has been added is dropped.
		if (handlerManager != null) {
			handlerManager.fireEvent(event);
		}
	}

	/**
	 * Told of each native listener the wrapper attaches. Nothing needs the ids: a native listener
	 * stays for the native object's life, and qooxdoo removes them when it is disposed.
	 */
	protected void registerNativeListener(String eventName, Object listenerId) {
	}
}
