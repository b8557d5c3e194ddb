package com.belrotia.javasdk.gui.swt;

/**
 * Stand-in for the SDK's holder of the shared {@link GuiSwtFactory}.
 */
public final class GuiSwtFactoryInstantiator {

    private static final GuiSwtFactory FACTORY = new GuiSwtFactory();

    private GuiSwtFactoryInstantiator() {
    }

    public static GuiSwtFactory get() {
        return FACTORY;
    }
}
