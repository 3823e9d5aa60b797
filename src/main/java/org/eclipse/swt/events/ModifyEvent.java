package org.eclipse.swt.events;

import org.eclipse.swt.widgets.Event;

/**
 * A change of the text of a widget.
 */
public class ModifyEvent extends TypedEvent {

	public ModifyEvent(Event e) {
		// Only the base fields are copied; a modify event adds none.
		super(e);
	}
}
