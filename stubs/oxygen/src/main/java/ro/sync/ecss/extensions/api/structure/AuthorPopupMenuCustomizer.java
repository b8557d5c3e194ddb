package ro.sync.ecss.extensions.api.structure;

import ro.sync.ecss.extensions.api.AuthorAccess;

/** Plain stand-in of the XML editor's hook that changes the Author page's context menu before it shows. */
public interface AuthorPopupMenuCustomizer {
    /** popUp is the menu about to show (a JFace MenuManager here). */
    void customizePopUpMenu(Object popUp, AuthorAccess authorAccess);
}
