/*
 * Canvas adapter adding scrolling of an area and access to a GGraphics surface.
 */
package org.eclipse.swt.widgets.adpater;

import org.eltevik.gef.ui.graph.GGraphics;

public interface ICanvasAdapter extends ICompositeAdapter {
    
    public void scroll(int destX, int destY, int x, int y, int width, int height, boolean all);
    public GGraphics getCanvas();
}
