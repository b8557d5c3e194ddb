/*
 * Attaches the Belrotia commands to the active oXygen editor. The constructor works in a fixed
 * order. It fetches the factory singleton, aligns the plug-in localizer with the check
 * controller's language and registers a callback for later changes. It then builds a GuiController
 * from the shared check controller and the plug-in's document session provider, activates the key
 * context, and fills the active editor's menu and toolbar. updatePluginExtension re-activates the
 * context and refreshes the controller afterwards. The plug-in passed in must already have its
 * localizer and session provider set, because both are read here.
 */
package com.belrotia.client.oxygen.plugin;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.client.oxygen.factory.OxygenPluginFactory;
import com.belrotia.client.oxygen.factory.OxygenPluginFactoryInstantiator;
import com.belrotia.client.oxygen.sdkextensions.OxygenMenuAdapter;
import com.belrotia.client.oxygen.sdkextensions.OxygenToolbarAdapter;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.GuiController;
import com.belrotia.javasdk.gui.GuiControllerBuilder;
import com.belrotia.javasdk.gui.GuiFactoryInstantiator;
import com.belrotia.javasdk.gui.swt.eclipse.GuiCheckControllerProvider;
import com.belrotia.javasdk.localization.Localizer;

import java.util.Collection;
import java.util.Locale;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextService;

/**
 * Adds the Belrotia menu, toolbar and key context to the active oXygen editor.
 */
public class OxygenBelrotiaEclipsePluginExtensionInitializer {

    /**
     * Checked against the window's active contexts before activation, so it is activated only when
     * not already active.
     */
    private static final String OXYGEN_BELROTIA_EDITOR_CONTEXT_ID = "com.belrotia.client.oxygen.context";
    private final OxygenPluginFactory oxygenFactory;
    private final GuiController guiController;
    /**
     * Both adapters stay null if no editor was active at construction.
     */
    private OxygenMenuAdapter menuAdapter;
    private OxygenToolbarAdapter toolbarAdapter;
    private final OxygenBelrotiaEclipsePlugin oxygenBelrotiaEclipsePlugin;

    public OxygenBelrotiaEclipsePluginExtensionInitializer(OxygenBelrotiaEclipsePlugin oxygenBelrotiaEclipsePlugin) {
        checkNotNull(oxygenBelrotiaEclipsePlugin, "oxygenBelrotiaEclipsePlugin should not be null");
        this.oxygenBelrotiaEclipsePlugin = oxygenBelrotiaEclipsePlugin;

        // Uses the factory already created with the plug-in's GuiSwtFactory, or creates one with
        // the SDK default if none exists yet.
        oxygenFactory = OxygenPluginFactoryInstantiator.get();

        setupLocalization();

        GuiControllerBuilder guiControllerBuilder =
                GuiFactoryInstantiator.get().guiControllers()
                        .createGuiControllerBuilder(GuiCheckControllerProvider.getInstance(), oxygenBelrotiaEclipsePlugin.getDocumentSessionProvider());

        // initCallbacks reads oxygenFactory, so that field has to be set before this call.
        guiController = initCallbacks(guiControllerBuilder);

        initializePluginExtension();
    }

    private void initializePluginExtension() {
        activateOxygenBelrotiaContext();

        final IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();

        // Without an active editor no menu or toolbar is built, and getMenuAdapter returns null.
        if (page.getActiveEditor() != null) {

            final IMenuManager menuManager = page.getActiveEditor().getEditorSite().getActionBars().getMenuManager();
            if (menuManager != null) {

                menuAdapter = oxygenFactory.createOxygenMenuAdapter(menuManager);

                guiController.presentMainMenu(menuAdapter);

                // update(true) forces the manager to rebuild so the newly added entries appear;
                // the toolbar below does the same.
                menuManager.update(true);
            }
            final IToolBarManager toolbarManager = page.getActiveEditor().getEditorSite().getActionBars().getToolBarManager();

            if (toolbarManager != null) {
                toolbarAdapter = oxygenFactory.createOxygenToolBarAdapter(toolbarManager);

                guiController.presentToolbar(toolbarAdapter);

                toolbarManager.update(true);
            }
        }
    }

    public void updatePluginExtension() {
        activateOxygenBelrotiaContext();

        guiController.update();
    }

    private static void activateOxygenBelrotiaContext() {
        final IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();

        if (page.getActivePart() != null) {
            // The window's service: an activation through the part's site ended with that part, and
            // the editors opened later found the context still active and never activated it.
            final IContextService contextService =
                    page.getWorkbenchWindow().getService(IContextService.class);

            // get IDs of all active contexts and set current active context
            final Collection contexts = contextService.getActiveContextIds();
            // Skipping an already active context avoids stacking a second activation of the same
            // id.
            if (!contexts.contains(OXYGEN_BELROTIA_EDITOR_CONTEXT_ID)) {
                contextService.activateContext(OXYGEN_BELROTIA_EDITOR_CONTEXT_ID);
            }
        }
    }

    /**
     * Registers each command with the builder; only about and help get callbacks from the oXygen
     * factory here.
     */
    private GuiController initCallbacks(GuiControllerBuilder guiControllerBuilder) {
        return guiControllerBuilder
                .withCheckInline()
                .withToggleStepThroughMode()
                .withOptions()
                .withStepPrevious()
                .withStepNext()
                .withToggleMarkings()
                .withShowReport()
                .withAbout(oxygenFactory.createAboutCallback())
                .withHelp(oxygenFactory.createHelpCommandCallback())
                .withRecheckSelection()
                .build();
    }

    private void setupLocalization() {
        Localizer localizer = oxygenBelrotiaEclipsePlugin.getLocalizer();
        GuiCheckController controller = GuiCheckControllerProvider.getInstance();
        Locale guiLanguage = controller.getLocalizer().getLocale();
        // The check controller's language is adopted only when the plug-in localizer supports it;
        // otherwise the plug-in keeps its current locale.
        if (localizer.getSupportedLocales().contains(guiLanguage)) {
            localizer.setLocale(guiLanguage);
        }
        // Later language changes made in the options dialog reach the plug-in localizer through
        // this callback.
        controller.addOptionDialogCallback(new LocaleApplyingOptionDialogCallback(localizer));
    }

    public OxygenMenuAdapter getMenuAdapter() {
        return menuAdapter;
    }

}
