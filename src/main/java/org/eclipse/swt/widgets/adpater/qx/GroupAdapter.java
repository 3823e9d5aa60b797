/*
 * Backs an SWT Group with a QxGroupBox. Its children go in a container with a canvas layout, and
 * the legend height and a fixed frame width are reported for computing the client area.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.widgets.adpater.IGroupAdapter;
import org.jalsanix.qx.wrapper.ui.container.QxComposite;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.groupbox.QxGroupBox;
import org.jalsanix.qx.wrapper.ui.layout.QxCanvasLayout;

public class GroupAdapter extends CompositeAdapter implements IGroupAdapter{
	int style;
	QxGroupBox input;
	QxWidget legend;
	@Override
	public void createHandle() {
		style = getSwtWidget().getStyle();
		input = new QxGroupBox();
		input.setPadding(0);
		// When the group box exposes no children container, its "frame" child's native object is
		// wrapped as the composite instead.
		composite = input.getChildrenContainer();
		if(composite == null){
			composite = new QxComposite(input.getChildControl("frame").getNativeObject());
		}
		composite.setPadding(0);
		nativeObject = input;
		composite.setLayout(new QxCanvasLayout());
	}

	@Override
	public void setText(String string) {
		input.setLegend(string);
	}

	@Override
	public int getCaptionHeight() {
		// The legend child is looked up once and cached; the height is 0 when no legend child
		// exists.
		if(legend == null){
			legend = input.getChildControl("legend");
		}
		if(legend != null){
			return legend.getSizeHint(true).getHeight();
		}
		return 0;
	}

	@Override
	public int getFrameBorderWidth() {
		// A fixed 3 pixels, not measured from the widget.
		return 3;
	}
}
