/*
 * Tracks which Control has focus and tells others they lost it, either just the previous holder or
 * every registered control.
 */
package org.eclipse.swt.widgets.internal;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Control;

/**
 * 追踪焦点
 */
public class FocusManager {

	/**
	 * Shared tracker; onFocus and onFocusNotifyAll send focus-lost to the old controls.
	 */
	public static FocusManager SINGLETON=new FocusManager();
	
	//当前控件
	Control focusControl;
	//上焦点控件
	Control oldFocusControl;
	
	List<Control> controls=new ArrayList<Control>(); 
	
	public void add(Control control){
		controls.add(control);
	}

	public Control getFocusControl() {
		return focusControl;
	}

	public void setFocusControl(Control focusControl) {
		this.focusControl = focusControl;
	}
	
	public void remove(Control control){
		controls.remove(control);
	}
	
	/**
	 * Only the previous holder is told, and not when it is disposed or equal to c, so focusing the
	 * same control twice sends nothing.
	 */
	public void onFocus(Control c){
		focusControl=c;
		if(oldFocusControl!=null&&!oldFocusControl.isDisposed()&&!oldFocusControl.equals(c)){
			oldFocusControl._focusLost();
		}
		oldFocusControl=c;
	}
	
	public void onFocusNotifyAll(Control c){
		focusControl=c;
		
		// Iterates a copy, so _focusLost may add or remove controls without disturbing the loop;
		// oldFocusControl is not updated here.
		List<Control> controls=new ArrayList<Control>(this.controls);
		for(Control other:controls){
			if(!other.isDisposed()&&!other.equals(c)){
				other._focusLost();
			}
		}
		controls.clear();
		controls=null;
	}
	
}
