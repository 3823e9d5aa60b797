package org.eclipse.swt.widgets.adpater;

/**
 * Spinner peer; minimum, maximum, increments and the selection are read back from the adapter.
 */
public interface ISpinnerAdapter extends ICompositeAdapter {
    /**
     * Decimal places shown: a selection of 1234 with 2 digits shows as 12.34, while every value
     * here stays an integer.
     */
    int getDigits();
    int getIncrement();
    int getMaximum();
    int getMinimum();
    int getPageIncrement();
    int getSelection();
    void setDigits(int digits);
    void setIncrement(int increment);
    void setMaximum(int x);
    void setMinimum(int x);
    void setPageIncrement(int pageIncrement);
    void setSelection(int x);
}
