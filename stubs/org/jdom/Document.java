/*
 * A stand-in for jdom's org.jdom.Document over GWT's XMLParser (jdom cannot run under GWT),
 * written from its callers in this project.
 */
package org.jdom;

/**
 * A parsed XML document: its root element.
 */
public class Document
{
	private Element rootElement;

	public Document(Element rootElement)
	{
		this.rootElement = rootElement;
	}

	public Element getRootElement()
	{
		// Null when built without a root; jdom throws IllegalStateException.
		return rootElement;
	}
}
