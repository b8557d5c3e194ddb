/*
 * Shows the platform's feature About dialog for the installed feature whose identifier is
 * BELROTIA_OXYGEN_FEATURE_ID. The constructor searches the installed bundle groups once and caches
 * the match. showAboutDialog later opens the dialog from that cached data, or does nothing when no
 * match was found.
 */
package com.belrotia.client.oxygen.callback;

import com.belrotia.javasdk.gui.commands.handler.AboutCommandCallback;

import org.eclipse.core.runtime.IBundleGroup;
import org.eclipse.core.runtime.IBundleGroupProvider;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.internal.about.AboutBundleGroupData;
import org.eclipse.ui.internal.dialogs.AboutFeaturesDialog;

public class BelrotiaOxygenPluginAboutDialogCallback implements AboutCommandCallback {

    private static final String BELROTIA_OXYGEN_FEATURE_ID = "com.belrotia.client.oxygen.feature";
	private static final String ABOUT_FEATURE_DIALOG_NAME = "Eclipse SDK";
    /**
     * One-element array because the dialog takes an array of feature entries plus the entry to
     * select. Slot 0 stays null until a matching bundle group is found.
     */
    private final AboutBundleGroupData[] aboutBelrotiaPluginGroupData = new AboutBundleGroupData[1];

	public BelrotiaOxygenPluginAboutDialogCallback() {
		initializeAboutBundleGroupData();
	}
	
	private void initializeAboutBundleGroupData() {
		IBundleGroupProvider[] providers = Platform.getBundleGroupProviders();
		// With no providers the slot stays null, and showAboutDialog then opens nothing.
		if (providers == null)
			return;
		for (int i = 0; i < providers.length; i++) {
			IBundleGroup[] groups = providers[i].getBundleGroups();
			for (int j = 0; j < groups.length; j++) {
				if (BELROTIA_OXYGEN_FEATURE_ID.equals(groups[j].getIdentifier())) {
					aboutBelrotiaPluginGroupData[0] = new AboutBundleGroupData(groups[j]);
					break;
				} 
			}
		}
	}

	@Override
	public void showAboutDialog(String version, String buildNumber) {
		if(aboutBelrotiaPluginGroupData[0] != null) {
			AboutFeaturesDialog dialog = new AboutFeaturesDialog(Display.getDefault().getActiveShell(), ABOUT_FEATURE_DIALOG_NAME, aboutBelrotiaPluginGroupData, aboutBelrotiaPluginGroupData[0]);
			dialog.open();
		}

	}

}
