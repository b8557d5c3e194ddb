package com.belrotia.javasdk.gui.sessions;

import com.belrotia.javasdk.gui.sessions.event.DocumentSessionListener;

/**
 * Stand-in for the SDK's source of the session of the active document.
 */
public interface DocumentSessionProvider {

    /** The active document's session, or {@link DocumentSession#NULL}. */
    DocumentSession provideDocumentSession();

    /** Told when another session becomes the active one. */
    void addActiveSessionChangedListener(DocumentSessionListener documentSessionListener);
}
