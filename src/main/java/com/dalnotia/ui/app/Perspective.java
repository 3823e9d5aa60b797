package com.dalnotia.ui.app;

import com.dalnotia.ui.impl.PerspectiveConfig;
import com.dalnotia.ui.impl.PerspectiveExtensions;

import org.eclipse.ui.IPerspectiveFactory;
import org.java.lang2.Class2;

public class Perspective
{
    private IPerspectiveFactory factory;
    private WorkbenchPage2 page;
    public Perspective(String perspectiveID, WorkbenchPage2 page)
    {
        this.page = page;

        PerspectiveConfig config = PerspectiveExtensions.getInstance().get(perspectiveID);
        // For an unknown id, factory stays null and open() leaves the page as it is.
        if(config==null)
        {
            System.err.println("Can't find perpective '" + perspectiveID + "' in configs.");
            return;
        }
        
        // A failed lookup or instantiation is only printed; factory then stays null.
        try
        {
            Class2 clazz = Class2.forName(config.getClazz());
            factory = (IPerspectiveFactory) clazz.newInstance();
            
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public void open()
    {
        if(factory==null)
        {
            return;
        }
        // The factory fills the layout first; createControls then builds from it.
        factory.createInitialLayout(page.getLayout());

        page.getLayout().createControls();
    }
}
