package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.ClientInformationsFactory;
import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetCalculator;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetMarkingIndex;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetMarkingList;
import com.belrotia.javasdk.gui.extensions.ExtensionsFactory;
import com.belrotia.javasdk.gui.sessions.DocumentSessionProvider;
import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator;
import com.belrotia.javasdk.gui.sessions.impl.Markings;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;
import com.belrotia.javasdk.gui.threading.TaskManager;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;
import com.belrotia.javasdk.localization.Localizer;
import com.belrotia.javasdk.storage.PluginSettingsStore;

/**
 * Stand-in for the SDK's factory of the GUI side: client, settings stores, localizers,
 * controllers, extensions and the markings of document sessions. Each group of products comes
 * from a small factory of its own.
 */
public class GuiFactory extends BelrotiaFactory {

    public ClientInformationsFactory clientInformations() {
        return new ClientInformationsFactory();
    }

    /** A client of the in-process checking server stand-in. */
    public BelrotiaClient createClient(ClientInformation clientInformation, ApplicationStore applicationStore) {
        return new BelrotiaClient(clientInformation, applicationStore);
    }

    public PluginSettingsStores pluginSettingsStores() {
        return new PluginSettingsStores();
    }

    public Localizers localizers() {
        return new Localizers();
    }

    public ThreadSyncAndLocalizers threadSyncAndLocalizers() {
        return new ThreadSyncAndLocalizers();
    }

    public ExtensionsFactory extensions() {
        return new ExtensionsFactory();
    }

    public GuiCheckControllers guiCheckControllers() {
        return new GuiCheckControllers();
    }

    public GuiControllers guiControllers() {
        return new GuiControllers();
    }

    public MarkingsFactory markings() {
        return new MarkingsFactory();
    }

    public MarkingNavigators markingNavigators() {
        return new MarkingNavigators();
    }

    public static final class PluginSettingsStores {
        public PluginSettingsStore createApplicationPluginSettingsStore(ApplicationStore applicationStore) {
            return new PluginSettingsStore(applicationStore);
        }
    }

    public static final class Localizers {
        /** A localizer in the settings' GUI language. */
        public Localizer create(PluginSettings pluginSettings) {
            return new Localizer(pluginSettings.getGuiLanguage());
        }
    }

    public static final class ThreadSyncAndLocalizers {
        public ThreadSyncWrapperAndLocalizationSetter create(Localizer localizer, TaskManager taskManager) {
            return new ThreadSyncWrapperAndLocalizationSetter(localizer, taskManager);
        }
    }

    public static final class GuiCheckControllers {
        public GuiCheckController createGuiCheckControllerWithDialogsPresenter(DialogsPresenter dialogsPresenter,
                                                                               BelrotiaClient client, Localizer localizer) {
            return new GuiCheckController(dialogsPresenter, client, localizer);
        }
    }

    public static final class GuiControllers {
        public GuiControllerBuilder createGuiControllerBuilder(GuiCheckController checkController,
                                                               DocumentSessionProvider sessionProvider) {
            return new GuiControllerBuilder(checkController, sessionProvider);
        }
    }

    public static final class MarkingsFactory {
        public Markings createOffsetMarkings(OffsetCalculator offsetCalculator, OffsetMarkingList markingList,
                                             OffsetEditorView offsetEditorView) {
            return new Markings(offsetCalculator, markingList, offsetEditorView);
        }
    }

    public static final class MarkingNavigators {
        public MarkingNavigator createOffsetMarkingNavigator(OffsetMarkingIndex index, OffsetEditorView offsetEditorView) {
            return new MarkingNavigator(index, offsetEditorView);
        }
    }
}
