/*
 * Lets any RequiresResize learn when a given element changes size, using the implementation that
 * GWT.create selects for ResizeLayoutPanel. The constructor wires a delegate that forwards each
 * resize to the resizer. onAttach and onDetach pass straight through to that implementation, so
 * the owner calls them as it attaches and detaches.
 */
package com.google.gwt.user.client.ui;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Element;

/**
 * Listens for resize events of an element and forwards them to a {@link RequiresResize}.
 * */

public class ResizeNotifier {
  private final ResizeLayoutPanel.Impl containerResizeImpl = GWT.create(ResizeLayoutPanel.Impl.class);
  
  public ResizeNotifier( Element el,  
  final  RequiresResize resizer ) {
    
    ResizeLayoutPanel.Impl.Delegate containerResizeDelegate = new ResizeLayoutPanel.Impl.Delegate() {
      public void onResize() {
        resizer.onResize();
      }
    };
    
    containerResizeImpl.init(el, containerResizeDelegate);
    
  }
  
  public void onAttach() {
    containerResizeImpl.onAttach();
  }
  
  public void onDetach() {
    containerResizeImpl.onDetach();
  }
}
