package org.eclipse.core.runtime;

import java.io.PrintStream;

/**
 * A checked exception representing a failure.
 * 
 * @see IStatus
 */
public class CoreException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * The status object representing the cause of the exception, or
	 * <code>null</code> if the exception was created from a message.
	 */
	private IStatus status;

	/**
	 * Constructs a <code>CoreException</code> with the specified status
	 * object. The message of the given status is used as the exception message.
	 * 
	 * @param status
	 *            the status object to be associated with this exception
	 */
	public CoreException(IStatus status)
	{
		// Fails with a NullPointerException when status is null, because the message is read from
		// it before the field is set.
		super(status.getMessage());
		this.status = status;
	}

	/**
	 * Leaves status null, so getStatus returns null and the print methods write only this
	 * exception's own trace.
	 */
	public CoreException(String message)
	{
		super(message);
	}

	/**
	 * Returns the status object associated with this exception.
	 */
	public final IStatus getStatus()
	{
		return status;
	}

	/**
	 * Prints this exception's stack trace to <code>System.err</code>.
	 */
	@Override
	public void printStackTrace()
	{
		printStackTrace(System.err);
	}

	/**
	 * Prints this exception's stack trace, then the status code and the stack trace of the status
	 * exception, if any, to the specified print stream.
	 */
	@Override
	public void printStackTrace(PrintStream output)
	{
		// Locks the stream so that the header and the nested trace are not interleaved with output
		// from other threads.
		synchronized (output)
		{
			super.printStackTrace(output);
			Throwable exception = status == null ? null : status.getException();
			// The nested exception, when the status carries one, follows.
			if (exception != null)
			{
				output.print(getClass().getName() + "[" + status.getCode() + "]: "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				exception.printStackTrace(output);
			}
		}
	}

}
