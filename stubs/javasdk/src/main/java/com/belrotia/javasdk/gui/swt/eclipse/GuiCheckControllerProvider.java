package com.belrotia.javasdk.gui.swt.eclipse;

import com.belrotia.javasdk.gui.GuiCheckController;

/**
 * Stand-in for the SDK's holder of the check controller of the started Eclipse plug-in.
 */
public final class GuiCheckControllerProvider {

    private static volatile GuiCheckController instance;

    private GuiCheckControllerProvider() {
    }

    /** The started plug-in's controller; null while no plug-in runs. */
    public static GuiCheckController getInstance() {
        return instance;
    }

    static void setInstance(GuiCheckController controller) {
        instance = controller;
    }
}
