package com.google.gwt.user.client.ui;

/**
 * Listener notified while a spinner changes its value
 * */

public interface SpinnerListener {
    /**
     * Receives the current value each time the spinner changes it.
     */
    void onSpinning( long value );
}
