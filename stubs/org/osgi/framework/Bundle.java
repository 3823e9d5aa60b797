/*
 * A stand-in for OSGi's org.osgi.framework.Bundle (no OSGi framework runs under GWT), written
 * from its callers in this project: they only use it as a type.
 */
package org.osgi.framework;

/**
 * A plug-in bundle; only used as a type.
 */
public interface Bundle
{

}
