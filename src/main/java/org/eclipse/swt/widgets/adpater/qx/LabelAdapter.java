/*
 * Backs an SWT Label with a QxAtom showing text and icon, or with a toolbar separator when
 * SEPARATOR is set. An image that is still loading is given its URL at once. Its width is added to
 * the size hint once loaded, and the label's shell is laid out again when the load completes.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageObserver;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.swt.widgets.adpater.ILabelAdapter;
import org.jalsanix.qx.wrapper.ui.basic.QxAtom;
import org.jalsanix.qx.wrapper.ui.toolbar.QxToolbarSeparator;

public class LabelAdapter extends ControlAdapter implements ILabelAdapter{

	private QxAtom getAtom(){
		return (QxAtom)nativeObject;
	}
	@Override
	public void setText(String string) {
		getAtom().setLabel(string);
	}
	/**
	 * Set once an unloaded image has been seen and never cleared afterwards.
	 */
	boolean isAddImageSize;
	@Override
	public Point getSizeHint(){
		Image img =((Label)getSwtWidget()).getImage();
		if(img!=null && !img.isLoaded()){
			isAddImageSize = true;
		}
		Point p =  super.getSizeHint();
		// Example: a loaded 16-pixel-wide image with text "Name" adds 16 + 4 = 20 to the width;
		// with empty text it adds 16.
		if(isAddImageSize && img!=null && img.isLoaded()){
			p.x += img.getBounds().width+getSpace();
		}
		return p;
	}
	/**
	 * A 4-pixel gap between icon and text, used only when the label has text.
	 */
	private int getSpace(){
		String text = ((Label)getSwtWidget()).getText();
		if(text!=null && text.length()!=0){
			return 4;
		}
		return 0;
	}
	@Override
	public void setImage(Image image) {
		getAtom().setIcon(image == null ? null : image.getUrl());
		if(image!=null && !image.isLoaded()){
			image.addImageObserver(new ImageObserver() {
				
				@Override
				public void onLoad() {
					// By the time the image arrives the label or its parent may be disposed, and
					// then no layout is run.
					if(((Control)getSwtWidget()).isDisposed()){
						return ;
					}
					if(((Control)getSwtWidget()).getParent().isDisposed()){
						return ;
					}
					((Control)getSwtWidget()).getShell().layout();
					
				}
				
				@Override
				public void onError(String msg) {
					
				}
			});
		}
	}
	@Override
	public void createHandle() {
		int style = ((Widget)object).getStyle();
		if((SWT.SEPARATOR & style)!= 0){
			final QxToolbarSeparator w = new QxToolbarSeparator();
			nativeObject = w;
		}else{
			final QxAtom w = new QxAtom("");
			nativeObject = w;
		}
	}

}
