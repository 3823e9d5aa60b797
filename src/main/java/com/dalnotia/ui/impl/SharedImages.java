/*
 * Answers the ISharedImages lookups by passing each symbolic name to Global, which returns the
 * image or the image descriptor.
 */
package com.dalnotia.ui.impl;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;

public class SharedImages implements ISharedImages {
    public SharedImages() {
    }

    @Override
    public Image getImage(String symbolicName) {
        return Global.getImage(symbolicName);
    }

    @Override
    public ImageDescriptor getImageDescriptor(String symbolicName) {
        return Global.getImageDescriptor(symbolicName);
    }
}
