package com.belrotia.javasdk.gui.dialogs.options;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Collections;

import org.apache.log4j.Appender;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * Stand-in for the SDK's log4j settings: the SDK logs through the log4j logger
 * "com.belrotia.javasdk", at INFO to the console unless log4j is configured otherwise; a depending
 * logger (the client's) takes the same level and appenders.
 */
public class Log4JHandler {

    private final Logger sdkLogger = Logger.getLogger("com.belrotia.javasdk");

    public Log4JHandler() {
        if (!Logger.getRootLogger().getAllAppenders().hasMoreElements() && !sdkLogger.getAllAppenders().hasMoreElements()) {
            sdkLogger.addAppender(new ConsoleAppender(new PatternLayout("%d{HH:mm:ss} %-5p [%c{1}] %m%n")));
            sdkLogger.setAdditivity(false);
            sdkLogger.setLevel(Level.INFO);
        }
    }

    /** Gives the logger the SDK logger's level and appenders. */
    public void setDependingLogger(Logger logger) {
        Preconditions.checkNotNull(logger, "logger should not be null");
        logger.setLevel(sdkLogger.getEffectiveLevel());
        for (Object appender : Collections.list(sdkLogger.getAllAppenders())) {
            if (!logger.isAttached((Appender) appender)) {
                logger.addAppender((Appender) appender);
            }
        }
        logger.setAdditivity(sdkLogger.getAdditivity());
    }
}
