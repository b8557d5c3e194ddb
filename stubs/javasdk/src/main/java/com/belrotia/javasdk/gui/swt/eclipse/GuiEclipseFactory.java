package com.belrotia.javasdk.gui.swt.eclipse;

import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.DialogsPresenter;
import com.belrotia.javasdk.localization.Localizer;

import java.io.IOException;

import org.eclipse.jface.preference.IPersistentPreferenceStore;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Stand-in for the SDK's factory of its Eclipse parts: the dialogs presenter, the application
 * store over a preference store, and the workbench facade.
 */
public class GuiEclipseFactory {

    public DialogsPresenter createDialogsPresenter(Localizer localizer, WebBrowserType webBrowserType,
                                                   EclipseFacade eclipseFacade) {
        return new EclipseDialogsPresenter(localizer, webBrowserType, eclipseFacade);
    }

    public EclipseFacade createEclipseFacade() {
        return new EclipseFacade();
    }

    /** An application store whose values are the preference store's; save() persists it. */
    public ApplicationStore createApplicationStore(final IPreferenceStore preferenceStore) {
        Preconditions.checkNotNull(preferenceStore, "preferenceStore should not be null");
        return new ApplicationStore() {
            @Override
            public String getString(String key) {
                return preferenceStore.getString(key);
            }

            @Override
            public void setString(String key, String value) {
                preferenceStore.setValue(key, value);
            }

            @Override
            public void save() throws IOException {
                if (preferenceStore instanceof IPersistentPreferenceStore) {
                    ((IPersistentPreferenceStore) preferenceStore).save();
                }
            }
        };
    }
}
