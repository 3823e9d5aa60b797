package org.eclipse.ui;

/**
 * Describes a perspective; the page layout gives none in this build.
 */
public interface IPerspectiveDescriptor {

}
