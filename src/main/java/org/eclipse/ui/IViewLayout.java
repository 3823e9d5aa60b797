package org.eclipse.ui;

/**
 * The layout of one view; the page layout gives none in this build.
 */
public interface IViewLayout {

}
