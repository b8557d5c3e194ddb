package com.belrotia.javasdk.gui.sessions.impl;

/**
 * Stand-in for the SDK's store that hides an editor's markings and shows them again.
 */
public interface MarkingStore {

    void hideAndStoreMarkings();

    void restoreMarkings();
}
