package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.documents.block.BlockContext;
import com.belrotia.javasdk.api.extraction.documents.block.BreakLevel;
import com.belrotia.javasdk.api.extraction.documents.block.FilterMode;
import com.belrotia.javasdk.api.extraction.documents.block.Range;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Stand-in for the SDK's node of a document tree as {@link XMLDocumentExtractor} walks it:
 * iterating a node gives its children in document order.
 */
public abstract class DOMNodeWrapper<R extends Range> implements Iterable<DOMNodeWrapper<R>> {

    /** Walks the children from the first one through {@link ChildSiblingIterable#nextSibling()}. */
    public static class DOMIterator<R extends Range> implements Iterator<DOMNodeWrapper<R>> {

        private ChildSiblingIterable<R> next;

        /** @param parent the node whose children these are */
        public DOMIterator(DOMNodeWrapper<R> parent, ChildSiblingIterable<R> firstChild) {
            this.next = firstChild;
        }

        @Override
        public boolean hasNext() {
            return next != null;
        }

        @Override
        public DOMNodeWrapper<R> next() {
            if (next == null) {
                throw new NoSuchElementException();
            }
            ChildSiblingIterable<R> current = next;
            next = current.nextSibling();
            return current.getNode();
        }
    }

    private final DOMGlobalSettings globalSettings;

    /** @param globalSettings may be null for nodes that never ask it */
    protected DOMNodeWrapper(DOMGlobalSettings globalSettings) {
        this.globalSettings = globalSettings;
    }

    public DOMGlobalSettings getGlobalSettings() {
        return globalSettings;
    }

    /** The break level the segmentation settings give the element name. */
    protected BreakLevel getDefaultBreakLevel(String elementName) {
        return globalSettings.getBreakLevel(elementName);
    }

    /** EXCLUDE inside an excluded parent or when the filter settings exclude this node's name. */
    protected FilterMode getDefaultFilterMode(FilterMode parentFilterMode) {
        return parentFilterMode == FilterMode.EXCLUDE || globalSettings.isExcludedElement(getName())
                ? FilterMode.EXCLUDE : FilterMode.INCLUDE;
    }

    public abstract String getName();

    public abstract BreakLevel getBreakLevel();

    public abstract FilterMode getFilterMode(FilterMode parentFilterMode);

    public abstract boolean isTextNode();

    public abstract boolean isElementNode();

    public abstract boolean isProcessingInstruction();

    public abstract boolean isEntityReference();

    /** A node that is walked through as if its children were its parent's (no break, no context). */
    public abstract boolean isSkippedElement();

    /** An element that stands for a word break. */
    public abstract boolean isEmptyElement();

    public abstract boolean isParenthetic();

    public abstract boolean hasText();

    public abstract String getText();

    /** The elements this node sits in (and the node itself, if an element). */
    public abstract Set<BlockContext> getContexts();

    /** The range in the original document that this node's text came from. */
    public abstract R getTextPosition();

    public abstract R getTextStartPosition();

    public abstract R getTextEndPosition();

    public abstract R getLinkPosition();
}
