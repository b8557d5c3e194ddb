package com.belrotia.javasdk.gui.swt.eclipse;

import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.GuiFactoryInstantiator;
import com.belrotia.javasdk.gui.extensions.ClientExtensionProvider;
import com.belrotia.javasdk.gui.swt.GuiSwtFactory;
import com.belrotia.javasdk.gui.swt.GuiSwtFactoryInstantiator;

import java.util.Collections;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Stand-in for the SDK's base of an Eclipse plug-in: starting it has the subclass create the check
 * controller, then takes its extension provider, and makes both available to the rest of the SDK
 * ({@link GuiCheckControllerProvider}, {@link EclipseClientExtensionProvider}) until it stops.
 */
public abstract class BelrotiaEclipsePlugin {

    private final GuiFactory guiFactory = GuiFactoryInstantiator.get();
    private final GuiSwtFactory guiSwtFactory = GuiSwtFactoryInstantiator.get();
    private final GuiEclipseFactory guiEclipseFactory = new GuiEclipseFactory();

    /** Call it on the UI thread, with the workbench running. */
    public void startBelrotiaPlugin(BelrotiaEclipsePluginInitializer initializer) {
        Preconditions.checkNotNull(initializer, "initializer should not be null");
        GuiCheckController controller = createGuiCheckController(initializer, guiFactory, guiEclipseFactory, guiSwtFactory);
        Preconditions.checkNotNull(controller, "createGuiCheckController should not return null");
        ClientExtensionProvider extensionProvider = createExtensionProvider();
        controller.setClientExtensionProvider(extensionProvider);
        EclipseClientExtensionProvider.setInstance(extensionProvider);
        GuiCheckControllerProvider.setInstance(controller);
    }

    public void stopBelrotiaPlugin() {
        GuiCheckControllerProvider.setInstance(null);
        EclipseClientExtensionProvider.setInstance(null);
    }

    protected abstract GuiCheckController createGuiCheckController(BelrotiaEclipsePluginInitializer initializer,
                                                                   GuiFactory guiFactory,
                                                                   GuiEclipseFactory guiEclipseFactory,
                                                                   GuiSwtFactory guiSwtFactory);

    /** The SDK's default: no extensions. */
    protected ClientExtensionProvider createExtensionProvider() {
        return Collections::emptyList;
    }

    /** The client's application store over the plug-in's preference store. */
    protected ApplicationStore createApplicationSotre(IPreferenceStore preferenceStore, GuiEclipseFactory eclipseFactory,
                                                      GuiFactory factory) {
        return eclipseFactory.createApplicationStore(preferenceStore);
    }

    protected EclipseFacade getEclipseFacade(GuiEclipseFactory eclipseFactory) {
        return eclipseFactory.createEclipseFacade();
    }

    public GuiFactory getGuiFactory() {
        return guiFactory;
    }

    public GuiSwtFactory getGuiSWTFactory() {
        return guiSwtFactory;
    }
}
