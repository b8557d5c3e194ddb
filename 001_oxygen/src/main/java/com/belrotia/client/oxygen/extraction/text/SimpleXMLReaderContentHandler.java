/*
 * Turns parser callbacks into a tree of node chains. stackOfChains holds the chains that new
 * children attach to, starting with startChain as the root. appendingChain holds the chain that
 * the next node at the current level is appended after, or null when the level has no node yet.
 * Start elements push and end elements pop into appendingChain. Text is split by TextNodeHandler,
 * which calls back addTextPartNode and addEmptyNode.
 */
package com.belrotia.client.oxygen.extraction.text;

import com.belrotia.client.oxygen.extraction.RangeInOxygenDocument;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.AbstractSimpleDOMNode;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.xml.stream.Location;
import javax.xml.stream.events.Attribute;

class SimpleXMLReaderContentHandler implements XmlReaderContentHandler {

    private final SimpleOxygenDOMNode.Factory nodeFactory;
    /**
     * The bottom entry is startChain. Every start element and processing instruction pushes one
     * entry, and every end element or processing instruction pops one, so well-formed input leaves
     * only startChain after the document ends.
     */
    private final Stack<AbstractSimpleDOMNode.Chain<RangeInOxygenDocument>> stackOfChains = new Stack<AbstractSimpleDOMNode.Chain<RangeInOxygenDocument>>();
    private AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> appendingChain = null;
    private final TextNodeHandler textNodeHandler;

    public static XmlReaderContentHandler create(SimpleOxygenDOMNode.Factory nodeFactory, AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> startChain, String plainText,
            Map<String, String> documentEntities) {
        return new SimpleXMLReaderContentHandler(nodeFactory, startChain, new TextNodeHandler(plainText, documentEntities));
    }

    SimpleXMLReaderContentHandler(SimpleOxygenDOMNode.Factory nodeFactory, AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> startChain,
            final TextNodeHandler textNodeHandler) {

        Preconditions.checkNotNull(nodeFactory, "nodeFactory should not be null");
        Preconditions.checkNotNull(startChain, "startChain should not be null");
        Preconditions.checkNotNull(textNodeHandler, "textNodeHandler should not be null");

        this.nodeFactory = nodeFactory;
        stackOfChains.push(startChain);
        this.textNodeHandler = textNodeHandler;
    }


    @Override
    public void startElement(String uri, String localName, String qName, Iterator<Attribute> atts, Location location) {
        addElementNode(localName, atts);
    }

    @Override
    public void endElement(String uri, String localName, String qName, Location location) {
        // The closed element's chain becomes the anchor, so the next sibling or text is appended
        // after it rather than placed inside it.
        appendingChain = stackOfChains.pop();
    }

    @Override
    public void characters(String currentNodeText, Location location) {
        textNodeHandler.processAndAddTextNode(currentNodeText, location.getCharacterOffset(), this);
    }

    @Override
    public void startDocument() {
    }

    @Override
    public void endDocument() {
    }

    @Override
    public void processingInstruction(int start) {
        // The offset is not recorded; the processing instruction becomes an empty "pi" node, ended
        // at once as an element with no content, so the next sibling follows it.
        addToChain(nodeFactory.emptyElementNode());
        appendingChain = stackOfChains.pop();
    }


    private void addElementNode(String name, Iterator<Attribute> atts) {
        // Copied into a list because the attributes are read twice, once for the map and once for
        // the href search.
        List<Attribute> attributeList = Lists.newArrayList(atts);

        Map<String, String> attributes = getAttributeMap(attributeList);

        Attribute linkAttribute = getLinkAttribute(attributeList);

        AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> newChain;
        if (linkAttribute != null) {
            newChain = nodeFactory
                    .elementWithLinkAttribute(name, attributes, linkAttribute.getValue(), linkAttribute.getLocation().getCharacterOffset());
        } else {
            newChain = nodeFactory.element(name, attributes);
        }
        addToChain(newChain);
    }

    /**
     * Keys are local names only, so href and xlink:href collide and the later one in the list
     * wins; with no attributes an immutable empty map is returned.
     */
    private static Map<String, String> getAttributeMap(List<Attribute> atts) {
        if (atts.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, String> result = Maps.newHashMap();
        for (Attribute attribute : atts) {
            result.put(attribute.getName().getLocalPart(), attribute.getValue());
        }

        return result;
    }

    /**
     * Matches on the local name ignoring case, so HREF or xlink:href also count; only the first
     * match is used.
     */
    private static Attribute getLinkAttribute(List<Attribute> atts) {
        for (Attribute attribute : atts) {
            if (attribute.getName().getLocalPart().equalsIgnoreCase("href")) {
                return attribute;
            }
        }

        return null;
    }


    /**
     * Example: in <p><a/><b/></p> with P on top, <a> finds no anchor, goes under P, and A is
     * pushed; </a> pops A into appendingChain. <b> is then appended with A.followedBy(B), A is
     * pushed again and the anchor cleared, so </b> restores A as the anchor.
     */
    private void addToChain(AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> newChain) {
        if (appendingChain == null) {
            AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> topChain = stackOfChains.peek();
            topChain.withSubTree(newChain);
            stackOfChains.push(newChain);
        } else {
            appendingChain.followedBy(newChain);
            stackOfChains.push(appendingChain);
            appendingChain = null;
        }
    }

    /**
     * appendingChain must be non-null here, so this may be called only after a node has been added
     * at the current level.
     */
    protected AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> addEmptyNode() {
        return appendingChain.followedBy(nodeFactory.emptyElementNode());
    }
    
    /**
     * The first text part at a level becomes the anchor; it goes after the top chain when that
     * chain ends with a text node, otherwise under it. Later parts are appended after the anchor.
     */
    protected void addTextPartNode(String text, int startOffset, int endOffset) {
        AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> newChain = nodeFactory.text(text, startOffset, endOffset);

        if (appendingChain != null) {
            appendingChain.followedBy(newChain);
        } else {
            this.appendingChain = newChain;
            AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> topChain = stackOfChains.peek();
            if (topChain.endsWithTextNode()) {
                topChain.followedBy(newChain);
            } else {
                topChain.withSubTree(newChain);
            }
        }
    }


}
