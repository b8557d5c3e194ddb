package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.gui.extensions.ClientExtension;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.threading.TaskManager;
import com.belrotia.javasdk.localization.Localizer;

import java.util.List;
import java.util.function.IntConsumer;

/**
 * Stand-in for the SDK's factory of the views and dialogs of one window.
 */
public interface ViewFactory {

    void setDialogPositioningStrategy(DialogPositioningStrategy strategy);

    /** Runs tasks on this window's GUI thread. */
    TaskManager getTaskManager();

    void showMessage(String title, String message);

    /** A popup menu of the items at the location; a chosen item's index goes to onChoice. */
    void showContextMenu(Area location, List<String> items, IntConsumer onChoice);

    /** The options dialog over the settings; the changed settings, or null when cancelled. */
    ClientSettings showOptionsDialog(Localizer localizer, ClientSettings settings, List<ClientExtension<?, ?>> extensions);
}
