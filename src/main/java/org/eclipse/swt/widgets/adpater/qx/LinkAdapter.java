package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.widgets.adpater.ILinkAdapter;
import org.jalsanix.qx.wrapper.ui.embed.QxHtml;

public class LinkAdapter extends ControlAdapter implements ILinkAdapter{
	QxHtml input ;
	@Override
	public void createHandle() {
		input = new QxHtml();
		nativeObject = input;
	}

	@Override
	public void setHTML(String html) {
		input.setHtml(html);
	}

}
