/*
 * Sets a menu action's shortcut by looking up the Belrotia keybinding for its command type and
 * copying that binding's command id onto the action.
 */
package com.belrotia.client.oxygen.sdkextensions;

public class OxygenMenuKeybindingStrategy implements IOxygenKeybindingStrategy {

    private final OxygenExtensionAction action;

    public OxygenMenuKeybindingStrategy(OxygenExtensionAction action) {
        this.action = action;
    }

    public void setActionKeybinding() {
        OxygenBelrotiaKeybindings actionKeybinding = OxygenBelrotiaResourcesHelper.getOxygenBelrotiaKeybinding(action
                .getCommandType());
        // NullBinding marks command types without a shortcut, so the action's definition id is
        // then left unset.
        if (actionKeybinding != OxygenBelrotiaKeybindings.NullBinding) {
            action.setActionDefinitionId(actionKeybinding.getCommandId());
        }
    }
}
