package org.jalsanix.qx.wrapper.ui.core;

import com.google.gwt.core.client.GWT;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.event.shared.HandlerRegistration;

import org.jalsanix.qx.rebind.annotations.QxJsResource;
import org.jalsanix.qx.wrapper.bom.QxFont;
import org.jalsanix.qx.wrapper.event.type.gwt.QxActivateEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxActivateHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxAppearEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxAppearHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxBlurEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxBlurHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeEnabledEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeEnabledHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeShowEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxClickEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxClickHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxContextmenuEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxContextmenuHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxDblclickEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxDblclickHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxDeactivateEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxDeactivateHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxFocusEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxFocusHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxKeydownEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxKeydownHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxKeyupEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxKeyupHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMousedownEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMousedownHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMousemoveEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMousemoveHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMouseoutEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMouseoutHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMouseoverEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMouseoverHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMouseupEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxMouseupHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxResizeEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxResizeHandler;
import org.jalsanix.qx.wrapper.util.gwt.QxHelper;
import org.jalsanix.qx.wrapper.util.gwt.QxHtmlElement;
import org.jalsanix.qx.wrapper.util.gwt.QxSize;
import org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder;

/**
 * Wraps a qx.ui.core.Widget: its themeable properties, its child controls, its DOM element and the
 * native events most widgets fire (mouse, key, focus, appear, resize).
 */
public class QxWidget extends QxLayoutItem {

	/**
	 * Values of the visibility property; each constant is sent as its lower-case name. HIDDEN
	 * keeps the widget's space in the layout, EXCLUDED gives it up.
	 */
	public enum Visibility {
		/**
		 * Only the names matter, since setVisibility sends name().toLowerCase(). Renaming a
		 * constant changes the value sent; HIDDEN goes out as "hidden".
		 */
		VISIBLE, HIDDEN, EXCLUDED
	}

	/**
	 * The annotation names the qooxdoo class whose script the JsResources builder is tied to.
	 */
	@QxJsResource(jsResourceFiles = "qx.ui.core.Widget")
	private static class JsResources extends QxJsResourceBuilder {
	}

	static {
		// Done in the static initializer, so it runs before the first instance is built.
		GWT.create(JsResources.class);
	}

	/**
	 * Creates a new plain native widget.
	 */
	public QxWidget() {
		// createNativeObject runs before the super constructor, so the wrapper always holds a
		// fresh plain widget.
		super(createNativeObject());
	}

	/**
	 * Wraps an existing native widget without creating a new one.
	 */
	public QxWidget(JavaScriptObject nativeObject) {
		super(nativeObject);
	}

	/**
	 * $wnd is the host page's window in JSNI; the qx namespace is looked up there.
	 */
	private static native JavaScriptObject createNativeObject() /*-{
		return new $wnd.qx.ui.core.Widget();
	}-*/;

	/**
	 * The wrapper associated with a native widget, or a new QxWidget around it; null for null.
	 */
	private static QxWidget toWidget(JavaScriptObject o) {
		// null in gives null out, so the callers need no check of their own.
		if (o == null) {
			return null;
		}
		// An associated wrapper is reused, so the same native widget maps to the same Java object.
		// The cast throws ClassCastException if the associated object is not a QxWidget.
		QxWidget rv = (QxWidget) QxHelper.getAssociatedObject(o);
		if (rv == null) {
			// A new wrapper is a plain QxWidget, so it offers only QxWidget's methods even when
			// the native widget is of a subclass.
			rv = new QxWidget(o);
		}
		return rv;
	}

	// anonymous

	public native void setAnonymous(boolean anonymous) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setAnonymous(anonymous);
	}-*/;

	/**
	 * !! turns undefined or null into false, since a Java boolean cannot hold either.
	 */
	public native boolean getAnonymous() /*-{
		return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getAnonymous();
	}-*/;

	public native void resetAnonymous() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetAnonymous();
	}-*/;

	/**
	 * Flips the current value: true becomes false and false becomes true.
	 */
	public native void toggleAnonymous() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().toggleAnonymous();
	}-*/;

	/**
	 * !! turns undefined or null into false for the Java boolean.
	 */
	public native boolean isAnonymous() /*-{
		return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isAnonymous();
	}-*/;

	// appearance

	public native void setAppearance(String appearance) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setAppearance(appearance);
	}-*/;

	public native String getAppearance() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getAppearance();
	}-*/;

	/**
	 * Drops the set appearance, so the inherited or initial one applies again.
	 */
	public native void resetAppearance() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetAppearance();
	}-*/;

	// focusable

	public native void setFocusable(boolean focusable) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setFocusable(focusable);
	}-*/;

	/**
	 * !! turns undefined or null into false for the Java boolean.
	 */
	public native boolean getFocusable() /*-{
		return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getFocusable();
	}-*/;

	public native void resetFocusable() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetFocusable();
	}-*/;

	/**
	 * Flips the current value of focusable.
	 */
	public native void toggleFocusable() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().toggleFocusable();
	}-*/;

	public native boolean isFocusable() /*-{
		return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isFocusable();
	}-*/;

	/**
	 * Moves the keyboard focus to this widget.
	 */
	public native void focus() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().focus();
	}-*/;

	// selectable

	public native void setSelectable(boolean selectable) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setSelectable(selectable);
	}-*/;

	/**
	 * !! turns undefined or null into false for the Java boolean.
	 */
	public native boolean getSelectable() /*-{
		return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getSelectable();
	}-*/;

	public native void resetSelectable() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().resetSelectable();
	}-*/;

	/**
	 * Flips the current value of selectable.
	 */
	public native void toggleSelectable() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().toggleSelectable();
	}-*/;

	public native boolean isSelectable() /*-{
		return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().isSelectable();
	}-*/;

	// visibility

	/**
	 * visibility must not be null.
	 */
	public void setVisibility(Visibility visibility) {
		// A null visibility throws NullPointerException here, before the native widget is touched.
		native_setVisibility(visibility.name().toLowerCase());
	}

	private native void native_setVisibility(String visibility) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setVisibility(visibility);
	}-*/;

	/**
	 * Makes the widget visible (visibility VISIBLE).
	 */
	public native void show() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().show();
	}-*/;

	/**
	 * Hides the widget and gives up its space in the layout (visibility EXCLUDED).
	 */
	public native void exclude() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().exclude();
	}-*/;

	// other properties

	public native void setEnabled(boolean enabled) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setEnabled(enabled);
	}-*/;

	/**
	 * !! turns undefined or null into false for the Java boolean.
	 */
	public native boolean getEnabled() /*-{
		return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getEnabled();
	}-*/;

	/**
	 * A CSS color or a color name of the theme.
	 */
	public native void setBackgroundColor(String color) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setBackgroundColor(color);
	}-*/;

	/**
	 * A CSS cursor name such as "default" or "pointer".
	 */
	public native void setCursor(String cursor) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setCursor(cursor);
	}-*/;

	public native void setToolTipText(String toolTipText) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setToolTipText(toolTipText);
	}-*/;

	public native void setZIndex(int zIndex) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setZIndex(zIndex);
	}-*/;

	/**
	 * The menu (a QxMenu) shown on a right click; null removes it.
	 */
	public void setContextMenu(QxWidget menu) {
		// A null menu is passed on as null and never dereferenced; otherwise its native object is
		// sent.
		native_setContextMenu(menu == null ? null : menu.getNativeObject());
	}

	private native void native_setContextMenu(JavaScriptObject menu) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setContextMenu(menu);
	}-*/;

	/**
	 * null resets the font to the inherited or themed one.
	 */
	public void setFont(QxFont font) {
		// A null font is passed on as null; otherwise the font's native object is sent.
		native_setFont(font == null ? null : font.getNativeObject());
	}

	private native void native_setFont(JavaScriptObject font) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setFont(font);
	}-*/;

	/**
	 * The widget's font, own or inherited, a theme font name resolved to its font; null when it
	 * has none.
	 */
	public QxFont getFont() {
		// null when the native side has no font object.
		JavaScriptObject o = native_getFont();
		if (o == null) {
			return null;
		}
		// An associated QxFont is reused, so the same native font maps to the same Java object.
		// The cast throws if the associated object is not a QxFont.
		QxFont rv = (QxFont) QxHelper.getAssociatedObject(o);
		if (rv == null) {
			rv = new QxFont(o);
		}
		return rv;
	}

	/**
	 * The font property may hold a theme font name or a font object. Names are resolved through
	 * the font manager, and whatever is still not an object afterwards gives null. The f != null
	 * test is needed because typeof null is "object".
	 */
	private native JavaScriptObject native_getFont() /*-{
		var f = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getFont();
		if (typeof f === "string") {
			// a font name of the theme
			f = $wnd.qx.theme.manager.Font.getInstance().resolve(f);
		}
		return (f != null && typeof f === "object") ? f : null;
	}-*/;

	// padding

	/**
	 * Sets the same padding on all four sides.
	 */
	public native void setPadding(int padding) /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().setPadding(padding);
	}-*/;

	/**
	 * | 0 gives a 32-bit int, truncating toward zero, and turns null or undefined into 0. For
	 * example, 4.6 gives 4.
	 */
	public native int getPaddingTop() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getPaddingTop() | 0;
	}-*/;

	/**
	 * | 0 gives an int; null or undefined give 0.
	 */
	public native int getPaddingRight() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getPaddingRight() | 0;
	}-*/;

	/**
	 * | 0 gives an int; null or undefined give 0.
	 */
	public native int getPaddingBottom() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getPaddingBottom() | 0;
	}-*/;

	/**
	 * | 0 gives an int; null or undefined give 0.
	 */
	public native int getPaddingLeft() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getPaddingLeft() | 0;
	}-*/;

	/**
	 * The size inside the insets (border and padding); null before the widget was laid out.
	 */
	public native QxSize getInnerSize() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getInnerSize() || null;
	}-*/;

	// elements

	/**
	 * The element holding the widget's content.
	 */
	public native QxHtmlElement getContentElement() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getContentElement() || null;
	}-*/;

	/**
	 * The widget's outer element. A qooxdoo 7 widget has a single element, so this is the content
	 * element.
	 */
	public QxHtmlElement getContainerElement() {
		// Returns the same element as getContentElement(), so changes to either apply to both.
		return getContentElement();
	}

	// mouse capture

	/**
	 * Sends all mouse events to this widget until releaseCapture().
	 */
	public native void capture() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().capture();
	}-*/;

	/**
	 * Ends the capture started by capture().
	 */
	public native void releaseCapture() /*-{
		this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().releaseCapture();
	}-*/;

	// children

	/**
	 * The child control of the given id (such as "pane" or "label"), created on first use; qooxdoo
	 * throws for an id the widget does not support.
	 */
	public QxWidget getChildControl(String id) {
		// null when the native call yields nothing. Otherwise the control is wrapped through
		// toWidget, so a control that has no wrapper yet gets a plain QxWidget.
		return toWidget(native_getChildControl(id));
	}

	/**
	 * || null maps undefined to null for toWidget.
	 */
	private native JavaScriptObject native_getChildControl(String id) /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getChildControl(id) || null;
	}-*/;

	/**
	 * Whether the child control of the given id has been created.
	 */
	public native boolean hasChildControl(String id) /*-{
		return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().hasChildControl(id);
	}-*/;

	/**
	 * The widget that holds the children added to this one: the widget itself unless a subclass
	 * puts them into an inner widget.
	 */
	public QxWidget getChildrenContainer() {
		// Wrapped through toWidget, so this returns the wrapper of the widget itself when no inner
		// container is used.
		return toWidget(native_getChildrenContainer());
	}

	/**
	 * || null maps undefined to null for toWidget.
	 */
	private native JavaScriptObject native_getChildrenContainer() /*-{
		return this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().getChildrenContainer() || null;
	}-*/;

	// listeners

	/**
	 * Removes the native listener of the given id; returns "true" when one was removed, "false"
	 * otherwise.
	 */
	public String removeListenerById(String id) {
		// String.valueOf on a boolean yields exactly "true" or "false".
		return String.valueOf(native_removeListenerById(id));
	}

	/**
	 * !! makes sure the native answer is a real boolean before it reaches Java.
	 */
	private native boolean native_removeListenerById(String id) /*-{
		return !!this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()().removeListenerById(id);
	}-*/;

	// events

	/**
	 * Fires a QxChangeShowEvent carrying the given new value of the "show" property (the old value
	 * is null) to the handlers added for it; widgets with a "show" property (toolbars) call it from
	 * their native changeShow listener.
	 */
	protected void doFireChangeShowEvent(JavaScriptObject data, String type) {
		// The native event is created here and handed to fireEvent; it is not dispatched on the
		// native widget.
		fireEvent(new QxChangeShowEvent(createDataEvent(data, type)));
	}

	/**
	 * A native qx.event.type.Data event of the given type carrying data (the old data is null).
	 */
	protected static native JavaScriptObject createDataEvent(JavaScriptObject data, String type) /*-{
		var e = new $wnd.qx.event.type.Data();
		e.init(data, null, false);
		e.setType(type);
		return e;
	}-*/;

	/**
	 * The native listener is attached only when shouldAttachNativeListener returns true; the
	 * handler itself is always added. The other add...Handler methods below follow the same order.
	 */
	public HandlerRegistration addActivateHandler(QxActivateHandler handler) {
		if (shouldAttachNativeListener(handler, QxActivateEvent.TYPE)) {
			native_addActivateListener();
		}
		return doAddHandler(handler, QxActivateEvent.TYPE);
	}

	/**
	 * self keeps the wrapper, because this inside the callback is not it. Each native event is
	 * wrapped in a new QxActivateEvent. The id is registered under the event name so that the
	 * listener can be found again later.
	 */
	private native void native_addActivateListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("activate", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxActivateEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("activate", id);
	}-*/;

	/**
	 * Bridges the native "appear" event, which qooxdoo fires when the widget's element becomes
	 * visible.
	 */
	public HandlerRegistration addAppearHandler(QxAppearHandler handler) {
		if (shouldAttachNativeListener(handler, QxAppearEvent.TYPE)) {
			native_addAppearListener();
		}
		return doAddHandler(handler, QxAppearEvent.TYPE);
	}

	/**
	 * The same pattern as the activate listener, for "appear".
	 */
	private native void native_addAppearListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("appear", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxAppearEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("appear", id);
	}-*/;

	/**
	 * Bridges the native "blur" event, the counterpart of "focus".
	 */
	public HandlerRegistration addBlurHandler(QxBlurHandler handler) {
		if (shouldAttachNativeListener(handler, QxBlurEvent.TYPE)) {
			native_addBlurListener();
		}
		return doAddHandler(handler, QxBlurEvent.TYPE);
	}

	/**
	 * The same pattern as the activate listener, for "blur".
	 */
	private native void native_addBlurListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("blur", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxBlurEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("blur", id);
	}-*/;

	/**
	 * Bridges the native "changeEnabled" event of the enabled property, which setEnabled can
	 * trigger.
	 */
	public HandlerRegistration addChangeEnabledHandler(QxChangeEnabledHandler handler) {
		if (shouldAttachNativeListener(handler, QxChangeEnabledEvent.TYPE)) {
			native_addChangeEnabledListener();
		}
		return doAddHandler(handler, QxChangeEnabledEvent.TYPE);
	}

	/**
	 * The same pattern as the activate listener, for "changeEnabled".
	 */
	private native void native_addChangeEnabledListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("changeEnabled", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxChangeEnabledEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("changeEnabled", id);
	}-*/;

	/**
	 * Bridges the native "click" event.
	 */
	public HandlerRegistration addClickHandler(QxClickHandler handler) {
		if (shouldAttachNativeListener(handler, QxClickEvent.TYPE)) {
			native_addClickListener();
		}
		return doAddHandler(handler, QxClickEvent.TYPE);
	}

	/**
	 * The same pattern as the activate listener, for "click".
	 */
	private native void native_addClickListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("click", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxClickEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("click", id);
	}-*/;

	/**
	 * Bridges the native "contextmenu" event.
	 */
	public HandlerRegistration addContextmenuHandler(QxContextmenuHandler handler) {
		if (shouldAttachNativeListener(handler, QxContextmenuEvent.TYPE)) {
			native_addContextmenuListener();
		}
		return doAddHandler(handler, QxContextmenuEvent.TYPE);
	}

	/**
	 * The same pattern as the activate listener, for "contextmenu".
	 */
	private native void native_addContextmenuListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("contextmenu", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxContextmenuEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("contextmenu", id);
	}-*/;

	/**
	 * Bridges the native "dblclick" event.
	 */
	public HandlerRegistration addDblclickHandler(QxDblclickHandler handler) {
		if (shouldAttachNativeListener(handler, QxDblclickEvent.TYPE)) {
			native_addDblclickListener();
		}
		return doAddHandler(handler, QxDblclickEvent.TYPE);
	}

	/**
	 * The same pattern as the activate listener, for "dblclick".
	 */
	private native void native_addDblclickListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("dblclick", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxDblclickEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("dblclick", id);
	}-*/;

	/**
	 * Bridges the native "deactivate" event, the counterpart of "activate".
	 */
	public HandlerRegistration addDeactivateHandler(QxDeactivateHandler handler) {
		if (shouldAttachNativeListener(handler, QxDeactivateEvent.TYPE)) {
			native_addDeactivateListener();
		}
		return doAddHandler(handler, QxDeactivateEvent.TYPE);
	}

	/**
	 * The same pattern as the activate listener, for "deactivate".
	 */
	private native void native_addDeactivateListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("deactivate", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxDeactivateEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("deactivate", id);
	}-*/;

	/**
	 * Bridges the native "focus" event, which focus() can trigger.
	 */
	public HandlerRegistration addFocusHandler(QxFocusHandler handler) {
		if (shouldAttachNativeListener(handler, QxFocusEvent.TYPE)) {
			native_addFocusListener();
		}
		return doAddHandler(handler, QxFocusEvent.TYPE);
	}

	/**
	 * The same pattern as the activate listener, for "focus".
	 */
	private native void native_addFocusListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("focus", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxFocusEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("focus", id);
	}-*/;

	/**
	 * Bridges the native "keydown" event.
	 */
	public HandlerRegistration addKeydownHandler(QxKeydownHandler handler) {
		if (shouldAttachNativeListener(handler, QxKeydownEvent.TYPE)) {
			native_addKeydownListener();
		}
		return doAddHandler(handler, QxKeydownEvent.TYPE);
	}

	/**
	 * The same pattern as the activate listener, for "keydown".
	 */
	private native void native_addKeydownListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("keydown", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxKeydownEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("keydown", id);
	}-*/;

	/**
	 * Bridges the native "keyup" event.
	 */
	public HandlerRegistration addKeyupHandler(QxKeyupHandler handler) {
		if (shouldAttachNativeListener(handler, QxKeyupEvent.TYPE)) {
			native_addKeyupListener();
		}
		return doAddHandler(handler, QxKeyupEvent.TYPE);
	}

	/**
	 * The same pattern as the activate listener, for "keyup".
	 */
	private native void native_addKeyupListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("keyup", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxKeyupEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("keyup", id);
	}-*/;

	/**
	 * Bridges the native "mousedown" event.
	 */
	public HandlerRegistration addMousedownHandler(QxMousedownHandler handler) {
		if (shouldAttachNativeListener(handler, QxMousedownEvent.TYPE)) {
			native_addMousedownListener();
		}
		return doAddHandler(handler, QxMousedownEvent.TYPE);
	}

	/**
	 * The same pattern as the activate listener, for "mousedown".
	 */
	private native void native_addMousedownListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("mousedown", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxMousedownEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("mousedown", id);
	}-*/;

	/**
	 * Bridges the native "mousemove" event. It fires on every pointer move, so the handler runs
	 * often.
	 */
	public HandlerRegistration addMousemoveHandler(QxMousemoveHandler handler) {
		if (shouldAttachNativeListener(handler, QxMousemoveEvent.TYPE)) {
			native_addMousemoveListener();
		}
		return doAddHandler(handler, QxMousemoveEvent.TYPE);
	}

	/**
	 * The same pattern as the activate listener, for "mousemove".
	 */
	private native void native_addMousemoveListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("mousemove", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxMousemoveEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("mousemove", id);
	}-*/;

	/**
	 * Bridges the native "mouseout" event.
	 */
	public HandlerRegistration addMouseoutHandler(QxMouseoutHandler handler) {
		if (shouldAttachNativeListener(handler, QxMouseoutEvent.TYPE)) {
			native_addMouseoutListener();
		}
		return doAddHandler(handler, QxMouseoutEvent.TYPE);
	}

	/**
	 * The same pattern as the activate listener, for "mouseout".
	 */
	private native void native_addMouseoutListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("mouseout", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxMouseoutEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("mouseout", id);
	}-*/;

	/**
	 * Bridges the native "mouseover" event.
	 */
	public HandlerRegistration addMouseoverHandler(QxMouseoverHandler handler) {
		if (shouldAttachNativeListener(handler, QxMouseoverEvent.TYPE)) {
			native_addMouseoverListener();
		}
		return doAddHandler(handler, QxMouseoverEvent.TYPE);
	}

	/**
	 * The same pattern as the activate listener, for "mouseover".
	 */
	private native void native_addMouseoverListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("mouseover", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxMouseoverEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("mouseover", id);
	}-*/;

	/**
	 * Bridges the native "mouseup" event.
	 */
	public HandlerRegistration addMouseupHandler(QxMouseupHandler handler) {
		if (shouldAttachNativeListener(handler, QxMouseupEvent.TYPE)) {
			native_addMouseupListener();
		}
		return doAddHandler(handler, QxMouseupEvent.TYPE);
	}

	/**
	 * The same pattern as the activate listener, for "mouseup".
	 */
	private native void native_addMouseupListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("mouseup", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxMouseupEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("mouseup", id);
	}-*/;

	/**
	 * Bridges the native "resize" event, which qooxdoo fires after a layout run changes the
	 * widget's size.
	 */
	public HandlerRegistration addResizeHandler(QxResizeHandler handler) {
		if (shouldAttachNativeListener(handler, QxResizeEvent.TYPE)) {
			native_addResizeListener();
		}
		return doAddHandler(handler, QxResizeEvent.TYPE);
	}

	/**
	 * The same pattern as the activate listener, for "resize".
	 */
	private native void native_addResizeListener() /*-{
		var self = this;
		var o = this.@org.jalsanix.qx.wrapper.core.QxObject::getNativeObject()();
		var id = o.addListener("resize", function(e) {
			self.@org.jalsanix.qx.wrapper.core.QxObject::fireEvent(Lcom/google/gwt/event/shared/GwtEvent;)(@org.jalsanix.qx.wrapper.event.type.gwt.QxResizeEvent::new(Lcom/google/gwt/core/client/JavaScriptObject;)(e));
		});
		self.@org.jalsanix.qx.wrapper.core.QxObject::registerNativeListener(Ljava/lang/String;Ljava/lang/Object;)("resize", id);
	}-*/;
}
