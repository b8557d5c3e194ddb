package com.belrotia.javasdk.gui.extensions;

import com.belrotia.javasdk.localization.Localizer;

import org.eclipse.swt.widgets.Composite;

/**
 * Stand-in for the SDK's factory of an extension's options view.
 */
public interface ExtensionViewFactory<V> {

    /** Called on the UI thread; the view's texts come from the localizer. */
    V createView(Composite parent, Localizer localizer);
}
