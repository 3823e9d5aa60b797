/*
 * Backs an SWT Canvas with a QxCanvas drawing surface, set up in one of three ways. It can sit as
 * a child of the scrollable composite, lie layered under the composite inside an outer composite,
 * or be the native object by itself. The drawing graphics come from that QxCanvas, and keyboard
 * focus is directed to it when it exists.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eltevik.gef.ui.graph.GGraphics;
import org.eclipse.swt.widgets.adpater.ICanvasAdapter;
import org.eclipse.swt.widgets.adpater.qx.internal.QxCanvas;
import org.jalsanix.qx.wrapper.event.type.gwt.QxAppearEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxAppearHandler;
import org.jalsanix.qx.wrapper.ui.container.QxComposite;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.layout.QxCanvasLayout;

public class CanvasAdapter extends CompositeAdapter implements ICanvasAdapter {
    /**
     * Remains null until one of the three create methods runs; every use of it is guarded.
     */
    QxCanvas canvas;

    /**
     * The canvas is sized first, and told through onSetSize, before the base adapter applies the
     * same size.
     */
    public void setSize(int width, int height) {
        if (canvas != null) {
            canvas.setWidth(width);
            canvas.setHeight(height);
            canvas.onSetSize(width, height);
        }
        super.setSize(width, height);
    }

    @Override
    protected QxWidget getInputWidget() {
        return getWidget();
    }
    
    /**
     * Focus goes to the drawing surface rather than the container, once the canvas exists.
     */
    @Override
    protected QxWidget getFocusWidget() {
        if (canvas != null) {
            return canvas;
        } else {
            return super.getFocusWidget();
        }
    }

    @Override
    public void createHandle() {
        super.createHandle();
        canvas = new QxCanvas();
        composite.add(canvas);
        initCanvas();
    }

    /**
     * Makes the scrollable focusable and focuses the canvas each time the widget appears, so key
     * input reaches the canvas without a click.
     */
    private void initCanvas() {
        scrollable.setFocusable(true);
        
        handlers.add(getWidget().addAppearHandler(new QxAppearHandler() {
            public void handleEvent(QxAppearEvent event) {
                canvas.focus();
            }
        }));
    }

    /**
     * The canvas is added before the composite, so child widgets lie over the drawing surface. The
     * outer composite replaces the native object that super.createHandle() set.
     */
    public void createLayeredHandle() {
        super.createHandle();
        
        QxComposite cp = new QxComposite();
        cp.setPadding(0);
        cp.setLayout(new QxCanvasLayout());
        canvas = new QxCanvas();
        cp.add(canvas);
        cp.add(composite);
        
        composite.setFocusable(true);
        
        nativeObject = cp;
    }
    
    public void createCanvasHandle() {
        canvas = new QxCanvas();
        nativeObject = canvas;
    }
    
    /**
     * Returns null when no canvas has been created yet.
     */
    public GGraphics getCanvas() {
        if (canvas != null) {
            return canvas.getCanvas();
        } else {
            return null;
        }
    }

    public void scroll(int destX, int destY, int x, int y, int width,
            int height, boolean all) {
    }
}
