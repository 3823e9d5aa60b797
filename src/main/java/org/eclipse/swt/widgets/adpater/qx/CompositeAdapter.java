/*
 * Gives an SWT Composite a qx container with a canvas layout and zero padding, into which child
 * widgets' native objects are added and removed. The default handle wraps that container in the
 * scrollable set up by the base class, and the scrollable becomes the native object. The
 * no-scrollbar variant exposes the container itself.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.widgets.Widget;
import org.eclipse.swt.widgets.adpater.ICompositeAdapter;
import org.jalsanix.qx.wrapper.ui.container.QxComposite;
import org.jalsanix.qx.wrapper.ui.core.QxLayoutItem;
import org.jalsanix.qx.wrapper.ui.layout.QxCanvasLayout;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

public class CompositeAdapter extends ScrollableAdapter implements
		ICompositeAdapter {

	/**
	 * Receives the children in both handle variants, while nativeObject may be the scrollable
	 * around it.
	 */
	QxComposite composite;
	
	QxComposite getContainer() {
		return composite;
	}

	public void createHandle_NoScrollBar() {
		composite = new QxComposite();
		composite.setPadding(0);
		nativeObject = composite;
		composite.setLayout(new QxCanvasLayout());
	}

	public void createHandle() {
		composite = new QxComposite();
		composite.setPadding(0);
		
		init(composite);
		nativeObject = scrollable;
		
		composite.setLayout(new QxCanvasLayout());
	}

	/**
	 * An index of -1 appends. Any other value inserts at that position, which the container must
	 * accept.
	 */
	public void addChild(Widget child, int index) {
	    if(index == -1) {
	        getContainer().add((QxLayoutItem) child.getAdapter().getNativeObject());
	    } else {
	        getContainer().addAt((QxLayoutItem) child.getAdapter().getNativeObject(), index);
	    }
	}

	/**
	 * Removes only the first matching native child. A child not held here is ignored.
	 */
	public void removeChild(Widget child) {
		QxLayoutItem item = (QxLayoutItem) child.getAdapter().getNativeObject();
		
		QxArray<QxLayoutItem> items = getContainer().getChildren();
        for(int i = 0; i < items.size(); i++) {
            if(items.get(i).equals(item)) {
                getContainer().remove(items.get(i));
                break;
            }
        }
	}

}
