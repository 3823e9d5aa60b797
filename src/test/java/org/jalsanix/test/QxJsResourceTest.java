/*
 * Checks that GWT.create on a QxJsResourceBuilder subclass checks each qooxdoo class named in its
 * QxJsResource annotation. A list of loaded classes is created without error. A list with an
 * unknown class throws IllegalStateException, and its message names that class.
 */
package org.jalsanix.test;

import com.google.gwt.core.client.GWT;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * The generated QxJsResourceBuilder check: a loaded qooxdoo class passes, a missing one is named.
 */
public class QxJsResourceTest extends QxTestCase {

	@QxJsResource(jsResourceFiles = { "qx.ui.form.Button", "qx.ui.layout.Grid" })
	private static class Present extends QxJsResourceBuilder {
	}

	/**
	 * Only the second entry is unknown, so the message must contain exactly that name.
	 */
	@QxJsResource(jsResourceFiles = { "qx.ui.form.Button", "qx.no.Such" })
	private static class Missing extends QxJsResourceBuilder {
	}

	public void testMissingClassIsNamed() {
		inQooxdoo(new Runnable() {
			@Override
			public void run() {
				GWT.create(Present.class);
				try {
					GWT.create(Missing.class);
					fail("a missing qooxdoo class must be reported");
				} catch (IllegalStateException e) {
					assertTrue(e.getMessage(), e.getMessage().contains("qx.no.Such"));
				}
			}
		});
	}
}
