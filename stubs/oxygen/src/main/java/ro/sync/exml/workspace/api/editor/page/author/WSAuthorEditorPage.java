package ro.sync.exml.workspace.api.editor.page.author;

import ro.sync.ecss.extensions.api.AuthorDocumentController;
import ro.sync.ecss.extensions.api.AuthorReviewController;
import ro.sync.ecss.extensions.api.highlights.AuthorHighlighter;
import ro.sync.ecss.extensions.api.structure.AuthorPopupMenuCustomizer;
import ro.sync.exml.workspace.api.editor.page.WSEditorPage;

/** Plain stand-in of the XML editor's Author page. */
public interface WSAuthorEditorPage extends WSEditorPage {
    AuthorDocumentController getDocumentController();

    AuthorHighlighter getHighlighter();

    AuthorReviewController getReviewController();

    /** Selection start, moved so that the selection does not cut a node. */
    int getBalancedSelectionStart();

    /** Selection end (exclusive), moved so that the selection does not cut a node. */
    int getBalancedSelectionEnd();

    void addPopUpMenuCustomizer(AuthorPopupMenuCustomizer customizer);
}
