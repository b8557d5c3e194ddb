package com.belrotia.javasdk.gui.sessions.event;

import com.belrotia.javasdk.api.extraction.FileName;

/**
 * Stand-in for the SDK's listener to events about a document by its file name.
 */
public interface FileNameListener {

    void onEvent(FileName fileName);
}
