package org.eclipse.ui;

/**
 * Ids of the part properties that IPropertyListeners hear.
 */
public interface IWorkbenchPartConstants {

	/**
	 * The dirty state of an editor changed (IEditorPart.isDirty).
	 */
	public static final int PROP_DIRTY = 0x101;
}
