package org.eclipse.swt.widgets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.core.client.Scheduler.ScheduledCommand;
import com.google.gwt.user.client.Timer;

import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.adpater.IDisplayAdapter;
import org.eclipse.swt.widgets.adpater.WidgetAdpaterManager;
import org.eclipse.swt.widgets.internal.FocusManager;

/**
 * The page the shells live on. The browser runs the event loop, so there is no readAndDispatch:
 * runnables are run later with timerExec and asyncExec. The first Display made is the default one.
 */
public class Display extends Device {

	private static Display defaultDisplay;

	private final List<Shell> shells = new ArrayList<Shell>();

	private final Map<Runnable, Timer> timers = new HashMap<Runnable, Timer>();

	public Display() {
		// Later displays do not take the place of the first.
		if (defaultDisplay == null) {
			defaultDisplay = this;
		}
	}

	/**
	 * The default display, made on first use.
	 */
	public static Display getDefault() {
		if (defaultDisplay == null) {
			// The constructor stores itself as the default.
			new Display();
		}
		return defaultDisplay;
	}

	/**
	 * The default display; null before one is made.
	 */
	public static Display getCurrent() {
		// Unlike getDefault, this never makes one.
		return defaultDisplay;
	}

	public IDisplayAdapter getAdapter() {
		return (IDisplayAdapter) WidgetAdpaterManager.SINGLETON.getAdapter(this);
	}

	void addShell(Shell shell) {
		shells.add(shell);
	}

	void removeShell(Shell shell) {
		shells.remove(shell);
	}

	/**
	 * The shells not yet disposed, in the order they were made.
	 */
	public Shell[] getShells() {
		return shells.toArray(new Shell[shells.size()]);
	}

	/**
	 * The control that last got the focus; null when none has it.
	 */
	public Control getFocusControl() {
		return FocusManager.SINGLETON.getFocusControl();
	}

	/**
	 * The point given in from's coordinates in to's (null: the shell's), as the adapter maps it.
	 */
	public Point map(Control from, Control to, int x, int y) {
		return getAdapter().map(from, to, x, y);
	}

	public Point map(Control from, Control to, Point point) {
		return map(from, to, point.x, point.y);
	}

	/**
	 * Runs runnable once, milliseconds from now. Calling it again for the same runnable before it
	 * ran starts the time again; a negative time cancels it.
	 */
	public void timerExec(int milliseconds, final Runnable runnable) {
		// Timers are keyed by the runnable, so scheduling it again cancels the pending run.
		Timer timer = timers.remove(runnable);
		if (timer != null) {
			timer.cancel();
		}
		// A negative time has already cancelled any pending run and schedules nothing.
		if (milliseconds < 0) {
			return;
		}
		timer = new Timer() {
			@Override
			public void run() {
				// Removed before running, so a runnable that calls timerExec for itself keeps its
				// new timer.
				timers.remove(runnable);
				runnable.run();
			}
		};
		timers.put(runnable, timer);
		timer.schedule(milliseconds);
	}

	/**
	 * Runs runnable after the current event has been handled.
	 */
	public void asyncExec(final Runnable runnable) {
		// A deferred command of GWT's Scheduler runs once the browser event being handled has
		// finished.
		Scheduler.get().scheduleDeferred(new ScheduledCommand() {
			public void execute() {
				runnable.run();
			}
		});
	}

	/**
	 * Runs runnable now: there is no other thread to wait for.
	 */
	public void syncExec(Runnable runnable) {
		// Runs on the caller's stack, before syncExec returns.
		runnable.run();
	}
}
