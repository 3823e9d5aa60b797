package com.dalnotia.ui.app;

import com.dalnotia.ui.impl.PerspectiveConfig;
import com.dalnotia.ui.impl.PerspectiveExtensions;

import org.eclipse.ui.IPerspectiveFactory;
import org.java.lang2.Class2;

public class Perspective
{
    private IPerspectiveFactory part;
    private WorkbenchPage2 page;
    public Perspective(String perspectiveID, WorkbenchPage2 page)
    {
        this.page = page;

        PerspectiveConfig config = PerspectiveExtensions.getInstance().get(perspectiveID);
        // For an unknown id, part stays null and open() leaves the page as it is.
        if(config==null)
        {
            System.err.println("Can't find perpective '" + perspectiveID + "' in configs.");
            return;
        }
        
        // A failed lookup or instantiation is only printed; part then stays null.
        try
        {
            Class2 clazz = Class2.forName(config.getClazz());
            part = (IPerspectiveFactory) clazz.newInstance();
            
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public void open()
    {
        if(part==null)
        {
            return;
        }
        // The factory fills the layout first; createControls then builds from it.
        part.createInitialLayout(page.getLayout());

        page.getLayout().createControls();
    }
}
