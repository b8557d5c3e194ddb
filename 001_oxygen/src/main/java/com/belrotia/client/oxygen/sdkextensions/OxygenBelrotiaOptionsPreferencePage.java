/*
 * Belrotia options preference page for Oxygen that hides the Restore Defaults and Apply buttons.
 */
package com.belrotia.client.oxygen.sdkextensions;

import com.belrotia.javasdk.gui.swt.eclipse.dialogs.BelrotiaOptionsPreferencePage;

import org.eclipse.swt.widgets.Composite;

public class OxygenBelrotiaOptionsPreferencePage extends BelrotiaOptionsPreferencePage {

	@Override
	public void createControl(Composite parent) {
		// Must run before super.createControl, which is where the buttons would be created.
		noDefaultAndApplyButton();

		super.createControl(parent);
	}

}
