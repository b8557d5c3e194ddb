package com.belrotia.javasdk.api.extraction;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.net.URL;

/**
 * Stand-in for the SDK's file name factory.
 */
public final class Filenames {

    private Filenames() {
    }

    public static FileName filenameFrom(URL location) {
        Preconditions.checkNotNull(location, "location should not be null");
        return new FileName(location.toExternalForm());
    }
}
