package org.eclipse.jface.window;

import org.eclipse.jface.action.CoolBarManager;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.StatusLineManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Shell;

/**
 * A window with a menu bar, a cool bar or a tool bar, and a status line, each asked for with its
 * add method before create(). configureShell sets the menu bar on the shell and makes the trim
 * (createTrimWidgets): the cool bar or tool bar across the top of the shell, the contents below.
 * The bars show what their managers hold after the managers' update.
 */
public class ApplicationWindow extends Window {

	private MenuManager menuBarManager;
	private CoolBarManager coolBarManager;
	private ToolBarManager toolBarManager;
	private StatusLineManager statusLineManager;

	public ApplicationWindow(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * Gives the window a menu bar; only before create().
	 */
	protected void addMenuBar() {
		// A shell means create() has run and configureShell has made the bars, so a late call is
		// ignored.
		if (getShell() == null && menuBarManager == null) {
			menuBarManager = new MenuManager();
		}
	}

	/**
	 * Gives the window a cool bar of the style (SWT.FLAT...); only before create(), and not beside
	 * a tool bar.
	 */
	protected void addCoolBar(int style) {
		// Cool bar and tool bar exclude each other: whichever is added first wins.
		if (getShell() == null && coolBarManager == null && toolBarManager == null) {
			coolBarManager = new CoolBarManager(style);
		}
	}

	/**
	 * Gives the window a tool bar of the style; only before create(), and not beside a cool bar
	 * (then this does nothing).
	 */
	protected void addToolBar(int style) {
		if (getShell() == null && toolBarManager == null && coolBarManager == null) {
			toolBarManager = new ToolBarManager(style);
		}
	}

	/**
	 * Gives the window a status line; only before create().
	 */
	protected void addStatusLine() {
		if (getShell() == null && statusLineManager == null) {
			statusLineManager = new StatusLineManager();
		}
	}

	/**
	 * Sets the window's layout and the menu bar on the shell, then makes the trim.
	 */
	@Override
	protected void configureShell(Shell shell) {
		// super sets ApplicationWindowLayout first, so the trim made next is laid out by it.
		super.configureShell(shell);
		if (menuBarManager != null) {
			// The menu bar is made before the trim and the contents, all during createShell.
			shell.setMenuBar(menuBarManager.createMenuBar(shell));
		}
		// The trim becomes the shell's first children; create() adds the contents after it.
		createTrimWidgets(shell);
	}

	/**
	 * Makes the cool bar or the tool bar in the shell.
	 */
	protected void createTrimWidgets(Shell shell) {
		// At most one manager exists, so only one of these makes a control.
		createCoolBarControl(shell);
		createToolBarControl(shell);
	}

	/**
	 * The cool bar made in the composite (the same one on later calls), or null without a cool
	 * bar.
	 */
	protected Control createCoolBarControl(Composite composite) {
		return coolBarManager == null ? null : coolBarManager.createControl(composite);
	}

	/**
	 * The tool bar made in the composite (the same one on later calls), or null without a tool
	 * bar.
	 */
	protected Control createToolBarControl(Composite composite) {
		return toolBarManager == null ? null : toolBarManager.createControl(composite);
	}

	/**
	 * Puts the cool bar or tool bar, when it is a child of the shell, across the top at its
	 * preferred height and the other children below it.
	 */
	@Override
	protected Layout getLayout() {
		// A new layout object per call; it reads the trim from the window at each layout.
		return new ApplicationWindowLayout(this);
	}

	/**
	 * The cool bar's or tool bar's control, or null.
	 */
	Control getTopTrim() {
		// The cool bar wins if both existed, though the add methods allow only one.
		if (coolBarManager != null) {
			return coolBarManager.getControl();
		}
		return toolBarManager == null ? null : toolBarManager.getControl();
	}

	/**
	 * Null without addMenuBar().
	 */
	public MenuManager getMenuBarManager() {
		return menuBarManager;
	}

	/**
	 * Null without addCoolBar().
	 */
	public ICoolBarManager getCoolBarManager2() {
		return coolBarManager;
	}

	/**
	 * Null without addToolBar().
	 */
	public IToolBarManager getToolBarManager() {
		return toolBarManager;
	}

	/**
	 * Null without addStatusLine().
	 */
	public StatusLineManager getStatusLineManager() {
		return statusLineManager;
	}
}
