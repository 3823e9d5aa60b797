package org.eclipse.swt.widgets;

import org.eclipse.swt.graphics.GC;

/**
 * An untyped event. Widget.sendEvent fills in type, widget, display and time; the other fields are
 * set by the sender where they apply: x and y relative to the widget (mouse events), button (1
 * left, 2 middle, 3 right), count (clicks), keyCode and character (key events), stateMask (the
 * SWT.ALT, SWT.SHIFT, SWT.CTRL and SWT.BUTTON1 bits), item (the item concerned). A listener sets
 * doit to false to veto what the event announces, where the sender allows it. A paint event
 * (SWT.Paint) carries the gc to draw with and the area to paint (x, y, width, height).
 */
public class Event {

	public Display display;

	public Widget widget;

	public int type;

	public int detail;

	public Widget item;

	public int index;

	public int x;

	public int y;

	public int width;

	public int height;

	public int count;

	public int time;

	public int button;

	public char character;

	public int keyCode;

	public int stateMask;

	public String text;

	/**
	 * True unless a listener sets it to false; a sender that allows a veto reads it after the
	 * listeners ran, as Control.sendMouseEvent does.
	 */
	public boolean doit = true;

	public Object data;

	public GC gc;
}
