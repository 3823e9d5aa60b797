/*
 * Provides the display-level services of the qooxdoo-backed widget set: mapping points between
 * controls, and modal color and message dialogs. map sums each native widget's left/top offset up
 * the parent chain through getAbsoluteBounds until a Shell is reached, then adds or subtracts that
 * shell's title bar height. Both dialogs build a modal QxWindow and keep the user's choice in an
 * instance field, ok or rtnCode. Button click handlers set that field before closing the window,
 * and a close handler passes it to the ParameterRunnable callback. Each call resets the field it
 * uses, so dialogs of the same kind share it.
 */
package org.eclipse.swt.widgets.adpater.qx;

import com.google.gwt.core.client.GWT;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.adpater.IDisplayAdapter;
import org.eclipse.swt.widgets.adpater.ParameterRunnable;
import org.jalsanix.qx.wrapper.event.type.gwt.QxClickEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxClickHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxCloseEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxCloseHandler;
import org.jalsanix.qx.wrapper.event.type.gwt.QxResizeEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxResizeHandler;
import org.jalsanix.qx.wrapper.ui.basic.QxAtom;
import org.jalsanix.qx.wrapper.ui.container.QxComposite;
import org.jalsanix.qx.wrapper.ui.control.QxColorSelector;
import org.jalsanix.qx.wrapper.ui.core.QxWidget;
import org.jalsanix.qx.wrapper.ui.form.QxFormButton;
import org.jalsanix.qx.wrapper.ui.layout.QxHBoxLayout;
import org.jalsanix.qx.wrapper.ui.layout.QxVBoxLayout;
import org.jalsanix.qx.wrapper.ui.window.QxWindow;
import org.jalsanix.qx.wrapper.util.gwt.QxBounds;

public class DisplayAdapter extends Adapter implements IDisplayAdapter{
		/**
		 * Gives the native widget's bounds in its parent's coordinates. A null control, or one
		 * with no adapter, yields an empty rectangle at 0,0, so callers summing offsets add
		 * nothing for it.
		 */
		private Rectangle getBounds(Control control){
			if(control == null || control.getAdapter() == null){
				return new Rectangle(0,0,0,0);
			}
			QxWidget w = (QxWidget)control.getAdapter().getNativeObject();
			QxBounds bounds = w.getBounds();
			return new Rectangle(bounds.getLeft(),bounds.getTop(),bounds.getWidth(),bounds.getHeight());
		}
		/**
		 * Same conversion for a native widget given directly; w is dereferenced without a null
		 * check.
		 */
		private Rectangle getBounds(QxWidget w){
			QxBounds bounds = w.getBounds();
			return new Rectangle(bounds.getLeft(),bounds.getTop(),bounds.getWidth(),bounds.getHeight());
		}
		/**
		 * Adds the control's x and y offsets, and those of each ancestor below the Shell, into
		 * absolute; width and height are left as they are. For example, a control at 10,5 inside a
		 * composite at 20,30 that sits directly in a shell adds 30,35. A Shell passed in adds
		 * nothing.
		 */
		void getAbsoluteBounds(Control control,Rectangle absolute){
			if (control instanceof Shell) {
				return ;
			}
			Rectangle bounds = getBounds(control);
			absolute.x += bounds.x;
			absolute.y += bounds.y;
			Control c = control.getParent();
			// Recursion ends at a Shell or a null parent, so the shell's own position is never
			// included.
			if (!(c instanceof Shell) && c != null) {
				getAbsoluteBounds(c, absolute);
			}
		}
		/**
		 * Converts a point relative to from into one relative to to. A null from leaves the point
		 * as given, and a null to leaves it in shell terms. The offsets of to and its ancestors
		 * and the title bar height of its Shell are subtracted, as they are added for from.
		 */
		public Point map(Control from,Control to,int x,int y){
			// Example: from lies at 30,35 in a shell whose title bar is 20 high, so the point 2,3
			// becomes 32,58.
			if(from != null){
				Rectangle bounds = new Rectangle(0, 0, 0, 0);
				getAbsoluteBounds(from, bounds);
				x = x + bounds.x;
				y = y + bounds.y;
				Shell shell = from.getShell();
				int h = shell.getAdapter().getTitleBarHeight();
				y = y + h;
			}
			if(to != null){
				Rectangle bounds = new Rectangle(0, 0, 0, 0);
				getAbsoluteBounds(to, bounds);
				x = x - bounds.x;
				// The same offsets and title bar height are taken off for to, so mapping a point
				// from a control to itself returns it unchanged.
				y = y - bounds.y - to.getShell().getAdapter().getTitleBarHeight();
			}
			return new Point(x,y);
		}
		/**
		 * Set to true only by the Ok button and read by the close handler; each openColorDialog
		 * call resets it to false.
		 */
		boolean ok = false;
		/**
		 * Opens a modal selector preset to color. The callback runs from the window's close
		 * handler with the selector's RGB if Ok was clicked, otherwise with the color passed in,
		 * which may be null.
		 */
		public void openColorDialog(Shell parent,RGB color,final ParameterRunnable callback){
			ok = false;
			final QxWindow win = new QxWindow("Color Selector");
			win.setLayout(new QxVBoxLayout(16));
			win.setResizable(false);
			final QxColorSelector selector = new QxColorSelector();
			
			win.add(selector);
			// A null color leaves the selector at its own starting values.
			if(color != null){
				selector.setRed(color.red);
				selector.setGreen(color.green);
				selector.setBlue(color.blue);
			}
			QxComposite buttonBar = new QxComposite(new QxHBoxLayout(8,QxHBoxLayout.AlignX.RIGHT));
			win.add(buttonBar);
			QxFormButton btnCancel = new QxFormButton("Cancel");
			btnCancel.addClickHandler(new QxClickHandler() {
				
				@Override
				public void handleEvent(QxClickEvent event) {
					// Closing without setting ok makes the close handler report the original
					// color.
					win.close();
				}
			});
			QxFormButton btnOk = new QxFormButton("Ok");
			btnOk.addClickHandler(new QxClickHandler() {
				
				@Override
				public void handleEvent(QxClickEvent event) {
					// ok must be set before close(), because closing fires the handler that reads
					// it.
					ok = true;
					win.close();
				}
			});
			win.addCloseHandler(new QxCloseHandler() {
				
				@Override
				public void handleEvent(QxCloseEvent event) {
					RGB result = color;
					if(ok == true){
						result = new RGB(selector.getRed(), selector.getGreen(), selector.getBlue());
					}
					callback.run(result);
				}
			});
			
			
			// Ok is added before Cancel, so it comes first in the right-aligned row.
			buttonBar.add(btnOk);
			buttonBar.add(btnCancel);
			win.setModal(true);
			// The window is centered again each time its size changes.
			win.addResizeHandler(new QxResizeHandler() {
				
				@Override
				public void handleEvent(QxResizeEvent event) {
					win.center();
				}
			});
			win.open();
		}
		/**
		 * SWT constant of the button last clicked in a message box; reset to 0 for each box, so a
		 * close without a button click reports 0.
		 */
		int rtnCode = 0;
		
		/**
		 * A click stores id in rtnCode and then closes win, whose close handler passes rtnCode to
		 * the callback.
		 */
		private void addButton(final int id,String label,QxComposite parent,final QxWindow win){
			QxFormButton button = new QxFormButton(label);
			button.addClickHandler(new QxClickHandler() {
				
				@Override
				public void handleEvent(QxClickEvent event) {
					rtnCode = id;
					win.close();
				}
			});
			parent.add(button);
		}
		/**
		 * Shows msg with an icon and a button row, both chosen from style, and reports the clicked
		 * button's SWT constant, or 0, to the callback when the window closes.
		 */
		@Override
		public void openMessageBox(Shell parent, int style, String title, String msg, final ParameterRunnable callback) {
			rtnCode = 0;
			final QxWindow win = new QxWindow("Color Selector");
			win.setLayout(new QxVBoxLayout(16));
			win.setResizable(false);
			win.setCaption(title);
			win.setShowMaximize(false);
			win.setShowMinimize(false);
			
			// Keeps only the button bits, so icon and other style bits do not affect the switch
			// below.
			int mask = (SWT.YES | SWT.NO | SWT.OK | SWT.CANCEL
					| SWT.ABORT | SWT.RETRY | SWT.IGNORE);
			int flags = 0;
			int defaultButtonFlag = 0;
			String okLabel = null;
			String noLabel = null;
			String cancelLabel = null;
			int bits = style & mask;
			
			// Information is the default icon; error takes precedence over question, and question
			// over warning.
			String icon = GWT.getModuleBaseURL()+"icons/dialog/information.png";
			if ((style & SWT.ICON_ERROR) != 0) {
				icon = GWT.getModuleBaseURL()+"icons/dialog/error.png";
			} else 	if ((style & SWT.ICON_QUESTION) != 0) {
				icon = GWT.getModuleBaseURL()+"icons/dialog/question.png";
			} else 	if ((style & SWT.ICON_WARNING) != 0) {
				icon = GWT.getModuleBaseURL()+"icons/dialog/warning.png";
			}
			QxAtom message = new QxAtom(msg, icon);
			win.add(message);
			QxComposite buttonBar = new QxComposite(new QxHBoxLayout(8,QxHBoxLayout.AlignX.RIGHT));
			win.add(buttonBar);
			// Only these exact combinations add buttons. For example, OK | CANCEL | ICON_WARNING
			// masks to OK | CANCEL and gives Ok and Cancel. Any other combination, including none,
			// reaches default and adds no buttons.
			switch (bits) {
			case SWT.OK:
				flags = SWT.OK;
				defaultButtonFlag = SWT.OK;
				addButton(SWT.OK, "Ok", buttonBar, win);
				break;
			case SWT.YES:
				flags = SWT.YES;
				defaultButtonFlag = SWT.YES;
				addButton(SWT.YES, "Yes", buttonBar, win);
				break;
			case SWT.NO:
				flags = SWT.NO;
				defaultButtonFlag = SWT.NO;
				addButton(SWT.NO, "No", buttonBar, win);
				break;
			case SWT.CANCEL:
				flags = SWT.CANCEL;
				defaultButtonFlag = SWT.CANCEL;
				addButton(SWT.CANCEL, "Cancel", buttonBar, win);
				break;
			case SWT.OK | SWT.CANCEL:
				flags = SWT.OK | SWT.CANCEL;
				defaultButtonFlag = SWT.OK;
				addButton(SWT.OK, "Ok", buttonBar, win);
				addButton(SWT.CANCEL, "Cancel", buttonBar, win);
				break;
			case SWT.YES | SWT.NO:
				flags = SWT.YES | SWT.NO;
				defaultButtonFlag = SWT.YES;
				addButton(SWT.YES, "Yes", buttonBar, win);
				addButton(SWT.NO, "No", buttonBar, win);
				break;
			case SWT.YES | SWT.NO | SWT.CANCEL:
				flags = SWT.YES | SWT.NO | SWT.CANCEL;
				defaultButtonFlag = SWT.YES;
				addButton(SWT.YES, "Yes", buttonBar, win);
				addButton(SWT.NO, "No", buttonBar, win);
				addButton(SWT.CANCEL, "Cancel", buttonBar, win);
				
				break;
			// The buttons report SWT.RETRY or SWT.CANCEL to the callback.
			case SWT.RETRY | SWT.CANCEL:
				flags = SWT.OK | SWT.CANCEL;
				defaultButtonFlag = SWT.OK;
				okLabel = SWT.getMessage("SWT_Retry");
				addButton(SWT.RETRY, "Retry", buttonBar, win);
				addButton(SWT.CANCEL, "Cancel", buttonBar, win);
				break;
			// Buttons appear as Abort, Retry, Ignore. Ignore's label comes from SWT.getMessage,
			// while the other two use fixed text.
			case SWT.ABORT | SWT.RETRY | SWT.IGNORE:
				flags = SWT.OK | SWT.NO | SWT.CANCEL;
				defaultButtonFlag = SWT.OK;
				okLabel = SWT.getMessage("SWT_Retry");
				noLabel = SWT.getMessage("SWT_Abort");
				cancelLabel = SWT.getMessage("SWT_Ignore");
				addButton(SWT.ABORT, "Abort", buttonBar, win);
				addButton(SWT.RETRY, "Retry", buttonBar, win);
				addButton(SWT.IGNORE, cancelLabel, buttonBar, win);
				
				
				break;
			default:
				break;
			}
			win.addCloseHandler(new QxCloseHandler() {
				
				@Override
				public void handleEvent(QxCloseEvent event) {
					callback.run(rtnCode);
				}
			});
			win.setModal(true);
			win.addResizeHandler(new QxResizeHandler() {
				
				@Override
				public void handleEvent(QxResizeEvent event) {
					win.center();
				}
			});
			win.open();
		}
}
