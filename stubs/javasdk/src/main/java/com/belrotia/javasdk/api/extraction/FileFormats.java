package com.belrotia.javasdk.api.extraction;

/**
 * Stand-in for the SDK's file formats: a format is its MIME type.
 */
public final class FileFormats {

    private FileFormats() {
    }

    public static String applicationXml() {
        return "application/xml";
    }
}
