/*
 * Gives the SDK's Log4JHandler a fixed log4j logger to forward to, and wraps per-class log4j
 * loggers as commons-logging Log objects.
 */
package com.belrotia.client.oxygen.plugin;

import com.belrotia.javasdk.gui.dialogs.options.Log4JHandler;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.Log4JLogger;
import org.apache.log4j.Logger;

/**
 * Routes the SDK's dependent logging into the "com.belrotia.client.oxygen" log4j logger.
 */
public class LogHandler {

    private static Logger logger = Logger.getLogger("com.belrotia.client.oxygen");

    public static void applyLoggerSettings(Log4JHandler log4jHandler) {
        log4jHandler.setDependingLogger(logger);
    }

    /**
     * Returns a new commons-logging wrapper around the class's log4j logger on every call.
     */
    public static Log getLog(Class<?> clazz) {
        return new Log4JLogger(Logger.getLogger(clazz));
    }

}
