/*
 * Key-binding strategy that does nothing when asked to bind an action.
 */
package com.belrotia.client.oxygen.sdkextensions;

public class DefaultOxygenKeybindingStrategy implements IOxygenKeybindingStrategy {

	@Override
	public void setActionKeybinding() {

	}
}
