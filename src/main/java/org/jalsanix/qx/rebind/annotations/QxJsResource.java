package org.jalsanix.qx.rebind.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the qooxdoo classes that a wrapper needs. It is put on a QxJsResourceBuilder marker; the
 * generator that GWT.create(marker) runs reads it at compile time.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface QxJsResource {

	/**
	 * Fully qualified qooxdoo class names, such as "qx.ui.form.Button".
	 */
	String[] jsResourceFiles();
}
