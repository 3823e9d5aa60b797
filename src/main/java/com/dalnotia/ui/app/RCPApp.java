/*
 * Boots a single-window workbench application whose subclass supplies every specific through the
 * abstract hooks: the name, the initial perspective, bar visibility, class registrations, plugin
 * descriptors, default preferences and bar contents. run() flags the app in Global and calls
 * Init.init(). It then copies the subclass's class and factory maps into Class2's static
 * registries, loads the preference text, and feeds each plugin's xml and properties into the
 * platform extension registry. Only after that does it prepare the active workbench window, fill
 * and refresh the bars, build the shell UI and open the window. Class names and extensions are
 * therefore registered before any perspective is shown.
 */
package com.dalnotia.ui.app;

import com.google.gwt.resources.client.TextResource;
import com.dalnotia.ui.impl.Global;
import com.dalnotia.ui.impl.rcp.PluginResource;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.adpater.qx.app.SWTApp;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.java.lang2.Class2;
import org.java.lang2.INewInstance;

public abstract class RCPApp extends SWTApp
{
    protected abstract String getApplicationName();
    protected abstract String getInitialWindowPerspectiveId();

    protected abstract boolean isShowMenuBar();
    protected abstract void register_Class2_forName(Map<String, Class> _theForNames);
    protected abstract void register_Class2_newInstance(Map<String, INewInstance> _theNewInstances);
    protected abstract boolean isShowCoolBar();
    protected abstract void registerPluginResources(List<PluginResource> _plugins);
    protected abstract TextResource getDefaultPerferenceStoreResource();

    protected abstract void fillMenuBar(IMenuManager _menu);
    protected abstract void fillCoolBar(ICoolBarManager _cm);
    protected abstract void preWindowOpen(Shell _shell);
    protected abstract void postWindowOpen(Shell _shell);

    /**
     * Reads the static store on AbstractUIPlugin, the same class that run() hands the default
     * preference text to.
     */
    public IPreferenceStore getDefaultPerferenceStore()
    {
        return AbstractUIPlugin.getPreferenceStore2();
    }

  

    /**
     * Helper for registerPluginResources implementations. run() skips an entry whose id is null,
     * and either resource may be null to skip only that half.
     */
    protected PluginResource createPluginResource(String _pluginID,
                                                   TextResource _plugin_xml_Resource,
                                                   TextResource _plugin_properties_resource)
    {
        PluginResource p = new PluginResource();
        p.setPluginID(_pluginID);
        p.setPlugin_xml_Resource(_plugin_xml_Resource);
        p.setPlugin_properties_resource(_plugin_properties_resource);
        return p;
    }

    @Override
    public void run()
    {
        Global.setRCPApp(true);
        
        Init.init();

        // The subclass fills a plain map, and each entry is then registered with Class2 so that
        // string lookups such as Class2.forName in Perspective can resolve.
        HashMap<String, Class> forNames = new HashMap<String, Class>();
        register_Class2_forName(forNames);
        for (String s : forNames.keySet())
        {
            Class2.registerForNames(s, forNames.get(s));
        }
        // Same pattern for the named factories that Class2 keeps for creating instances.
        HashMap<String, INewInstance> newInstances = new HashMap<String, INewInstance>();
        register_Class2_newInstance(newInstances);
        for (String s : newInstances.keySet())
        {
            Class2.registerINewInstance(s, newInstances.get(s));
        }

        // A null resource leaves the preference content as it was.
        TextResource ps = getDefaultPerferenceStoreResource();
        if (ps != null)
        {
            AbstractUIPlugin.setPreferenceContent(ps.getText());
        }

        List<PluginResource> plugins = new ArrayList<PluginResource>();
        registerPluginResources(plugins);
        for (PluginResource plugin : plugins)
        {
            // Both registry calls are keyed on the id, so an entry without one is ignored
            // entirely.
            if (plugin.getPluginID() == null)
            {
                continue;
            }
            if (plugin.getPlugin_xml_Resource() != null)
            {
                // A failing plugin.xml is only printed, and startup continues with the remaining
                // plugins. getBytes() encodes with the platform default charset.
                try
                {
                    Platform.getExtensionRegistry().initPlugin(new ByteArrayInputStream(plugin.getPlugin_xml_Resource().getText().getBytes()),
                                                               plugin.getPluginID());
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            
            if(plugin.getPlugin_properties_resource()!=null)
            {
                Platform.getExtensionRegistry().initPluginProperties(plugin.getPluginID(), plugin.getPlugin_properties_resource().getText());
            }

        }

        // The cast expects the active window to be this package's WorkbenchWindow2. Any other type
        // throws ClassCastException here.
        WorkbenchWindow2 window = (WorkbenchWindow2)PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        
        window.init(isShowCoolBar(), isShowMenuBar());
        

        preWindowOpen(window.getShell());
        
        
        // The menu is filled through getMenuManager() but refreshed through getMenuBarManager().
        // Each bar is only touched when its flag is set, matching the flags passed to window.init.
        if (isShowMenuBar())
        {
            fillMenuBar(window.getMenuManager());
            
            window.getMenuBarManager().update(false);
        }
        if (isShowCoolBar())
        {
            fillCoolBar(window.getCoolBarManager2());
            
            window.getCoolBarManager2().update(false);
        }
        // The UI is built after the bars are filled and before the shell is maximized and opened,
        // so postWindowOpen receives an open shell.
        initUI(window.getShell());
        window.getShell().setMaximized(true);
        window.getShell().open();
        postWindowOpen(window.getShell());
    }

    /**
     * Publishes the shell in Global and sets the title only when a name is given. The FillLayout
     * makes the single child fill the client area.
     */
    private void initUI(Shell shell)
    {
        Global.setShell(shell);
        if (getApplicationName() != null)
        {
            shell.setText(getApplicationName());
        }
        shell.setLayout(new FillLayout());
        initMenu(shell);
        initCoolBar(shell);
        initPerspective(shell);
    }

    

    private void initMenu(Shell shell)
    {
        if (!isShowMenuBar())
        {
            return;
        }

    }

    private void initCoolBar(Shell shell)
    {
        if (!isShowCoolBar())
        {
            return;
        }

    }

    private void initPerspective(Shell shell)
    {
        // With no initial id, the page is left without a perspective.
        if (getInitialWindowPerspectiveId() == null)
        {
            return;
        }
        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showPerspective(getInitialWindowPerspectiveId());

    }
}
