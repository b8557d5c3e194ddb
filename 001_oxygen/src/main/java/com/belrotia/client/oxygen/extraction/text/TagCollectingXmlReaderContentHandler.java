/*
 * Gathers a Tag for the local name of every start element seen and ignores every other callback,
 * so one parse yields the set of element names used in a document.
 */
package com.belrotia.client.oxygen.extraction.text;

import com.belrotia.javasdk.core.extraction.Tag;
import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.Set;

import javax.xml.stream.Location;
import javax.xml.stream.events.Attribute;

public final class TagCollectingXmlReaderContentHandler implements XmlReaderContentHandler {

    private final Set<Tag> collectedTags = Sets.newHashSet();
    
    @Override
    public void startElement(String uri, String localName, String qName, Iterator<Attribute> atts, Location location) {
        collectedTags.add(new Tag(localName));
    }

    @Override
    public void startDocument() {
        
    }

    @Override
    public void processingInstruction(int start) {
        
    }

    @Override
    public void endElement(String uri, String localName, String qName, Location location) {
        
    }

    @Override
    public void endDocument() {
        
    }

    @Override
    public void characters(String currentNodeText, Location location) {    
    }

    public Set<Tag> getCollectedTags() {
        // Returns a copy, so callers may change it without touching the collected set.
        return Sets.newHashSet(collectedTags);
    }
}
