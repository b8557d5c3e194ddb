/*
 * Clears the markings of an editor's text session each time content is inserted into or deleted
 * from its document in Author mode, so any edit drops the existing markings.
 */
package com.belrotia.client.oxygen.sessions.event;

import com.belrotia.client.oxygen.extraction.OxygenDocumentSessionProvider;

import java.net.URL;

import ro.sync.ecss.extensions.api.AuthorListenerAdapter;
import ro.sync.ecss.extensions.api.DocumentContentDeletedEvent;
import ro.sync.ecss.extensions.api.DocumentContentInsertedEvent;
import ro.sync.exml.workspace.api.editor.WSEditor;

public class DocumentChangedListener extends AuthorListenerAdapter {

    private final OxygenDocumentSessionProvider sessionProvider;

    private final WSEditor editor;

    public DocumentChangedListener(OxygenDocumentSessionProvider sessionProvider, WSEditor editor) {
        super();
        this.sessionProvider = sessionProvider;
        this.editor = editor;
    }

    @Override
    public void contentDeleted(DocumentContentDeletedEvent event) {
        authorModeChanged();
    }

    @Override
    public void contentInserted(DocumentContentInsertedEvent event) {
        authorModeChanged();
    }

    /**
     * The session is looked up by the editor location read at the time of each event, not a
     * location stored earlier.
     */
    private void authorModeChanged() {
        URL editorLocation = editor.getEditorLocation();
        sessionProvider.getTextSession(editorLocation).removeMarkings();
    }
}
