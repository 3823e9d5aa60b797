/*
 * Wraps a client widget in a QxScrollable and keeps references to its horizontal and vertical
 * native bars, which ScrollBarAdapter reaches through getBar. init must be called with the client
 * first; until then scrollable, hbar and vbar are null, so setScrollBarVisible does nothing and
 * the size getters return 0. Native scroll events call onScroll, which copies the bar's position
 * into the matching SWT ScrollBar and runs its scroll handler.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.widgets.Scrollable;
import org.eclipse.swt.widgets.adpater.IScrollableAdapter;
import org.eclipse.swt.widgets.adpater.qx.internal.QxScrollable;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueDoubleEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxChangeValueDoubleHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxScrollEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxScrollHandler;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.core.scroll.IQxScrollBar;
import org.jalsanix.qx.wrapper.ui.core.scroll.QxScrollSlider;

public class ScrollableAdapter extends ControlAdapter implements IScrollableAdapter {

	QxScrollable scrollable;
	IQxScrollBar hbar;
	IQxScrollBar vbar;
	void init(final QxWidget client) {
		scrollable = new QxScrollable(client);
		this.scrollable.setPadding(0);
		hbar = (IQxScrollBar) this.scrollable.getHbar();
		vbar = (IQxScrollBar) this.scrollable.getVbar();
	}

	@SuppressWarnings("unused")
	private void initEvent(final QxWidget w, final boolean b) {

		
		if (w.hasChildControl("slider") == false) {
			return;
		}
		try {
			QxScrollSlider s = new QxScrollSlider(w.getChildControl("slider").getNativeObject());
			handlers.add(s.addChangeValueHandler(new QxChangeValueDoubleHandler() {
				public void handleEvent(QxChangeValueDoubleEvent event) {
					onScroll(b);
				}
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * hor selects which native bar is read. The position is pushed into the SWT bar before
	 * _scrollHandler runs, so the handler sees the new selection.
	 */
	private void onScroll(boolean hor) {
		if (hor) {
			((Scrollable) getSwtWidget()).getHorizontalBar().setSelection(hbar.getPosition());
			((Scrollable) getSwtWidget()).getHorizontalBar()._scrollHandler();
		} else {
			((Scrollable) getSwtWidget()).getVerticalBar().setSelection(vbar.getPosition());
			((Scrollable) getSwtWidget()).getVerticalBar()._scrollHandler();

		}
	}

	public void hookEvents() {
		super.hookEvents();
		// A bar that init left null, or that was never set because init was not called, gets no
		// listener.
		if (hbar != null)
			handlers.add(hbar.addScrollHandler(new QxScrollHandler() {
				public void handleEvent(final QxScrollEvent event) {
					onScroll(true);
				}
			}));
		if (vbar != null)
			handlers.add(vbar.addScrollHandler(new QxScrollHandler() {
				public void handleEvent(final QxScrollEvent event) {
					onScroll(false);
				}
			}));

	}

	public boolean isVisible(final boolean hor) {
		return hor ? scrollable.isHbarVisible() : scrollable.isVbarVisible();

	}

	/**
	 * Only makes the requested orientation visible; ScrollBarAdapter calls this from its
	 * createHandle.
	 */
	void createScrollBar(final boolean hor, final boolean ver) {
		setScrollBarVisible(hor, ver, true);

	}

	void setScrollBarVisible(final boolean hor, final boolean ver, final boolean visible) {
		if (scrollable != null) {
			scrollable.setScrollBarVisible(hor, ver, visible);
		}

	}

	IQxScrollBar getBar(final boolean hor) {
		return hor ? hbar : vbar;
	}

	/**
	 * The reserved space is the fixed QxScrollable._nativeWidth while the vertical bar is showing,
	 * and 0 otherwise; the horizontal height below uses the same constant.
	 */
	public int getVScrollBarWidth() {
		if (scrollable == null)
			return 0;
		return (scrollable.isVbarVisible()) ? QxScrollable._nativeWidth : 0;
	}

	public int getHScrollBarHeight() {
		if (scrollable == null)
			return 0;
		return (scrollable.isHbarVisible()) ? QxScrollable._nativeWidth : 0;

	}

}
