package com.belrotia.javasdk.api.extraction.documents.block;

import com.belrotia.javasdk.api.validation.Preconditions;

/**
 * Stand-in for the SDK's document part: a piece of extracted text, the range in the original
 * document it came from, and the part of that range it covers (relative to its begin).
 */
public final class DocumentPart<R extends Range> {

    private final String text;
    private final R positionInDocument;
    private final RelativeRange relativeRange;

    public DocumentPart(String text, R positionInDocument, RelativeRange relativeRange) {
        Preconditions.checkNotNull(text, "text should not be null");
        Preconditions.checkNotNull(positionInDocument, "positionInDocument should not be null");
        Preconditions.checkNotNull(relativeRange, "relativeRange should not be null");
        this.text = text;
        this.positionInDocument = positionInDocument;
        this.relativeRange = relativeRange;
    }

    /** The extracted text of this part, as it stands in the checked text. */
    public String getText() {
        return text;
    }

    public R getPositionInDocument() {
        return positionInDocument;
    }

    public RelativeRange getRelativeRange() {
        return relativeRange;
    }

    @Override
    public String toString() {
        return "'" + text + "'@" + positionInDocument + relativeRange;
    }
}
