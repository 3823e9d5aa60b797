package org.jalsanix.example.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.TextResource;

/**
 * The plug-in's plugin.xml and plugin.properties, and the default preferences, compiled in.
 */
public interface ExampleResources extends ClientBundle {

	ExampleResources INSTANCE = GWT.create(ExampleResources.class);

	@Source("plugin.xml")
	TextResource pluginXml();

	@Source("plugin.properties")
	TextResource pluginProperties();

	@Source("preferences.properties")
	TextResource preferences();
}
