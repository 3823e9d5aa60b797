package org.jalsanix.qx.wrapper.ui.form.renderer;

import org.jalsanix.qx.wrapper.core.IQxObject;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.form.QxFormButton;

/**
 * Interface for all renderer objects of the form system.
 */
public interface IQxFormRenderer extends IQxObject {

	/**
	 * Generates the widget row for the button bar for the given form item.
	 * 	      
	 * @param formButton {@link QxFormButton} The form button.
	 */
	public abstract void addButton(QxFormButton formButton);	
	
	/**
	 * Generates the widget rows for the given form items.
	 *       
	 * @param items {@link QxWidget} The form items to render.
	 * @param names String[] names to identify the widgets. Should be same length as the widgets are.
	 * @param title {@link String} optional name
	 */
	public abstract void addItems(QxWidget[] items, String[] names, String title);
}
