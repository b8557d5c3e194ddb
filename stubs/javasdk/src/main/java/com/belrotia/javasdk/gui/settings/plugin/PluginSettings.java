package com.belrotia.javasdk.gui.settings.plugin;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Locale;

/**
 * Stand-in for the SDK's settings of the plug-in itself: the GUI language.
 */
public final class PluginSettings {

    /** The defaults, used when nothing could be read: English. */
    public static final PluginSettings NULL = new PluginSettings(Locale.ENGLISH);

    private final Locale guiLanguage;

    public PluginSettings(Locale guiLanguage) {
        this.guiLanguage = Preconditions.checkNotNull(guiLanguage, "guiLanguage should not be null");
    }

    public Locale getGuiLanguage() {
        return guiLanguage;
    }

    @Override
    public String toString() {
        return "guiLanguage=" + guiLanguage;
    }
}
