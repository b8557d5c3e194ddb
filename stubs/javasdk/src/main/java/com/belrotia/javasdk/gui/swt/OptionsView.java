package com.belrotia.javasdk.gui.swt;

import com.belrotia.javasdk.gui.extensions.ClientExtension;
import com.belrotia.javasdk.gui.extensions.ExtensionSettings;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;
import com.belrotia.javasdk.localization.Localizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.UnaryOperator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

/**
 * Stand-in for the SDK's options view, in the options dialog and the preference page: the GUI
 * language, then a tab per client extension with its view.
 */
public class OptionsView {

    private final ClientSettings settings;
    private final List<Locale> locales;
    private final Combo languageCombo;
    private final List<UnaryOperator<ExtensionSettings>> extensionViews = new ArrayList<UnaryOperator<ExtensionSettings>>();

    public OptionsView(Composite parent, Localizer localizer, ClientSettings settings, List<ClientExtension<?, ?>> extensions) {
        this.settings = settings;
        this.locales = localizer.getSupportedLocales();
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayout(new GridLayout(2, false));
        composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        new Label(composite, SWT.NONE).setText(localizer.getString("options.guiLanguage"));
        languageCombo = new Combo(composite, SWT.READ_ONLY);
        for (Locale locale : locales) {
            languageCombo.add(locale.getDisplayLanguage(locale));
        }
        languageCombo.select(Math.max(0, locales.indexOf(localizer.getLocale())));
        if (extensions.isEmpty()) {
            return;
        }
        TabFolder tabs = new TabFolder(composite, SWT.TOP);
        tabs.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
        for (ClientExtension<?, ?> extension : extensions) {
            TabItem tab = new TabItem(tabs, SWT.NONE);
            tab.setText(localizer.getString("extension." + extension.getId()));
            Composite page = new Composite(tabs, SWT.NONE);
            page.setLayout(new GridLayout());
            tab.setControl(page);
            extensionViews.add(createView(extension, page, settings.getExtensionSettings()));
        }
    }

    private static <S, V> UnaryOperator<ExtensionSettings> createView(ClientExtension<S, V> extension, Composite page,
                                                                      ExtensionSettings extensionSettings) {
        V view = extension.createView(page, extensionSettings);
        return changed -> extension.applyView(view, changed);
    }

    /** The settings as the view holds them. */
    public ClientSettings read() {
        ExtensionSettings extensionSettings = settings.getExtensionSettings();
        for (UnaryOperator<ExtensionSettings> view : extensionViews) {
            extensionSettings = view.apply(extensionSettings);
        }
        return new ClientSettings(new PluginSettings(locales.get(Math.max(0, languageCombo.getSelectionIndex()))),
                extensionSettings, settings.getConnectionSettings());
    }
}
