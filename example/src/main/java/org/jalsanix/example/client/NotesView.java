/*
 * Lists three fixed notes above an Open button in one column, with the list taking all spare
 * space. Both widgets send their selections to one listener, which opens the chosen note in the
 * example editor.
 */
package org.jalsanix.example.client;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.List;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

/**
 * The notes: double-clicking one, or selecting it and pressing Open, opens it in an editor.
 */
public class NotesView extends ViewPart {

	private List list;

	public void createPartControl(Composite parent) {
		parent.setLayout(new GridLayout(1, false));
		list = new List(parent, SWT.SINGLE | SWT.BORDER);
		list.setLayoutData(new GridData(GridData.FILL_BOTH));
		for (String note : new String[] { "Shopping", "Ideas", "Todo" }) {
			list.add(note);
		}
		Button open = new Button(parent, SWT.PUSH);
		open.setText("Open");
		SelectionListener opener = new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// A plain selection in the list only moves the highlight, so from the list only a
				// default selection, such as a double-click, opens a note.
				if (e.widget != list) {
					openSelected();
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				openSelected();
			}
		};
		open.addSelectionListener(opener);
		list.addSelectionListener(opener);
	}

	private void openSelected() {
		int index = list.getSelectionIndex();
		// With nothing selected the index is -1 and Open does nothing; index 1 opens a NoteInput
		// named Ideas.
		if (index >= 0) {
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
					.openEditor(new NoteInput(list.getItem(index)), "example.editor");
		}
	}
}
