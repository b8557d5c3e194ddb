/*
 * Implements the SDK's help callback by passing the help page URL to the Eclipse workbench's
 * external browser. If the browser cannot be opened, it logs an error instead of throwing.
 */
package com.belrotia.client.oxygen.core;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.gui.commands.handler.HelpCommandCallback;

import java.net.URL;

import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Opens the help page that the SDK hands over in the workbench's external browser.
 */
public class OxygenHelpCommandCallback implements HelpCommandCallback {

    @Override
    public void showHelp(URL helpPage) {
        try {
            PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser().openURL(helpPage);
        } catch (PartInitException e) {
            // A PartInitException is only logged, together with the URL, so a failed browser start
            // does not reach the caller's command.
            BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(OxygenHelpCommandCallback.class)
                    .error("Could not open the help page " + helpPage, e);
        }
    }
}
