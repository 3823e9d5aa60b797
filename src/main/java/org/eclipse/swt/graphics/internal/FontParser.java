/*
 * Converts between CSS-style font strings such as "italic bold 12px Arial" and separate name,
 * height, bold and italic values. The static block reads a default font string from a new graphics
 * context and parses it with an instance of this class. It then keeps that parser's name and
 * height as static defaults. The string-building methods use the default name when no name is
 * given. Parsing splits on single spaces and sets fields token by token, so later tokens overwrite
 * earlier ones.
 */
package org.eclipse.swt.graphics.internal;

import org.eltevik.gef.ui.graph.CanvasUtil;
import org.eltevik.gef.ui.graph.GGraphics;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;

public class FontParser {
	//" normal | italic || normal | small-caps || normal | bold || <relative-size> | <absoluute-size> | length| 100% || serif | sans-serif | monospace | cursive | fantasy
	private static String defaultFont = null;
	private static String defaultFontName = null;
	private static int defaultHeight = 0;
	
	/**
	 * Instance defaults copy defaultFontName and defaultHeight at construction, so the parser built
	 * inside the static block sees null and 0 for them.
	 */
	private String name = defaultFontName;
	private boolean bold=false;
	private boolean italic=false;
	private int height=defaultHeight;
	
	private static final String unit ="px";
	
	static {
		GGraphics gc = CanvasUtil.create();
		defaultFont = gc.getDefaultFont();
		// Without a default from the graphics context, the fallback "12px sans-serif" is parsed to
		// set defaultFontName and defaultHeight.
		if(defaultFont==null) defaultFont = "12" +unit+" "+ "sans-serif";
		FontParser f = new FontParser(defaultFont);
		defaultFontName = f.getFontName();
		defaultHeight = f.getHeight();
	}
	public static String getDefaultFontName() {
		return defaultFontName;
	}
	public static String getDefaultFont() {
		return defaultFont;
	}
	/**
	 * The size is fixed at 12px even when defaultHeight came out different.
	 */
	public static String defaultFont() {
		StringBuffer s = new StringBuffer();
		s.append("12" +unit);		
		s.append(" ");		
		s.append(defaultFontName);
		return s.toString();
	}
	public static String toGWTFont(Font font) {
		// Only the first FontData entry is used, and its style bits are mapped to the bold and
		// italic flags.
		final FontData data = font.getFontData()[0];
		return toGWTFont(data.getName(), data.getHeight(),(data.getStyle() & SWT.BOLD) !=0, (data.getStyle() & SWT.ITALIC) !=0);
		
	}
	public static String toGWTFont(FontData data) {		
		return toGWTFont(data.getName(), data.getHeight(),(data.getStyle() & SWT.BOLD) !=0, (data.getStyle() & SWT.ITALIC) !=0);		
	}	
	public static int getHeight(Font font) {
		final FontData data = font.getFontData()[0];
		return data.getHeight();		
	}
		
	/**
	 * Example: ("Arial", 10, true, true) gives "italic bold 10px Arial". If nm and defaultFontName
	 * are both null, it gives just "10px". The height is always written with the px unit.
	 */
	public static String toGWTFont(String nm, int height,boolean bold, boolean italic) {
		StringBuffer s = new StringBuffer();
		if(italic) s.append("italic");		
		if(bold) {
			if(s.length()>0) s.append(" ");
			s.append("bold");
		}		
		if(s.length()>0) s.append(" ");
		s.append(height + unit);			
		if(nm==null) nm = defaultFontName;
		if(nm!=null) {
				s.append(" ");
				s.append(nm);		
		}		
		return s.toString();
	}
	public FontParser(String s) {
        setFont(s);
    }
	public void setFont(String s) {
        // A family name containing spaces is split, so only its last word ends up as the name.
        String[] arr = s.split(" ");
        for(String string:arr) {
            if("bold".equalsIgnoreCase(string)) bold = true;
            else {
            	if("italic".equalsIgnoreCase(string)) italic = true;
            	else {
            	  	if(string.endsWith(unit) || string.endsWith("pt")) {
	            		boolean ispx = false;
	            		// "12px" finds "px" at 2 and is read as pixels. For "12pt" the search
	            		// returns -1, so the pt branch takes over.
	            		int pos = string.indexOf(unit);
	            		if(pos !=-1) ispx =true;
	            		if(pos==-1) pos = string.indexOf("pt");
	            		
	            		String number =string.substring(0, pos);                    			
	            		try {
	                	    // The value is truncated before conversion. "10.5pt" becomes 10, then
	                	    // round(10*4/3.0) = round(13.33) = 13 pixels.
	                	    height = (int)Double.parseDouble(number);
	                	    if(!ispx) {
	                	    	// convert point to pixel
	                	    	height = (int)Math.round(height * 4 / 3.0);
	                	    }
                	    } catch(Exception e) {
                	        // A number that fails to parse leaves height at its previous value.
                	        e.printStackTrace();
                	    }
	                } else {
	                	if(string.length()>0) {
	                		// Any other non-empty token replaces the name, so "serif" in "12px
	                		// Arial serif" wins over "Arial".
	                		name =string; // font name
	                	}
	                }            		
            	}
            }
        }
    }	
    public String getFontName() { return name;}
    public boolean isBold() { return bold;}
    public boolean isItalic() { return italic;}
    public int getHeight() { return height;}
}
