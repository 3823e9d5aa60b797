package org.eltevik.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A queue of calls kept until flush() runs them.
 */
public class DefferedCall {

	private final List<Runnable> calls = new ArrayList<Runnable>();

	public void add(Runnable call) {
		calls.add(call);
	}

	/**
	 * Runs the calls in the order they were added, each once, and those added while it runs.
	 */
	public void flush() {
		// Reads the queue afresh each turn, so calls added during flush run in this same flush.
		while (!calls.isEmpty()) {
			// Removed before it runs, so a call that throws is dropped and the calls after it stay
			// queued.
			calls.remove(0).run();
		}
	}
}
