/*
 * Wraps a client widget in a 2x2 grid: the client area fills the flexible cell (0, 0), the
 * horizontal native scrollbar sits below it, the vertical one to its right, and a blank corner
 * fills (1, 1). All three extras start excluded from layout. setScrollBarVisible shows or excludes
 * the chosen bars and sizes them to the native scrollbar width or zero. It also records their
 * state, so the corner appears only while both bars are visible.
 */
package org.eclipse.swt.widgets.adpater.qx.internal;

import com.google.gwt.user.client.ui.AbstractNativeScrollbar;

import org.jalsanix.qx.wrapper.ui.container.QxComposite;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.core.scroll.IQxScrollBar;
import org.jalsanix.qx.wrapper.ui.core.scroll.QxNativeScrollBar;
import org.jalsanix.qx.wrapper.ui.layout.QxCanvasLayout;
import org.jalsanix.qx.wrapper.ui.layout.QxGridLayout;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;

public class QxScrollable extends QxComposite{

	//取系统定义的滚动条的宽度
	public static int _nativeWidth=AbstractNativeScrollbar.getNativeScrollbarWidth();
	
	private QxComposite clientareaContainer;
	private QxWidget hbar;
	private QxWidget vbar;
	private QxWidget corner;
	
	private boolean hbarVisible;
	private boolean vbarVisible;
	
	public QxScrollable(QxWidget clientArea){
		QxGridLayout grid = new QxGridLayout();
		grid.setSpacing(0);
		grid.setColumnFlex(0, 1);
		grid.setRowFlex(0, 1);
		setLayout(grid);
		
		//创建客户区容器
		clientareaContainer=new QxComposite();
		clientareaContainer.setPadding(0);
		clientareaContainer.setLayout(new QxCanvasLayout());
		clientareaContainer.add(clientArea);
		add(clientareaContainer,QxOption.rowColumn(0, 0));
		
		//创建水平滚动条
		hbar=createScrollBar(true);
		hbar.setMinWidth(0);
		hbar.exclude();
		add(hbar,QxOption.rowColumn(1,0));
	
		//创建垂直滚动条
		vbar=createScrollBar(false);
		vbar.setMinHeight(0);
		vbar.exclude();
		add(vbar,QxOption.rowColumn(0,1));
		
		//创建两个滚动条交汇处的空白角
		corner = new QxWidget();
		corner.setWidth(0);
		corner.setHeight(0);
		corner.exclude();
		add(corner,QxOption.rowColumn(1,1));
	}
	
	public boolean isHbarVisible() {
		return hbarVisible;
	}

	public boolean isVbarVisible() {
		return vbarVisible;
	}

	public QxWidget getHbar() {
		return hbar;
	}

	public QxWidget getVbar() {
		return vbar;
	}

	/**
	 * h and v select which bars change, and unselected bars keep their state. Example: calling
	 * (true, false, true) while vbar is shown displays hbar at native thickness and, since both
	 * flags are now true, the corner too.
	 */
	public void setScrollBarVisible(boolean h,boolean v,boolean visible){
		int w=visible?_nativeWidth:0;
		if(h){
			hbar.setHeight(w);
			if(visible){
				hbar.show();
			}else{
				hbar.exclude();
			}
			hbarVisible=visible;
		}
		if(v){
			vbar.setWidth(w);
			if(visible){
				vbar.show();
			}else{
				vbar.exclude();
			}
			vbarVisible=visible;
		}
		
		// The corner is resized on every call, even when neither bar is selected, and shown only
		// if both recorded flags are true.
		corner.setWidth(w);
		corner.setHeight(w);
		
		if(hbarVisible&&vbarVisible){
			corner.show();
		}else{
			corner.exclude();
		}
	}
	
	
	private QxWidget createScrollBar(boolean hor){
		return hor?new QxNativeScrollBar(IQxScrollBar.Orientation.HORIZONTAL):new QxNativeScrollBar(IQxScrollBar.Orientation.VERTICAL);
	}
}
