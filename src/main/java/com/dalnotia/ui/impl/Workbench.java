/*
 * Supplies the single workbench window and the shared images that the UI reaches through
 * IWorkbench. The window is created once, in the constructor, around Global's shell, and every
 * getActiveWorkbenchWindow call returns that same instance.
 */
package com.dalnotia.ui.impl;

import com.dalnotia.ui.app.WorkbenchWindow2;

import java.util.Set;

import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * 工作台的实现类.
 * 
 */
public class Workbench implements IWorkbench {
    // 工作台窗口
    private IWorkbenchWindow window;

    // 工作台中的共享图片
    private SharedImages sharedImages = new SharedImages();

    /**
     * 工作台窗口由环境决定.
     */
    public Workbench() {
        // Outside an RCP application the window is a WorkbenchWindow; inside one it is a
        // WorkbenchWindow2. Both are built on the same Global shell.
        if (!Global.isRCPApp()) {
            this.window = new WorkbenchWindow(Global.getShell());
        } else {
            this.window = new WorkbenchWindow2(Global.getShell());
        }
    }

    /**
     * 获取当前使用的工作台窗口.
     * 
     * @return 工作台窗口.
     */
    public IWorkbenchWindow getActiveWorkbenchWindow() {
        return window;
    }

    /**
     * 获取预定义的图片.
     * 
     * @return 预定义的图片.
     */
    public ISharedImages getSharedImages() {
        return sharedImages;
    }

    public final void addShowingMenus(Set menuIds) {
    }

    public final void removeShowingMenus(Set menuIds) {
    }
}
