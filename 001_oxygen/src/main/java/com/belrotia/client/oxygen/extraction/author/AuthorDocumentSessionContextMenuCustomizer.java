/*
 * Replaces Oxygen's Author context menu with the document session's own menu when the caret is on
 * a marking.
 */
package com.belrotia.client.oxygen.extraction.author;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.gui.sessions.DocumentSession;

import org.eclipse.jface.action.MenuManager;

import ro.sync.ecss.extensions.api.AuthorAccess;
import ro.sync.ecss.extensions.api.structure.AuthorPopupMenuCustomizer;

public class AuthorDocumentSessionContextMenuCustomizer implements AuthorPopupMenuCustomizer {

    private final DocumentSession documentSession;

    public AuthorDocumentSessionContextMenuCustomizer(DocumentSession documentSession) {
        checkNotNull(documentSession, "documentSession should not be null");
        this.documentSession = documentSession;
    }

    @Override
    public void customizePopUpMenu(Object popUp, AuthorAccess authorAccess) {
        // Only Eclipse MenuManager popups are handled; any other popup, and any popup when the
        // caret is not on a marking, is left unchanged.
        if (!MenuManager.class.isInstance(popUp)) {
            return;
        }

        if (!documentSession.isCaretOnMarking()) {
            return;
        }

        MenuManager popupMenu = (MenuManager) popUp;
        // The host menu is emptied and hidden so that only the session's own menu appears.
        popupMenu.removeAll();
        popupMenu.setVisible(false);

        documentSession.popupContextMenuOnCaret();
    }
}
