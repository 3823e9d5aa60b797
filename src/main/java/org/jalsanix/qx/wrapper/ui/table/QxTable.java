/*
 * Wraps a native qx.ui.table.Table so GWT Java code can drive it. The constructors either adopt an
 * existing native table or build a new one, and every other method reaches the native object
 * through QxObject.getNativeObject() in JSNI. Properties come as set, get and reset methods, and
 * booleans also get toggle and is. Getters for models, scrollers and managers turn native objects
 * back into Java wrappers: they look up an associated wrapper through QxHelper.getAssociatedObject
 * and build a new one when none is found. Each public add...Handler method pairs with a private
 * JSNI method that attaches a native listener; its callback wraps every native event and fires it
 * through QxWidget.fireEvent to the handlers registered with doAddHandler.
 */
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
	 * JsResources has an empty body; only its annotation, which names qx.ui.table.Table, matters,
	 * and the class exists as the target of the GWT.create call below.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.table.Table")
	private static class JsResources extends QxJsResourceBuilder {

	}

	static {
		// The static initializer runs before any constructor or static method of QxTable, so
		// GWT.create on JsResources is reached before the first native qx.ui.table.Table is
		// constructed.
		GWT.create(JsResources.class);
	}

	/**
	 * Adopts a native table that already exists, and creates nothing. The JavaScriptObject
	 * supplied here is what the inherited getNativeObject() returns to every bridge method below,
	 * so it must be a qx.ui.table.Table for those calls to resolve.
	 */
	public QxTable(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	/**
	 * Builds a fresh native table without a model by calling the no-argument createNativeObject; a
	 * model can be attached later through setTableModel.
	 */
	public QxTable() {
		super(createNativeObject());
	}

	/**
	 * tableModel must be non-null, because getNativeObject() is called on it while the super
	 * call's argument is evaluated; a null model throws a NullPointerException before any native
	 * table exists. The native table receives the model's native object, not the Java wrapper.
	 */
	public QxTable(IQxTableModel tableModel) {
		super(createNativeObject(tableModel.getNativeObject()));
	}

	/**
	 * Reaches the library through $wnd, the host page's window, because GWT code runs in its own
	 * frame. tableModel is passed as the constructor's only argument.
	 */
	private native static JavaScriptObject createNativeObject(JavaScriptObject tableModel)
	/*-{
		return new $wnd.qx.ui.table.Table(tableModel);
	}-*/;

	/**
	 * Same as the one-argument form, except that nothing is passed to the native constructor.
	 */
	private native static JavaScriptObject createNativeObject()
	/*-{
		return new $wnd.qx.ui.table.Table();
	}-*/;

	/**
	 * Every bridge method in this class has the same shape: it fetches the native table through
	 * QxObject.getNativeObject() and calls the native method of the same name with the same
	 * arguments. Here the text crosses as a plain JavaScript string.
	 */
	public native void setAdditionalStatusBarText(String text)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setAdditionalStatusBarText(text);
	}-*/;

	public native String getAdditionalStatusBarText()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getAdditionalStatusBarText();
	}-*/;

	public native void resetAdditionalStatusBarText()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetAdditionalStatusBarText();
	}-*/;

	/**
	 * Boolean properties get five members: set, get, reset, toggle and is. get and is read the
	 * same native value, and toggle flips it on the native side without reading it into Java
	 * first.
	 */
	public native void setAlwaysUpdateCells(boolean alwaysUpdateCells)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setAlwaysUpdateCells(alwaysUpdateCells);
	}-*/;

	public native boolean getAlwaysUpdateCells()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getAlwaysUpdateCells();
	}-*/;

	public native void resetAlwaysUpdateCells()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetAlwaysUpdateCells();
	}-*/;

	public native void toggleAlwaysUpdateCells()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().toggleAlwaysUpdateCells();
	}-*/;

	public native boolean isAlwaysUpdateCells()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isAlwaysUpdateCells();
	}-*/;
	
	/**
	 * The appearance members override QxWidget only to call the inherited versions and add no
	 * behavior of their own, so changes to how appearance is handled belong in QxWidget.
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

	/**
	 * Follows the five-member boolean pattern; each call goes straight to the native
	 * columnVisibilityButtonVisible methods.
	 */
	public native void setColumnVisibilityButtonVisible(boolean columnVisibilityButtonVisible)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setColumnVisibilityButtonVisible(columnVisibilityButtonVisible);
	}-*/;

	public native boolean getColumnVisibilityButtonVisible()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getColumnVisibilityButtonVisible();
	}-*/;

	public native void resetColumnVisibilityButtonVisible()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetColumnVisibilityButtonVisible();
	}-*/;

	public native void toggleColumnVisibilityButtonVisible()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().toggleColumnVisibilityButtonVisible();
	}-*/;

	public native boolean isColumnVisibilityButtonVisible()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isColumnVisibilityButtonVisible();
	}-*/;

	/**
	 * A null renderer reaches the native setter as null. Otherwise the renderer's native object is
	 * read through IQxObject.getNativeObject(), so the native table holds the native renderer and
	 * never the Java wrapper.
	 */
	public native void setDataRowRenderer(IQxRowRenderer dataRowRenderer)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setDataRowRenderer(dataRowRenderer == null ? null : dataRowRenderer.@org.jalsanix.qx.wrapper.core.IQxObject::getNativeObject()());
	}-*/;

	/**
	 * Looks up the Java wrapper associated with the native renderer. Unlike getTableModel, it
	 * builds no wrapper when none is found, so the result is whatever getAssociatedObject returns
	 * for that native object.
	 */
	public native IQxRowRenderer getDataRowRenderer()
	/*-{
		return @org.jalsanix.qx.wrapper.util.gwt.QxHelper::getAssociatedObject(Lcom/google/gwt/core/client/JavaScriptObject;)(this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getDataRowRenderer());
	}-*/;

	public native void resetDataRowRenderer()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetDataRowRenderer();
	}-*/;

	/**
	 * As with appearance, the five focusable members only delegate to QxWidget.
	 */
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

	/**
	 * The Java name says mouse move, but the native property is focusCellOnPointerMove. All five
	 * members in this group call the pointer-named native methods, so a change to the mapping must
	 * be made in all five.
	 */
	public native void setFocusCellOnMouseMove(boolean focusCellOnMouseMove)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setFocusCellOnPointerMove(focusCellOnMouseMove);
	}-*/;

	public native boolean getFocusCellOnMouseMove()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getFocusCellOnPointerMove();
	}-*/;

	public native void resetFocusCellOnMouseMove()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetFocusCellOnPointerMove();
	}-*/;

	public native void toggleFocusCellOnMouseMove()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().toggleFocusCellOnPointerMove();
	}-*/;

	public native boolean isFocusCellOnMouseMove()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isFocusCellOnPointerMove();
	}-*/;

	/**
	 * Forwards the boolean unchanged; this and the next four members follow the five-member
	 * boolean pattern.
	 */
	public native void setForceLineHeight(boolean forceLineHeight)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setForceLineHeight(forceLineHeight);
	}-*/;

	public native boolean getForceLineHeight()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getForceLineHeight();
	}-*/;

	public native void resetForceLineHeight()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetForceLineHeight();
	}-*/;

	public native void toggleForceLineHeight()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().toggleForceLineHeight();
	}-*/;

	public native boolean isForceLineHeight()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isForceLineHeight();
	}-*/;

	/**
	 * The height crosses as a JavaScript number. Changes to it can be observed through
	 * addChangeHeaderCellHeightHandler, which listens for the native changeHeaderCellHeight event.
	 */
	public native void setHeaderCellHeight(int headerCellHeight)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setHeaderCellHeight(headerCellHeight);
	}-*/;

	public native int getHeaderCellHeight()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getHeaderCellHeight();
	}-*/;

	public native void resetHeaderCellHeight()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetHeaderCellHeight();
	}-*/;

	/**
	 * Controls whether header cells are shown, using the same five-member boolean pattern as the
	 * other flags.
	 */
	public native void setHeaderCellsVisible(boolean headerCellsVisible)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setHeaderCellsVisible(headerCellsVisible);
	}-*/;

	public native boolean getHeaderCellsVisible()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getHeaderCellsVisible();
	}-*/;

	public native void resetHeaderCellsVisible()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetHeaderCellsVisible();
	}-*/;

	public native void toggleHeaderCellsVisible()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().toggleHeaderCellsVisible();
	}-*/;

	public native boolean isHeaderCellsVisible()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isHeaderCellsVisible();
	}-*/;

	/**
	 * The context-menu group lists its getters before its setter, but its members map one to one
	 * onto native methods just like the other boolean groups.
	 */
	public native boolean getContextMenuFromDataCellsOnly()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getContextMenuFromDataCellsOnly();
	}-*/;

	public native boolean isContextMenuFromDataCellsOnly()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isContextMenuFromDataCellsOnly();
	}-*/;

	public native void resetContextMenuFromDataCellsOnly()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetContextMenuFromDataCellsOnly();
	}-*/;

	public native void setContextMenuFromDataCellsOnly(boolean contextMenuFromDataCellsOnly)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setContextMenuFromDataCellsOnly(contextMenuFromDataCellsOnly);
	}-*/;

	public native void toggleContextMenuFromDataCellsOnly()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().toggleContextMenuFromDataCellsOnly();
	}-*/;

	/**
	 * Hidden columns travel as a single String in both directions. Java does no parsing or
	 * splitting, so the format is whatever the native property accepts.
	 */
	public native String getInitiallyHiddenColumns()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getInitiallyHiddenColumns();
	}-*/;

	public native void resetInitiallyHiddenColumns()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetInitiallyHiddenColumns();
	}-*/;

	public native void setInitiallyHiddenColumns(String columns)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setInitiallyHiddenColumns(columns);
	}-*/;
	
	/**
	 * Only calls the inherited method and returns whatever QxWidget's version returns for the id.
	 */
	@Override
	public String removeListenerById(String id) {
		return super.removeListenerById(id);
	}

	/**
	 * Forwards to the native keepFirstVisibleRowComplete property; the next four members complete
	 * the boolean pattern.
	 */
	public native void setKeepFirstVisibleRowComplete(boolean keepFirstVisibleRowComplete)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setKeepFirstVisibleRowComplete(keepFirstVisibleRowComplete);
	}-*/;

	public native boolean getKeepFirstVisibleRowComplete()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getKeepFirstVisibleRowComplete();
	}-*/;

	public native void resetKeepFirstVisibleRowComplete()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetKeepFirstVisibleRowComplete();
	}-*/;

	public native void toggleKeepFirstVisibleRowComplete()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().toggleKeepFirstVisibleRowComplete();
	}-*/;

	public native boolean isKeepFirstVisibleRowComplete()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isKeepFirstVisibleRowComplete();
	}-*/;
	
	/**
	 * The varargs are turned into a JavaScript array by QxHelper.toJavaScriptArray before entering
	 * JSNI, so the native setter receives an array rather than a Java int[]. For example,
	 * setMetaColumnCounts(1, 2) hands over a two-element array, and a call with no arguments
	 * passes an empty one.
	 */
	public void setMetaColumnCounts(int... val)
	{
		native_setMetaColumnCounts(QxHelper.toJavaScriptArray(val));
	}

	/**
	 * Receives the array that setMetaColumnCounts has already converted and passes it on
	 * unchanged.
	 */
	private native void native_setMetaColumnCounts(JavaScriptObject metaColumnCounts)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setMetaColumnCounts(metaColumnCounts);
	}-*/;

	/**
	 * Reverses the conversion done in setMetaColumnCounts: native_getMetaColumnCounts fetches the
	 * native array and QxHelper.toJavaIntArray turns it into an int[]. Setting (1, 2) therefore
	 * reads back as {1, 2}, provided the native side keeps the values as given.
	 */
	public int[] getMetaColumnCounts()
	{
		return QxHelper.toJavaIntArray(native_getMetaColumnCounts());
	}

	private native JavaScriptObject native_getMetaColumnCounts()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getMetaColumnCounts();
	}-*/;

	public native void resetMetaColumnCounts()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetMetaColumnCounts();
	}-*/;

	/**
	 * The function object goes to the native setter as is, with no JavaScript wrapping. The
	 * matching getter returns the stored native value typed as QxFunction.Void, again without
	 * conversion.
	 */
	public native void setModalCellEditorPreOpenFunction(QxFunction.Void modalCellEditorPreOpenFunction)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setModalCellEditorPreOpenFunction(modalCellEditorPreOpenFunction);
	}-*/;

	public native QxFunction.Void getModalCellEditorPreOpenFunction()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getModalCellEditorPreOpenFunction();
	}-*/;

	public native void resetModalCellEditorPreOpenFunction()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetModalCellEditorPreOpenFunction();
	}-*/;

	/**
	 * Works like the pre-open function: the value passes to and from the native newColumnMenu
	 * property with no change made by Java code.
	 */
	public native void setNewColumnMenu(QxFunction.Void newColumnMenu)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setNewColumnMenu(newColumnMenu);
	}-*/;

	public native QxFunction.Void getNewColumnMenu()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getNewColumnMenu();
	}-*/;

	public native void resetNewColumnMenu()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetNewColumnMenu();
	}-*/;

	/**
	 * The Java name says header click, but the native property is resetSelectionOnHeaderTap. Each
	 * of the five members here calls the tap-named native method.
	 */
	public native void setResetSelectionOnHeaderClick(boolean resetSelectionOnHeaderClick)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setResetSelectionOnHeaderTap(resetSelectionOnHeaderClick);
	}-*/;

	public native boolean getResetSelectionOnHeaderClick()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getResetSelectionOnHeaderTap();
	}-*/;

	public native void resetResetSelectionOnHeaderClick()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetResetSelectionOnHeaderTap();
	}-*/;

	public native void toggleResetSelectionOnHeaderClick()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().toggleResetSelectionOnHeaderTap();
	}-*/;

	public native boolean isResetSelectionOnHeaderClick()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isResetSelectionOnHeaderTap();
	}-*/;

	/**
	 * Forwards the height as a number. addChangeRowHeightHandler observes the native
	 * changeRowHeight event.
	 */
	public native void setRowHeight(int height)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setRowHeight(height);
	}-*/;

	public native int getRowHeight()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getRowHeight();
	}-*/;

	public native void resetRowHeight()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetRowHeight();
	}-*/;

	/**
	 * The five selectable members only delegate to QxWidget, as the appearance and focusable
	 * groups do.
	 */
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
	 * Returns the Java wrapper associated with the native selection model, or a new
	 * QxTableSelectionModel around it when none is associated. Unlike getTableModel and the
	 * scroller getters, there is no separate branch for a null native object: o goes straight to
	 * getAssociatedObject and, if that gives null, to the constructor.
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
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getSelectionModel();
	}-*/;


	/**
	 * Reads the model's native object through QxObject.getNativeObject(). Unlike
	 * setDataRowRenderer, a null argument is not mapped to a native null, so callers must pass a
	 * model instance.
	 */
	public native void setSelectionModel(QxTableSelectionModel selectionModel)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setSelectionModel(selectionModel.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()());
	}-*/;

	/**
	 * Hands the choice of default back to the native table; Java keeps no copy of the previous
	 * model.
	 */
	public native void resetSelectionModel()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetSelectionModel();
	}-*/;

	/**
	 * Forwards to the native showCellFocusIndicator property, with toggle and is members as for
	 * the other flags.
	 */
	public native void setShowCellFocusIndicator(boolean showCellFocusIndicator)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setShowCellFocusIndicator(showCellFocusIndicator);
	}-*/;

	public native boolean getShowCellFocusIndicator()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getShowCellFocusIndicator();
	}-*/;

	public native void resetShowCellFocusIndicator()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetShowCellFocusIndicator();
	}-*/;

	public native void toggleShowCellFocusIndicator()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().toggleShowCellFocusIndicator();
	}-*/;

	public native boolean isShowCellFocusIndicator()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isShowCellFocusIndicator();
	}-*/;

	/**
	 * Shows or hides the native status bar, using the same five-member boolean pattern.
	 */
	public native void setStatusBarVisible(boolean statusBarVisible)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setStatusBarVisible(statusBarVisible);
	}-*/;

	public native boolean getStatusBarVisible()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getStatusBarVisible();
	}-*/;

	public native void resetStatusBarVisible()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetStatusBarVisible();
	}-*/;

	public native void toggleStatusBarVisible()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().toggleStatusBarVisible();
	}-*/;

	public native boolean isStatusBarVisible()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isStatusBarVisible();
	}-*/;

	/**
	 * A missing native model yields null rather than a wrapper, because both the lookup and the
	 * wrapping sit inside the o != null check. A native model with no associated wrapper comes
	 * back as a QxSimpleTableModel whatever its native class, so instanceof tests against other
	 * model wrappers fail for it.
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
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getTableModel();
	}-*/;

	/**
	 * Passes the model's native object obtained through IQxObject.getNativeObject(). The Java
	 * wrapper is not stored on the native side, which is why getTableModel has to look it up
	 * again.
	 */
	public native void setTableModel(IQxTableModel tableModel)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setTableModel(tableModel.@org.jalsanix.qx.wrapper.core.IQxObject::getNativeObject()());
	}-*/;

	public native void resetTableModel()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetTableModel();
	}-*/;

	/**
	 * Forwards with no arguments. Any blocked state is kept by the native table, not by this
	 * wrapper; unblockHeaderElements is the matching call.
	 */
	public native void blockHeaderElements()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().blockHeaderElements();
	}-*/;

	/**
	 * Together with startEditing, stopEditing and isEditing, this forwards to the native editing
	 * methods. None of them keeps editing state in Java.
	 */
	public native void cancelEditing()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().cancelEditing();
	}-*/;

	public native void clearFocusedRowHighlight()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().clearFocusedRowHighlight();
	}-*/;

	/**
	 * Each call asks the native table afresh and caches nothing; getFocusedRow reads the row the
	 * same way.
	 */
	public native int getFocusedColumn()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getFocusedColumn();
	}-*/;

	public native int getFocusedRow()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getFocusedRow();
	}-*/;

	/**
	 * Returns null when the native call gives no scroller for metaColumn. Otherwise it returns the
	 * associated wrapper or a new QxPaneScroller around the native object. getSelectionManager,
	 * getTableColumnModel and getTablePaneScrollerAtPageX repeat the same sequence of null check,
	 * lookup and construction.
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
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getPaneScroller(metaColumn);
	}-*/;
	
	/**
	 * Same sequence as getPaneScroller, typed as QxTableSelectionManager; a null native manager
	 * gives null.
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
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getSelectionManager();
	}-*/;
	
	/**
	 * A native column model with no associated wrapper is always wrapped as a QxBasicColumnModel.
	 * The cast also assumes that any wrapper already associated is of that type.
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
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getTableColumnModel();
	}-*/;
	
	/**
	 * pos is a horizontal page coordinate, passed through unchanged. When the native call returns
	 * null, the method returns null instead of building a wrapper.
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
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getTablePaneScrollerAtPageX(pos);
	}-*/;
	
	/**
	 * value is a boxed Boolean handed to the native call without unboxing, unlike the Integer
	 * arguments of moveFocusedCell and setFocusedCell, so a Java null reaches the native method as
	 * null.
	 */
	public native void highlightFocusedRow(Boolean value)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().highlightFocusedRow(value);
	}-*/;
	
	public native boolean isEditing()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isEditing();
	}-*/;
	
	/**
	 * column and row are boxed Integers, so Java callers may pass null. Each value is handed to
	 * the native call as a plain number.
	 */
	public native void moveFocusedCell(Integer column, Integer row)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().moveFocusedCell(column == null ? null : column.@java.lang.Integer::intValue()(), row == null ? null : row.@java.lang.Integer::intValue()());
	}-*/;
	
	/**
	 * Forwards with no arguments; the next method does the same for the selection.
	 */
	public native void resetCellFocus()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetCellFocus();
	}-*/;
	
	public native void resetSelection()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetSelection();
	}-*/;
	
	/**
	 * Column comes before row, in the native argument order, so scrollCellVisible(2, 10) targets
	 * column 2, row 10. Swapping the arguments scrolls to a different cell.
	 */
	public native void scrollCellVisible(int column, int row)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().scrollCellVisible(column,row);
	}-*/;
	
	/**
	 * col is the column index and width the new width, forwarded in that order.
	 */
	public native void setColumnWidth(int col, int width)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setColumnWidth(col,width);
	}-*/;
	
	/**
	 * Each boxed coordinate is unboxed with intValue() before it reaches JavaScript; without that,
	 * the JSNI code would receive the Integer object itself. A null column or row is passed as
	 * null, and scrollVisible is a primitive that needs no conversion.
	 */
	public native void setFocusedCell(Integer column, Integer row, boolean scrollVisible)
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setFocusedCell(column == null ? null : column.@java.lang.Integer::intValue()(), row == null ? null : row.@java.lang.Integer::intValue()(), scrollVisible);
	}-*/;
	
	/**
	 * Returns the native boolean result straight to Java; stopEditing and cancelEditing are the
	 * calls that end the edit.
	 */
	public native boolean startEditing()
	/*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().startEditing();
	}-*/;
	
	public native void stopEditing()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().stopEditing();
	}-*/;
	
	public native void unblockHeaderElements()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().unblockHeaderElements();
	}-*/;
	
	/**
	 * Forwards with no arguments and leaves all Java state untouched.
	 */
	public native void updateContent()
	/*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().updateContent();
	}-*/;
	
	/**
	 * The native listener is attached only when shouldAttachNativeListener returns true for this
	 * handler and type. That check runs before doAddHandler, so it sees the handlers as they were
	 * before this one was added. doAddHandler runs in either case, and its HandlerRegistration is
	 * returned. Every add...Handler method below follows this order.
	 */
	public HandlerRegistration addCellClickHandler(QxCellClickHandler handler) {
		if (shouldAttachNativeListener(handler, QxCellClickEvent.TYPE))
			native_addListenerCellClick();
		
		return doAddHandler(handler, QxCellClickEvent.TYPE);
	}
	
	/**
	 * The callback wraps the native event e with QxCellClickEvent.createInstance and fires the
	 * result through QxWidget.fireEvent, which reaches the handlers registered by doAddHandler.
	 * The string 'cellTap' must match the native event name exactly, or no cell click events are
	 * delivered. that holds the wrapper for use inside the closure.
	 */
	private native void native_addListenerCellClick() 
	/*-{
		var that = this;
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener('cellTap', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxCellClickEvent::createInstance(Lcom/google/gwt/core/client/JavaScriptObject;)(e));});		
	}-*/;
	
	/**
	 * Same order as addCellClickHandler, for the native cellContextmenu event.
	 */
	public HandlerRegistration addCellContextmenuHandler(QxCellContextmenuHandler handler) {
		if (shouldAttachNativeListener(handler, QxCellContextmenuEvent.TYPE))
			native_addListenerCellContextmenu();
		
		return doAddHandler(handler, QxCellContextmenuEvent.TYPE);
	}
	
	/**
	 * Captures this as that because, inside the native callback, this no longer refers to the Java
	 * wrapper. The callback builds the event with QxCellContextmenuEvent.createInstance and fires
	 * it.
	 */
	private native void native_addListenerCellContextmenu() 
	/*-{
		var that = this;
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener('cellContextmenu', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxCellContextmenuEvent::createInstance(Lcom/google/gwt/core/client/JavaScriptObject;)(e));});		
	}-*/;
	
	/**
	 * The Java name says Dblclick, but the listener method it calls subscribes to the native
	 * cellDbltap event.
	 */
	public HandlerRegistration addCellDblclickHandler(QxCellDblclickHandler handler) {
		if (shouldAttachNativeListener(handler, QxCellDblclickEvent.TYPE))
			native_addListenerCellDblclick();
		
		return doAddHandler(handler, QxCellDblclickEvent.TYPE);
	}
	
	/**
	 * The string 'cellDbltap' must match the native event name exactly; with any other name, the
	 * listener is attached but never fires.
	 */
	private native void native_addListenerCellDblclick() 
	/*-{
		var that = this;
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener('cellDbltap', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxCellDblclickEvent::createInstance(Lcom/google/gwt/core/client/JavaScriptObject;)(e));});		
	}-*/;
	
	/**
	 * Same order as addCellClickHandler, for the native changeDataRowRenderer event.
	 */
	public HandlerRegistration addChangeDataRowRendererHandler(QxChangeDataRowRendererHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeDataRowRendererEvent.TYPE))
			native_addListenerChangeDataRowRenderer();
		
		return doAddHandler(handler, QxChangeDataRowRendererEvent.TYPE);
	}
	
	private native void native_addListenerChangeDataRowRenderer() 
	/*-{
		var that = this;
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener('changeDataRowRenderer', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeDataRowRendererEvent::createInstance(Lcom/google/gwt/core/client/JavaScriptObject;)(e));});		
	}-*/;
	
	/**
	 * Same order as addCellClickHandler, for the native changeHeaderCellHeight event.
	 */
	public HandlerRegistration addChangeHeaderCellHeightHandler(QxChangeHeaderCellHeightHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeHeaderCellHeightEvent.TYPE))
			native_addListenerChangeHeaderCellHeight();
		
		return doAddHandler(handler, QxChangeHeaderCellHeightEvent.TYPE);
	}
	
	private native void native_addListenerChangeHeaderCellHeight() 
	/*-{
		var that = this;
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener('changeHeaderCellHeight', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeHeaderCellHeightEvent::createInstance(Lcom/google/gwt/core/client/JavaScriptObject;)(e));});		
	}-*/;
	
	/**
	 * Same order as addCellClickHandler, for the native changeRowHeight event.
	 */
	public HandlerRegistration addChangeRowHeightHandler(QxChangeRowHeightHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeRowHeightEvent.TYPE))
			native_addListenerChangeRowHeight();
		
		return doAddHandler(handler, QxChangeRowHeightEvent.TYPE);
	}
	
	private native void native_addListenerChangeRowHeight() 
	/*-{
		var that = this;
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener('changeRowHeight', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeRowHeightEvent::createInstance(Lcom/google/gwt/core/client/JavaScriptObject;)(e));});		
	}-*/;
	
	/**
	 * Same order as addCellClickHandler, for the native changeSelectionModel event.
	 */
	public HandlerRegistration addChangeSelectionModelHandler(QxChangeSelectionModelHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeSelectionModelEvent.TYPE))
			native_addListenerChangeSelectionModel();
		
		return doAddHandler(handler, QxChangeSelectionModelEvent.TYPE);
	}
	
	private native void native_addListenerChangeSelectionModel() 
	/*-{
		var that = this;
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener('changeSelectionModel', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeSelectionModelEvent::createInstance(Lcom/google/gwt/core/client/JavaScriptObject;)(e));});		
	}-*/;
	
	/**
	 * Same order as addCellClickHandler, for the native changeTableModel event.
	 */
	public HandlerRegistration addChangeTableModelHandler(QxChangeTableModelHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeTableModelEvent.TYPE))
			native_addListenerChangeTableModel();
		
		return doAddHandler(handler, QxChangeTableModelEvent.TYPE);
	}
	
	private native void native_addListenerChangeTableModel() 
	/*-{
		var that = this;
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener('changeTableModel', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeTableModelEvent::createInstance(Lcom/google/gwt/core/client/JavaScriptObject;)(e));});		
	}-*/;
	
	/**
	 * Same order as addCellClickHandler, for the native columnVisibilityMenuCreateEnd event.
	 */
	public HandlerRegistration addColumnVisibilityMenuCreateEndHandler(QxColumnVisibilityMenuCreateEndHandler handler) {
		if (shouldAttachNativeListener(handler, QxColumnVisibilityMenuCreateEndEvent.TYPE))
			native_addListenerColumnVisibilityMenuCreateEnd();
		
		return doAddHandler(handler, QxColumnVisibilityMenuCreateEndEvent.TYPE);
	}
	
	private native void native_addListenerColumnVisibilityMenuCreateEnd() 
	/*-{
		var that = this;
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener('columnVisibilityMenuCreateEnd', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxColumnVisibilityMenuCreateEndEvent::createInstance(Lcom/google/gwt/core/client/JavaScriptObject;)(e));});		
	}-*/;
	
	/**
	 * Same order as addCellClickHandler, for the native columnVisibilityMenuCreateStart event.
	 */
	public HandlerRegistration addColumnVisibilityMenuCreateStartHandler(QxColumnVisibilityMenuCreateStartHandler handler) {
		if (shouldAttachNativeListener(handler, QxColumnVisibilityMenuCreateStartEvent.TYPE))
			native_addListenerColumnVisibilityMenuCreateStart();
		
		return doAddHandler(handler, QxColumnVisibilityMenuCreateStartEvent.TYPE);
	}
	
	private native void native_addListenerColumnVisibilityMenuCreateStart() 
	/*-{
		var that = this;
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener('columnVisibilityMenuCreateStart', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxColumnVisibilityMenuCreateStartEvent::createInstance(Lcom/google/gwt/core/client/JavaScriptObject;)(e));});		
	}-*/;
	
	/**
	 * Same order as addCellClickHandler, for the native tableWidthChanged event.
	 */
	public HandlerRegistration addTableWidthChangedHandler(QxTableWidthChangedHandler handler) {
		if (shouldAttachNativeListener(handler, QxTableWidthChangedEvent.TYPE))
			native_addListenerTableWidthChanged();
		
		return doAddHandler(handler, QxTableWidthChangedEvent.TYPE);
	}
	
	private native void native_addListenerTableWidthChanged() 
	/*-{
		var that = this;
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener('tableWidthChanged', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxTableWidthChangedEvent::createInstance(Lcom/google/gwt/core/client/JavaScriptObject;)(e));});		
	}-*/;
	
	/**
	 * Same order as addCellClickHandler, for the native verticalScrollBarChanged event.
	 */
	public HandlerRegistration addVerticalScrollBarChangedHandler(QxVerticalScrollBarChangedHandler handler) {
		if (shouldAttachNativeListener(handler, QxVerticalScrollBarChangedEvent.TYPE))
			native_addListenerVerticalScrollBarChanged();
		
		return doAddHandler(handler, QxVerticalScrollBarChangedEvent.TYPE);
	}
	
	/**
	 * As in every listener method, the native event e is wrapped by the event type's
	 * createInstance before QxWidget.fireEvent passes it to the registered handlers.
	 */
	private native void native_addListenerVerticalScrollBarChanged() 
	/*-{
		var that = this;
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().addListener('verticalScrollBarChanged', function(e){that.@org.jalsanix.qx.wrapper.ui.core.QxWidget::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxVerticalScrollBarChangedEvent::createInstance(Lcom/google/gwt/core/client/JavaScriptObject;)(e));});		
	}-*/;
}
