package ro.sync.ecss.extensions.api;

/** Plain stand-in of the XML editor's access to an Author page, handed to pop-up menu customizers. */
public interface AuthorAccess {
    AuthorDocumentController getDocumentController();
}
