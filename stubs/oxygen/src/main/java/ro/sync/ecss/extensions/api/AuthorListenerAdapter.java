package ro.sync.ecss.extensions.api;

/** Plain stand-in of the XML editor's adapter for {@link AuthorListener}: override what you need. */
public class AuthorListenerAdapter implements AuthorListener {
    @Override
    public void contentInserted(DocumentContentInsertedEvent event) {
        // adapter: nothing to do unless overridden
    }

    @Override
    public void contentDeleted(DocumentContentDeletedEvent event) {
        // adapter: nothing to do unless overridden
    }
}
