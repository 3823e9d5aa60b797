package com.google.gwt.user.client.ui;

/**
 * Interface for easy storing a value associated with a widget
 * */
public interface UserObject{
    /**
     * Associates one value with the widget, read back through getObject.
     */
    void setObject( Object obj );
    Object getObject();
}
