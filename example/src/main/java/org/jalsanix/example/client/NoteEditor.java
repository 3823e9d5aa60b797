package org.jalsanix.example.client;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.EditorPart;

/**
 * Edits a note's text: typing makes it dirty ("*" before its tab's name), saving makes it clean.
 * The saved text is kept for the session only.
 */
public class NoteEditor extends EditorPart {

	/**
	 * Static and keyed by note name: shared by every editor, and lost with the session.
	 */
	private static final java.util.Map<String, String> saved = new java.util.HashMap<String, String>();

	private Text text;

	public void createPartControl(Composite parent) {
		parent.setLayout(new FillLayout());
		text = new Text(parent, SWT.MULTI | SWT.WRAP);
		String name = getEditorInput().getName();
		// A note never saved opens empty.
		text.setText(saved.containsKey(name) ? saved.get(name) : "");
		// Added after setText, so loading the saved text does not mark the editor dirty.
		text.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				setDirty(true);
			}
		});
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		// Stored under the name the editor was opened with, before the base save runs.
		saved.put(getEditorInput().getName(), text.getText());
		super.doSave(monitor);
	}
}
