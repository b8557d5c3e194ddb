package com.belrotia.javasdk.gui.extensions;

import org.eclipse.swt.widgets.Composite;

/**
 * Stand-in for the SDK's client extension: settings of type S kept in the {@link ExtensionSettings}
 * under its id, and an options view of type V that edits them for the active document.
 */
public interface ClientExtension<S, V> {

    /** Its key prefix in the extension settings and its title key ("extension." + id). */
    String getId();

    S fromExtensionSettings(ExtensionSettings extensionSettings);

    /** A view in the parent showing the settings for the active document. */
    V createView(Composite parent, ExtensionSettings extensionSettings);

    /** The settings changed to what the view holds. */
    ExtensionSettings applyView(V view, ExtensionSettings extensionSettings);
}
