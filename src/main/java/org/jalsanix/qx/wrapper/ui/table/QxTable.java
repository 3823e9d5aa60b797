package org.jalsanix.qx.wrapper.ui.table;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.event.type.gwt.QxCellClickEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxCellClickHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxCellContextmenuEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxCellContextmenuHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxCellDblclickEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxCellDblclickHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeDataRowRendererEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeDataRowRendererHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeHeaderCellHeightEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeHeaderCellHeightHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeRowHeightEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeRowHeightHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionModelEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionModelHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeTableModelEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeTableModelHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxColumnVisibilityMenuCreateEndEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxColumnVisibilityMenuCreateEndHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxColumnVisibilityMenuCreateStartEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxColumnVisibilityMenuCreateStartHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTableWidthChangedEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxTableWidthChangedHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxVerticalScrollBarChangedEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxVerticalScrollBarChangedHandler;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.table.columnmodel.QxBasicColumnModel;
import org.jalsanix.qx.wrapper.ui.table.model.QxSimpleTableModel;
import org.jalsanix.qx.wrapper.ui.table.pane.QxPaneScroller;
import org.jalsanix.qx.wrapper.ui.table.selection.QxTableSelectionManager;
import org.jalsanix.qx.wrapper.ui.table.selection.QxTableSelectionModel;
import org.jalsanix.qx.wrapper.util.gwt.QxFunction;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * This widget provides a table to display data in a grid.
 * 
 * The actual data is stored in the table model. The instance of
 * qx.ui.table.Table itself observes the model and visualizes the data.
 */
public class QxTable extends QxWidget {

	/**
	 * X has an empty body; only its annotation, which names qx.ui.table.Table, matters, and the
	 * class exists as the target of the GWT.create call below.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.table.Table")
	private static class X extends QxJsResourceBuilder {

	}

	static {
		// The static initializer runs before any constructor or static method of QxTable, so
		// GWT.create on X is reached before the first native qx.ui.table.Table is constructed.
		GWT.create(X.class);
	}

	/**
	 * Wraps an existing native table; no new qx.ui.table.Table is created.
	 */
	public QxTable(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	/**
	 * The native table is created without a table model argument.
	 */
	public QxTable() {
		super(createNativeObject());
	}

	/**
	 * tableModel is dereferenced before any native table exists, so a null model throws
	 * NullPointerException in Java and no table is created.
	 */
	public QxTable(IQxTableModel tableModel) {
		super(createNativeObject(tableModel.getNativeObject()));
	}

	/**
	 * The qx namespace is looked up on $wnd, the host page window, not on the window the GWT code
	 * runs in.
	 */
	private native static JavaScriptObject createNativeObject(JavaScriptObject obj)
	/*-{
		return new $wnd.qx.ui.table.Table(obj);
	}-*/;

	private native static JavaScriptObject createNativeObject()
	/*-{
		return new $wnd.qx.ui.table.Table();
	}-*/;

	public native void setAdditionalStatusBarText(String text)
	/*-{
		this.setAdditionalStatusBarText(text);
	}-*/;

	public native String getAdditionalStatusBarText()
	/*-{
		return this.getAdditionalStatusBarText();
	}-*/;

	public native void resetAdditionalStatusBarText()
	/*-{
		this.resetAdditionalStatusBarText();
	}-*/;

	public native void setAlwaysUpdateCells(boolean alwaysUpdateCells)
	/*-{
		this.setAlwaysUpdateCells(alwaysUpdateCells);
	}-*/;

	public native boolean getAlwaysUpdateCells()
	/*-{
		return this.getAlwaysUpdateCells();
	}-*/;

	public native void resetAlwaysUpdateCells()
	/*-{
		this.resetAlwaysUpdateCells();
	}-*/;

	public native void toggleAlwaysUpdateCells()
	/*-{
		this.toggleAlwaysUpdateCells();
	}-*/;

	public native boolean isAlwaysUpdateCells()
	/*-{
		return this.isAlwaysUpdateCells();
	}-*/;
	
	/**
	 * Only delegates to QxWidget; the focusable and selectable overrides below do the same.
	 */
	@Override
	public void setAppearance(String appearance) {
		super.setAppearance(appearance);
	}
	
	@Override
	public String getAppearance() {
		return super.getAppearance();
	}
	
	@Override
	public void resetAppearance() {
		super.resetAppearance();
	}

	public native void setColumnVisibilityButtonVisible(boolean columnVisibilityButtonVisible)
	/*-{
		this.setColumnVisibilityButtonVisible(columnVisibilityButtonVisible);
	}-*/;

	public native boolean getColumnVisibilityButtonVisible()
	/*-{
		return this.getColumnVisibilityButtonVisible();
	}-*/;

	public native void resetColumnVisibilityButtonVisible()
	/*-{
		this.resetColumnVisibilityButtonVisible();
	}-*/;

	public native void toggleColumnVisibilityButtonVisible()
	/*-{
		this.toggleColumnVisibilityButtonVisible();
	}-*/;

	public native boolean isColumnVisibilityButtonVisible()
	/*-{
		return this.isColumnVisibilityButtonVisible();
	}-*/;

	public native void setDataRowRenderer(IQxRowRenderer dataRowRenderer)
	/*-{
		this.setDataRowRenderer(dataRowRenderer);
	}-*/;

	public native IQxRowRenderer getDataRowRenderer()
	/*-{
		return this.getDataRowRenderer();
	}-*/;

	public native void resetDataRowRenderer()
	/*-{
		this.resetDataRowRenderer();
	}-*/;

	@Override
	public void setFocusable(boolean focusable) {
		super.setFocusable(focusable);
	}
	
	@Override
	public boolean getFocusable() {
		return super.getFocusable();
	}
	
	@Override
	public void resetFocusable() {
		super.resetFocusable();
	}
	
	@Override
	public void toggleFocusable() {
		super.toggleFocusable();
	}
	
	@Override
	public boolean isFocusable() {
		return super.isFocusable();
	}

	public native void setFocusCellOnMouseMove(boolean focusCellOnMouseMove)
	/*-{
		this.setFocusCellOnMouseMove(focusCellOnMouseMove);
	}-*/;

	public native boolean getFocusCellOnMouseMove()
	/*-{
		return this.getFocusCellOnMouseMove();
	}-*/;

	public native void resetFocusCellOnMouseMove()
	/*-{
		this.resetFocusCellOnMouseMove();
	}-*/;

	public native void toggleFocusCellOnMouseMove()
	/*-{
		this.toggleFocusCellOnMouseMove();
	}-*/;

	public native void isFocusCellOnMouseMove()
	/*-{
		this.isFocusCellOnMouseMove();
	}-*/;

	public native void setForceLineHeight(boolean forceLineHeight)
	/*-{
		this.setForceLineHeight(forceLineHeight);
	}-*/;

	public native boolean getForceLineHeight()
	/*-{
		return this.getForceLineHeight();
	}-*/;

	public native void resetForceLineHeight()
	/*-{
		this.resetForceLineHeight();
	}-*/;

	public native void toggleForceLineHeight()
	/*-{
		this.toggleForceLineHeight();
	}-*/;

	public native boolean isForceLineHeight()
	/*-{
		return this.isForceLineHeight();
	}-*/;

	public native void setHeaderCellHeight(int headerCellHeight)
	/*-{
		this.setHeaderCellHeight(headerCellHeight);
	}-*/;

	public native int getHeaderCellHeight()
	/*-{
		return this.getHeaderCellHeight();
	}-*/;

	public native void resetHeaderCellHeight()
	/*-{
		this.resetHeaderCellHeight();
	}-*/;

	public native void setHeaderCellsVisible(boolean headerCellsVisible)
	/*-{
		this.setHeaderCellsVisible(headerCellsVisible);
	}-*/;

	public native boolean getHeaderCellsVisible()
	/*-{
		return this.getHeaderCellsVisible();
	}-*/;

	public native void resetHeaderCellsVisible()
	/*-{
		this.resetHeaderCellsVisible();
	}-*/;

	public native void toggleHeaderCellsVisible()
	/*-{
		this.toggleHeaderCellsVisible();
	}-*/;

	public native boolean isHeaderCellsVisible()
	/*-{
		return this.isHeaderCellsVisible();
	}-*/;

	public native boolean getContextMenuFromDataCellsOnly()
	/*-{
		return this.getContextMenuFromDataCellsOnly();
	}-*/;

	public native boolean isContextMenuFromDataCellsOnly()
	/*-{
		return this.isContextMenuFromDataCellsOnly();
	}-*/;

	public native void resetContextMenuFromDataCellsOnly()
	/*-{
		this.resetContextMenuFromDataCellsOnly();
	}-*/;

	public native void setContextMenuFromDataCellsOnly(boolean contextMenuFromDataCellsOnly)
	/*-{
		this.setContextMenuFromDataCellsOnly(contextMenuFromDataCellsOnly);
	}-*/;

	public native void toggleContextMenuFromDataCellsOnly()
	/*-{
		this.toggleContextMenuFromDataCellsOnly();
	}-*/;

	public native String getInitiallyHiddenColumns()
	/*-{
		return this.getInitiallyHiddenColumns();
	}-*/;

	public native void resetInitiallyHiddenColumns()
	/*-{
		this.resetInitiallyHiddenColumns();
	}-*/;

	public native void setInitiallyHiddenColumns(String columns)
	/*-{
		this.setInitiallyHiddenColumns(columns);
	}-*/;
	
	@Override
	public String removeListenerById(String id) {
		return super.removeListenerById(id);
	}

	public native void setKeepFirstVisibleRowComplete(boolean keepFirstVisibleRowComplete)
	/*-{
		this.setKeepFirstVisibleRowComplete(keepFirstVisibleRowComplete);
	}-*/;

	public native boolean getKeepFirstVisibleRowComplete()
	/*-{
		return this.getKeepFirstVisibleRowComplete();
	}-*/;

	public native void resetKeepFirstVisibleRowComplete()
	/*-{
		this.resetKeepFirstVisibleRowComplete();
	}-*/;

	public native void toggleKeepFirstVisibleRowComplete()
	/*-{
		this.toggleKeepFirstVisibleRowComplete();
	}-*/;

	public native boolean isKeepFirstVisibleRowComplete()
	/*-{
		return this.isKeepFirstVisibleRowComplete();
	}-*/;
	
	/**
	 * With Java varargs, setMetaColumnCounts() with no arguments passes a zero-length array, and
	 * setMetaColumnCounts(1, 2) passes {1, 2}. QxHelper converts either one to a JavaScript array
	 * before the native setter sees it. An explicit null array reaches QxHelper unchanged.
	 */
	public void setMetaColumnCounts(int... val)
	{
		native_setMetaColumnCounts(QxHelper.toJavaScriptArray(val));
	}

	private native void native_setMetaColumnCounts(JavaScriptObject metaColumnCounts)
	/*-{
		this.setMetaColumnCounts(metaColumnCounts);
	}-*/;

	/**
	 * The native array is converted into a Java int[] by QxHelper, so callers get a Java array
	 * rather than the native one.
	 */
	public int[] getMetaColumnCounts()
	{
		return QxHelper.toJavaIntArray(native_getMetaColumnCounts());
	}

	private native JavaScriptObject native_getMetaColumnCounts()
	/*-{
		return this.getMetaColumnCounts();
	}-*/;

	public native void resetMetaColumnCounts()
	/*-{
		this.resetMetaColumnCounts();
	}-*/;

	public native void setModalCellEditorPreOpenFunction(QxFunction.Void modalCellEditorPreOpenFunction)
	/*-{
		this.setModalCellEditorPreOpenFunction(modalCellEditorPreOpenFunction);
	}-*/;

	public native QxFunction.Void getModalCellEditorPreOpenFunction()
	/*-{
		return this.getModalCellEditorPreOpenFunction();
	}-*/;

	public native void resetModalCellEditorPreOpenFunction()
	/*-{
		this.resetModalCellEditorPreOpenFunction();
	}-*/;

	public native void setNewColumnMenu(QxFunction.Void newColumnMenu)
	/*-{
		this.setNewColumnMenu(newColumnMenu);
	}-*/;

	public native QxFunction.Void getNewColumnMenu()
	/*-{
		return this.getNewColumnMenu();
	}-*/;

	public native void resetNewColumnMenu()
	/*-{
		this.resetNewColumnMenu();
	}-*/;

	public native void setResetSelectionOnHeaderClick(boolean resetSelectionOnHeaderClick)
	/*-{
		this.setResetSelectionOnHeaderClick(resetSelectionOnHeaderClick);
	}-*/;

	public native boolean getResetSelectionOnHeaderClick()
	/*-{
		return this.getResetSelectionOnHeaderClick();
	}-*/;

	public native void resetResetSelectionOnHeaderClick()
	/*-{
		this.resetResetSelectionOnHeaderClick();
	}-*/;

	public native void toggleResetSelectionOnHeaderClick()
	/*-{
		this.toggleResetSelectionOnHeaderClick();
	}-*/;

	public native boolean isResetSelectionOnHeaderClick()
	/*-{
		return this.isResetSelectionOnHeaderClick();
	}-*/;

	public native void setRowHeight(int height)
	/*-{
		this.setRowHeight(height);
	}-*/;

	public native int getRowHeight()
	/*-{
		return this.getRowHeight();
	}-*/;

	public native void resetRowHeight()
	/*-{
		this.resetRowHeight();
	}-*/;

	@Override
	public void setSelectable(boolean selectable)
	{
		super.setSelectable(selectable);
	}

	@Override
	public boolean getSelectable()
	{
		return super.getSelectable();
	}

	@Override
	public void resetSelectable()
	{
		super.resetSelectable();
	}

	@Override
	public void toggleSelectable()
	{
		super.toggleSelectable();
	}

	@Override
	public boolean isSelectable()
	{
		return super.isSelectable();
	}

	/**
	 * Reuses the Java wrapper already associated with the native selection model, so repeated
	 * calls can return the same object. A new QxTableSelectionModel is created only when no
	 * wrapper is associated yet.
	 */
	public QxTableSelectionModel getSelectionModel()
	{
		JavaScriptObject o = native_getSelectionModel();
		QxTableSelectionModel model = (QxTableSelectionModel) QxHelper.getAssociatedObject(o);
		if (model == null)
			model = new QxTableSelectionModel(o);

		return model;
	}

	private native JavaScriptObject native_getSelectionModel()
	/*-{
		return this.getSelectionModel();
	}-*/;


	public native void setSelectionModel(QxTableSelectionModel selectionModel)
	/*-{
		this.setSelectionModel(selectionModel);
	}-*/;

	public native void resetSelectionModel()
	/*-{
		this.resetSelectionModel();
	}-*/;

	public native void setShowCellFocusIndicator(boolean showCellFocusIndicator)
	/*-{
		this.setShowCellFocusIndicator(showCellFocusIndicator);
	}-*/;

	public native boolean getShowCellFocusIndicator()
	/*-{
		return this.getShowCellFocusIndicator();
	}-*/;

	public native void resetShowCellFocusIndicator()
	/*-{
		this.resetShowCellFocusIndicator();
	}-*/;

	public native void toggleShowCellFocusIndicator()
	/*-{
		this.toggleShowCellFocusIndicator();
	}-*/;

	public native boolean isShowCellFocusIndicator()
	/*-{
		return this.isShowCellFocusIndicator();
	}-*/;

	public native void setStatusBarVisible(boolean statusBarVisible)
	/*-{
		this.setStatusBarVisible(statusBarVisible);
	}-*/;

	public native boolean getStatusBarVisible()
	/*-{
		return this.getStatusBarVisible();
	}-*/;

	public native void resetStatusBarVisible()
	/*-{
		this.resetStatusBarVisible();
	}-*/;

	public native void toggleStatusBarVisible()
	/*-{
		this.toggleStatusBarVisible();
	}-*/;

	public native boolean isStatusBarVisible()
	/*-{
		return this.isStatusBarVisible();
	}-*/;

	/**
	 * Returns null when the native table has no table model. Otherwise it returns the associated
	 * wrapper or a new simple one.
	 */
	public IQxTableModel getTableModel()
	{
		JavaScriptObject o = native_getTableModel();
		IQxTableModel rv = null;
		if (o != null)
		{
			// reuse the Java wrapper already associated with the native object
			rv = (IQxTableModel) QxHelper.getAssociatedObject(o);
			if (rv == null)
				// no wrapper yet: the native model is wrapped as a simple table model
				rv = new QxSimpleTableModel(o);
		}

		return rv;
	}

	private native JavaScriptObject native_getTableModel()
	/*-{
		return this.getTableModel();
	}-*/;

	public native void setTableModel(IQxTableModel tableModel)
	/*-{
		this.setTableModel(tableModel);
	}-*/;

	public native void resetTableModel()
	/*-{
		this.resetTableModel();
	}-*/;

	public native void blockHeaderElements()
	/*-{
		this.blockHeaderElements();
	}-*/;

	public native void cancelEditing()
	/*-{
		this.cancelEditing();
	}-*/;

	public native void clearFocusedRowHighlight()
	/*-{
		this.clearFocusedRowHighlight();
	}-*/;

	public native int getFocusedColumn()
	/*-{
		return this.getFocusedColumn();
	}-*/;

	public native int getFocusedRow()
	/*-{
		return this.getFocusedRow();
	}-*/;

	/**
	 * Returns null when the native table gives no pane scroller for metaColumn. Otherwise it
	 * returns the associated wrapper, or a new QxPaneScroller when there is none.
	 */
	public QxPaneScroller getPaneScroller(int metaColumn)
	{
		JavaScriptObject o = native_getPaneScroller(metaColumn);
		QxPaneScroller rv = null;
		if (o != null)
		{
			rv = (QxPaneScroller) QxHelper.getAssociatedObject(o);
			if (rv == null)
				rv = new QxPaneScroller(o);
		}

		return rv;
	}

	private native JavaScriptObject native_getPaneScroller(int metaColumn)
	/*-{
		return this.getPaneScroller(metaColumn);
	}-*/;
	
	/**
	 * Returns null when there is no native selection manager. Otherwise it reuses the associated
	 * wrapper or creates one, as the other getters do.
	 */
	public QxTableSelectionManager getSelectionManager()
	{
		JavaScriptObject o = native_getSelectionManager();
		QxTableSelectionManager rv = null;

		if (o != null)
		{
			rv = (QxTableSelectionManager) QxHelper.getAssociatedObject(o);
			if (rv == null)
				rv = new QxTableSelectionManager(o);
		}

		return rv;
	}
	
	private native JavaScriptObject native_getSelectionManager()
	/*-{
		return this.getSelectionManager();
	}-*/;
	
	/**
	 * Returns null when the native table has no column model. A fresh wrapper is always a
	 * QxBasicColumnModel, whatever the native column model is.
	 */
	public QxBasicColumnModel getTableColumnModel()
	{
		JavaScriptObject o = native_getTableColumnModel();
		QxBasicColumnModel rv = null;
		if (o != null)
		{
			// reuse the Java wrapper already associated with the native object
			rv = (QxBasicColumnModel) QxHelper.getAssociatedObject(o);
			if (rv == null)
					rv = new QxBasicColumnModel(o);
		}

		return rv;
	}
	
	private native JavaScriptObject native_getTableColumnModel()
	/*-{
		return this.getTableColumnModel();
	}-*/;
	
	/**
	 * pos is a page x coordinate. Returns null when no pane scroller lies at that position;
	 * otherwise it reuses or creates the wrapper.
	 */
	public QxPaneScroller getTablePaneScrollerAtPageX(int pos)
	{
		JavaScriptObject o = native_getTablePaneScrollerAtPageX(pos);
		QxPaneScroller rv = null;

		if (o != null)
		{
			rv = (QxPaneScroller) QxHelper.getAssociatedObject(o);
			if (rv == null)
				rv = new QxPaneScroller(o);
		}

		return rv;
	}

	private native JavaScriptObject native_getTablePaneScrollerAtPageX(int pos)
	/*-{
		return this.getTablePaneScrollerAtPageX(pos);
	}-*/;
	
	/**
	 * value is a boxed Boolean, so Java callers may pass null.
	 */
	public native void highlightFocusedRow(Boolean value)
	/*-{
		this.highlightFocusedRow(value);
	}-*/;
	
	public native boolean isEditing()
	/*-{
		return this.isEditing();
	}-*/;
	
	/**
	 * column and row are boxed Integers, so Java callers may pass null. Each value is handed to
	 * the native call as it is.
	 */
	public native void moveFocusedCell(Integer column, Integer row)
	/*-{
		this.moveFocusedCell(column,row);
	}-*/;
	
	public native void resetCellFocus()
	/*-{
		this.resetCellFocus();
	}-*/;
	
	public native void resetSelection()
	/*-{
		this.resetSelection();
	}-*/;
	
	public native void scrollCellVisible(int column, int row)
	/*-{
		this.scrollCellVisible(column,row);
	}-*/;
	
	public native void setColumnWidth(int col, int width)
	/*-{
		this.setColumnWidth(col,width);
	}-*/;
	
	/**
	 * column and row are boxed Integers and may be null from Java; scrollVisible is a primitive
	 * and always has a value.
	 */
	public native void setFocusedCell(Integer column, Integer row, boolean scrollVisible)
	/*-{
		this.setFocusedCell(column,row,scrollVisible);
	}-*/;
	
	public native boolean startEditing()
	/*-{
		return this.startEditing();
	}-*/;
	
	public native void stopEditing()
	/*-{
		this.stopEditing();
	}-*/;
	
	public native void unblockHeaderElements()
	/*-{
		this.unblockHeaderElements();
	}-*/;
	
	public native void updateContent()
	/*-{
		this.updateContent();
	}-*/;
	
	/**
	 * The native listener is attached only when shouldAttachNativeListener returns true for this
	 * handler and QxCellClickEvent.TYPE. doAddHandler runs on every call, so the Java handler is
	 * registered even when no native listener is added. The other add...Handler methods below
	 * follow the same pattern with their own event type and native event name.
	 */
	public HandlerRegistration addCellClickHandler(QxCellClickHandler handler) {
		if (shouldAttachNativeListener(handler, QxCellClickEvent.TYPE))
			native_addListenerCellClickChanged();
		
		return doAddHandler(handler, QxCellClickEvent.TYPE);
	}
	
	/**
	 * The callback wraps the native event e with QxCellClickEvent.createInstance and fires the
	 * result through QxWidget.fireEvent, which reaches the handlers registered by doAddHandler.
	 * The string 'cellClick' must match the native event name exactly, or no cell click events are
	 * delivered. that holds the wrapper for use inside the closure.
	 */
	private native void native_addListenerCellClickChanged() 
	/*-{
		var that = this;
		this.addListener('cellClick', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxCellClickEvent::createInstance(Lorg/jalsanix/qx/wrapper/event/interfaces/IQxEvent;)(e));}, this);		
	}-*/;
	
	public HandlerRegistration addCellContextmenuHandler(QxCellContextmenuHandler handler) {
		if (shouldAttachNativeListener(handler, QxCellContextmenuEvent.TYPE))
			native_addListenerCellContextmenuChanged();
		
		return doAddHandler(handler, QxCellContextmenuEvent.TYPE);
	}
	
	private native void native_addListenerCellContextmenuChanged() 
	/*-{
		var that = this;
		this.addListener('cellContextmenu', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxCellContextmenuEvent::createInstance(Lorg/jalsanix/qx/wrapper/event/interfaces/IQxEvent;)(e));}, this);		
	}-*/;
	
	public HandlerRegistration addCellDblclickHandler(QxCellDblclickHandler handler) {
		if (shouldAttachNativeListener(handler, QxCellDblclickEvent.TYPE))
			native_addListenerCellDblclickChanged();
		
		return doAddHandler(handler, QxCellDblclickEvent.TYPE);
	}
	
	private native void native_addListenerCellDblclickChanged() 
	/*-{
		var that = this;
		this.addListener('cellDblclick', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxCellDblclickEvent::createInstance(Lorg/jalsanix/qx/wrapper/event/interfaces/IQxEvent;)(e));}, this);		
	}-*/;
	
	public HandlerRegistration addChangeDataRowRendererHandler(QxChangeDataRowRendererHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeDataRowRendererEvent.TYPE))
			native_addListenerChangeDataRowRenderer();
		
		return doAddHandler(handler, QxChangeDataRowRendererEvent.TYPE);
	}
	
	private native void native_addListenerChangeDataRowRenderer() 
	/*-{
		var that = this;
		this.addListener('changeDataRowRenderer', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeDataRowRendererEvent::createInstance(Lorg/jalsanix/qx/wrapper/event/interfaces/IQxEvent;)(e));}, this);		
	}-*/;
	
	public HandlerRegistration addChangeHeaderCellHeightHandler(QxChangeHeaderCellHeightHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeHeaderCellHeightEvent.TYPE))
			native_addListenerChangeHeaderCellHeight();
		
		return doAddHandler(handler, QxChangeHeaderCellHeightEvent.TYPE);
	}
	
	private native void native_addListenerChangeHeaderCellHeight() 
	/*-{
		var that = this;
		this.addListener('changeHeaderCellHeight', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeHeaderCellHeightEvent::createInstance(Lorg/jalsanix/qx/wrapper/event/interfaces/IQxEvent;)(e));}, this);		
	}-*/;
	
	public HandlerRegistration addChangeRowHeightHandler(QxChangeRowHeightHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeRowHeightEvent.TYPE))
			native_addListenerChangeRowHeight();
		
		return doAddHandler(handler, QxChangeRowHeightEvent.TYPE);
	}
	
	private native void native_addListenerChangeRowHeight() 
	/*-{
		var that = this;
		this.addListener('changeRowHeight', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeRowHeightEvent::createInstance(Lorg/jalsanix/qx/wrapper/event/interfaces/IQxEvent;)(e));}, this);		
	}-*/;
	
	public HandlerRegistration addChangeSelectionModelHandler(QxChangeSelectionModelHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeSelectionModelEvent.TYPE))
			native_addListenerChangeSelectionModel();
		
		return doAddHandler(handler, QxChangeSelectionModelEvent.TYPE);
	}
	
	private native void native_addListenerChangeSelectionModel() 
	/*-{
		var that = this;
		this.addListener('changeSelectionModel', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionModelEvent::createInstance(Lorg/jalsanix/qx/wrapper/event/interfaces/IQxEvent;)(e));}, this);		
	}-*/;
	
	public HandlerRegistration addChangeTableModelHandler(QxChangeTableModelHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeTableModelEvent.TYPE))
			native_addListenerChangeTableModel();
		
		return doAddHandler(handler, QxChangeTableModelEvent.TYPE);
	}
	
	private native void native_addListenerChangeTableModel() 
	/*-{
		var that = this;
		this.addListener('changeTableModel', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeTableModelEvent::createInstance(Lorg/jalsanix/qx/wrapper/event/interfaces/IQxEvent;)(e));}, this);		
	}-*/;
	
	public HandlerRegistration addColumnVisibilityMenuCreateEndHandler(QxColumnVisibilityMenuCreateEndHandler handler) {
		if (shouldAttachNativeListener(handler, QxColumnVisibilityMenuCreateEndEvent.TYPE))
			native_addListenerColumnVisibilityMenuCreateEnd();
		
		return doAddHandler(handler, QxColumnVisibilityMenuCreateEndEvent.TYPE);
	}
	
	private native void native_addListenerColumnVisibilityMenuCreateEnd() 
	/*-{
		var that = this;
		this.addListener('columnVisibilityMenuCreateEnd', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxColumnVisibilityMenuCreateEndEvent::createInstance(Lorg/jalsanix/qx/wrapper/event/interfaces/IQxEvent;)(e));}, this);		
	}-*/;
	
	public HandlerRegistration addColumnVisibilityMenuCreateStartHandler(QxColumnVisibilityMenuCreateStartHandler handler) {
		if (shouldAttachNativeListener(handler, QxColumnVisibilityMenuCreateStartEvent.TYPE))
			native_addListenerColumnVisibilityMenuCreateStart();
		
		return doAddHandler(handler, QxColumnVisibilityMenuCreateStartEvent.TYPE);
	}
	
	private native void native_addListenerColumnVisibilityMenuCreateStart() 
	/*-{
		var that = this;
		this.addListener('columnVisibilityMenuCreateStart', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxColumnVisibilityMenuCreateStartEvent::createInstance(Lorg/jalsanix/qx/wrapper/event/interfaces/IQxEvent;)(e));}, this);		
	}-*/;
	
	public HandlerRegistration addTableWidthChangedHandler(QxTableWidthChangedHandler handler) {
		if (shouldAttachNativeListener(handler, QxTableWidthChangedEvent.TYPE))
			native_addListenerTableWidthChanged();
		
		return doAddHandler(handler, QxTableWidthChangedEvent.TYPE);
	}
	
	private native void native_addListenerTableWidthChanged() 
	/*-{
		var that = this;
		this.addListener('tableWidthChanged', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxTableWidthChangedEvent::createInstance(Lorg/jalsanix/qx/wrapper/event/interfaces/IQxEvent;)(e));}, this);		
	}-*/;
	
	public HandlerRegistration addVerticalScrollBarChangedHandler(QxVerticalScrollBarChangedHandler handler) {
		if (shouldAttachNativeListener(handler, QxVerticalScrollBarChangedEvent.TYPE))
			native_addListenerVerticalScrollBarChanged();
		
		return doAddHandler(handler, QxVerticalScrollBarChangedEvent.TYPE);
	}
	
	private native void native_addListenerVerticalScrollBarChanged() 
	/*-{
		var that = this;
		this.addListener('verticalScrollBarChanged', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxVerticalScrollBarChangedEvent::createInstance(Lorg/jalsanix/qx/wrapper/event/interfaces/IQxEvent;)(e));}, this);		
	}-*/;
}
