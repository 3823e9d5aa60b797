/*
 * A stand-in for jdom's org.jdom.Text over GWT's XMLParser (jdom cannot run under GWT),
 * written from its callers in this project.
 */
package org.jdom;

/**
 * A piece of character content of an element (text or CDATA), untrimmed.
 */
public class Text
{
	private String value;

	public Text(String value)
	{
		// No character check, unlike jdom, which throws IllegalDataException.
		this.value = value;
	}

	public String getValue()
	{
		return value;
	}
}
