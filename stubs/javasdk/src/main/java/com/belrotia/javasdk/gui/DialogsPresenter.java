package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.gui.extensions.ClientExtension;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

import java.net.URL;
import java.util.List;
import java.util.function.IntConsumer;

/**
 * Stand-in for the SDK's presenter of the check controller's dialogs, messages and pages.
 */
public interface DialogsPresenter {

    void showMessage(String message);

    /** A popup menu of the items at the location; a chosen item's index goes to onChoice. */
    void showContextMenu(Area location, List<String> items, IntConsumer onChoice);

    /** The options dialog over the settings; the changed settings, or null when cancelled. */
    ClientSettings showOptionsDialog(ClientSettings settings, List<ClientExtension<?, ?>> extensions);

    /** Shows the page in a browser. */
    void openPage(URL page);
}
