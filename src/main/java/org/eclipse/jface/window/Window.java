package org.eclipse.jface.window;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Shell;

/**
 * A window: a shell, made by create() as a child of the parent shell, and its contents, made by
 * createContents. The shell stays hidden until it is opened (getShell().open()).
 */
public abstract class Window {

	private final Shell parentShell;
	private Shell shell;
	private Control contents;

	/**
	 * parentShell may be null: the window's shell then has no parent.
	 */
	protected Window(Shell parentShell) {
		this.parentShell = parentShell;
	}

	/**
	 * Makes the shell (createShell) and then the contents in it (createContents).
	 */
	public void create() {
		// configureShell runs inside createShell, so its layout and trim exist before
		// createContents adds the contents.
		shell = createShell();
		// create() does not open the shell.
		contents = createContents(shell);
	}

	/**
	 * A new shell of the parent shell, with getShellStyle(), set up by configureShell.
	 */
	protected Shell createShell() {
		// A null parent shell makes a top-level shell.
		Shell newShell = new Shell(getParentShell(), getShellStyle());
		configureShell(newShell);
		return newShell;
	}

	/**
	 * SWT.SHELL_TRIM.
	 */
	protected int getShellStyle() {
		return SWT.SHELL_TRIM;
	}

	/**
	 * Gives the new shell getLayout().
	 */
	protected void configureShell(Shell newShell) {
		// getLayout is asked once for each new shell.
		newShell.setLayout(getLayout());
	}

	/**
	 * A FillLayout: the contents fill the shell.
	 */
	protected Layout getLayout() {
		return new FillLayout();
	}

	/**
	 * An empty composite; subclasses make their own contents in parent and return them.
	 */
	protected Control createContents(Composite parent) {
		return new Composite(parent, SWT.NONE);
	}

	/**
	 * Null before create().
	 */
	public Shell getShell() {
		return shell;
	}

	protected void setShell(Shell newShell) {
		// ApplicationWindow's add methods act only while this is null.
		shell = newShell;
	}

	protected Shell getParentShell() {
		return parentShell;
	}

	/**
	 * What createContents returned, or null before create().
	 */
	protected Control getContents() {
		return contents;
	}

	protected void setContents(Control contents) {
		this.contents = contents;
	}
}
