package com.belrotia.javasdk.gui.sessions.event;

import com.belrotia.javasdk.gui.sessions.DocumentSession;

/**
 * Stand-in for the SDK's listener to document session events.
 */
public interface DocumentSessionListener {

    /** Ignores every event. */
    DocumentSessionListener NULL = session -> {
    };

    void onEvent(DocumentSession documentSession);
}
