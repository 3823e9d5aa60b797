/*
 * Starts a QooxdooApp subclass twice and checks that run is called only once. The composite it
 * puts on the root uses a horizontal box with 10 pixels of spacing. The test checks that this box
 * places its two fixed-width children side by side.
 */
package org.jalsanix.test;

import org.jalsanix.qx.wrapper.application.QooxdooApp;
import org.jalsanix.qx.wrapper.application.QxAbstractGui;
import org.jalsanix.qx.wrapper.ui.container.QxComposite;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.layout.QxHBoxLayout;
import org.jalsanix.qx.wrapper.util.gwt.QxBounds;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;

/**
 * A QooxdooApp subclass gets the root from QxAbstractGui and shows a QxComposite with a
 * layout and children at the places the layout gives them.
 */
public class QxStartTest extends QxTestCase {

	/**
	 * Keeps the widgets it creates in fields, so the test can read their bounds after start.
	 */
	static class App extends QooxdooApp {
		int runs;
		QxComposite composite;
		QxWidget first, second;

		@Override
		protected void run(QxAbstractGui application) {
			runs++;
			composite = new QxComposite(new QxHBoxLayout(10, QxHBoxLayout.AlignX.LEFT));
			first = new QxWidget();
			first.setWidth(40);
			second = new QxWidget();
			second.setWidth(60);
			composite.add(first);
			composite.add(second);
			application.getRoot().add(composite, QxOption.leftTop(20, 30));
		}
	}

	public void testStart() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				App app = new App();
				app.start();
				app.start();
				assertEquals("run() once", 1, app.runs);
				flush();
				QxBounds bounds = app.composite.getBounds();
				assertEquals(20, (int) bounds.getLeft());
				assertEquals(30, (int) bounds.getTop());
				// Child positions are relative to the composite: the first child is at 0 and the
				// second at 40 + 10 = 50. The composite is 40 + 10 + 60 = 110 wide.
				assertEquals(0, (int) app.first.getBounds().getLeft());
				assertEquals(40, app.first.getBounds().getWidth());
				assertEquals("after the first child and the spacing", 50, (int) app.second.getBounds().getLeft());
				assertEquals(60, app.second.getBounds().getWidth());
				assertEquals(110, bounds.getWidth());
			}
		});
	}
}
