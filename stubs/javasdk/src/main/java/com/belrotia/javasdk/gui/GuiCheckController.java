package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.CheckCapabilities;
import com.belrotia.javasdk.gui.checking.inline.Marking;
import com.belrotia.javasdk.gui.dialogs.options.Log4JHandler;
import com.belrotia.javasdk.gui.dialogs.options.OptionDialogCallback;
import com.belrotia.javasdk.gui.extensions.ClientExtensionProvider;
import com.belrotia.javasdk.gui.extensions.ExtensionSettings;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.belrotia.javasdk.gui.sessions.impl.ExtractionScope;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.client.ConnectionSettings;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;
import com.belrotia.javasdk.localization.Localizer;
import com.belrotia.javasdk.storage.PluginSettingsStore;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.logging.Log;

/**
 * Stand-in for the SDK's check controller: it holds the client, the localizer and the client
 * settings kept in the client's application store, runs checks of document sessions, and shows the
 * options, the report and the help through its dialogs presenter.
 */
public class GuiCheckController {

    private static Log getLog() {
        return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(GuiCheckController.class);
    }

    private final DialogsPresenter dialogsPresenter;
    private final BelrotiaClient client;
    private final Localizer localizer;
    private final Log4JHandler log4JHandler = new Log4JHandler();
    private final PluginSettingsStore pluginSettingsStore;
    private final List<OptionDialogCallback> optionDialogCallbacks = new CopyOnWriteArrayList<OptionDialogCallback>();
    private ClientExtensionProvider clientExtensionProvider = Collections::emptyList;
    private PluginSettings pluginSettings = PluginSettings.NULL;
    private ExtensionSettings extensionSettings = new ExtensionSettings(Collections.<String, String>emptyMap());

    public GuiCheckController(DialogsPresenter dialogsPresenter, BelrotiaClient client, Localizer localizer) {
        this.dialogsPresenter = Preconditions.checkNotNull(dialogsPresenter, "dialogsPresenter should not be null");
        this.client = Preconditions.checkNotNull(client, "client should not be null");
        this.localizer = Preconditions.checkNotNull(localizer, "localizer should not be null");
        this.pluginSettingsStore = new PluginSettingsStore(client.getApplicationStore());
        try {
            pluginSettings = pluginSettingsStore.load();
            extensionSettings = ExtensionSettings.load(client.getApplicationStore());
        } catch (IOException e) {
            getLog().error("Could not read the settings, using defaults: " + e.getMessage());
        }
    }

    public Localizer getLocalizer() {
        return localizer;
    }

    public Log4JHandler getLog4JHandler() {
        return log4JHandler;
    }

    public BelrotiaClient getClient() {
        return client;
    }

    public DialogsPresenter getDialogsPresenter() {
        return dialogsPresenter;
    }

    public void addOptionDialogCallback(OptionDialogCallback callback) {
        optionDialogCallbacks.add(Preconditions.checkNotNull(callback, "callback should not be null"));
    }

    /** The extensions whose settings the options show. */
    public void setClientExtensionProvider(ClientExtensionProvider provider) {
        this.clientExtensionProvider = Preconditions.checkNotNull(provider, "provider should not be null");
    }

    /** The current settings; the user is the one the system runs the client for. */
    public ClientSettings getClientSettings() {
        return new ClientSettings(pluginSettings, extensionSettings,
                new ConnectionSettings(new ConnectionSettings.User(System.getProperty("user.name", ""))));
    }

    /** The in-process checker skips excluded ranges itself, so excluded text may stay in. */
    public CheckCapabilities getCheckCapabilities() {
        return new CheckCapabilities(false);
    }

    /** Tells the option dialog callbacks the settings, then checks the session. */
    public void check(DocumentSession session, ExtractionScope scope) {
        ClientSettings clientSettings = getClientSettings();
        for (OptionDialogCallback callback : optionDialogCallbacks) {
            callback.performExtractionCheck(clientSettings);
        }
        session.check(this, scope);
    }

    /** Opens the options dialog; OK applies its settings, cancel tells the callbacks. */
    public void showOptionsDialog() {
        ClientSettings changed = dialogsPresenter.showOptionsDialog(getClientSettings(),
                clientExtensionProvider.provideExtensions());
        if (changed == null) {
            for (OptionDialogCallback callback : optionDialogCallbacks) {
                callback.onCancel();
            }
        } else {
            applyOptions(changed);
        }
    }

    /** Saves the settings, applies the GUI language and tells the option dialog callbacks. */
    public void applyOptions(ClientSettings changed) {
        try {
            pluginSettingsStore.save(changed.getPluginSettings());
            changed.getExtensionSettings().save(client.getApplicationStore());
        } catch (IOException e) {
            throw new UncheckedIOException("Could not save the settings", e);
        }
        pluginSettings = changed.getPluginSettings();
        extensionSettings = changed.getExtensionSettings();
        localizer.setLocale(pluginSettings.getGuiLanguage());
        for (OptionDialogCallback callback : optionDialogCallbacks) {
            callback.dialogClosed(changed);
        }
    }

    /** The extensions the options show. */
    public ClientExtensionProvider getClientExtensionProvider() {
        return clientExtensionProvider;
    }

    /**
     * Writes the report of the session's last check, its flags with their suggestions, as an HTML
     * page and shows it.
     */
    public void showReport(DocumentSession session) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>")
                .append(escape(localizer.getString("report.title"))).append("</title></head><body>\n<h1>")
                .append(escape(localizer.format("report.heading", session.getFilename()))).append("</h1>\n<table border=\"1\">\n<tr><th>")
                .append(escape(localizer.getString("report.flag"))).append("</th><th>")
                .append(escape(localizer.getString("report.suggestions"))).append("</th></tr>\n");
        for (Marking marking : session.getLastCheckMarkings()) {
            html.append("<tr><td>").append(escape(marking.getText())).append("</td><td>")
                    .append(escape(String.join(", ", marking.getSuggestions()))).append("</td></tr>\n");
        }
        html.append("</table>\n<p>").append(escape(localizer.format("report.count", session.getLastCheckMarkings().size())))
                .append("</p>\n</body></html>\n");
        dialogsPresenter.openPage(writePage("belrotia-report", html.toString()));
    }

    /** The help page shipped with the SDK, as a file a browser can open. */
    public URL getHelpPage() {
        try (InputStream in = GuiCheckController.class.getResourceAsStream("help/help.html")) {
            return writePage("belrotia-help", new String(Preconditions.checkNotNull(in, "help page is missing").readAllBytes(),
                    StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static URL writePage(String name, String html) {
        try {
            Path page = Files.createTempFile(name, ".html");
            page.toFile().deleteOnExit();
            Files.writeString(page, html, StandardCharsets.UTF_8);
            return page.toUri().toURL();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
