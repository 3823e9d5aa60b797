package org.eclipse.swt.custom;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Sash;

/**
 * Lays its children out side by side (SWT.HORIZONTAL, the default) or one above the other
 * (SWT.VERTICAL) with a Sash between each two; the room is shared by the children's weights, and
 * dragging a sash moves the boundary between its two neighbours (live with SWT.SMOOTH, else on
 * release) and changes their weights.
 */
public class SashForm extends Composite {

	/** The width of the sashes. */
	public int SASH_WIDTH = 3;

	/** The smallest size a drag leaves a child. */
	static final int DRAG_MINIMUM = 20;

	int orientation;

	int sashStyle;

	List<Sash> sashes = new ArrayList<Sash>();

	Listener sashListener = new Listener() {
		public void handleEvent(Event event) {
			onDragSash(event);
		}
	};

	public SashForm(Composite parent, int style) {
		// Only SWT.BORDER reaches the Composite; orientation and SWT.SMOOTH are kept in fields
		// instead.
		super(parent, style & SWT.BORDER);
		orientation = (style & SWT.VERTICAL) != 0 ? SWT.VERTICAL : SWT.HORIZONTAL;
		// Sashes run across the form: a horizontal form gets vertical sashes. SWT.SMOOTH is passed
		// on to them.
		sashStyle = (orientation == SWT.VERTICAL ? SWT.HORIZONTAL : SWT.VERTICAL) | (style & SWT.SMOOTH);
		// super.setLayout, because this class's own setLayout ignores every layout.
		super.setLayout(new SashFormLayout());
	}

	/**
	 * SWT.HORIZONTAL or SWT.VERTICAL.
	 */
	public int getOrientation() {
		return orientation;
	}

	/**
	 * Does nothing: a SashForm places its children itself.
	 */
	@Override
	public void setLayout(Layout layout) {
	}

	/**
	 * The shares of the room of the children, in the order they were made; there must be one for
	 * each visible child that is not a sash, none negative.
	 */
	public void setWeights(int[] weights) {
		// getControls(false) counts hidden children too, so weights need one entry for every child
		// that is not a sash.
		Control[] controls = getControls(false);
		if (weights == null || weights.length != controls.length) {
			SWT.error(SWT.ERROR_INVALID_ARGUMENT);
		}
		// Summed in a long so that many large weights cannot overflow.
		long total = 0;
		for (int weight : weights) {
			if (weight < 0) {
				SWT.error(SWT.ERROR_INVALID_ARGUMENT);
			}
			total += weight;
		}
		if (total == 0) {
			SWT.error(SWT.ERROR_INVALID_ARGUMENT);
		}
		for (int i = 0; i < controls.length; i++) {
			// Stored as a share of the total in units of 1/65536: weights {1, 3} store 16384 and
			// 49152. The shift is done in long, so weights of 32768 or more do not overflow.
			data(controls[i]).weight = ((long) weights[i] << 16) / total;
		}
		layout(false);
	}

	/**
	 * The children that are not sashes (only the visible ones when onlyVisible).
	 */
	Control[] getControls(boolean onlyVisible) {
		List<Control> result = new ArrayList<Control>();
		for (Control child : getChildren()) {
			if (!(child instanceof Sash) && (!onlyVisible || child.getVisible())) {
				result.add(child);
			}
		}
		return result.toArray(new Control[result.size()]);
	}

	/**
	 * The SashFormData of the control, put in its layout data if it has none.
	 */
	static SashFormData data(Control control) {
		// Any other layout data is replaced by a fresh SashFormData with the default weight.
		Object data = control.getLayoutData();
		if (!(data instanceof SashFormData)) {
			data = new SashFormData();
			control.setLayoutData(data);
		}
		return (SashFormData) data;
	}

	/**
	 * Makes or disposes sashes until there is one between each two of the controls.
	 */
	Sash[] sashes(int count) {
		// Sashes are reused by position; only the surplus at the end is disposed.
		while (sashes.size() < count) {
			Sash sash = new Sash(this, sashStyle);
			// Every sash reports to the one shared listener, which finds the sash by its place in
			// the list.
			sash.addListener(SWT.Selection, sashListener);
			sashes.add(sash);
		}
		while (sashes.size() > count) {
			sashes.remove(sashes.size() - 1).dispose();
		}
		return sashes.toArray(new Sash[count]);
	}

	/**
	 * Moves the boundary between the two neighbours of the dragged sash, each keeping at least
	 * DRAG_MINIMUM (the event's position is corrected to it; with no room the drag is refused); on
	 * a drop (detail other than SWT.DRAG) the neighbours and the sash take their new bounds and the
	 * neighbours' weights follow their new sizes.
	 */
	void onDragSash(Event event) {
		// The sash's index is also the index of its first neighbour among the visible controls.
		int index = sashes.indexOf(event.widget);
		Control[] controls = getControls(true);
		// A sash not in the list, or one without a second neighbour, is ignored.
		if (index < 0 || index + 1 >= controls.length) {
			return;
		}
		Control c1 = controls[index], c2 = controls[index + 1];
		Rectangle b1 = c1.getBounds(), b2 = c2.getBounds();
		Rectangle sash = ((Sash) event.widget).getBounds();
		boolean horizontal = orientation == SWT.HORIZONTAL;
		int start = horizontal ? b1.x : b1.y;
		int end = horizontal ? b2.x + b2.width : b2.y + b2.height;
		int size = horizontal ? sash.width : sash.height;
		int position = horizontal ? event.x : event.y;
		// The sash stays DRAG_MINIMUM away from both outer edges: start 0, end 200 and sash 3
		// allow 20 to 177.
		int min = start + DRAG_MINIMUM, max = end - size - DRAG_MINIMUM;
		// There is no room for both minimums, so the drag is vetoed.
		if (max < min) {
			event.doit = false;
			return;
		}
		// Clamped and written back to the event, so the sash is shown where the neighbours will
		// end.
		position = Math.max(min, Math.min(position, max));
		if (horizontal) {
			event.x = position;
			b1.width = position - start;
			b2.x = position + size;
			b2.width = end - b2.x;
		} else {
			event.y = position;
			b1.height = position - start;
			b2.y = position + size;
			b2.height = end - b2.y;
		}
		// During the drag only the event is corrected; bounds and weights change on the final
		// event.
		if (event.detail == SWT.DRAG) {
			return;
		}
		// The neighbours and the sash take their bounds; the sash takes the corrected event
		// rectangle.
		c1.setBounds(b1);
		((Sash) event.widget).setBounds(event.x, event.y, event.width, event.height);
		c2.setBounds(b2);
		SashFormData d1 = data(c1), d2 = data(c2);
		// The pair's combined weight is split by the new sizes, so other children keep theirs:
		// weight 26214 with sizes 60 and 140 gives 7864 and 18350.
		long weight = d1.weight + d2.weight;
		int s1 = horizontal ? b1.width : b1.height, s2 = horizontal ? b2.width : b2.height;
		// When both sizes are 0 the weights stay as they were, which avoids dividing by zero.
		if (s1 + s2 > 0) {
			d1.weight = weight * s1 / (s1 + s2);
			// The second gets the remainder, so the pair's sum is kept exactly.
			d2.weight = weight - d1.weight;
		}
	}
}
