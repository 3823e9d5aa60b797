package org.jalsanix.qx.rebind;

import java.io.PrintWriter;

import com.google.gwt.core.ext.Generator;
import com.google.gwt.core.ext.GeneratorContext;
import com.google.gwt.core.ext.TreeLogger;
import com.google.gwt.core.ext.UnableToCompleteException;
import com.google.gwt.core.ext.typeinfo.JClassType;

import org.jalsanix.qx.rebind.annotations.QxJsResource;

/**
 * Runs for GWT.create() of a QxJsResourceBuilder subtype. The class it writes stands in for the
 * marker (the wrappers discard what GWT.create returns); its constructor calls QxJsResourceBuilder.require for each qooxdoo class that the marker's
 * QxJsResource annotation names, so a wrapper fails with the missing class's name before it uses
 * it.
 */
public class QxJsResourceGenerator extends Generator {

	@Override
	public String generate(TreeLogger logger, GeneratorContext context, String typeName)
			throws UnableToCompleteException {
		JClassType type = context.getTypeOracle().findType(typeName);
		if (type == null) {
			logger.log(TreeLogger.ERROR, "No type " + typeName);
			throw new UnableToCompleteException();
		}
		String pkg = type.getPackage().getName();
		// A nested marker Outer.Marker becomes Outer_Marker_QxJsResource in the marker's package.
		String simpleName = type.getName().replace('.', '_') + "_QxJsResource";
		// tryCreate gives null when this compile already wrote the class; the name is returned
		// either way, so GWT.create still finds it.
		PrintWriter out = context.tryCreate(logger, pkg, simpleName);
		if (out != null) {
			QxJsResource resource = type.getAnnotation(QxJsResource.class);
			out.println("package " + pkg + ";");
			// The markers are private nested classes, which another class can't extend.
			out.println("public class " + simpleName + " extends "
					+ "org.jalsanix.qx.wrapper.util.gwt.internal.QxJsResourceBuilder {");
			out.println("  public " + simpleName + "() {");
			// Without the annotation the constructor requires nothing.
			if (resource != null) {
				for (String name : resource.jsResourceFiles()) {
					// Names are trimmed, so " qx.ui.form.Button " requires "qx.ui.form.Button".
					out.println("    require(\"" + name.trim() + "\");");
				}
			}
			out.println("  }");
			out.println("}");
			context.commit(logger, out);
		}
		return pkg + "." + simpleName;
	}
}
