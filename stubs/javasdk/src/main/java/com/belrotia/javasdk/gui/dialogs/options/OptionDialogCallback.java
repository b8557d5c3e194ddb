package com.belrotia.javasdk.gui.dialogs.options;

import com.belrotia.javasdk.gui.settings.client.ClientSettings;

/**
 * Stand-in for the SDK's callback of the options dialog.
 */
public interface OptionDialogCallback {

    /** The dialog was cancelled; nothing changed. */
    void onCancel();

    /** The dialog was closed with OK; the settings are the new ones, already saved. */
    void dialogClosed(ClientSettings clientSettings);

    /** A check is about to extract a document with these settings. */
    void performExtractionCheck(ClientSettings clientSettings);
}
