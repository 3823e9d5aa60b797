/*
 * A focusable qooxdoo widget hosting a GGraphics drawing surface made by CanvasUtil; onSetSize
 * forwards sizes to that surface.
 */
package org.eclipse.swt.widgets.adpater.qx.internal;

import com.google.gwt.user.client.Element;

import org.eltevik.gef.ui.graph.CanvasUtil;
import org.eltevik.gef.ui.graph.GGraphics;
import org.jalsanix.qx.wrapper.event.type.gwt.QxAppearEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxAppearHandler;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;

public class QxCanvas extends QxWidget{

	private GGraphics g ;
	
	public GGraphics getCanvas() {
		return g;
	}
	

	public void onSetSize(int w, int h) {
		g.setSize(w, h);
	}


	public QxCanvas() {
		super();
		this.g = CanvasUtil.create();
		setFocusable(true);
		addAppearHandler(new QxAppearHandler() {
			
			@Override
			public void handleEvent(QxAppearEvent event) {
				// The surface is attached only on appear, once the content element exists in the
				// DOM; a later appear appends the same node again, which just moves it.
				Element el =getContentElement().getDomElement();
				el.appendChild(g.getWidget().getElement());
			}
		});
		
	}
}
