package com.belrotia.javasdk.gui.settings.client;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.extensions.ExtensionSettings;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;

/**
 * Stand-in for the SDK's settings of the client: plug-in settings, the extensions' settings and
 * the connection settings.
 */
public final class ClientSettings {

    private final PluginSettings pluginSettings;
    private final ExtensionSettings extensionSettings;
    private final ConnectionSettings connectionSettings;

    public ClientSettings(PluginSettings pluginSettings, ExtensionSettings extensionSettings,
                          ConnectionSettings connectionSettings) {
        this.pluginSettings = Preconditions.checkNotNull(pluginSettings, "pluginSettings should not be null");
        this.extensionSettings = Preconditions.checkNotNull(extensionSettings, "extensionSettings should not be null");
        this.connectionSettings = Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
    }

    public PluginSettings getPluginSettings() {
        return pluginSettings;
    }

    public ExtensionSettings getExtensionSettings() {
        return extensionSettings;
    }

    public ConnectionSettings getConnectionSettings() {
        return connectionSettings;
    }
}
