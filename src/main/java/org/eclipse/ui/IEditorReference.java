package org.eclipse.ui;

/**
 * Refers to an open editor.
 */
public interface IEditorReference {

	public IEditorPart getEditor(boolean restore);

	public IEditorInput getEditorInput();
}
