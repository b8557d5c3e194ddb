package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;

import org.apache.commons.logging.impl.Log4JLogger;
import org.apache.log4j.Logger;

/**
 * Stand-in for the SDK's holder of the shared {@link GuiFactory}.
 */
public final class GuiFactoryInstantiator {

    private static final GuiFactory FACTORY = new GuiFactory();

    private GuiFactoryInstantiator() {
    }

    public static GuiFactory get() {
        return FACTORY;
    }

    /** From now on the SDK's and the client's logs go to log4j, one logger per class. */
    public static void setLoggerFactoryWithLog4jLogging() {
        BelrotiaFactoryInstantiator.setLoggerFactory(clazz -> new Log4JLogger(Logger.getLogger(clazz)));
    }
}
