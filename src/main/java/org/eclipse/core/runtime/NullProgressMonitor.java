package org.eclipse.core.runtime;

/**
 * A progress monitor that ignores all progress.
 */
public class NullProgressMonitor implements IProgressMonitor
{

}
