package com.belrotia.javasdk.api.extraction.documents.block;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the SDK's block: a run of extracted text that is checked as a unit. Its text is the
 * concatenation of its parts' texts in order, so every character maps to one part.
 */
public final class Block<R extends Range> {

    private final String text;
    private final List<DocumentPart<R>> parts;
    private final Set<BlockContext> contexts;
    private final boolean excluded;
    private final Range positionInDocument;

    public Block(List<DocumentPart<R>> parts, Set<BlockContext> contexts, boolean excluded, Range positionInDocument) {
        Preconditions.checkNotNull(parts, "parts should not be null");
        Preconditions.checkNotNull(contexts, "contexts should not be null");
        Preconditions.checkNotNull(positionInDocument, "positionInDocument should not be null");
        StringBuilder sb = new StringBuilder();
        for (DocumentPart<R> part : parts) {
            sb.append(part.getText());
        }
        this.text = sb.toString();
        this.parts = Collections.unmodifiableList(parts);
        this.contexts = Collections.unmodifiableSet(contexts);
        this.excluded = excluded;
        this.positionInDocument = positionInDocument;
    }

    public String getText() {
        return text;
    }

    public List<DocumentPart<R>> getParts() {
        return parts;
    }

    /** The elements this block's text sits in. */
    public Set<BlockContext> getContexts() {
        return contexts;
    }

    /** True when the block lies in a filtered (excluded) element. */
    public boolean isExcluded() {
        return excluded;
    }

    /** From the first to the last original offset of the block's text. */
    public Range getPositionInDocument() {
        return positionInDocument;
    }

    @Override
    public String toString() {
        return "Block" + positionInDocument + (excluded ? " excluded " : " ") + contexts + ": " + text;
    }
}
