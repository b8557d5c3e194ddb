/*
 * Wraps a command as an extension action shown on the editor toolbar.
 */
package com.belrotia.client.oxygen.sdkextensions;

import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;

public class OxygenToolbarAction extends OxygenExtensionAction {

    public OxygenToolbarAction(Command command) {
        super(command);
    }

    /**
     * The action argument is not used; each call returns a new default strategy.
     */
    @Override
    public IOxygenKeybindingStrategy createKeybindingStrategy(OxygenExtensionAction action) {
        return new DefaultOxygenKeybindingStrategy();
    }
}
