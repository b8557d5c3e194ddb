/*
 * Menu variant of OxygenExtensionAction whose key binding is set by an
 * OxygenMenuKeybindingStrategy built for the action itself.
 */
package com.belrotia.client.oxygen.sdkextensions;

import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;

public class OxygenMenuAction extends OxygenExtensionAction {

	public OxygenMenuAction(final Command command) {
		super(command);
	}

	@Override
	public IOxygenKeybindingStrategy createKeybindingStrategy(OxygenExtensionAction extensionAction) {
		return new OxygenMenuKeybindingStrategy(extensionAction);
	}
}
