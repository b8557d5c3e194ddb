package com.belrotia.javasdk.gui.swt.eclipse;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.DialogsPresenter;
import com.belrotia.javasdk.gui.ViewFactory;
import com.belrotia.javasdk.gui.extensions.ClientExtension;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.swt.GuiSwtFactoryInstantiator;
import com.belrotia.javasdk.localization.Localizer;

import java.net.URL;
import java.util.List;
import java.util.function.IntConsumer;

import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWorkbenchBrowserSupport;

/**
 * Stand-in for the SDK's dialogs presenter in Eclipse: dialogs through the view factory of the
 * workbench window's shell, pages through the workbench's browser support.
 */
public class EclipseDialogsPresenter implements DialogsPresenter {

    private final Localizer localizer;
    private final WebBrowserType webBrowserType;
    private final EclipseFacade eclipseFacade;

    public EclipseDialogsPresenter(Localizer localizer, WebBrowserType webBrowserType, EclipseFacade eclipseFacade) {
        this.localizer = Preconditions.checkNotNull(localizer, "localizer should not be null");
        this.webBrowserType = Preconditions.checkNotNull(webBrowserType, "webBrowserType should not be null");
        this.eclipseFacade = Preconditions.checkNotNull(eclipseFacade, "eclipseFacade should not be null");
    }

    private ViewFactory viewFactory() {
        return GuiSwtFactoryInstantiator.get().getViewFactory(eclipseFacade.getShell());
    }

    @Override
    public void showMessage(String message) {
        viewFactory().showMessage(localizer.getString("message.title"), message);
    }

    @Override
    public void showContextMenu(Area location, List<String> items, IntConsumer onChoice) {
        viewFactory().showContextMenu(location, items, onChoice);
    }

    @Override
    public ClientSettings showOptionsDialog(ClientSettings settings, List<ClientExtension<?, ?>> extensions) {
        return viewFactory().showOptionsDialog(localizer, settings, extensions);
    }

    @Override
    public void openPage(URL page) {
        IWorkbenchBrowserSupport browserSupport = PlatformUI.getWorkbench().getBrowserSupport();
        try {
            if (webBrowserType == WebBrowserType.EXTERNAL_SYSTEM_BROWSER) {
                browserSupport.getExternalBrowser().openURL(page);
            } else {
                browserSupport.createBrowser(IWorkbenchBrowserSupport.AS_EDITOR, "com.belrotia.javasdk.browser",
                        localizer.getString("message.title"), page.toString()).openURL(page);
            }
        } catch (PartInitException e) {
            throw new IllegalStateException("Could not open " + page + ": " + e.getMessage(), e);
        }
    }
}
