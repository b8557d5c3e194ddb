/*
 * Extends the SDK's Eclipse plug-in base so that, while the GUI check controller is built, the
 * oXygen document session provider, tag list provider and client extension provider are created
 * and kept. createGuiCheckController drives the sequence: it loads plugin settings and builds and
 * stores the localizer. It then calls createEclipseDialogsPresenter, which fills the provider
 * fields as a side effect. createExtensionProvider and the two getters return oXygen objects only
 * after that sequence has run; before it they give the superclass provider or null.
 */
package com.belrotia.client.oxygen.plugin;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.client.oxygen.extraction.OxygenDocumentSessionProvider;
import com.belrotia.client.oxygen.factory.OxygenPluginFactoryInstantiator;
import com.belrotia.client.oxygen.sdkextensions.OxygenClientExtensionProvider;
import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.gui.DialogsPresenter;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.ViewFactory;
import com.belrotia.javasdk.gui.extensions.ClientExtensionProvider;
import com.belrotia.javasdk.gui.extensions.segmentation.TagListProvider;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;
import com.belrotia.javasdk.gui.swt.DefaultDialogPositioningStrategy;
import com.belrotia.javasdk.gui.swt.GuiSwtFactory;
import com.belrotia.javasdk.gui.swt.eclipse.BelrotiaEclipsePlugin;
import com.belrotia.javasdk.gui.swt.eclipse.BelrotiaEclipsePluginInitializer;
import com.belrotia.javasdk.gui.swt.eclipse.EclipseFacade;
import com.belrotia.javasdk.gui.swt.eclipse.GuiEclipseFactory;
import com.belrotia.javasdk.gui.swt.eclipse.WebBrowserType;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;
import com.belrotia.javasdk.localization.Localizer;
import com.belrotia.javasdk.storage.PluginSettingsStore;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.eclipse.swt.widgets.Shell;

public class OxygenBelrotiaEclipsePlugin extends BelrotiaEclipsePlugin {

    /**
     * Null until createEclipseDialogsPresenter runs; createExtensionProvider checks for this.
     */
    private OxygenClientExtensionProvider clientExtensionProvider;

    private OxygenDocumentSessionProvider documentSessionProvider;
    /**
     * Set by getLocalizer(GuiFactory, PluginSettings); the extension initializer reads it through
     * getLocalizer() to choose the editor language.
     */
    private Localizer localizer;

    /**
     * Fetches the logger through the SDK logger factory on each call instead of holding it in a
     * field.
     */
    private static Log getLog() {
        return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(OxygenBelrotiaEclipsePlugin.class);
    }

    /**
     * Besides returning the dialogs presenter, this builds and stores the session and extension
     * providers. The wrapper it passes on pairs the localizer with the SWT view factory's task
     * manager.
     */
    protected DialogsPresenter createEclipseDialogsPresenter(Localizer localizer, GuiEclipseFactory guiEclipseFactory,
                                                             WebBrowserType webBrowserType, EclipseFacade eclipseAccessProvider) {

        checkNotNull(webBrowserType, "webBrowser should not be null");
        checkNotNull(localizer, "localizer should not be null");
        checkNotNull(eclipseAccessProvider, "eclipseAccessProvider should not be null");
        checkNotNull(getGuiFactory(), "guiFactory should not be null");
        checkNotNull(getGuiSWTFactory(), "guiSwtFactory should not be null");

        Shell shell = eclipseAccessProvider.getShell();
        checkNotNull(shell, "eclipseAccessProvider.getShell() should not be null");

        ViewFactory swtViewFactory = getGuiSWTFactory().createViewFactory(shell);
        checkNotNull(swtViewFactory, "guiSwtFactory.createViewFactory(shell) should not be null");
        // Dialogs created through this view factory are positioned relative to the Eclipse shell.
        swtViewFactory.setDialogPositioningStrategy(DefaultDialogPositioningStrategy.create(shell));

        ThreadSyncWrapperAndLocalizationSetter wrapper = getGuiFactory().threadSyncAndLocalizers().create(localizer,
                swtViewFactory.getTaskManager());

        // After the first call, OxygenPluginFactoryInstantiator.get returns the same singleton, so
        // all three providers here come from one factory.
        documentSessionProvider =
                OxygenPluginFactoryInstantiator.get(getGuiSWTFactory()).createDocumentSessionProvider(getGuiFactory());

        // The tag list provider reads from the session provider just stored, which ties
        // segmentation tags to oXygen's documents.
        TagListProvider tagListProvider =
                OxygenPluginFactoryInstantiator.get(getGuiSWTFactory()).createSegmentationTagsProvider(
                        documentSessionProvider);

        clientExtensionProvider =
                OxygenPluginFactoryInstantiator.get(getGuiSWTFactory()).createClientExtensionProvider(
                        getGuiFactory().extensions(), wrapper, tagListProvider);

        return guiEclipseFactory.createDialogsPresenter(localizer, webBrowserType, eclipseAccessProvider);
    }

    @Override
    protected ClientExtensionProvider createExtensionProvider() {
        // Falls back to the superclass provider while createEclipseDialogsPresenter has not yet
        // run.
        if (clientExtensionProvider != null) {
            return clientExtensionProvider;
        } else {
            return super.createExtensionProvider();
        }
    }

    /**
     * Order matters here. The localizer must exist before the dialogs presenter is built, and the
     * presenter, which also creates the oXygen providers, must exist before the check controller
     * that receives it.
     */
    protected GuiCheckController createGuiCheckController(BelrotiaEclipsePluginInitializer provider, GuiFactory guiFactory,
                                                          GuiEclipseFactory guiEclipseFactory, GuiSwtFactory guiSwtFactory) {

        checkNotNull(provider, "provider should not be null");
        checkNotNull(guiFactory, "guiFactory should not be null");
        checkNotNull(guiEclipseFactory, "iqGuiEclipseFactory should not be null");
        checkNotNull(guiSwtFactory, "iqGuiSWTFactory should not be null");

        checkNotNull(provider, "provider.getPreferenceStore() should not be null");
        // This one application store backs both the client and the plugin settings store created
        // below.
        ApplicationStore applicationStore = createApplicationSotre(provider.getPreferenceStore(), guiEclipseFactory, guiFactory);

        ClientInformation clientInformation = provider.createClientInformation(guiFactory.clientInformations());
        BelrotiaClient client = guiFactory.createClient(clientInformation, applicationStore);

        PluginSettingsStore pluginSettingsStore = guiFactory.pluginSettingsStores().createApplicationPluginSettingsStore(applicationStore);

        // If the settings fail to load they become PluginSettings.NULL, so startup continues with
        // defaults instead of throwing.
        PluginSettings pluginSettings = loadPluginSettingsSafe(pluginSettingsStore);
        Localizer localizer = getLocalizer(guiFactory, pluginSettings);

        DialogsPresenter dialogsPresenter = createEclipseDialogsPresenter(localizer, guiEclipseFactory,
                provider.getWebBrowserType(), getEclipseFacade(guiEclipseFactory));

        GuiCheckController guiCheckController = guiFactory.guiCheckControllers().createGuiCheckControllerWithDialogsPresenter(
                dialogsPresenter, client, localizer);
        // Points the controller's Log4JHandler at this plug-in's "com.belrotia.client.oxygen"
        // log4j logger.
        LogHandler.applyLoggerSettings(guiCheckController.getLog4JHandler());

        getLog().debug("oXygen logging enabled.");
        return guiCheckController;
    }

    protected Localizer getLocalizer(GuiFactory guiFactory, PluginSettings pluginSettings) {
        // Keeps the localizer so getLocalizer() can hand the same instance to the extension
        // initializer.
        localizer = guiFactory.localizers().create(pluginSettings);
        return localizer;
    }

    private static PluginSettings loadPluginSettingsSafe(PluginSettingsStore pluginSettingsStore) {
        PluginSettings pluginSettings;
        try {
            pluginSettings = pluginSettingsStore.load();
        } catch (IOException e) {
            pluginSettings = PluginSettings.NULL;
            getLog().error("Failed to load plugin settings using default settings. Detais:" + e.getMessage());
        }
        return pluginSettings;
    }

    /**
     * Null until createEclipseDialogsPresenter has run.
     */
    public OxygenDocumentSessionProvider getDocumentSessionProvider() {
        return documentSessionProvider;
    }

    public Localizer getLocalizer() {
        return localizer;
    }

}
