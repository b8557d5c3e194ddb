package com.belrotia.javasdk.gui.extensions.advanced;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;

/**
 * Stand-in for the SDK's advanced options extension. The plug-in keeps it but does not list it
 * among the extensions shown in the options, and the stand-in has no advanced options to keep.
 */
public class AdvancedOptionsExtension {

    public AdvancedOptionsExtension(ExtensionViewFactory<AdvancedOptionsExtensionView> viewFactory,
                                    ThreadSyncWrapperAndLocalizationSetter wrapper) {
        Preconditions.checkNotNull(viewFactory, "viewFactory should not be null");
        Preconditions.checkNotNull(wrapper, "wrapper should not be null");
    }
}
