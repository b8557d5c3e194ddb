package com.belrotia.javasdk.gui.swt.eclipse;

import com.belrotia.javasdk.gui.extensions.ClientExtensionProvider;

/**
 * Stand-in for the SDK's holder of the client extension provider of the started Eclipse plug-in.
 */
public final class EclipseClientExtensionProvider {

    private static volatile ClientExtensionProvider instance;

    private EclipseClientExtensionProvider() {
    }

    /** The started plug-in's provider; null while no plug-in runs. */
    public static ClientExtensionProvider getInstance() {
        return instance;
    }

    static void setInstance(ClientExtensionProvider provider) {
        instance = provider;
    }
}
