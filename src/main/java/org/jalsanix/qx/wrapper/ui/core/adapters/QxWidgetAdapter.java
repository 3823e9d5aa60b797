package org.jalsanix.qx.wrapper.ui.core.adapters;

import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerManager;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.event.shared.HasHandlers;

import org.jalsanix.qx.wrapper.ui.core.QxWidget;

/**
 * Base of the adapters that give a widget one of GWT's event interfaces (such as HasValue): the
 * adapter is the source of the GWT events, and keeps their handlers apart from the widget's.
 *
 * @param <W> the type of the widget
 */
public class QxWidgetAdapter<W extends QxWidget> implements HasHandlers {

	private final W widget;

	private HandlerManager handlerManager;

	public QxWidgetAdapter(W widget) {
		this.widget = widget;
	}

	public W getWidget() {
		return widget;
	}

	protected <H extends EventHandler> HandlerRegistration doAddHandler(H handler, GwtEvent.Type<H> type) {
		// The manager is made only when the first handler is added, so an adapter with no handlers
		// holds none.
		if (handlerManager == null) {
			// The adapter, not the widget, is passed as the source, so handlers here see the
			// adapter as the event's source.
			handlerManager = new HandlerManager(this);
		}
		return handlerManager.addHandler(type, handler);
	}

	@Override
	public void fireEvent(GwtEvent<?> event) {
		// Events fired before any handler is added are dropped.
		if (handlerManager != null) {
			handlerManager.fireEvent(event);
		}
	}
}
