/*
 * Measures text and font metrics through one lazily created GC shared by all callers. The
 * measuring methods first apply the requested font through setFont. setFont only switches the GC
 * when the font differs from the one last applied, and then clears the cached metrics.
 * getFontMetrics rebuilds those metrics on demand.
 */
package org.eclipse.swt.graphics.internal;

import org.eltevik.awt.Dimension;
import org.eltevik.awt.Point;
import org.eltevik.gef.ui.graph.CanvasUtil;
import org.eltevik.gef.ui.graph.GGraphics;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.GCData;

public class GraphicsUtils {
    private static GC gc = null;
    private static Font appliedFont  = null;
    private static FontMetrics metrics = null;
	public static FontMetrics getFontMetrics(Font f) {
		
		setFont(f);

		if(metrics==null) {
			metrics = getGC().getFontMetrics();
		}
		return metrics;
	}
	
	// lazily creates a shared GC used only for text measurement
	protected static GC getGC() {
		if(gc==null) {
			final GCData data = new GCData();
			// An existing canvas graphics is reused when available, and a new one is created
			// otherwise.
			data.hwnd =  CanvasUtil.getGC();
			if(data.hwnd==null) {
				data.hwnd = CanvasUtil.create();
			}
			gc = GC.swing_new(new CGC.CGCGraphics2D(){
	
				@Override
				public GGraphics getGraphics() {
					return data.hwnd;
				}
	
				@Override
				public void setPaintMode() {
				}
				@Override
				public Point getDeviceSize() {				
					return new Point(800, 600);
				}
			}, data);
			// This records the GC's starting font, so the first setFont with the same font does no
			// work.
			appliedFont = gc.getFont();	
		}
		return gc;
	}
	protected static void setFont(Font f) {		
		// A null font keeps whatever font is already applied.
		if(f==null) return;		
		// The identity check runs first. equals still catches distinct but equal Font objects.
		if(appliedFont!=f && !f.equals(appliedFont)) {
			getGC().setFont(f);
			appliedFont = f;
			// The metrics are cleared so the next getFontMetrics reads them for the new font.
			metrics= null;
		}		
	}
	
	/**
	 * SWT textExtent expands tabs and line delimiters, while stringExtent does not.
	 */
	protected static org.eclipse.swt.graphics.Point getTextDimension(String s, Font f) {
		setFont(f);
		return getGC().textExtent(s); 
		
	}
	
	protected static org.eclipse.swt.graphics.Point getStringDimension(String s, Font f) {
		setFont(f);
		return getGC().stringExtent(s); 
		
	}
	
	public static Dimension getTextExtents(String text, Font f) {
		org.eclipse.swt.graphics.Point p = getTextDimension(text, f);
		return new Dimension(p.x,p.y);
		
	}
	
	public static Dimension getStringExtents(String s, Font f) {
		org.eclipse.swt.graphics.Point p = getStringDimension(s, f);
		return new Dimension(p.x,p.y);
		
	}

	/**
	 * This fills the caller's Dimension instead of allocating a new one.
	 */
	public static void getTextExtents(String s, Font f,Dimension result) {

		org.eclipse.swt.graphics.Point pt = getTextDimension(s, f);
		result.width =pt.x;
		result.height=pt.y;
				
	}

	public static int getTextWidth(String s, Font f) {
		return getTextDimension(s, f).x;
	}
}
