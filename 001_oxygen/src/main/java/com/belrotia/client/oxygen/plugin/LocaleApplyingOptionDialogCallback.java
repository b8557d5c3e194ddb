/*
 * Keeps the oXygen plug-in's localizer in step with the GUI language chosen in client settings. It
 * applies the language when the options dialog closes and when an extraction check runs;
 * cancelling leaves the current locale in place.
 */
package com.belrotia.client.oxygen.plugin;

import com.belrotia.javasdk.gui.dialogs.options.OptionDialogCallback;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.localization.Localizer;

import java.util.Locale;

final class LocaleApplyingOptionDialogCallback implements OptionDialogCallback {

	private final Localizer oxygenPluginLocalizer;

	LocaleApplyingOptionDialogCallback(Localizer oxygenPluginLocalizer) {
		this.oxygenPluginLocalizer = oxygenPluginLocalizer;
	}

	public void onCancel() {

	}

	public void dialogClosed(ClientSettings clientSettings) {
		applyLocale(clientSettings);
	}

	/**
	 * Both callbacks share this step, which reads the language from the plugin settings nested
	 * inside the client settings.
	 */
	private void applyLocale(ClientSettings clientSettings) {
		Locale locale = clientSettings.getPluginSettings().getGuiLanguage();
		oxygenPluginLocalizer.setLocale(locale);
	}

	public void performExtractionCheck(ClientSettings clientSettings) {
		applyLocale(clientSettings);
	}
}
