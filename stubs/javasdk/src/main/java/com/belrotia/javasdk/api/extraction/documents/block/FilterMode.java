package com.belrotia.javasdk.api.extraction.documents.block;

/**
 * Stand-in for the SDK's filter mode: text of an EXCLUDE node (or inside one) is not checked.
 */
public enum FilterMode {
    INCLUDE, EXCLUDE
}
