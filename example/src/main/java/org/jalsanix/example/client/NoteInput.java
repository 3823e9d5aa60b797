/*
 * Names a note for NoteEditor, which also keys its saved text by this name.
 */
package org.jalsanix.example.client;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;

/**
 * A note, by its name: the input of a NoteEditor.
 */
public class NoteInput implements IEditorInput {

	private final String name;

	public NoteInput(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	/**
	 * Inputs with equal names are equal and share a hash code.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof NoteInput && ((NoteInput) o).name.equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}
}
