package com.belrotia.javasdk.gui.extensions;

import java.util.List;

/**
 * Stand-in for the SDK's source of the client extensions shown in the options.
 */
public interface ClientExtensionProvider {

    List<ClientExtension<?, ?>> provideExtensions();
}
