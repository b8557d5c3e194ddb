package com.belrotia.javasdk.storage;

import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;

import java.io.IOException;
import java.util.IllformedLocaleException;
import java.util.Locale;

/**
 * Stand-in for the SDK's store of the plug-in settings in an {@link ApplicationStore}: the GUI
 * language as a language tag under {@value #GUI_LANGUAGE}.
 */
public class PluginSettingsStore {

    static final String GUI_LANGUAGE = "belrotia.guiLanguage";

    private final ApplicationStore applicationStore;

    public PluginSettingsStore(ApplicationStore applicationStore) {
        this.applicationStore = Preconditions.checkNotNull(applicationStore, "applicationStore should not be null");
    }

    /** The stored settings; the defaults of {@link PluginSettings#NULL} for what is not stored. */
    public PluginSettings load() throws IOException {
        String tag = applicationStore.getString(GUI_LANGUAGE);
        if (tag == null || tag.isEmpty()) {
            return PluginSettings.NULL;
        }
        try {
            return new PluginSettings(new Locale.Builder().setLanguageTag(tag).build());
        } catch (IllformedLocaleException e) {
            throw new IOException("Stored GUI language is no language tag: " + tag, e);
        }
    }

    public void save(PluginSettings settings) throws IOException {
        applicationStore.setString(GUI_LANGUAGE, settings.getGuiLanguage().toLanguageTag());
        applicationStore.save();
    }
}
