package org.eclipse.core.runtime;

/**
 * Watches the progress of a long-running operation; no progress is reported in this build.
 */
public interface IProgressMonitor
{

}
