package com.belrotia.javasdk.api.extraction.documents.block;

/**
 * Stand-in for the SDK's break level of a node: whether the extracted text runs on through the
 * node (NONE) or the node starts and ends a block of its own (BLOCK).
 */
public enum BreakLevel {
    NONE, BLOCK
}
