package com.belrotia.javasdk.api.extraction;

import com.belrotia.javasdk.api.validation.Preconditions;

/**
 * Stand-in for the SDK's file name of a document: equal when the full locations are equal.
 */
public final class FileName {

    private final String location;

    FileName(String location) {
        Preconditions.checkNotNull(location, "location should not be null");
        this.location = location;
    }

    /** The full location, e.g. "file:/home/u/a.xml". */
    public String getLocation() {
        return location;
    }

    /** The last path segment, e.g. "a.xml". */
    public String getName() {
        return location.substring(location.lastIndexOf('/') + 1);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FileName && location.equals(((FileName) obj).location);
    }

    @Override
    public int hashCode() {
        return location.hashCode();
    }

    @Override
    public String toString() {
        return location;
    }
}
