package com.belrotia.javasdk.api.storage;

import java.io.IOException;

/**
 * Stand-in for the SDK's persistent key-value store of the client's settings.
 */
public interface ApplicationStore {

    /** The stored value, or "" when there is none. */
    String getString(String key);

    void setString(String key, String value);

    /** Writes the values to where they persist. */
    void save() throws IOException;
}
