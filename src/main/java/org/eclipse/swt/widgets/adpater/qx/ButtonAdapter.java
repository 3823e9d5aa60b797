/*
 * Backs an SWT Button with a qx widget picked by style when the handle is created: check box,
 * toggle, radio, down-arrow atom or plain push button. Selection reads and writes go to that
 * native widget, again by style, and push-style buttons always report false. Radio grouping is
 * emulated: selecting a radio clears the other radio Buttons under the same parent. Left clicks
 * are turned into SWT.Selection events. Images that are still loading cause a shell layout once
 * they arrive, and getSizeHint then adds the image width.
 */
package org.eclipse.swt.widgets.adpater.qx;

import com.google.gwt.core.client.GWT;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageObserver;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.swt.widgets.adpater.IButtonAdapter;
import org.jalsanix.qx.wrapper.event.type.gwt.QxClickEvent;
import org.jalsanix.qx.wrapper.event.type.gwt.QxClickHandler;
import org.jalsanix.qx.wrapper.ui.basic.QxAtom;
import org.jalsanix.qx.wrapper.ui.form.QxFormButton;
import org.jalsanix.qx.wrapper.ui.form.QxFormCheckBox;
import org.jalsanix.qx.wrapper.ui.form.QxFormRadioButton;
import org.jalsanix.qx.wrapper.ui.form.QxFormToggleButton;

public class ButtonAdapter extends ControlAdapter implements IButtonAdapter {
    /**
     * Set once any size query sees the image not yet loaded, and never cleared afterwards. Every
     * later hint then adds the image width once the image has loaded.
     */
    boolean isAddImageSize;

    /**
     * Every native kind built in createHandle is used as a QxAtom here for its label and icon.
     */
    private QxAtom getButton() {
        return (QxAtom) nativeObject;
    }

    public void setText(String string) {
        getButton().setLabel(string);
    }

    /**
     * Calls super.getSizeHint() and then widens the result only if the image loaded after an
     * earlier query. For example, with a 16-pixel-wide image and the text "OK", p.x grows by 16 +
     * 4 = 20. With empty text it grows by 16 only.
     */
    public Point getSizeHint() {
        Image img = ((Button) getSwtWidget()).getImage();
        if (img != null && !img.isLoaded()) {
            isAddImageSize = true;
        }

        Point p = super.getSizeHint();

        if (isAddImageSize && img != null && img.isLoaded()) {
            p.x += img.getBounds().width + getSpace();
        }
        return p;
    }

    /**
     * Gap in pixels between the icon and the label. It is 4 when there is text, and 0 for null or
     * empty text, where there is nothing to separate.
     */
    private int getSpace() {
        String text = ((Button) getSwtWidget()).getText();
        if (text == null || text.length() == 0) {
            return 0;
        }
        return 4;
    }

    /**
     * Styles are tested in the order CHECK, TOGGLE, RADIO, matching createHandle, so the cast
     * always fits the native widget. A push button ignores the call.
     */
    public void setSelection(boolean selected) {
        if ((getSwtWidget().getStyle() & SWT.CHECK) != 0) {
            ((QxFormCheckBox) getNativeObject()).setValue(selected);
        } else if ((getSwtWidget().getStyle() & SWT.TOGGLE) != 0) {
            ((QxFormToggleButton) getNativeObject()).setValue(selected);
        } else if ((getSwtWidget().getStyle() & SWT.RADIO) != 0) {
            ((QxFormRadioButton) getNativeObject()).setValue(selected);
            // A programmatic selection clears the sibling radios without sending them Selection.
            // Only a user click notifies them.
            if (selected) {
                resetOthers(false);
            }
        }
    }

    /**
     * Emulates SWT radio grouping: every other radio-style Button with the same parent is
     * deselected, and with notify a selected one is sent SWT.Selection, as a click does in SWT.
     * Non-radio siblings and the control itself are left alone.
     */
    private void resetOthers(boolean notify) {
        Button control = (Button) getSwtWidget();
        Control[] children = control.getParent()
                .getChildren();
        for (int i = 0; i < children.length; i++) {
            Control child = children[i];
            if (control != child) {
                if (child instanceof Button
                        && (child.getStyle() & SWT.RADIO) != 0) {
                    boolean wasSelected = notify && ((Button) child).getSelection();
                    ((Button) child).setSelection(false);
                    if (wasSelected) {
                        child.sendEvent(SWT.Selection);
                    }
                }
            }
        }
    }

    /**
     * A null image clears the icon. An unloaded image gets an observer, so the layout can be
     * redone once the image's real size is known.
     */
    public void setImage(Image image) {
        getButton().setIcon(image == null ? null : image.getUrl());
        if (image != null && !image.isLoaded()) {
            image.addImageObserver(new ImageObserver() {

                public void onError(String msg) {

                }

                // The control or its parent may have been disposed while the image was loading. In
                // that case the shell is not laid out.
                public void onLoad() {
                    if(((Control) getSwtWidget()).isDisposed()) {
                        return;
                    }
                    if(((Control) getSwtWidget()).getParent().isDisposed()) {
                        return;
                    }
                    ((Control) getSwtWidget()).getShell()
                            .layout();
                }
            });
        }
    }

    /**
     * Reads the same native value that setSelection writes. Any other style returns false.
     */
    public boolean getSelection() {
        if ((getSwtWidget().getStyle() & SWT.CHECK) != 0) {
            return ((QxFormCheckBox) getNativeObject()).getValue();
        } else if ((getSwtWidget().getStyle() & SWT.TOGGLE) != 0) {
            return ((QxFormToggleButton) getNativeObject()).getValue();
        } else if ((getSwtWidget().getStyle() & SWT.RADIO) != 0) {
            return ((QxFormRadioButton) getNativeObject()).getValue();
        }
        return false;
    }

    public void hookEvents() {
        super.hookEvents();
        // The click registration is kept in handlers with the registrations the base class adds in
        // super.hookEvents().
        handlers.add(getWidget().addClickHandler(new QxClickHandler() {
            public void handleEvent(QxClickEvent event) {
                // Only left clicks fire Selection. For radios, siblings are cleared (and told)
                // before the event is sent.
                if (event.isLeftPressed()) {
                    if ((getSwtWidget().getStyle() & SWT.RADIO) != 0) {
                        resetOthers(true);
                    }
                    ((Control) getUserObject()).sendEvent(SWT.Selection);
                }
            }
        }));
    }

    /**
     * Must run before any other call, since every accessor casts the nativeObject assigned here.
     * CHECK wins over TOGGLE, and TOGGLE wins over RADIO, when several bits are set.
     */
    public void createHandle() {
        int style = ((Widget) object).getStyle();

        if ((style & SWT.CHECK) != 0) {
            QxFormCheckBox checkBox = new QxFormCheckBox();
            nativeObject = checkBox;
        } else if ((style & SWT.TOGGLE) != 0) {
            QxFormToggleButton toggle = new QxFormToggleButton("");
            nativeObject = toggle;
        } else if ((style & SWT.RADIO) != 0) {
            QxFormRadioButton radio = new QxFormRadioButton("");
            nativeObject = radio;
        } else if ((style & (SWT.ARROW | SWT.DOWN)) != 0) {

            // Either ARROW or DOWN gives the down icon. FLAT picks a bare QxAtom; otherwise a
            // QxFormButton is used.
            QxAtom atom;
            if ((style & SWT.FLAT) != 0) {
                atom = new QxAtom("");
            } else {
                atom = new QxFormButton();
            }
            nativeObject = atom;
            atom.setIcon(GWT.getModuleBaseURL() + "icons/down_button.gif");

        } else {
            QxFormButton button = new QxFormButton();
            nativeObject = button;
        }
    }
}
