/*
 * Creates document nodes that remember where they sit in the source text, and decides from their
 * attributes whether they are links. Factory holds the shared settings and documents factory and
 * hands them to the static create methods. Each of those builds one node and wraps it in a Chain,
 * with that node passed as both arguments. Text nodes carry a Text range, and element nodes built
 * from an href attribute carry a Link range; every other range is RangeInOxygenDocument.NULL. The
 * start and end position getters derive zero-width ranges from the node range.
 */
package com.belrotia.client.oxygen.extraction.text;

import com.belrotia.client.oxygen.extraction.RangeInOxygenDocument;
import com.belrotia.javasdk.api.extraction.DocumentsFactory;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.AbstractSimpleDOMNode;
import com.belrotia.javasdk.core.extraction.DOMGlobalSettings;
import com.belrotia.javasdk.core.extraction.DOMNodeWrapper;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SimpleOxygenDOMNode extends AbstractSimpleDOMNode<RangeInOxygenDocument>
 {
    /**
     * Binds one set of global settings and one documents factory to every node it makes, so
     * callers pass only node data; each method returns a new single-node chain.
     */
    public static class Factory {

        private final DOMGlobalSettings globalSettings;
        private final DocumentsFactory documentsFactory;


        /**
         * Package-private; fails fast when either dependency is null, before any node can be built
         * with it.
         */
        Factory(DOMGlobalSettings globalSettings,
                DocumentsFactory documentsFactory) {
            Preconditions.checkNotNull(globalSettings, "globalSettings should not be null.");
            Preconditions.checkNotNull(documentsFactory, "documentsFactory should not be null");

            this.globalSettings = globalSettings;
            this.documentsFactory = documentsFactory;
        }

        /**
         * begin and end are stored as given, with no check that begin is not after end.
         */
        public AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> text(String textContent, int begin, int end) {
            return createTextNode(textContent, globalSettings, begin, end, documentsFactory);
        }

        /**
         * The attributes map is changed in place, because an acrohref entry is added, so it must
         * be mutable. The link range starts at offset and spans exactly link.length() characters.
         */
        public AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> elementWithLinkAttribute(String name,
                Map<String, String> attributes, String link, int offset) {
            return createElementNodeWithLink(name, attributes, link, offset, globalSettings, documentsFactory);
        }

        public AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> element(String name, Map<String, String> attributes) {
            return createElementNode(name, attributes, globalSettings, documentsFactory);
        }

        public AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> link(String name, String linkContent) {
            return createLinkNode(name, linkContent, globalSettings, documentsFactory);
        }

        /**
         * Gives a node named "pi" with empty text and NULL ranges; the content handler uses it for
         * processing instructions and for placeholder nodes.
         */
        public AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> emptyElementNode() {
            return createPiNode(globalSettings, documentsFactory);
        }

    }


    private static AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> createTextNode(String textContent, DOMGlobalSettings globalSettings, int begin, int end,
    		DocumentsFactory documentsFactory) {
        // Text nodes always use the name "#text"; the range keeps the caller's begin and end with
        // type Text, while the link range is NULL.
        SimpleOxygenDOMNode newTextNode = new SimpleOxygenDOMNode(globalSettings, "#text", textContent, new RangeInOxygenDocument(begin, end,
                RangeInOxygenDocument.OxygenDocumentRangeType.Text), RangeInOxygenDocument.NULL, documentsFactory);
        return new AbstractSimpleDOMNode.Chain<RangeInOxygenDocument>(newTextNode, newTextNode);
    }

    private static AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> createElementNode(String name, Map<String, String> attributes, DOMGlobalSettings globalSettings, DocumentsFactory documentsFactory) {
        SimpleOxygenDOMNode newElementNode = new SimpleOxygenDOMNode(globalSettings, name, "", RangeInOxygenDocument.NULL, RangeInOxygenDocument.NULL, documentsFactory);
        newElementNode.setAttributes(attributes);
        return new AbstractSimpleDOMNode.Chain<RangeInOxygenDocument>(newElementNode, newElementNode);
    }

    private static AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> createElementNodeWithLink(String name, Map<String, String> attributes, String link, int offset, DOMGlobalSettings globalSettings,
    		DocumentsFactory documentsFactory) {
        SimpleOxygenDOMNode newElementNode = new SimpleOxygenDOMNode(globalSettings, name, "",
                RangeInOxygenDocument.NULL,
                new RangeInOxygenDocument(offset, offset + link.length(), RangeInOxygenDocument.OxygenDocumentRangeType.Link), documentsFactory);

        // Set before setAttributes so the stored attributes include it; an existing acrohref key
        // in the map is overwritten.
        attributes.put("acrohref", link);

        newElementNode.setAttributes(attributes);
        return new AbstractSimpleDOMNode.Chain<RangeInOxygenDocument>(newElementNode, newElementNode);
    }

    private static AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> createLinkNode(String name, String linkContent, DOMGlobalSettings globalSettings, DocumentsFactory documentsFactory) {
        SimpleOxygenDOMNode newLinkNode = new SimpleOxygenDOMNode(globalSettings, name, "", RangeInOxygenDocument.NULL,
                RangeInOxygenDocument.NULL, documentsFactory);
        // Unlike createElementNodeWithLink, this builds its own one-entry map and sets no Link
        // range, so isLink holds only when linkContent starts with "http".
        Map<String, String> attributes = Maps.newHashMapWithExpectedSize(1);
        attributes.put("acrohref", linkContent);
        newLinkNode.setAttributes(attributes);
        return new AbstractSimpleDOMNode.Chain<RangeInOxygenDocument>(newLinkNode, newLinkNode);
    }

    private static AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> createPiNode(DOMGlobalSettings globalSettings, DocumentsFactory documentsFactory) {
        SimpleOxygenDOMNode newPiNode = new SimpleOxygenDOMNode(globalSettings, "pi", "", RangeInOxygenDocument.NULL,
                RangeInOxygenDocument.NULL, documentsFactory);
        return new AbstractSimpleDOMNode.Chain<RangeInOxygenDocument>(newPiNode, newPiNode);
    }

    /**
     * Not final and given a NULL default, but the constructor always overwrites it with the passed
     * range.
     */
    private RangeInOxygenDocument nodeRange = RangeInOxygenDocument.NULL;
    private final RangeInOxygenDocument linkRange;

    protected SimpleOxygenDOMNode(DOMGlobalSettings globalSettings, String name, String textContent,
                                  RangeInOxygenDocument nodeRange, RangeInOxygenDocument linkRange, DocumentsFactory documentsFactory) {
        super(globalSettings, name, textContent, documentsFactory);
        this.nodeRange = nodeRange;
        this.linkRange = linkRange;
    }


    @Override
    public RangeInOxygenDocument getTextPosition() {
        return nodeRange;
    }

    @Override
    public RangeInOxygenDocument getTextEndPosition() {
        // Example: a node range of 5 to 12 of type Text gives 12 to 12 of type Text;
        // getTextStartPosition gives 5 to 5 in the same way.
        return new RangeInOxygenDocument(nodeRange.getEnd(), nodeRange.getEnd(), nodeRange.getType());
    }

    @Override
    public RangeInOxygenDocument getTextStartPosition() {
        return new RangeInOxygenDocument(nodeRange.getBegin(), nodeRange.getBegin(), nodeRange.getType());
    }


    @Override
    public RangeInOxygenDocument getLinkPosition() {
        return linkRange;
    }


    public Iterator<DOMNodeWrapper<RangeInOxygenDocument>> iterator() {
        return new DOMNodeWrapper.DOMIterator(this, this.firstChild());
    }

    /**
     * Stops at the first qualifying attribute; a node with no attributes is not a link.
     */
    public boolean isLink() {
        Map<String, String> attributes = this.getAttributes();

        for (Map.Entry<String, String> attribute : attributes.entrySet()) {
            if (isLinkAttribute(attribute)) {
                return true;
            }
        }

        return false;
    }

    private static boolean isLinkAttribute(Map.Entry<String, String> attribute) {
        return !Strings.isNullOrEmpty(attribute.getValue()) && attribute.getValue().startsWith("http")
                && !attribute.getKey().contains("xmlns");
    }


    /**
     * Returns every value that makes the node a link joined by newlines, so "" when isLink is
     * false.
     */
    public String getLinkAttributeValue() {
        // Values come in the iteration order of the map from getAttributes, and one value is kept
        // per qualifying attribute, so equal values on two keys appear twice.
        List<String> linkAttributeValues = Lists.newLinkedList();

        for (Map.Entry<String, String> attribute : this.getAttributes().entrySet()) {
            if (isLinkAttribute(attribute)) {
                linkAttributeValues.add(attribute.getValue());
            }
        }

        return Joiner.on("\n").join(linkAttributeValues);
    }

}
