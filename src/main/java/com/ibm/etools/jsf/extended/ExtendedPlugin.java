/*
 * Keeps the activator instance that the framework creates in a static field, so getDefault returns
 * null until the constructor has run and that instance afterwards.
 */
package com.ibm.etools.jsf.extended;

import org.eclipse.core.runtime.Plugin;

/**
 * The bundle's activator. The framework creates the one instance when it starts the bundle.
 */
public class ExtendedPlugin extends Plugin {

    private static ExtendedPlugin plugin;

    public ExtendedPlugin() {
        super();
        plugin = this;
    }

    public static ExtendedPlugin getDefault() {
        return plugin;
    }
}
