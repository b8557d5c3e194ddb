/*
 * Adapts a node of an Oxygen Author document to the DOMNodeWrapper tree walk, so extraction can
 * visit elements and the text between them. Child and sibling navigation works on the node's
 * document offsets. Gaps between an element's start, its content nodes and its end become
 * VirtualAuthorTextNode spans. Each span is handed a wrapper that it calls back into to resume the
 * walk after the span. Node kind, link detection and read-only status come from the wrapped node
 * and the controller; break level, filter mode and emptiness come from the global settings by
 * element name; getContexts turns the ancestor chain into BlockContext values through the
 * DocumentsFactory.
 */
package com.belrotia.client.oxygen.extraction.author;

import com.belrotia.client.oxygen.extraction.RangeInOxygenDocument;
import com.belrotia.javasdk.api.extraction.DocumentsFactory;
import com.belrotia.javasdk.api.extraction.documents.block.BlockContext;
import com.belrotia.javasdk.api.extraction.documents.block.BreakLevel;
import com.belrotia.javasdk.api.extraction.documents.block.FilterMode;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.ChildSiblingIterable;
import com.belrotia.javasdk.core.extraction.DOMGlobalSettings;
import com.belrotia.javasdk.core.extraction.DOMNodeWrapper;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ro.sync.ecss.extensions.api.AuthorDocumentController;
import ro.sync.ecss.extensions.api.node.AttrValue;
import ro.sync.ecss.extensions.api.node.AuthorElement;
import ro.sync.ecss.extensions.api.node.AuthorNode;

/**
 * Wraps a {@link AuthorNode}.
 *
 */
public class AuthorNodeWrapper extends DOMNodeWrapper<RangeInOxygenDocument> implements ChildSiblingIterable<RangeInOxygenDocument> {

    private final AuthorNode authorNode;
    private final AuthorDocumentController authorDocumentController;
    /**
     * The controller and factory are passed unchanged to every wrapper and text span this one
     * creates, so all nodes reached in one walk share them.
     */
    private final DocumentsFactory documentsFactory;

    /**
     * All three collaborators are checked for null; globalSettings goes to the base class, and new
     * wrappers reuse it through getGlobalSettings.
     */
    public AuthorNodeWrapper(final AuthorNode authorNode,
                             final AuthorDocumentController authorDocumentController, DOMGlobalSettings globalSettings,
                             final DocumentsFactory documentsFactory) {
        super(globalSettings);
        Preconditions.checkNotNull(authorNode, "authorNode should not be null.");
        Preconditions.checkNotNull(authorDocumentController, "authorDocumentController should not be null.");
        Preconditions.checkNotNull(documentsFactory, "documentsFactory should not be null");
        this.authorNode = authorNode;
        this.authorDocumentController = authorDocumentController;
        this.documentsFactory = documentsFactory;
    }

    public BreakLevel getBreakLevel() {
        return getDefaultBreakLevel(getName());
    }

    public FilterMode getFilterMode(FilterMode parentFilterMode) {
        return getDefaultFilterMode(parentFilterMode);
    }

    public boolean isTextNode() {
        // Node kind is a comparison of the wrapped node's type code; getContexts skips codes 1 and
        // 5, the same codes isTextNode and isProcessingInstruction test.
        return authorNode.getType() == 1;
    }

    public boolean isProcessingInstruction() {
        return authorNode.getType() == 5;
    }

    public boolean isElementNode() {
        return authorNode.getType() == 0;
    }

    public boolean isSkippedElement() {
        // No element is skipped by this wrapper; filtering rests on getFilterMode instead.
        return false;
    }

    public boolean isEmptyElement() {
        return getGlobalSettings().isEmptyElement(getName());
    }

    /**
     * True when any attribute value starts with http. Unlike getLinkAttributeValue, it does not
     * leave out names containing xmlns:, so an element whose only such value is a namespace
     * declaration counts as a link with an empty link value.
     */
    public boolean hasLinkAttribute() {

        // Only elements have attributes, so any other node kind is never a link.
        if (!(authorNode instanceof AuthorElement)) {
            return false;
        }

        final AuthorElement authorElement = (AuthorElement) authorNode;

        final int attributesCount = authorElement.getAttributesCount();

        for (int index = 0; index < attributesCount; index++) {
            final String attributeAtIndex = authorElement.getAttributeAtIndex(index);
            // Attributes are reached by name: the index gives the name, and the name gives the
            // value.
            final AttrValue attribute = authorElement.getAttribute(attributeAtIndex);
            if (isLinkAttribute(attribute)) {
                return true;
            }

        }

        return false;

    }

    /**
     * Joins the raw values of the http-valued, non-namespace attributes in attribute order with
     * newlines; two URL attributes give "url1\nurl2". Non-elements and elements without such
     * attributes give an empty string.
     */
    public String getLinkAttributeValue() {
        if (!(authorNode instanceof AuthorElement)) {
            return "";
        }

        final AuthorElement authorElement = (AuthorElement) authorNode;

        final List<String> linkAttributeValues = Lists.newLinkedList();
        final int attributesCount = authorElement.getAttributesCount();

        for (int index = 0; index < attributesCount; index++) {
            final String attributeAtIndex = authorElement.getAttributeAtIndex(index);
            final AttrValue attribute = authorElement.getAttribute(attributeAtIndex);

            if (isLinkAttribute(attribute) && !isNamespace(attributeAtIndex)) {
                linkAttributeValues.add(attribute.getRawValue());
            }
        }

        return Joiner.on("\n").join(linkAttributeValues);
    }

    /**
     * Matches the substring anywhere in the name, not only as a prefix.
     */
    private static boolean isNamespace(String attributeAtIndex) {
        return attributeAtIndex.contains("xmlns:");
    }

    /**
     * Null attributes and null or empty values are rejected. Otherwise only a raw value beginning
     * with http matches, so https URLs pass and relative paths do not.
     */
    private static boolean isLinkAttribute(final AttrValue attribute) {
        if (attribute == null) {
            return false;
        }

        final String attributeValue = attribute.getRawValue();

        if (Strings.isNullOrEmpty(attributeValue)) {
            return false;
        }

        return attributeValue.startsWith("http");

    }

    /**
     * The range runs from 0 to the length of the joined link value, so it is measured within that
     * value and not in the document; with no links it is 0..0.
     */
    @Override
    public RangeInOxygenDocument getLinkPosition() {
        return new RangeInOxygenDocument(0, getLinkAttributeValue().length(), RangeInOxygenDocument.OxygenDocumentRangeType.Link);

    }

    public boolean isLink() {
        return hasLinkAttribute();
    }

    public boolean isParenthetic() {
        return getGlobalSettings().isParentheticElement(getName());
    }

    public boolean isEntityReference() {
        return authorNode.getType() == 7;
    }

    /**
     * Read-only whenever the controller reports the wrapped node as not editable.
     */
    public boolean isReadOnly() {
        return !authorDocumentController.isEditable(authorNode);
    }

    public boolean hasText() {
        // Elements carry no text of their own; text reaches the walk only through
        // VirtualAuthorTextNode spans.
        return false;
    }

    public String getText() {
        return "";
    }

    public String getName() {
        return authorNode.getName();
    }

    /**
     * Starts the search at the offset right after this node's end.
     */
    public ChildSiblingIterable<RangeInOxygenDocument> nextSibling() {
        return nextSibling(authorNode.getEndOffset());
    }

    /**
     * Scans the parent's content nodes in order for the first one starting after currentEndOffset.
     * A start at exactly currentEndOffset + 1 is the adjacent sibling. A later start means text
     * lies in between, returned as a span whose sibling is this wrapper, so the span's nextSibling
     * re-enters here with the span's end. Example: this node ends at 10 and the next starts at 15,
     * giving text 11..14; nextSibling(14) then finds the node at 15.
     */
    public ChildSiblingIterable<RangeInOxygenDocument> nextSibling(final int currentEndOffset) {

        final AuthorNode parent = authorNode.getParent();
        if (parent == null) {
            return null;
        }

        if (!(parent instanceof AuthorElement)) {
            return null;
        }

        final AuthorElement parentElement = (AuthorElement) parent;
        final List<AuthorNode> contentNodes = parentElement.getContentNodes();
        if (contentNodes.isEmpty()) {
            return null;
        }

        // A text span between children sits directly inside the parent, so it takes the parent's
        // contexts.
        final AuthorNodeWrapper parentWrapper = new AuthorNodeWrapper(parent, authorDocumentController, getGlobalSettings(), documentsFactory);

        AuthorNode lastVisitedNode = null;
        for (final AuthorNode node : contentNodes) {
            lastVisitedNode = node;

            // Nodes at or before the current end are this node and its earlier siblings, or text
            // already covered by a span.
            if (node.getStartOffset() <= currentEndOffset) {
                continue;
            }

            if (node.getStartOffset() == currentEndOffset + 1) {
                // sibling found
                return new AuthorNodeWrapper(node, authorDocumentController, getGlobalSettings(), documentsFactory);
            }

            if (node.getStartOffset() > currentEndOffset + 1) {
                // return text node
                return new VirtualAuthorTextNode(currentEndOffset + 1, node.getStartOffset() - 1, authorDocumentController, this, parentWrapper.getContexts());
            }
        }

        if (lastVisitedNode == null) {
            return null;
        }

        // Reached when a trailing text span asks for its next sibling. If the last child ends at
        // 25 and the span ends at 29, then 26 <= 29 and the walk ends here, not in an endless
        // loop.
        if (lastVisitedNode.getEndOffset() + 1 <= currentEndOffset) {
            return null;
        }

        // check if the closing parent tag is there. Don't render this as text.
        if (lastVisitedNode.getEndOffset() + 1 >= parent.getEndOffset()) {
            // With the parent ending at 30, a last child ending at 29 leaves no offsets for text;
            // a last child ending at 25 instead yields the trailing span 26..29 below.
            return null;
        }

        // return text node.
        return new VirtualAuthorTextNode(lastVisitedNode.getEndOffset() + 1, parent.getEndOffset() - 1, authorDocumentController, this, parentWrapper.getContexts());

    }

    /**
     * Returns null for non-elements. With no content nodes, the offsets strictly between start and
     * end form one text span with no sibling, so the child walk ends after it. An element at 5..6
     * has no such offsets and returns null.
     */
    public ChildSiblingIterable<RangeInOxygenDocument> firstChild() {
        if (!(authorNode instanceof AuthorElement)) {
            return null;
        }

        final AuthorElement authorElement = (AuthorElement) authorNode;

        final List<AuthorNode> contentNodes = authorElement.getContentNodes();
        if (contentNodes.isEmpty()) {
            // no content between the start and end tag
            if (authorNode.getStartOffset() + 1 >= authorNode.getEndOffset()) {
                return null;
            }

            return new VirtualAuthorTextNode(authorNode.getStartOffset() + 1, authorNode.getEndOffset() - 1, authorDocumentController, null, getContexts());
        }

        // A first child right after the start offset is returned directly. Otherwise the leading
        // text comes first: with the element at 10 and the child at 14, the span is 11..13, and
        // its nextSibling calls the child's nextSibling(13), which resolves back to the child at
        // 14.
        final AuthorNode firstChildNode = contentNodes.get(0);
        if (firstChildNode.getStartOffset() == authorElement.getStartOffset() + 1) {
            return new AuthorNodeWrapper(firstChildNode, authorDocumentController, getGlobalSettings(), documentsFactory);
        }

        if (firstChildNode.getStartOffset() > authorElement.getStartOffset() + 1) {
            return new VirtualAuthorTextNode(authorElement.getStartOffset() + 1, firstChildNode.getStartOffset() - 1, authorDocumentController,
                    new AuthorNodeWrapper(firstChildNode, authorDocumentController, getGlobalSettings(), documentsFactory), getContexts());
        }
        return null;
    }

    /**
     * Builds one BlockContext per ancestor-or-self node, except codes 1 and 5, from its display
     * name and a depth counting up from 1 at the outermost ancestor. A chain of four nodes from
     * this one to the root gives depths 4, 3, 2, 1. A skipped node still uses up its depth. The
     * result is an unordered HashSet, so nesting can be recovered only from the depths.
     */
    public Set<BlockContext> getContexts() {
        if (authorNode == null) {
            return Sets.newHashSet();
        }

        Set<BlockContext> result = Sets.newHashSet();

        // collect the node and its ancestors, innermost first
        List<AuthorNode> contextStack = Lists.newArrayList();
        AuthorNode current = authorNode;

        while (current != null) {
            contextStack.add(current);
            current = current.getParent();
        }

        int depth = contextStack.size();
        for (AuthorNode node : contextStack) {
            // skip text nodes and processing instructions
            if (node.getType() == 1 || node.getType() == 5) {
                depth--;
                continue;
            }

            Map<String, String> attributes = Maps.newHashMap();

            if (node instanceof AuthorElement) {
                AuthorElement element = (AuthorElement) node;
                for (int i = 0; i < element.getAttributesCount(); i++) {
                    String attrName = element.getAttributeAtIndex(i);
                    AttrValue attrValue = element.getAttribute(attrName);
                    // Context attributes use getValue, whereas the link checks read getRawValue.
                    String attrValueStr = attrValue.getValue();
                    attributes.put(attrName, attrValueStr);
                }
            }

            // Nodes without attributes, including non-elements, use the factory overload that
            // takes no attribute map.
            if (attributes.isEmpty()) {
                result.add(documentsFactory.createBlockContext(node.getDisplayName(), depth));
            } else {
                result.add(documentsFactory.createBlockContext(node.getDisplayName(), depth, attributes));
            }
            depth--;
        }

        return result;
    }

    @Override
    public RangeInOxygenDocument getTextPosition() {
        // Spans the node from its start offset through its end offset; the start and end positions
        // below are zero-length ranges at either bound.
        return new RangeInOxygenDocument(authorNode.getStartOffset(), authorNode.getEndOffset(), RangeInOxygenDocument.OxygenDocumentRangeType.Text);
    }

    @Override
    public RangeInOxygenDocument getTextEndPosition() {
        return new RangeInOxygenDocument(authorNode.getEndOffset(), authorNode.getEndOffset(), RangeInOxygenDocument.OxygenDocumentRangeType.Text);
    }

    @Override
    public RangeInOxygenDocument getTextStartPosition() {
        return new RangeInOxygenDocument(authorNode.getStartOffset(), authorNode.getStartOffset(), RangeInOxygenDocument.OxygenDocumentRangeType.Text);
    }

    public Iterator<DOMNodeWrapper<RangeInOxygenDocument>> iterator() {
        // Children are walked from firstChild through the shared DOMIterator.
        return new DOMNodeWrapper.DOMIterator(this, this.firstChild());
    }

    public DOMNodeWrapper<RangeInOxygenDocument> getNode() {
        return this;
    }

}
