package com.belrotia.javasdk.gui.commands.handler;

/**
 * Stand-in for the SDK's callback of the About command.
 */
public interface AboutCommandCallback {

    void showAboutDialog(String version, String buildNumber);
}
