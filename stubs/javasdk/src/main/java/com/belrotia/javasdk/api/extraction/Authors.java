package com.belrotia.javasdk.api.extraction;

/**
 * Stand-in for the SDK's author factory.
 */
public final class Authors {

    private Authors() {
    }

    /** A null name gives an author with an empty name. */
    public static Author newAuthor(String name) {
        return new Author(name);
    }
}
