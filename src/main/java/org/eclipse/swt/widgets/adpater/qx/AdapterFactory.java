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

/**
 * Builds the qooxdoo-side adapter for an SWT widget, picking the class by instanceof.
 */
public class AdapterFactory implements IAdapterFactory {

    private IMQxChildrenHandling root;

    public AdapterFactory(IMQxChildrenHandling root) {
        this.root = root;
    }

    public IMQxChildrenHandling getRoot() {
        return root;
    }

    /**
     * Order matters: subclasses must be tested before their superclasses, so Canvas, Combo, Group,
     * TabFolder and the other Composite kinds come before the Composite branch. Moving Composite
     * up would give those widgets a plain CompositeAdapter.
     */
    public Object create(Object clazz) {
        if (clazz instanceof Shell) {
            return new ShellAdapter();
        } else if (clazz instanceof Link) {
            return new LinkAdapter();
        } else if (clazz instanceof TabFolder) {
            return new TabFolderAdapter();
        } else if (clazz instanceof TabItem) {
            return new TabItemAdapter();
        } else if (clazz instanceof CTabFolder) {
            return new CTabFolderAdapter();
        } else if (clazz instanceof CTabItem) {
            return new CTabItemAdapter();
        } else if (clazz instanceof CoolBar) {
            return new CoolBarAdapter();
        } else if (clazz instanceof CoolItem) {
            return new CoolItemAdapter();
        } else if (clazz instanceof ToolBar) {
            return new ToolBarAdapter();
        } else if (clazz instanceof ToolItem) {
            return new ToolItemAdapter();
        } else if (clazz instanceof Group) {
            return new GroupAdapter();
        } else if (clazz instanceof ProgressBar) {
            return new ProgressBarAdapter();
        } else if (clazz instanceof Combo) {
            return new ComboAdapter();
        } else if (clazz instanceof Slider) {
            return new SliderAdapter();
        } else if (clazz instanceof Spinner) {
            return new SpinnerAdapter();
        } else if (clazz instanceof List) {
            return new ListAdapter();
        } else if (clazz instanceof Sash) {
            return new SashAdapter();
        } else if (clazz instanceof Tree) {
            return new TreeAdapter();
        } else if (clazz instanceof TreeItem) {
            return new TreeItemAdapter();
        } else if (clazz instanceof TreeColumn) {
            return new TreeColumnAdapter();
        } else if (clazz instanceof Table) {
            return new TableAdapter();
        } else if (clazz instanceof TableItem) {
            return new TableItemAdapter();
        } else if (clazz instanceof TableColumn) {
            return new TableColumnAdapter();
        } else if (clazz instanceof Button) {
            return new ButtonAdapter();
        } else if (clazz instanceof Text) {
            return new TextAdapter();
        } else if (clazz instanceof Canvas) {
            return new CanvasAdapter();
        } else if (clazz instanceof Menu) {
            return new MenuAdapter();
        } else if (clazz instanceof MenuItem) {
            return new MenuItemAdapter();
        } else if (clazz instanceof Label) {
            return new LabelAdapter();
        } else if (clazz instanceof ScrollBar) {
            return new ScrollBarAdapter();
        } else if (clazz instanceof Composite) {
            return new CompositeAdapter();
        } else if (clazz instanceof Display) {
            return new DisplayAdapter();
        } else {//No failover adapter
            return null;
        }
    }
}
