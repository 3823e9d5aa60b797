package com.dalnotia.ui.impl.rcp;

import com.google.gwt.resources.client.TextResource;

/**
 * One plug-in as an application registers it: its id with the texts of its plugin.xml and
 * plugin.properties; either resource may be null.
 */
public class PluginResource {
	/**
	 * The plug-in's id, for instance the example app's "org.jalsanix.example".
	 */
	private String pluginID;
	private TextResource plugin_xml_Resource;
	private TextResource plugin_properties_resource;

	public String getPluginID() {
		return pluginID;
	}

	public void setPluginID(String pluginID) {
		this.pluginID = pluginID;
	}

	public TextResource getPlugin_xml_Resource() {
		return plugin_xml_Resource;
	}

	public void setPlugin_xml_Resource(TextResource plugin_xml_Resource) {
		this.plugin_xml_Resource = plugin_xml_Resource;
	}

	public TextResource getPlugin_properties_resource() {
		return plugin_properties_resource;
	}

	public void setPlugin_properties_resource(TextResource plugin_properties_resource) {
		this.plugin_properties_resource = plugin_properties_resource;
	}
}
