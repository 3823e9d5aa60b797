/*
 * Maps an SWT ScrollBar onto the horizontal or vertical native bar owned by its parent
 * Scrollable's adapter, without creating a widget of its own. createHandle asks the parent to show
 * the bar for this orientation. The setters then fetch that bar and update its step, maximum and
 * position, and do nothing when the parent has no bar. Minimum, page increment and thumb are not
 * forwarded.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.adpater.IScrollBarAdapter;
import org.jalsanix.qx.wrapper.ui.core.scroll.IQxScrollBar;

public class ScrollBarAdapter extends WidgetAdapter implements IScrollBarAdapter {
    boolean hor;
    ScrollableAdapter parentAdapter;
    
    public void createHandle() {
        final ScrollBar bar = (ScrollBar)getSwtWidget();
        // The parent control's adapter must be a ScrollableAdapter, and it must exist before this
        // bar is created.
        parentAdapter = (ScrollableAdapter) bar.getParent().getAdapter();
        hor = (getSwtWidget().getStyle() & SWT.HORIZONTAL) != 0;
        // Passing (hor, !hor) always requests exactly one orientation.
        parentAdapter.createScrollBar(hor, !hor);
       
        
    }
    
    public void hookEvents() {
        super.hookEvents();
       
    }
    
    public void setVisible(final boolean visible) {
        parentAdapter.setScrollBarVisible(hor, !hor, visible);
    }
    
    public void setIncrement(final int value) {
        IQxScrollBar bar = parentAdapter.getBar(hor);
        if (bar != null)
            bar.setSingleStep(value);
    }
    
    public void setMaximum(final int value) {
    	// Vertical bars get one more than the SWT maximum: a value of 100 sets 100 on a horizontal
    	// bar and 101 on a vertical one.
    	int offset = hor?0:1;
        IQxScrollBar bar = parentAdapter.getBar(hor);
        // A parent without native bars (a Text, a List) has none to set.
        if (bar != null)
            bar.setMaximum(value + offset);
    }
    
    public void setMinimum(final int value) {
    }
    
    public void setPageIncrement(final int increment) {
    }
    
    public void setSelection(final int value) {
        final IQxScrollBar bar = parentAdapter.getBar(hor);
        // The position is written only when it differs, so handing the bar its own current
        // position back causes no native change.
        if (bar != null && bar.getPosition().intValue() != value) {
            bar.setPosition(value);
        }
    }
    
    public void setThumb(final int value) {
    }
}
