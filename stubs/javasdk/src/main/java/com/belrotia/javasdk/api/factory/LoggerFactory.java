package com.belrotia.javasdk.api.factory;

import org.apache.commons.logging.Log;

/**
 * Stand-in for the SDK's source of commons-logging logs.
 */
public interface LoggerFactory {

    Log getLogger(Class<?> clazz);
}
