package org.jalsanix.example.client;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * A folder of the two views on the left of the editor area.
 */
public class NotesPerspective implements IPerspectiveFactory {

	public void createInitialLayout(IPageLayout layout) {
		// 0.3f gives the folder 30% of the width, on the left of the editor area.
		IFolderLayout left = layout.createFolder("example.left", IPageLayout.LEFT, 0.3f, layout.getEditorArea());
		// The views become the folder's tabs in this order.
		left.addView("example.notes");
		left.addView("example.info");
	}
}
