package org.jalsanix.example.client;

import org.jalsanix.qx.wrapper.application.QooxdooApp;
import org.jalsanix.qx.wrapper.application.QxAbstractGui;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMousedownEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMousedownHandler;
import org.jalsanix.qx.wrapper.ui.basic.QxAtom;
import org.jalsanix.qx.wrapper.ui.container.QxComposite;
import org.jalsanix.qx.wrapper.ui.layout.QxDockLayout;
import org.jalsanix.qx.wrapper.ui.layout.QxHBoxLayout;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;
import org.jalsanix.qx.wrapper.util.gwt.QxOption.Edge;

/**
 * The example: a composite with a dock layout in the root, a title at its top and a row of atoms
 * below; pressing the mouse on an atom writes its name into the title.
 */
public class ExampleApp extends QooxdooApp {

	@Override
	protected void run(QxAbstractGui application) {
		QxComposite page = new QxComposite(new QxDockLayout());
		page.setWidth(600);
		page.setHeight(300);
		final QxAtom title = new QxAtom("Press an atom below");
		page.add(title, QxOption.edge(Edge.NORTH));

		QxComposite row = new QxComposite(new QxHBoxLayout(20, QxHBoxLayout.AlignX.LEFT));
		for (final String name : new String[] { "Open", "Save", "Help" }) {
			QxAtom atom = new QxAtom(name);
			atom.addMousedownHandler(new QxMousedownHandler() {
				@Override
				public void handleEvent(QxMousedownEvent event) {
					title.setLabel("Pressed: " + name);
				}
			});
			row.add(atom);
		}
		page.add(row, QxOption.edge(Edge.CENTER));
		application.getRoot().add(page, QxOption.leftTop(20, 20));
	}
}
