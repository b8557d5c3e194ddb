package com.belrotia.javasdk.api.extraction.documents.block;

/**
 * Stand-in for the SDK's range of offsets: begin inclusive, end exclusive.
 */
public interface Range {

    int getBegin();

    int getEnd();

    /** end - begin. */
    int getLength();
}
