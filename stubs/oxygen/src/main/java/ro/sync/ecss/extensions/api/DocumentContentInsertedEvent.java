package ro.sync.ecss.extensions.api;

/** Plain stand-in of the XML editor's event: content was inserted into an Author document. */
public class DocumentContentInsertedEvent {
    private final int offset;
    private final int length;

    public DocumentContentInsertedEvent(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }
}
