/*
 * Copies the attributes of one editor configuration element into fields once, at construction, and
 * exposes them through getters, together with the namespace the caller passes.
 */
package com.dalnotia.ui.impl;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Title: 描述了文件编辑器信息、封装了第三方插件的<editor>节点
 */

public class EditorConfig {
	private String clazz = null;
	private String id = null;
	private String icon = null;
	private boolean isDefault;
	private String name = null;
	private String namespace = null;
	private String extensions = null;
	private String contributorClass = null;

	public boolean isDefault() {
		return isDefault;
	}

	public EditorConfig(IConfigurationElement element,String namespace) {
		this.namespace=namespace;
		icon = element.getAttribute("icon");
		// Only the exact, case-sensitive string "true" sets the flag, so an absent attribute or
		// "TRUE" gives false. The other fields are simply null when their attribute is missing.
		isDefault = "true".equals(element.getAttribute("default"));
		id = element.getAttribute("id");
		name = element.getAttribute("name");
		extensions = element.getAttribute("extensions");
		clazz = element.getAttribute("class");
		contributorClass = element.getAttribute("contributorClass");
	}

	public String getContributorClass() {
		return contributorClass;
	}

	public String getClazz() {
		return clazz;
	}

	public String getExtensions() {
		return extensions;
	}

	public String getIcon() {
		return icon;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getNamespace() {
		return namespace;
	}
}
