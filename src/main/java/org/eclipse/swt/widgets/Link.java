package org.eclipse.swt.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.adpater.ILinkAdapter;

/**
 * A text with links, written as &lt;a&gt;text&lt;/a&gt; or &lt;a href="id"&gt;text&lt;/a&gt;.
 * Clicking a link sends SWT.Selection whose text is the link's href, or its text when it has none.
 */
public class Link extends Control {

	/** The attribute of the shown anchors that holds what a click reports. */
	public static final String HREF_ATTRIBUTE = "data-href";

	String text = "";

	public Link(Composite parent, int style) {
		super(parent, style);
	}

	@Override
	public ILinkAdapter getAdapter() {
		return (ILinkAdapter) super.getAdapter();
	}

	public void addSelectionListener(SelectionListener listener) {
		TypedListener typedListener = new TypedListener(listener);
		addListener(SWT.Selection, typedListener);
		addListener(SWT.DefaultSelection, typedListener);
	}

	public void removeSelectionListener(SelectionListener listener) {
		removeListener(SWT.Selection, listener);
		removeListener(SWT.DefaultSelection, listener);
	}

	public void setText(String text) {
		if (text == null) {
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}
		this.text = text;
		getAdapter().setHTML(toHtml(text));
	}

	/**
	 * The text as set, with its link tags.
	 */
	public String getText() {
		return text;
	}

	/**
	 * The text as HTML: plain text escaped, each link an anchor that carries its href (or text) in
	 * HREF_ATTRIBUTE; an unclosed tag is shown as text.
	 */
	static String toHtml(String text) {
		StringBuilder html = new StringBuilder();
		// Tags are found in a lower-case copy so <A> matches too; label and href are cut from text
		// and keep their case.
		String lower = text.toLowerCase();
		int i = 0;
		while (i < text.length()) {
			int start = lower.indexOf("<a", i);
			// "<a" must be followed by '>' or a space, so "<abbr>" is not taken for a link.
			while (start != -1 && start + 2 < text.length() && lower.charAt(start + 2) != '>'
					&& lower.charAt(start + 2) != ' ') {
				start = lower.indexOf("<a", start + 2);
			}
			int tagEnd = start == -1 ? -1 : lower.indexOf('>', start);
			// The closing tag is looked for after the opening tag's '>'.
			int close = tagEnd == -1 ? -1 : lower.indexOf("</a>", tagEnd);
			if (close == -1) {
				// No complete link is left, so the rest, any "<a" included, is escaped as plain
				// text.
				html.append(escape(text.substring(i)));
				break;
			}
			String label = text.substring(tagEnd + 1, close);
			String href = href(text.substring(start + 2, tagEnd));
			html.append(escape(text.substring(i, start)));
			// <a href="x">Go</a> becomes an anchor with data-href="x" showing Go; <a>Go</a> gets
			// data-href="Go".
			html.append("<a ").append(HREF_ATTRIBUTE).append("=\"").append(escape(href == null ? label : href));
			html.append("\" style=\"color:#15c;text-decoration:underline;cursor:pointer\">");
			html.append(escape(label)).append("</a>");
			// Skips the four characters of "</a>".
			i = close + 4;
		}
		return html.toString();
	}

	/**
	 * The value of href in the attributes of a tag, quoted with " or '; null without one.
	 */
	private static String href(String attributes) {
		int at = attributes.toLowerCase().indexOf("href=");
		// "href=" at the very end has no quote after it to read.
		if (at == -1 || at + 5 >= attributes.length()) {
			return null;
		}
		char quote = attributes.charAt(at + 5);
		if (quote != '"' && quote != '\'') {
			return null;
		}
		int end = attributes.indexOf(quote, at + 6);
		return end == -1 ? null : attributes.substring(at + 6, end);
	}

	private static String escape(String s) {
		// & goes first, so the &lt; and the others made after it are not escaped twice.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
