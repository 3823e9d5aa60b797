package org.eclipse.swt.events;

import java.util.EventObject;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Widget;

/**
 * Base of the events handed to typed listeners; made from the untyped Event that was sent.
 */
public class TypedEvent extends EventObject {

	public Display display;

	public Widget widget;

	public int time;

	public Object data;

	public TypedEvent(Event e) {
		// The widget becomes the EventObject source, so a null widget makes EventObject throw
		// IllegalArgumentException.
		super(e.widget);
		display = e.display;
		widget = e.widget;
		time = e.time;
		data = e.data;
	}
}
