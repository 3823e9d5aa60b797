/*
 * Builds an in-memory extension registry from plugin.xml streams. initPlugin parses a stream with
 * JDOM. Each top-level extension element becomes an Extension filed under the ExtensionPoint for
 * its point id, and its nested elements become a tree of ConfigurationElements. The registry also
 * keeps one Properties set per namespace, which resolves "%key" strings. Of the registry queries,
 * only getExtensionPoint(String) reads stored data.
 */
package com.dalnotia.ui.impl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java2.util.Properties;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Text;
import org.jdom.input.SAXBuilder;

public class ExtensionRegistry implements IExtensionRegistry{
	/**
	 * Maps a point id to its ExtensionPoint; an entry is created the first time an extension names
	 * that id.
	 */
	Map extensionPoints = new HashMap();
	/**
	 * Maps a namespace to its loaded Properties.
	 */
	Map properties=new HashMap();

	public IExtensionPoint getExtensionPoint(String extensionPointId) {
		return (IExtensionPoint) extensionPoints.get(extensionPointId);
	}
	
	/**
	 * The stream is closed even when parsing fails, and errors from closing are ignored. Parse
	 * errors still propagate, and extensions added before the failure stay registered.
	 */
	public void initPlugin(InputStream is,String namespace) throws Exception
	{
		try
		{
			readPluginXml(is,namespace);
		}
		finally
		{
			try{if(is!=null){is.close();}}catch(Exception e){}
		}
	}
	
	private void addExtension(String id,Extension extension)
	{
		// Creates the point on demand. A missing point attribute gives the key null, which HashMap
		// accepts.
		ExtensionPoint ext=(ExtensionPoint)extensionPoints.get(id);
		if(ext==null){
			ext=new ExtensionPoint();
			ext.setId(id);
			extensionPoints.put(id,ext);
		}
		ext.addExtension(extension);
	}
	private void readPluginXml(InputStream is,String namespace) throws Exception
	{
		// Only direct children of the root named "extension" are read. Each of them makes a new
		// Extension, so two elements with the same point are both appended to that point.
		Document doc=new SAXBuilder().build(is);
		Element root=doc.getRootElement();
		List extensions=root.getChildren("extension");
		for(int i=0;i<extensions.size();i++){
			Element el=(Element)extensions.get(i);
			String point=el.getAttributeValue("point");
			Extension ext=new Extension();
			// The Extension is registered before its namespace and elements are set; this works
			// because the point holds the same object that is filled in afterwards.
			addExtension(point,ext);
			ext.setNamespace(namespace);
			readExtension(ext,el.getChildren());
		}
	}

	/**
	 * Returns the trimmed text of the first Text node only. An element without text gives null,
	 * and text split by a child element keeps only its first piece.
	 */
	private String readNodeValue(Element el)
	{
		String s=null;
		for(int i=0;i<el.getContent().size();i++){
			if(el.getContent().get(i) instanceof Text)
			{
				s=((Text)el.getContent().get(i)).getValue();
				break;
			}
		}
		if(s!=null){s=s.trim();}
		return s;
	}
	
	/**
	 * Recursive: top-level elements attach to the Extension, nested ones to their parent
	 * ConfigurationElement. Only the elements of the list are read.
	 */
	private void readExtension(Object parent,List list)
	{
		for(int i=0;i<list.size();i++){
			if(list.get(i) instanceof Element){
				Element el=(Element)list.get(i);
				// Each element is attached to its parent before it is filled in, which works
				// because the parent holds the same object.
				ConfigurationElement ce=new ConfigurationElement();
				if(parent instanceof Extension){
					((Extension)parent).addConfigurationElement(ce);
				}
				else{
					((ConfigurationElement)parent).addChild(ce);
				}
				ce.setName(el.getName());
				ce.setValue(readNodeValue(el));
				List atts=el.getAttributes();
				readAttributes(ce,atts);
				// Recursion depth follows the nesting depth of the XML.
				readExtension(ce,el.getChildren());
			}
		}
	}
	
	private void readAttributes(ConfigurationElement ce,List atts)
	{
		for(int i=0;i<atts.size();i++){
			Attribute a=(Attribute)atts.get(i);
			// Values equal to the literal "null" are dropped by putAttribute.
			ce.putAttribute(a.getName(),a.getValue());
		}
	}
	/**
	 * From here to removeExtensionPoint, each query answers null or false, and stop does nothing.
	 */
	public IConfigurationElement[] getConfigurationElementsFor(String namespace,
			String extensionPointName, String extensionId) {
		return null;
	}

	public IConfigurationElement[] getConfigurationElementsFor(String namespace,
			String extensionPointName) {
		return null;
	}

	public IConfigurationElement[] getConfigurationElementsFor(String extensionPointId) {
		return null;
	}

	public IExtension getExtension(String namespace, String extensionPointName, String extensionId) {
		return null;
	}

	public IExtension getExtension(String extensionPointId, String extensionId) {
		return null;
	}

	public IExtension getExtension(String extensionId) {
		return null;
	}

	public IExtensionPoint getExtensionPoint(String namespace, String extensionPointName) {
		return null;
	}

	public IExtensionPoint[] getExtensionPoints() {
		return null;
	}

	public IExtensionPoint[] getExtensionPoints(String namespace) {
		return null;
	}

	public IExtension[] getExtensions(String namespace) {
		return null;
	}

	public String[] getNamespaces() {
		return null;
	}

	public boolean removeExtension(IExtension extension, Object token)
			throws IllegalArgumentException {
		return false;
	}

	public boolean removeExtensionPoint(IExtensionPoint extensionPoint, Object token)
			throws IllegalArgumentException {
		return false;
	}

	public void stop(Object token) throws IllegalArgumentException {
	}

	/**
	 * Only the first content given for a namespace is loaded, and later calls are ignored. When
	 * loading fails nothing is stored, so a later call tries again. getBytes encodes with the
	 * platform default charset.
	 */
	public void initPluginProperties(String namespace,String content) {
		Properties p=(Properties)properties.get(namespace);
		if(p==null)
		{
			p=new Properties();
			try {
				p.load(new ByteArrayInputStream(content.getBytes()));
				properties.put(namespace,p);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

	/**
	 * Strips one leading "%", so "%editor.name" looks up "editor.name". An unknown namespace gives
	 * null, a null key with a known namespace gives "", and a missing key gives whatever
	 * getProperty returns.
	 */
	public String getString(String namespace, String key) {
	    Properties p=(Properties)properties.get(namespace);
	    if(p!=null)
	    {
	    	if(key==null){return "";}
	    	String string=key;
	    	if(key.startsWith("%"))
	    	{
	    		string=key.substring(1);
	    	}
	    	return p.getProperty(string);
	    }
	    return null;
    }
}
