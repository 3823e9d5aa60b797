/*
 * Keeps application-wide static state, namely an RCP flag and the main shell. Setting the shell
 * also runs the expression initialisers. Helpers build images from the GWT module base URL and
 * resolve strings through the platform registry, and a remainder routine gives decimal-friendly
 * results.
 */
package com.dalnotia.ui.impl;

import com.google.gwt.core.client.GWT;

import org.eclipse.core.expressions.EvaluationResult;
import org.eclipse.core.expressions.Expression;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;

public class Global {
	private static boolean isRCPApp=false;
	private static Shell shell;
		
	public static boolean isRCPApp()
	{
		return isRCPApp;
	}
	
	public static void setRCPApp(boolean isRCPApp)
	{
		Global.isRCPApp=isRCPApp;
	}
	
	public static void initAll()
	{
		EvaluationResult.init();
		Expression.init();
	}
	
    /**
     * Scales both operands by a power of ten and rounds them before an int remainder, so 0.29 % 0.1
     * takes 29, not the 28.999... of the product. For 5.5 % 0.2: "0.2" gives exp 2, times 100,
     * 550 % 20 = 10, result 0.1. Scaled values beyond int range overflow.
     */
    public static double FloatRemainder(double orginalData, double divider) {  
        String der = Double.toString(divider);  
        int posOfDot = der.indexOf(".");  
        // Double.toString writes a dot for every finite value, so this branch is reached only for
        // NaN and infinities.
        if (posOfDot == -1) {  
            return orginalData % divider;  
        } else {  
            int lengthOfDer = der.length();  
            // exp is one more than the number of digits after the dot: "0.25" has length 4 and its
            // dot at index 1, so exp is 3 and times is 1000.
            int exp = lengthOfDer - posOfDot;  
            double times = Math.pow(10, exp);  
  
            double tempOriginal = orginalData * times;  
            double tempDivider = divider * times;  
             
            return ((int)Math.round(tempOriginal) % (int)Math.round(tempDivider)) / times;  
        } 
    } 
    /**
     * Gives the same result as FloatRemainder, which is an int % whose sign follows the dividend.
     */
    public static double IEEEremainder(double dividend, double divisor){
    	return FloatRemainder(dividend, divisor);
    }
	
	public static Shell getShell()
    {
    	return shell;
    }
	
	/**
	 * Runs initAll on every call, not only on the first.
	 */
	public static void setShell(Shell s)
	{
		shell=s;
		initAll();
	}
	
	public static Image getImage(String symbolicName)
	{
		// Resolves symbolicName against the GWT module base URL and passes a null device.
		return new Image(null,GWT.getModuleBaseURL()+symbolicName);
	}
	public static ImageDescriptor getImageDescriptor(String symbolicName)
	{
		return ImageDescriptor.createFromFile(Global.class,symbolicName);
	}
	
	/**
	 * defaultValue serves both as the lookup key and as the fallback. When the registry yields
	 * null, the key itself comes back, so an unresolved "%title" returns "%title".
	 */
	public static String getString(String namespace,String defaultValue)
	{
		String s=Platform.getExtensionRegistry().getString(namespace, defaultValue);
		if(s==null)
		{
			s=defaultValue;
		}
		return s;
	}
}
