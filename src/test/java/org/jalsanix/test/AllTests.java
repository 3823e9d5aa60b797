/*
 * Collects the GWT test classes into the suite the build runs, from the qooxdoo wrapper tests
 * through the SWT adapters and the platform up to JFace, the workbench and RCP start-up.
 */
package org.jalsanix.test;

import junit.framework.Test;

import com.google.gwt.junit.tools.GWTTestSuite;

/**
 * Every GWT test class, in one suite so that they share one compile of the test module. Surefire
 * runs only this class: add each new test class here.
 */
public class AllTests extends GWTTestSuite {

	/**
	 * JUnit 3 runners look up a public static suite() method by name; the returned TestSuite runs
	 * its test classes in the order they are added here.
	 */
	public static Test suite() {
		GWTTestSuite suite = new GWTTestSuite("All GWT tests");
		suite.addTestSuite(QxJsResourceTest.class);
		suite.addTestSuite(QxLoggerTest.class);
		suite.addTestSuite(QxThemeTest.class);
		suite.addTestSuite(QxLocaleTest.class);
		suite.addTestSuite(QxStartTest.class);
		suite.addTestSuite(QxEventsTest.class);
		suite.addTestSuite(QxToolbarTest.class);
		suite.addTestSuite(QxMenuTest.class);
		suite.addTestSuite(QxFormTest.class);
		suite.addTestSuite(QxChoiceTest.class);
		suite.addTestSuite(QxTableTest.class);
		suite.addTestSuite(QxTreeVirtualTest.class);
		suite.addTestSuite(QxTreeTabTest.class);
		suite.addTestSuite(QxDesktopTest.class);
		// From here on, the tests exercise the SWT layer built on the qooxdoo wrappers.
		suite.addTestSuite(SwtStartTest.class);
		suite.addTestSuite(SwtLayoutTest.class);
		suite.addTestSuite(SwtEventsTest.class);
		suite.addTestSuite(SwtDialogTest.class);
		suite.addTestSuite(SwtButtonTest.class);
		suite.addTestSuite(SwtTextTest.class);
		suite.addTestSuite(SwtChoiceTest.class);
		suite.addTestSuite(SwtSashTest.class);
		suite.addTestSuite(SwtMenuTest.class);
		suite.addTestSuite(SwtToolBarTest.class);
		suite.addTestSuite(SwtTabFolderTest.class);
		suite.addTestSuite(SwtTableTest.class);
		suite.addTestSuite(SwtTreeTest.class);
		suite.addTestSuite(SwtDrawTest.class);
		suite.addTestSuite(SwtFontTest.class);
		// The remaining classes cover the platform, JFace, the workbench and RCP start-up, in that
		// order.
		suite.addTestSuite(PlatformTest.class);
		suite.addTestSuite(JFaceWindowTest.class);
		suite.addTestSuite(JFacePreferenceTest.class);
		suite.addTestSuite(WbWindowsTest.class);
		suite.addTestSuite(WbPerspectiveTest.class);
		suite.addTestSuite(WbViewsTest.class);
		suite.addTestSuite(WbEditorsTest.class);
		suite.addTestSuite(WbServicesTest.class);
		suite.addTestSuite(RcpStartTest.class);
		return suite;
	}
}
