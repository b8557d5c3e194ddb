package com.belrotia.javasdk.gui.swt.eclipse;

/**
 * Stand-in for the SDK's choice of the browser that shows pages: the system's browser or one
 * inside the workbench.
 */
public enum WebBrowserType {
    EXTERNAL_SYSTEM_BROWSER, INTERNAL_BROWSER
}
