/*
 * Builds a qooxdoo window from SWT style bits: MIN, MAX and CLOSE switch the matching caption
 * buttons, and RESIZE makes all four edges draggable. NO_TRIM hides the caption bar and also turns
 * off modality. The window adds itself to the root held by the AdapterFactory, so SWTApp.run must
 * have installed that factory before any shell is created. Its native pane gets a dock layout,
 * with the header in the north and the client pane, using AbsoluteLayout, in the centre.
 */
package org.eclipse.swt.widgets.adpater.qx.internal;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.adpater.WidgetAdpaterManager;
import org.eclipse.swt.widgets.adpater.qx.AdapterFactory;
import org.jalsanix.qx.wrapper.ui.container.QxComposite;
import org.jalsanix.qx.wrapper.ui.layout.QxDockLayout;
import org.jalsanix.qx.wrapper.ui.layout.QxGrowLayout;
import org.jalsanix.qx.wrapper.ui.window.QxWindow;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;

public class QxShell extends QxWindow{

	QxComposite pane;
	QxComposite captionbar;
	QxComposite header;
	
	public QxShell(int styles){
		
		//去掉默认内边框样式
		setPadding(0);
		setContentPadding(0);
		
		//最小化按钮
		setShowMinimize((styles&SWT.MIN)!=0);
		setAllowMinimize((styles&SWT.MIN)!=0);
		//最大化按钮
		setShowMaximize((styles&SWT.MAX)!=0);
		setAllowMaximize((styles&SWT.MAX)!=0);
		//关闭按钮
		setShowClose((styles&SWT.CLOSE)!=0);
		setAllowClose((styles&SWT.CLOSE)!=0);
		
		//可否调整大小
		setResizableLeft((styles&SWT.RESIZE)!=0);
		setResizableTop((styles&SWT.RESIZE)!=0);
		setResizableBottom((styles&SWT.RESIZE)!=0);
		setResizableRight((styles&SWT.RESIZE)!=0);
		
		//是否模态
		boolean modal=true;
		if((styles&SWT.NO_TRIM)!=0){
			modal=false;
		}
			
		setModal(modal);
		
		// Wraps the window's existing native 'pane' and 'captionbar' child controls rather than
		// creating new ones, so layouts and exclusion set on them change the window itself.
		QxComposite paneParent=new QxComposite(this.getChildControl("pane").getNativeObject());
		captionbar=new QxComposite(this.getChildControl("captionbar").getNativeObject());
		
		if((styles&SWT.NO_TRIM)!=0){
			captionbar.exclude();
		}

		//将window添加到舞台中
		AdapterFactory f=(AdapterFactory) WidgetAdpaterManager.SINGLETON.getAdapterFactory();
		f.getRoot().add(this,QxOption.leftTop(0, 0));
		
		paneParent.setLayout(new QxDockLayout());

		//创建标题区
		header = new QxComposite();
		header.setLayout(new QxGrowLayout());
		//创建客户区容器
		pane = new QxComposite();
		pane.setLayout(new AbsoluteLayout());
		
		//添加到客户区容器中
		paneParent.add(header,QxOption.edge(QxOption.Edge.NORTH));
		paneParent.add(pane,QxOption.edge(QxOption.Edge.CENTER));
	}
	
	public QxComposite getHeader() {
		return header;
	}

	public QxComposite getPane() {
		return pane;
	}
	public QxComposite getCaptionBar() {
		return captionbar;
	}

}
