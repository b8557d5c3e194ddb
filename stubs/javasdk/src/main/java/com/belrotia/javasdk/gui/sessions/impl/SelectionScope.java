package com.belrotia.javasdk.gui.sessions.impl;

/**
 * Stand-in for the SDK's extent of a selection: none, part of the document, or all of it.
 */
public enum SelectionScope {
    NONE, PART, WHOLE
}
