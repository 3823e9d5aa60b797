package org.eclipse.swt.custom;

/**
 * The layout data a SashForm puts on its children: the child's share of the room.
 */
class SashFormData {

	/** The weight, in 1/65536 of the weights set together; a child that got none has 1/5. */
	long weight = (1 << 16) / 5;
}
