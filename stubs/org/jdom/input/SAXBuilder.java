/*
 * A stand-in for jdom's org.jdom.input.SAXBuilder over GWT's XMLParser (jdom cannot run under
 * GWT), written from its callers in this project.
 */
package org.jdom.input;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import com.google.gwt.xml.client.Attr;
import com.google.gwt.xml.client.NamedNodeMap;
import com.google.gwt.xml.client.Node;
import com.google.gwt.xml.client.NodeList;
import com.google.gwt.xml.client.XMLParser;
import com.google.gwt.xml.client.impl.DOMParseException;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Builds a Document with GWT's XMLParser. Elements, attributes, text and CDATA are kept; comments
 * and processing instructions are dropped.
 */
public class SAXBuilder
{
	/**
	 * Reads the stream to its end as UTF-8; a leading byte order mark is skipped. Malformed XML
	 * throws GWT's DOMParseException.
	 */
	public Document build(InputStream in) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		for (int n = in.read(buffer); n != -1; n = in.read(buffer))
		{
			bytes.write(buffer, 0, n);
		}
		String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
		if (text.startsWith("\uFEFF"))
		{
			text = text.substring(1);
		}
		com.google.gwt.xml.client.Document parsed = XMLParser.parse(text);
		// Chromium reports some errors only as a parsererror element inside the document.
		if (parsed.getElementsByTagName("parsererror").getLength() > 0)
		{
			throw new DOMParseException(text);
		}
		return new Document(toElement(parsed.getDocumentElement()));
	}

	private static Element toElement(com.google.gwt.xml.client.Element node)
	{
		// Keeps any prefix in the name and xmlns declarations as attributes; jdom moves both into
		// namespaces.
		Element element = new Element(node.getTagName());
		NamedNodeMap attributes = node.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++)
		{
			Attr a = (Attr) attributes.item(i);
			element.setAttribute(a.getName(), a.getValue());
		}
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE)
			{
				element.addContent(toElement((com.google.gwt.xml.client.Element) child));
			}
			else if (child.getNodeType() == Node.TEXT_NODE
					|| child.getNodeType() == Node.CDATA_SECTION_NODE)
			{
				element.addContent(child.getNodeValue());
			}
		}
		return element;
	}
}
