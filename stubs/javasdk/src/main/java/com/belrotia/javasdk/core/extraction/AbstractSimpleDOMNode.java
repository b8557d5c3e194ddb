package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.DocumentsFactory;
import com.belrotia.javasdk.api.extraction.documents.block.BlockContext;
import com.belrotia.javasdk.api.extraction.documents.block.BreakLevel;
import com.belrotia.javasdk.api.extraction.documents.block.FilterMode;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the SDK's in-memory node tree, built while parsing through {@link Chain}s. A node
 * named "#text" is a text node; any other name starting with '#' (like "#document") is a synthetic
 * node that is walked through; every other node is an element.
 */
public abstract class AbstractSimpleDOMNode<R extends Range> extends DOMNodeWrapper<R> implements ChildSiblingIterable<R> {

    /**
     * A run of sibling nodes from head to tail. Chains are linked while parsing: a sub tree goes
     * under the tail, a following chain after the tail.
     */
    public static class Chain<R extends Range> {

        private final AbstractSimpleDOMNode<R> head;
        private AbstractSimpleDOMNode<R> tail;

        public Chain(AbstractSimpleDOMNode<R> head, AbstractSimpleDOMNode<R> tail) {
            Preconditions.checkNotNull(head, "head should not be null");
            Preconditions.checkNotNull(tail, "tail should not be null");
            this.head = head;
            this.tail = tail;
        }

        /** Appends the sub tree's nodes as the last children of this chain's tail. */
        public Chain<R> withSubTree(Chain<R> subTree) {
            if (tail.firstChild == null) {
                tail.firstChild = subTree.head;
            } else {
                AbstractSimpleDOMNode<R> last = tail.firstChild;
                while (last.nextSibling != null) {
                    last = last.nextSibling;
                }
                last.nextSibling = subTree.head;
            }
            return this;
        }

        /** Puts the other chain right after this chain's tail; its tail becomes this chain's tail. */
        public Chain<R> followedBy(Chain<R> next) {
            tail.nextSibling = next.head;
            tail = next.tail;
            return this;
        }

        public boolean endsWithTextNode() {
            return tail.isTextNode();
        }

        /** Finishes the tree (sets every node's parent) and returns its root, this chain's head. */
        public DOMNodeWrapper<R> endOfTree() {
            linkParents(head);
            return head;
        }

        private static <R extends Range> void linkParents(AbstractSimpleDOMNode<R> node) {
            for (AbstractSimpleDOMNode<R> child = node.firstChild; child != null; child = child.nextSibling) {
                child.parent = node;
                linkParents(child);
            }
        }
    }

    private final String name;
    private final String textContent;
    private final DocumentsFactory documentsFactory;
    private Map<String, String> attributes = Collections.emptyMap();
    private AbstractSimpleDOMNode<R> parent;
    private AbstractSimpleDOMNode<R> firstChild;
    private AbstractSimpleDOMNode<R> nextSibling;

    protected AbstractSimpleDOMNode(DOMGlobalSettings globalSettings, String name, String textContent,
                                    DocumentsFactory documentsFactory) {
        super(globalSettings);
        Preconditions.checkNotNull(globalSettings, "globalSettings should not be null");
        Preconditions.checkNotNull(name, "name should not be null");
        Preconditions.checkNotNull(textContent, "textContent should not be null");
        Preconditions.checkNotNull(documentsFactory, "documentsFactory should not be null");
        this.name = name;
        this.textContent = textContent;
        this.documentsFactory = documentsFactory;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, String> attributes) {
        Preconditions.checkNotNull(attributes, "attributes should not be null");
        this.attributes = attributes;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public BreakLevel getBreakLevel() {
        return isTextNode() || isSkippedElement() ? BreakLevel.NONE : getDefaultBreakLevel(name);
    }

    @Override
    public FilterMode getFilterMode(FilterMode parentFilterMode) {
        return isTextNode() || isSkippedElement() ? parentFilterMode : getDefaultFilterMode(parentFilterMode);
    }

    @Override
    public boolean isTextNode() {
        return "#text".equals(name);
    }

    @Override
    public boolean isElementNode() {
        return !name.startsWith("#");
    }

    @Override
    public boolean isProcessingInstruction() {
        return false;
    }

    @Override
    public boolean isEntityReference() {
        return false;
    }

    @Override
    public boolean isSkippedElement() {
        return !isTextNode() && !isElementNode();
    }

    @Override
    public boolean isEmptyElement() {
        return isElementNode() && getGlobalSettings().isEmptyElement(name);
    }

    @Override
    public boolean isParenthetic() {
        return isElementNode() && getGlobalSettings().isParentheticElement(name);
    }

    @Override
    public boolean hasText() {
        return !textContent.isEmpty();
    }

    @Override
    public String getText() {
        return textContent;
    }

    /** This element (if one) and its ancestor elements, the outermost at depth 1. */
    @Override
    public Set<BlockContext> getContexts() {
        List<AbstractSimpleDOMNode<R>> elements = new ArrayList<AbstractSimpleDOMNode<R>>();
        for (AbstractSimpleDOMNode<R> node = this; node != null; node = node.parent) {
            if (node.isElementNode()) {
                elements.add(node);
            }
        }
        Set<BlockContext> result = new LinkedHashSet<BlockContext>();
        int depth = elements.size();
        for (AbstractSimpleDOMNode<R> element : elements) {
            result.add(element.attributes.isEmpty() ? documentsFactory.createBlockContext(element.name, depth)
                    : documentsFactory.createBlockContext(element.name, depth, element.attributes));
            depth--;
        }
        return result;
    }

    @Override
    public ChildSiblingIterable<R> firstChild() {
        return firstChild;
    }

    @Override
    public ChildSiblingIterable<R> nextSibling() {
        return nextSibling;
    }

    @Override
    public DOMNodeWrapper<R> getNode() {
        return this;
    }

    @Override
    public String toString() {
        return isTextNode() ? "'" + textContent + "'" : name;
    }
}
