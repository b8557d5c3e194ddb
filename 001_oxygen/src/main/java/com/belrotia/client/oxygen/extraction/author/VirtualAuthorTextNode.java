/*
 * Stands for a run of document text between two offsets that has no AuthorNode of its own, so the
 * tree walk can treat it as a leaf text node. The text is read once in the constructor from the
 * controller's text content iterator and kept, so later document edits are not reflected. It
 * answers as a plain, editable, non-link text node and takes its contexts from its creator. It
 * continues the sibling walk by handing its end offset back to the AuthorNodeWrapper it was given.
 */
package com.belrotia.client.oxygen.extraction.author;

import com.belrotia.client.oxygen.extraction.RangeInOxygenDocument;
import com.belrotia.javasdk.api.extraction.documents.block.BlockContext;
import com.belrotia.javasdk.api.extraction.documents.block.BreakLevel;
import com.belrotia.javasdk.api.extraction.documents.block.FilterMode;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.ChildSiblingIterable;
import com.belrotia.javasdk.core.extraction.DOMNodeWrapper;
import com.google.common.base.Strings;

import java.util.Iterator;
import java.util.Set;

import ro.sync.ecss.extensions.api.AuthorDocumentController;
import ro.sync.ecss.extensions.api.content.TextContentIterator;
import ro.sync.ecss.extensions.api.content.TextContext;

/**
 * Represents a virtual author document text node.
 *
 */
public class VirtualAuthorTextNode extends DOMNodeWrapper<RangeInOxygenDocument> implements ChildSiblingIterable<RangeInOxygenDocument> {

    private final int startOffset;
    private final int endOffset;
    private final AuthorDocumentController authorDocumentController;
    /**
     * The wrapper whose nextSibling(int) resumes the walk after this span. AuthorNodeWrapper
     * passes itself or the element's first child, or null when the span fills an element with no
     * child nodes.
     */
    private final AuthorNodeWrapper sibling;
    /**
     * Contexts of the enclosing element, supplied by the creator and returned unchanged.
     */
    private final Set<BlockContext> context;
    private final String text;

    public VirtualAuthorTextNode(final int startOffset, final int endOffset, final AuthorDocumentController authorDocumentController,
            final AuthorNodeWrapper sibling, final Set<BlockContext> context) {
        // No global settings are passed to the base class, and none of this class's methods read
        // them.
        super(null);
        Preconditions.checkNotNull(authorDocumentController, "authorDocumentController should not be null");
        Preconditions.checkNotNull(context, "context should not be null");
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.authorDocumentController = authorDocumentController;
        this.sibling = sibling;
        this.context = context;
        // Must run after the offsets and controller are assigned, since extractText reads them.
        this.text = extractText();
    }

    public FilterMode getFilterMode(final FilterMode parentFilterMode) {
        // The filter mode is inherited unchanged from the parent.
        return parentFilterMode;
    }

    public BreakLevel getBreakLevel() {
        // A text span never breaks a block.
        return BreakLevel.NONE;
    }

    public boolean isTextNode() {
        return true;
    }

    public boolean isProcessingInstruction() {
        return false;
    }

    public boolean isElementNode() {
        return false;
    }

    public boolean isSkippedElement() {
        return false;
    }

    public boolean isEmptyElement() {
        return false;
    }

    public boolean isEntityReference() {
        return false;
    }

    public boolean isLink() {
        return false;
    }

    public boolean isParenthetic() {
        return false;
    }

    public boolean isReadOnly() {
        // Always reported as editable, whereas AuthorNodeWrapper asks the controller.
        return false;
    }

    public boolean hasText() {
        // False for a span whose extracted text is empty.
        return !Strings.isNullOrEmpty(text);
    }

    public String getText() {
        return text;
    }

    private String extractText() {
        // Concatenates the text of each context the iterator yields between startOffset and
        // endOffset, in iteration order.
        final TextContentIterator textContentIterator = authorDocumentController.getTextContentIterator(startOffset, endOffset);

        final StringBuilder stringBuilder = new StringBuilder();

        while (textContentIterator.hasNext()) {
            final TextContext next = textContentIterator.next();
            stringBuilder.append(next.getText());
        }

        return stringBuilder.toString();
    }

    public String getName() {
        return "#text";
    }

    public ChildSiblingIterable<RangeInOxygenDocument> nextSibling() {
        // Asks the sibling for the next node after this span's endOffset; a span ending at 14 gets
        // the node starting at 15, or null if the parent's content ends there.
        if (sibling != null) {
            return sibling.nextSibling(endOffset);
        }

        return null;
    }

    public ChildSiblingIterable<RangeInOxygenDocument> firstChild() {
        // A text span has no children.
        return null;
    }

    public Set<BlockContext> getContexts() {
        return context;
    }

    @Override
    public RangeInOxygenDocument getTextPosition() {
        // The span covers startOffset through endOffset; the start and end positions are
        // zero-length ranges at either bound.
        return new RangeInOxygenDocument(startOffset, endOffset, RangeInOxygenDocument.OxygenDocumentRangeType.Text);
    }

    @Override
    public RangeInOxygenDocument getTextEndPosition() {
        return new RangeInOxygenDocument(endOffset, endOffset, RangeInOxygenDocument.OxygenDocumentRangeType.Text);
    }

    @Override
    public RangeInOxygenDocument getTextStartPosition() {
        return new RangeInOxygenDocument(startOffset, startOffset, RangeInOxygenDocument.OxygenDocumentRangeType.Text);
    }

    public String getLinkAttributeValue() {
        return "";
    }

    @Override
    public RangeInOxygenDocument getLinkPosition() {
        // Always the empty range 0..0, as a text span has no link value.
        return new RangeInOxygenDocument(0, getLinkAttributeValue().length(), RangeInOxygenDocument.OxygenDocumentRangeType.Link);

    }

    public Iterator<DOMNodeWrapper<RangeInOxygenDocument>> iterator() {
        return new DOMNodeWrapper.DOMIterator(this, this.firstChild());
    }

    public DOMNodeWrapper<RangeInOxygenDocument> getNode() {
        return this;
    }
}
