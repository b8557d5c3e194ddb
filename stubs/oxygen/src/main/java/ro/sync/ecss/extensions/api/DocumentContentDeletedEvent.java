package ro.sync.ecss.extensions.api;

/** Plain stand-in of the XML editor's event: content was deleted from an Author document. */
public class DocumentContentDeletedEvent {
    private final int offset;
    private final int length;

    public DocumentContentDeletedEvent(int offset, int length) {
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
