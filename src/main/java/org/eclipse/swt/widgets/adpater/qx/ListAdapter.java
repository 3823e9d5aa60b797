/*
 * Backs an SWT List with a QxFormList holding one QxFormListItem per string. Item indices are
 * positions in the list's children array. Selection indices are found by searching the children
 * for each selected item, so lookups are linear. Selection changes send SWT.Selection and double
 * clicks send SWT.DefaultSelection.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.adpater.IListAdapter;
import org.jalsanix.qx.wrapper.event.type.QxMouseEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionHandler;
import org.jalsanix.qx.wrapper.ui.form.QxFormList;
import org.jalsanix.qx.wrapper.ui.form.QxFormListItem;
import org.jalsanix.qx.wrapper.util.gwt.QxOption;
import org.jalsanix.qx.wrapper.util.gwt.types.QxArray;

public class ListAdapter extends ScrollableAdapter implements IListAdapter{
	QxFormList<QxFormListItem> list ;
	@Override
	public void createHandle() {
		list = new QxFormList<QxFormListItem>();
		// Without MULTI the list keeps its default selection mode.
		if ((getSwtWidget().getStyle() & SWT.MULTI) != 0) {
			list.setSelectionMode("multi");
		}
		nativeObject =list;
	}
	/**
	 * Overridden with an empty body, so the scrollable base's visibility requests have no effect
	 * on the list.
	 */
	@Override
	void setScrollBarVisible(boolean hor,boolean ver,boolean visible){
		
	}
	/**
	 * The base mouse handling is not called here, so only double clicks produce an event,
	 * SWT.DefaultSelection.
	 */
	@Override
	protected void mouseEvent(QxMouseEvent event,int type,boolean isContext,int clicks){
		if(type == SWT.MouseDoubleClick){
			getSwtWidget().sendEvent(SWT.DefaultSelection);
		}
	}
	@Override
	public void hookEvents() {
		super.hookEvents();
		
		// Each selection change the list reports becomes an SWT.Selection with no further detail.
		handlers.add(list.addChangeSelectionHandler(new QxChangeSelectionHandler<QxFormListItem>() {
			
			@Override
			public void handleEvent(QxChangeSelectionEvent<QxFormListItem> event) {
				getSwtWidget().sendEvent(SWT.Selection);
			}
		}));
	}
	@Override
	public void add(String string) {
		// Appends a new item with no options.
		list.add(new QxFormListItem(string), new QxOption[0]);
	}
	@Override
	public void add(String string, int index) {
		list.addAt(new QxFormListItem(string), index, new QxOption[0]);
	}
	@Override
	public void deselectAll() {
		list.setSelection(new QxFormListItem[0]);
	}
	@Override
	public String getItem(int index) {
		return list.getChildren().get(index).getLabel();
	}
	@Override
	public int getItemCount() {
		return list.getChildren().size();
	}
	@Override
	public String[] getItems() {
		// Builds a new array on each call by reading every child's label.
		int count = getItemCount();
		String[] result = new String[count];
		for(int i = 0;i < count;i++){
			result[i] = getItem(i);
		}
		return result;
	}
	@Override
	public String[] getSelection() {
		// Labels of the selected items, in the order getSelection returns them.
		QxArray<QxFormListItem> items = list.getSelection();
		int count = items.size();
		String[] result = new String[count];
		for(int i = 0;i < count;i++){
			result[i] = items.get(i).getLabel();
		}
		return result;
	}
	@Override
	public int getSelectionIndex() {
		// -1 when nothing is selected; otherwise the first entry of getSelectionIndices.
		int[] selectedIndices = getSelectionIndices();
		if(selectedIndices.length == 0){
			return -1;
		}
		return selectedIndices[0];
	}
	/**
	 * Matches by equals and returns -1 when the item is not among items.
	 */
	private int indexOf(QxArray<QxFormListItem> items,QxFormListItem item){
		for(int i = 0;i < items.size();i++){
			if(items.get(i).equals(item)){
				return i;
			}
		}
		return -1;
	}
	@Override
	public int[] getSelectionIndices() {
		QxArray<QxFormListItem> items = list.getSelection();
		QxArray<QxFormListItem> children = list.getChildren();
		int count = items.size();
		int[] result = new int[count];
		for(int i = 0;i < count;i++){
			result[i] =indexOf(children,items.get(i));
		}
		return result;	
	}
	@Override
	public int indexOf(String string) {
		return indexOf(string, 0);
	}
	@Override
	public int indexOf(String string, int start) {
		String[] items = getItems();
		for(int i = start;i < items.length;i++){
			if(string.equals(items[i])){
				return i;
			}
		}
		return -1;
	}
	@Override
	public boolean isSelected(int index) {
		// Linear scan over the current selection indices.
		int[] selected = getSelectionIndices();
		for(int value:selected){
			if(value == index){
				return true;
			}
		}
		return false;
	}
	@Override
	public void remove(int index) {
		list.remove(list.getChildren().get(index));
	}
	@Override
	public void remove(String string) {
		int index = indexOf(string);
		if(index != -1){
			remove(index);
		}
	}
	@Override
	public void removeAll() {
		list.removeAll();
	}
	/**
	 * Selects the item at index and no other.
	 */
	@Override
	public void select(int index) {
		list.setSelection(list.getChildren().get(index));
	}
	@Override
	public void setItem(int index, String string) {
		// Renames the existing item in place instead of replacing it.
		QxArray<QxFormListItem> children = list.getChildren();
		children.get(index).setLabel(string);
	}

}
