package com.belrotia.javasdk.gui.commands.handler;

import java.net.URL;

/**
 * Stand-in for the SDK's callback of the Help command: it shows the help page the SDK hands it.
 */
public interface HelpCommandCallback {

    void showHelp(URL helpPage);
}
