/*
 * Maps an SWT widget, or the Display, to a new, empty qx adapter of the matching kind, chosen by
 * an instanceof chain in create. The factory also keeps the root children-handling container it
 * was built with and hands it out through getRoot. Each call to create builds a fresh adapter, so
 * two calls for one widget give two distinct adapters. Objects of any other type, including null,
 * get no adapter.
 */
package org.eclipse.swt.widgets.adpater.qx;

import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.CoolItem;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Sash;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Slider;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.adpater.IAdapterFactory;
import org.jalsanix.qx.wrapper.ui.core.IMQxChildrenHandling;

public class AdapterFactory implements IAdapterFactory {

    /**
     * Root container given at construction; getRoot returns this same reference.
     */
    private IMQxChildrenHandling root;

    public AdapterFactory(IMQxChildrenHandling root) {
        this.root = root;
    }

    public IMQxChildrenHandling getRoot() {
        return root;
    }

    /**
     * The order of the checks matters because the first match wins. In SWT, Shell is a Canvas and
     * Canvas is a Composite, and TabFolder, CTabFolder, CoolBar, ToolBar, Group, Combo, Spinner,
     * Tree and Table are Composites too. They must be tested before the Composite branch, or they
     * would all get a CompositeAdapter. For example, a Shell stops at the first test and gets a
     * ShellAdapter, not a CanvasAdapter.
     */
    public Object create(Object object) {
        if (object instanceof Shell) {
            return new ShellAdapter();
        } else if (object instanceof Link) {
            return new LinkAdapter();
        } else if (object instanceof TabFolder) {
            return new TabFolderAdapter();
        } else if (object instanceof TabItem) {
            return new TabItemAdapter();
        } else if (object instanceof CTabFolder) {
            return new CTabFolderAdapter();
        } else if (object instanceof CTabItem) {
            return new CTabItemAdapter();
        } else if (object instanceof CoolBar) {
            return new CoolBarAdapter();
        } else if (object instanceof CoolItem) {
            return new CoolItemAdapter();
        } else if (object instanceof ToolBar) {
            return new ToolBarAdapter();
        } else if (object instanceof ToolItem) {
            return new ToolItemAdapter();
        } else if (object instanceof Group) {
            return new GroupAdapter();
        } else if (object instanceof ProgressBar) {
            return new ProgressBarAdapter();
        } else if (object instanceof Combo) {
            return new ComboAdapter();
        } else if (object instanceof Slider) {
            return new SliderAdapter();
        } else if (object instanceof Spinner) {
            return new SpinnerAdapter();
        } else if (object instanceof List) {
            return new ListAdapter();
        } else if (object instanceof Sash) {
            return new SashAdapter();
        } else if (object instanceof Tree) {
            return new TreeAdapter();
        } else if (object instanceof TreeItem) {
            return new TreeItemAdapter();
        } else if (object instanceof TreeColumn) {
            return new TreeColumnAdapter();
        } else if (object instanceof Table) {
            return new TableAdapter();
        } else if (object instanceof TableItem) {
            return new TableItemAdapter();
        } else if (object instanceof TableColumn) {
            return new TableColumnAdapter();
        } else if (object instanceof Button) {
            return new ButtonAdapter();
        } else if (object instanceof Text) {
            return new TextAdapter();
        } else if (object instanceof Canvas) {
            return new CanvasAdapter();
        } else if (object instanceof Menu) {
            return new MenuAdapter();
        } else if (object instanceof MenuItem) {
            return new MenuItemAdapter();
        } else if (object instanceof Label) {
            return new LabelAdapter();
        } else if (object instanceof ScrollBar) {
            return new ScrollBarAdapter();
        } else if (object instanceof Composite) {
            return new CompositeAdapter();
        } else if (object instanceof Display) {
            return new DisplayAdapter();
        } else {//No failover adapter
            return null;
        }
    }
}
