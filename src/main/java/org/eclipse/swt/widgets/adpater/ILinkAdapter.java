/*
 * Link adapter whose content is set as an HTML string.
 */
package org.eclipse.swt.widgets.adpater;

public interface ILinkAdapter extends IControlAdapter {

    void setHTML(String html);

}
