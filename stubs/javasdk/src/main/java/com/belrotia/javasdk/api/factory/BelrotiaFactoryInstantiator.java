package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.validation.Preconditions;

import org.apache.commons.logging.LogFactory;

/**
 * Stand-in for the SDK's holder of the logger factory. Until another one is set, logs come from
 * commons-logging's own discovery.
 */
public final class BelrotiaFactoryInstantiator {

    private static volatile LoggerFactory loggerFactory = LogFactory::getLog;

    private BelrotiaFactoryInstantiator() {
    }

    public static LoggerFactory getLoggerFactory() {
        return loggerFactory;
    }

    public static void setLoggerFactory(LoggerFactory factory) {
        loggerFactory = Preconditions.checkNotNull(factory, "factory should not be null");
    }
}
