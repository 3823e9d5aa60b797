package org.jalsanix.qx.wrapper.ui.treevirtual;

import org.jalsanix.qx.wrapper.core.IQxObject;

/**
 * A widget whose native class includes qx.ui.treevirtual.MFamily, the lookups of a node's
 * children and siblings in a virtual tree; implementations delegate to MQxFamily. Each returns a
 * node id, -1 when there is no such node.
 */
public interface IMQxFamily extends IQxObject {

	/**
	 * The QxNode overload passes the node map itself and the int overload passes the node id; both
	 * name the same node.
	 */
	int familyGetFirstChild(QxNode node);

	int familyGetFirstChild(int nodeReference);

	int familyGetLastChild(QxNode node);

	int familyGetLastChild(int nodeReference);

	int familyGetNextSibling(QxNode node);

	int familyGetNextSibling(int nodeReference);

	int familyGetPrevSibling(QxNode node);

	int familyGetPrevSibling(int nodeReference);
}
