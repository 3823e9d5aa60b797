package org.jalsanix.qx.wrapper.application;

import org.jalsanix.qx.wrapper.ui.core.IMQxChildrenHandling;

/**
 * The running GUI application, as qx.application.AbstractGui is in qooxdoo: QooxdooApp hands it to
 * run() once qooxdoo is ready. It gives access to the application's root widget.
 */
public class QxAbstractGui {

	private final QxApplicationRoot root;

	/**
	 * Package-private, so only classes in this package can create it; the root is fixed for the
	 * object's life.
	 */
	QxAbstractGui(QxApplicationRoot root) {
		this.root = root;
	}

	/**
	 * The root widget covering the host page; its layout is a Canvas, so children are added with
	 * QxOption.leftTop(x, y) and similar.
	 */
	public IMQxChildrenHandling getRoot() {
		return root;
	}
}
