/*
 * Loads one small plug-in, given as an XML string and a properties string, into the extension
 * registry. It then checks what the registry, Global's string lookup and the perspective, view and
 * editor configurations read back. Each test that reads the plug-in calls registry() first, which
 * keeps the tests independent of the order they run in. The last test ties Class2's name registry
 * to createExecutableExtension.
 */
package org.jalsanix.test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import com.google.gwt.xml.client.DOMException;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.java.lang2.Class2;
import org.java.lang2.INewInstance;

import com.dalnotia.ui.app.Init;
import com.dalnotia.ui.impl.AdapterManager;
import com.dalnotia.ui.impl.EditorConfig;
import com.dalnotia.ui.impl.EditorExtensions;
import com.dalnotia.ui.impl.ExtensionRegistry;
import com.dalnotia.ui.impl.Global;
import com.dalnotia.ui.impl.PerspectiveConfig;
import com.dalnotia.ui.impl.PerspectiveExtensions;
import com.dalnotia.ui.impl.ViewConfig;
import com.dalnotia.ui.impl.ViewExtensions;

/**
 * The platform without widgets: the extension registry read from plugin.xml and
 * plugin.properties, the configurations read from it, and the class registry. Needs no qooxdoo.
 */
public class PlatformTest extends QxTestCase {

	/**
	 * The namespace the plug-in is loaded under; extensions, configurations and %-keys are all
	 * looked up with it.
	 */
	private static final String PLUGIN = "test.plugin";

	/**
	 * Three extension points. A perspective and a view have names that are %-keys into the
	 * properties, and a category sits beside the view. The view also has a padded description, and
	 * an editor has no icon attribute.
	 */
	private static final String PLUGIN_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<?eclipse version=\"3.0\"?>\n"
			+ "<plugin>\n"
			+ " <extension point=\"org.eclipse.ui.perspectives\">\n"
			+ "  <perspective id=\"test.perspective\" name=\"%perspective.name\""
			+ " class=\"test.PerspectiveFactory\" icon=\"icons/p.png\"/>\n"
			+ " </extension>\n"
			+ " <extension point=\"org.eclipse.ui.views\">\n"
			+ "  <category id=\"test.category\" name=\"Tests\"/>\n"
			+ "  <view id=\"test.view\" name=\"%view.name\" class=\"test.View\" icon=\"icons/v.png\""
			+ " location=\"LEFT_BOTTOM\">\n"
			+ "   <description>  A test view  </description>\n"
			+ "  </view>\n"
			+ " </extension>\n"
			+ " <extension point=\"org.eclipse.ui.editors\">\n"
			+ "  <editor id=\"test.editor\" name=\"Editor\" class=\"test.Editor\""
			+ " contributorClass=\"test.Contributor\" extensions=\"txt\" default=\"true\"/>\n"
			+ " </extension>\n"
			+ "</plugin>\n";

	/**
	 * A # line is a comment, and = and : both separate a key from its value. The trailing
	 * backslash continues view.name on the next line with that line's leading spaces dropped,
	 * giving "A view".
	 */
	private static final String PLUGIN_PROPERTIES = "# names\n"
			+ "perspective.name = Perspektive f\u00fcr Tests\n"
			+ "view.name:A \\\n"
			+ "    view\n";

	/**
	 * Static, because JUnit creates a new test instance for each test method; an instance field
	 * would reload the plug-in every time.
	 */
	private static boolean loaded;

	/**
	 * Registers the platform classes and loads the test plug-in once: the registry and the
	 * configurations built from it are shared by all tests.
	 */
	private static IExtensionRegistry registry() throws Exception {
		Init.init();
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		if (!loaded) {
			registry.initPlugin(new ByteArrayInputStream(PLUGIN_XML.getBytes()), PLUGIN);
			registry.initPluginProperties(PLUGIN, PLUGIN_PROPERTIES);
			loaded = true;
		}
		return registry;
	}

	public void testExtensionRegistry() throws Exception {
		IExtensionRegistry registry = registry();
		// An unknown point gives null rather than throwing.
		assertNull(registry.getExtensionPoint("no.such.point"));
		IExtension[] extensions = registry.getExtensionPoint("org.eclipse.ui.views").getExtensions();
		assertEquals(1, extensions.length);
		assertEquals(PLUGIN, extensions[0].getNamespace());
		IConfigurationElement[] elements = extensions[0].getConfigurationElements();
		// The category and the view, in document order.
		assertEquals(2, elements.length);
		assertEquals("category", elements[0].getName());
		IConfigurationElement view = elements[1];
		assertEquals("view", view.getName());
		assertEquals("LEFT_BOTTOM", view.getAttribute("location"));
		assertNull(view.getAttribute("missing"));
		IConfigurationElement[] description = view.getChildren("description");
		assertEquals(1, description.length);
		// The description text comes back trimmed of the spaces around it in the XML.
		assertEquals("A test view", description[0].getValue());

		// A %-prefixed name is resolved through plugin.properties; an unknown key comes back
		// unchanged, percent sign included.
		assertEquals("Perspektive f\u00fcr Tests", Global.getString(PLUGIN, "%perspective.name"));
		assertEquals("A view", Global.getString(PLUGIN, "%view.name"));
		assertEquals("%missing.key", Global.getString(PLUGIN, "%missing.key"));
	}

	public void testConfigurations() throws Exception {
		registry();
		PerspectiveConfig perspective = PerspectiveExtensions.getInstance().get("test.perspective");
		assertEquals("test.PerspectiveFactory", perspective.getClazz());
		assertEquals("icons/p.png", perspective.getIcon());
		assertEquals(PLUGIN, perspective.getNamespace());
		assertEquals("Perspektive f\u00fcr Tests", perspective.getName());

		ViewConfig view = ViewExtensions.getInstance().getView("test.view");
		assertEquals("test.View", view.getClazz());
		assertEquals("A view", view.getName());
		assertEquals("LEFT_BOTTOM", view.getLocation());
		// The category sits under the views extension point but is not a view.
		assertNull(ViewExtensions.getInstance().getView("test.category"));

		EditorConfig editor = EditorExtensions.getInstance().getEditor("test.editor");
		assertEquals("test.Editor", editor.getClazz());
		assertEquals("test.Contributor", editor.getContributorClass());
		assertEquals("txt", editor.getExtensions());
		assertTrue(editor.isDefault());
		// The editor declares no icon attribute.
		assertNull(editor.getIcon());
	}

	/**
	 * A malformed plugin.xml, which Chromium's parser answers with a parsererror element inside
	 * the document, throws, and the registry takes nothing from it.
	 */
	public void testMalformedPluginXml() throws Exception {
		IExtensionRegistry registry = registry();
		try {
			// The root and extension elements are never closed.
			registry.initPlugin(new ByteArrayInputStream("<plugin><extension point=\"x\">".getBytes()), "x");
			fail("a malformed plugin.xml must throw");
		} catch (DOMException e) {
		}
		// The failed load registered nothing under the point it named.
		assertNull(registry.getExtensionPoint("x"));
	}

	public void testCoreExceptionPrintsItsTrace() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The message passed to the constructor must appear in the printed trace.
		new CoreException("no plug-in").printStackTrace(new PrintStream(out));
		assertTrue(out.toString().contains("no plug-in"));
	}

	public void testFloatRemainder() {
		// 0.29 minus two whole steps of 0.1 leaves 0.09; the tolerance absorbs the binary rounding
		// of 0.29 and 0.1.
		assertEquals(0.09, Global.FloatRemainder(0.29, 0.1), 1e-9);
	}

	public void testClassRegistry() throws Exception {
		IExtensionRegistry registry = registry();
		// After registry(), the platform hands out these implementations and a workspace without
		// projects.
		assertTrue(Platform.getAdapterManager() instanceof AdapterManager);
		assertTrue(registry instanceof ExtensionRegistry);
		assertEquals(0, ResourcesPlugin.getWorkspace().getRoot().getProjects().length);

		final Object factory = new Object();
		// The name matches the perspective's class attribute; the registration stays in Class2's
		// static maps for the rest of the run.
		Class2.registerINewInstance("test.PerspectiveFactory", new INewInstance() {
			@Override
			public Object newInstance() {
				return factory;
			}
		});
		// forName accepts a name known to either registry map, and newInstance returns whatever
		// the factory returns.
		assertSame(factory, Class2.forName("test.PerspectiveFactory").newInstance());
		IConfigurationElement perspective = registry.getExtensionPoint("org.eclipse.ui.perspectives")
				.getConfigurationElements()[0];
		// createExecutableExtension("class") yields the object of the factory registered under the
		// attribute's value.
		assertSame(factory, perspective.createExecutableExtension("class"));
		try {
			// The name is registered in neither map, so forName throws an Exception whose message
			// names the class.
			Class2.forName("test.Unregistered");
			fail("an unregistered name must throw");
		} catch (Exception e) {
			assertTrue(e.getMessage().contains("test.Unregistered"));
		}
	}
}
