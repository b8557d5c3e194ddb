package com.belrotia.javasdk.api.extraction;

import com.google.common.base.Strings;

/**
 * Stand-in for the SDK's author of a checked document.
 */
public final class Author {

    private final String name;

    Author(String name) {
        this.name = Strings.nullToEmpty(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
