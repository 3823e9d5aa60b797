/*
 * A stand-in for jdom's org.jdom.Attribute over GWT's XMLParser (jdom cannot run under GWT),
 * written from its callers in this project.
 */
package org.jdom;

/**
 * An attribute of an element: a name and its value.
 */
public class Attribute
{
	private String name;
	private String value;

	public Attribute(String name, String value)
	{
		// jdom checks name and value and throws on illegal ones; this stub checks neither.
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public String getValue()
	{
		return value;
	}
}
