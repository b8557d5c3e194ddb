/*
 * Tests LocaleApplyingOptionDialogCallback against a real Localizer. Closing the dialog applies
 * the settings' GUI language, cancelling keeps the current locale, and an extraction check applies
 * the language as well.
 */
package com.belrotia.client.oxygen.plugin;

import static org.junit.Assert.assertEquals;

import com.belrotia.javasdk.gui.extensions.ExtensionSettings;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.client.ConnectionSettings;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;
import com.belrotia.javasdk.localization.Localizer;

import java.util.Collections;
import java.util.Locale;

import org.junit.Test;

/** The plug-in's localizer follows the GUI language of the options. */
public class LocaleApplyingOptionDialogCallbackTest {

    @Test
    public void closedOptionsAndChecksApplyTheGuiLanguageWhileCancelKeepsIt() {
        Localizer localizer = new Localizer(Locale.ENGLISH);
        LocaleApplyingOptionDialogCallback callback = new LocaleApplyingOptionDialogCallback(localizer);
        callback.dialogClosed(settings(Locale.GERMAN));
        assertEquals(Locale.GERMAN, localizer.getLocale());
        callback.onCancel();
        assertEquals(Locale.GERMAN, localizer.getLocale());
        callback.performExtractionCheck(settings(Locale.ENGLISH));
        // The check carries English settings, so the command string is the English Check again
        // after German was set.
        assertEquals("Check", localizer.getString("command.InlineCheck"));
    }

    private static ClientSettings settings(Locale guiLanguage) {
        // Only the GUI language varies, while the extension map is empty and the user name is an
        // empty string.
        return new ClientSettings(new PluginSettings(guiLanguage), new ExtensionSettings(Collections.emptyMap()),
                new ConnectionSettings(new ConnectionSettings.User("")));
    }
}
