package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.validation.Preconditions;

/**
 * Stand-in for the SDK's tag: an element name, equal by name.
 */
public final class Tag {

    private final String name;

    public Tag(String name) {
        Preconditions.checkNotNull(name, "name should not be null");
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Tag && name.equals(((Tag) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
