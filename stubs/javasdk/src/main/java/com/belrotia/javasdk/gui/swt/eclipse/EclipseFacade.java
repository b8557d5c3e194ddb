package com.belrotia.javasdk.gui.swt.eclipse;

import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Stand-in for the SDK's access to the running workbench. Call it on the UI thread.
 */
public class EclipseFacade {

    /** The shell of the active workbench window, else of the first one; null without any. */
    public Shell getShell() {
        IWorkbench workbench = PlatformUI.getWorkbench();
        IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
        if (window == null && workbench.getWorkbenchWindowCount() > 0) {
            window = workbench.getWorkbenchWindows()[0];
        }
        return window != null ? window.getShell() : null;
    }
}
