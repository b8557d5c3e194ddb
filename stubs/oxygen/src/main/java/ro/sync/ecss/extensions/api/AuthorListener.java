package ro.sync.ecss.extensions.api;

/** Plain stand-in of the XML editor's listener to changes of an Author document. */
public interface AuthorListener {
    void contentInserted(DocumentContentInsertedEvent event);

    void contentDeleted(DocumentContentDeletedEvent event);
}
