package org.eclipse.swt.widgets;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.adpater.IWidgetAdapter;
import org.eclipse.swt.widgets.adpater.WidgetAdpaterManager;

/**
 * Base of the SWT widgets. A widget keeps SWT's state; what shows it is its adapter, which
 * WidgetAdpaterManager.SINGLETON makes for it with the AdapterFactory that SWTApp installs (the
 * factory picks the adapter class by instanceof).
 * <ul>
 * <li>Handle: a constructor sets its fields (parent, style), then calls createWidget(), which gets
 * the adapter and runs its createHandle(), createBorder() and hookEvents(). Control's constructor
 * does so and then adds the control to its parent (Composite.addChild, which hands the native
 * widget to the parent adapter's addChild); Shell, a top-level window, is not added. Item does not:
 * an Item subclass sets its parent field, calls createWidget() and then has the parent's adapter
 * create the item (createItem). Fields initialised in a subclass are not yet set while
 * createWidget() runs.</li>
 * <li>getAdapter() returns the adapter, made once; subclasses narrow its type (Control:
 * IControlAdapter, Scrollable, Composite, Canvas, Decorations, Shell, Item: IItemAdapter) and push
 * each change of state to it (setBounds, setVisible, setText...).</li>
 * <li>Events: addListener keeps untyped Listeners per event type. The adapters call back
 * sendEvent(type) or sendEvent(type, event) (and Control.sendMouseEvent), which fills in type,
 * widget, display and time and calls the listeners of that type in the order they were added;
 * hooks(type) tells whether any is there. A typed listener (SelectionListener) is added as a
 * TypedListener under each of its types and removed with removeListener(type, EventListener).</li>
 * <li>dispose() sends SWT.Dispose, then releaseWidget() (Composite disposes its children, Control
 * leaves its parent, Shell its display) and the adapter's dispose(); the widget is then
 * disposed.</li>
 * </ul>
 */
public abstract class Widget {

	int style;

	Display display;

	Object data;

	boolean disposed;

	IWidgetAdapter adapter;

	private Map<Integer, List<Listener>> listeners;

	/**
	 * The widget gets the parent's display, or the default display when parent is null.
	 */
	public Widget(Widget parent, int style) {
		this.style = style;
		// With no parent the widget takes Display.getDefault().
		display = parent != null ? parent.display : Display.getDefault();
	}

	/**
	 * Creates the native widget through the adapter and hooks its events.
	 */
	protected void createWidget() {
		IWidgetAdapter adapter = getAdapter();
		if (adapter == null) {
			// Without a factory there is no adapter and nothing can be shown, so construction
			// fails at once.
			throw new IllegalStateException("no adapter for " + this + ": start the program from an SWTApp");
		}
		adapter.createHandle();
		adapter.createBorder();
		adapter.hookEvents();
	}

	/**
	 * The adapter of this widget, made by the installed factory on first use; null when no factory
	 * gives one.
	 */
	public IWidgetAdapter getAdapter() {
		if (adapter == null) {
			// A null result is not kept, so the factory is asked again on the next call.
			adapter = (IWidgetAdapter) WidgetAdpaterManager.SINGLETON.getAdapter(this);
		}
		return adapter;
	}

	public int getStyle() {
		return style;
	}

	public Display getDisplay() {
		return display;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public boolean isDisposed() {
		return disposed;
	}

	public void addListener(int eventType, Listener listener) {
		if (listener == null) {
			throw new IllegalArgumentException("listener is null");
		}
		if (listeners == null) {
			// The map and each list are made on the first add, so a widget without listeners holds
			// none.
			listeners = new HashMap<Integer, List<Listener>>();
		}
		List<Listener> list = listeners.get(eventType);
		if (list == null) {
			list = new ArrayList<Listener>();
			listeners.put(eventType, list);
		}
		// The same listener added twice is called twice per event.
		list.add(listener);
	}

	public void removeListener(int eventType, Listener listener) {
		List<Listener> list = listeners == null ? null : listeners.get(eventType);
		if (list != null) {
			// Removes the first equal entry only; a TypedListener is found by this overload only
			// when it is the same object.
			list.remove(listener);
		}
	}

	/**
	 * Removes the TypedListeners of eventType that wrap listener.
	 */
	protected void removeListener(int eventType, EventListener listener) {
		List<Listener> list = listeners == null ? null : listeners.get(eventType);
		if (list == null) {
			return;
		}
		// Iterates a copy so entries can be removed meanwhile; every wrapper of the listener goes,
		// matched by identity.
		for (Listener l : new ArrayList<Listener>(list)) {
			if (l instanceof TypedListener && ((TypedListener) l).getEventListener() == listener) {
				list.remove(l);
			}
		}
	}

	/**
	 * Whether a listener of the event type is added.
	 */
	public boolean hooks(int eventType) {
		List<Listener> list = listeners == null ? null : listeners.get(eventType);
		// An emptied list counts as not hooked.
		return list != null && !list.isEmpty();
	}

	/**
	 * Sends the event to the listeners as sendEvent does; a null event is made.
	 */
	public void notifyListeners(int eventType, Event event) {
		sendEvent(eventType, event);
	}

	public void sendEvent(int eventType) {
		sendEvent(eventType, new Event());
	}

	/**
	 * Fills in the event's type, and its widget, display and time unless set, and calls the
	 * listeners of the type in the order they were added; a listener added or removed meanwhile
	 * takes effect from the next event. A disposed widget sends nothing.
	 */
	public void sendEvent(int eventType, Event event) {
		if (event == null) {
			event = new Event();
		}
		event.type = eventType;
		// A widget set by the caller stays, so a forwarded event keeps its source.
		if (event.widget == null) {
			event.widget = this;
		}
		if (event.display == null) {
			event.display = display;
		}
		// 0 means unset; the time is the wall clock in milliseconds, cut to int.
		if (event.time == 0) {
			event.time = (int) System.currentTimeMillis();
		}
		List<Listener> list = listeners == null ? null : listeners.get(eventType);
		if (list == null) {
			return;
		}
		// The copy lets a listener add or remove listeners without breaking the loop.
		for (Listener listener : new ArrayList<Listener>(list)) {
			listener.handleEvent(event);
		}
	}

	/**
	 * Sends SWT.Dispose, releases the widget and disposes its adapter; a second call does nothing.
	 */
	public void dispose() {
		if (disposed) {
			return;
		}
		// Listeners see SWT.Dispose while the widget and its children are still whole.
		sendEvent(SWT.Dispose);
		releaseWidget();
		if (adapter != null) {
			adapter.dispose();
		}
		// Set only after the release and the adapter's disposal have run.
		disposed = true;
		// With the listeners dropped, a later sendEvent fills in the event and returns.
		listeners = null;
	}

	/**
	 * Hook of dispose(), run after SWT.Dispose and before the adapter is disposed: subclasses free
	 * what they hold (children, their place in the parent).
	 */
	protected void releaseWidget() {
	}
}
