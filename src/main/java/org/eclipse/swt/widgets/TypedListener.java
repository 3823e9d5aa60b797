package org.eclipse.swt.widgets;

import java.util.EventListener;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Adds a typed listener to a widget as an untyped one: an addXxxListener method adds one
 * TypedListener under each of the event types of the listener interface (SWT.Selection and
 * SWT.DefaultSelection for a SelectionListener), and removeXxxListener calls
 * Widget.removeListener(type, listener) for each. handleEvent turns the Event into the typed event,
 * calls the listener's method and copies doit back.
 */
public class TypedListener implements Listener {

	protected EventListener eventListener;

	public TypedListener(EventListener listener) {
		// Held as the bare interface; handleEvent casts per event type, so the listener must
		// implement the interface of every type it is added under, or a ClassCastException is
		// thrown.
		eventListener = listener;
	}

	public EventListener getEventListener() {
		return eventListener;
	}

	public void handleEvent(Event e) {
		switch (e.type) {
		case SWT.Selection: {
			SelectionEvent event = new SelectionEvent(e);
			((SelectionListener) eventListener).widgetSelected(event);
			// Copying doit back lets a selection listener veto by setting it to false.
			e.doit = event.doit;
			break;
		}
		case SWT.DefaultSelection: {
			SelectionEvent event = new SelectionEvent(e);
			((SelectionListener) eventListener).widgetDefaultSelected(event);
			e.doit = event.doit;
			break;
		}
		case SWT.Modify:
			((ModifyListener) eventListener).modifyText(new ModifyEvent(e));
			break;
		case SWT.Paint:
			((PaintListener) eventListener).paintControl(new PaintEvent(e));
			break;
		default:
			// Event types this class does not map are ignored.
			break;
		}
	}
}
