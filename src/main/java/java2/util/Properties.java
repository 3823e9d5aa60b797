package java2.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for java.util.Properties, which GWT lacks: reads text in the plugin.properties format
 * and answers getProperty.
 */
public class Properties
{
	private Map<String, String> properties = new HashMap<String, String>();

	/**
	 * Returns null for a key that was not loaded.
	 */
	public String getProperty(String key)
	{
		return properties.get(key);
	}

	/**
	 * Reads the stream to its end as UTF-8 (GWT's String.getBytes writes UTF-8), in the format of
	 * java.util.Properties: key=value, key:value or key value lines; lines starting with # or ! are
	 * comments; a line ending in an odd number of backslashes continues on the next line, whose
	 * leading blanks are dropped; \t \n \r \f \\uXXXX are escapes, and a backslash before any other
	 * character keeps that character. A later key replaces an earlier one.
	 */
	public void load(InputStream in) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		// Reads the whole stream first; read returns -1 at its end.
		for (int n = in.read(buffer); n != -1; n = in.read(buffer))
		{
			bytes.write(buffer, 0, n);
		}
		// Accepts CRLF, CR and LF line ends; split drops trailing empty lines.
		String[] lines = new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("\r\n|\r|\n");
		for (int i = 0; i < lines.length; i++)
		{
			// Leading blanks are dropped before the comment test, so "  # x" is a comment too.
			String line = lines[i].substring(skipBlanks(lines[i], 0));
			if (line.length() == 0 || line.charAt(0) == '#' || line.charAt(0) == '!')
			{
				continue;
			}
			// "a=b\" followed by "   c" gives "a=bc"; "a=b\\" ends with an escaped backslash and
			// does not continue.
			while (endsWithOddBackslashes(line))
			{
				line = line.substring(0, line.length() - 1);
				// A continuation on the last line just drops its backslash.
				if (++i >= lines.length)
				{
					break;
				}
				line += lines[i].substring(skipBlanks(lines[i], 0));
			}
			StringBuilder key = new StringBuilder();
			// The key ends at its first unescaped separator, and blanks around '=' or ':' are
			// skipped: "k : v" gives key "k", value "v"; "a b=c" gives key "a", value "b=c".
			int pos = skipBlanks(line, unescape(line, 0, key, true));
			if (pos < line.length() && (line.charAt(pos) == '=' || line.charAt(pos) == ':'))
			{
				pos = skipBlanks(line, pos + 1);
			}
			StringBuilder value = new StringBuilder();
			unescape(line, pos, value, false);
			// A line holding only a key maps that key to "".
			properties.put(key.toString(), value.toString());
		}
	}

	private static boolean isBlank(char c)
	{
		return c == ' ' || c == '\t' || c == '\f';
	}

	private static int skipBlanks(String s, int pos)
	{
		while (pos < s.length() && isBlank(s.charAt(pos)))
		{
			pos++;
		}
		return pos;
	}

	private static boolean endsWithOddBackslashes(String s)
	{
		int count = 0;
		for (int i = s.length() - 1; i >= 0 && s.charAt(i) == '\\'; i--)
		{
			count++;
		}
		// Three trailing backslashes are one escaped pair plus one continuation, so the count is
		// odd.
		return count % 2 == 1;
	}

	/**
	 * Appends the unescaped text from pos to out; a key stops at its first unescaped '=', ':' or
	 * blank. Returns the position where it stopped.
	 */
	private static int unescape(String s, int pos, StringBuilder out, boolean key)
	{
		while (pos < s.length())
		{
			char c = s.charAt(pos);
			// Only a key stops at these characters; a value keeps '=', ':' and blanks.
			if (key && (c == '=' || c == ':' || isBlank(c)))
			{
				break;
			}
			pos++;
			// A lone backslash at the end of the text is kept as it is.
			if (c == '\\' && pos < s.length())
			{
				c = s.charAt(pos++);
				switch (c)
				{
				case 't':
					c = '\t';
					break;
				case 'n':
					c = '\n';
					break;
				case 'r':
					c = '\r';
					break;
				case 'f':
					c = '\f';
					break;
				case 'u':
					c = (char) Integer.parseInt(s.substring(pos, pos + 4), 16);
					pos += 4;
					break;
				}
			}
			out.append(c);
		}
		return pos;
	}
}
