/*
 * Called once by each OxygenExtensionAction constructor to set that action's key binding.
 */
package com.belrotia.client.oxygen.sdkextensions;

public interface IOxygenKeybindingStrategy {

	void setActionKeybinding();
}
