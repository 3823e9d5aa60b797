/*
 * A stand-in for jdom's org.jdom.Element over GWT's XMLParser (jdom cannot run under GWT),
 * written from its callers in this project.
 */
package org.jdom;

import java.util.ArrayList;
import java.util.List;

/**
 * An XML element. getContent() answers all its content in document order, Element and Text
 * objects; getChildren() its child elements, and getChildren(name) those of that name.
 */
public class Element
{
	private String name;
	private List attributes = new ArrayList();
	private List content = new ArrayList();

	public Element(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Returns the value of the named attribute, or null if the element has none.
	 */
	public String getAttributeValue(String name)
	{
		for (int i = 0; i < attributes.size(); i++)
		{
			Attribute a = (Attribute) attributes.get(i);
			if (a.getName().equals(name))
			{
				return a.getValue();
			}
		}
		return null;
	}

	/**
	 * Returns the Attribute objects in document order.
	 */
	public List getAttributes()
	{
		return attributes;
	}

	public void setAttribute(String name, String value)
	{
		// Appends a duplicate name where jdom replaces the old attribute.
		attributes.add(new Attribute(name, value));
	}

	public void addContent(Element child)
	{
		content.add(child);
	}

	/**
	 * Appends the text as a Text object.
	 */
	public void addContent(String text)
	{
		content.add(new Text(text));
	}

	public List getContent()
	{
		return content;
	}

	public List getChildren()
	{
		// A copy, unlike jdom's live list.
		List children = new ArrayList();
		for (int i = 0; i < content.size(); i++)
		{
			if (content.get(i) instanceof Element)
			{
				children.add(content.get(i));
			}
		}
		return children;
	}

	public List getChildren(String name)
	{
		List children = new ArrayList();
		for (int i = 0; i < content.size(); i++)
		{
			Object o = content.get(i);
			if (o instanceof Element && name.equals(((Element) o).getName()))
			{
				children.add(o);
			}
		}
		return children;
	}
}
