package com.belrotia.javasdk.gui.sessions.impl;

/**
 * Stand-in for the SDK's scope of an extraction: the whole document or its selection.
 */
public enum ExtractionScope {
    WHOLE, SELECTION
}
