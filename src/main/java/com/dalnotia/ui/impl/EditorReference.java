/*
 * Wraps one editor part: getEditor returns it whatever the restore flag says, and getEditorInput
 * asks that part for its input.
 */
package com.dalnotia.ui.impl;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;

/**
 * Title:代表一个编辑器参考对象
 * 
 */

public class EditorReference implements IEditorReference {
	private IEditorPart part;

	public EditorReference(IEditorPart part) {
		this.part = part;
	}

	public IEditorPart getEditor(boolean restore) {
		return part;
	}

	public IEditorInput getEditorInput() {
		return part.getEditorInput();
	}
}
