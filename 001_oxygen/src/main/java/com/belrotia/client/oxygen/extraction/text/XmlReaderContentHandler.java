package com.belrotia.client.oxygen.extraction.text;

import java.util.Iterator;

import javax.xml.stream.Location;
import javax.xml.stream.events.Attribute;

/**
 * Receives StAX parse events; elements carry both a decoded name and the name shown in the view.
 */
interface XmlReaderContentHandler {
    public void startElement(String namespaceURI, String decodedElementName, String viewElementName,
                             Iterator<Attribute> attributesIterator, Location location);

    public void endElement(String namespaceURI, String decodedElementName, String viewElementName, Location location);

    public void characters(String str, Location location);

    public void startDocument();

    public void endDocument();

    /**
     * Gets only the character offset where the processing instruction starts, not its target or data.
     */
    void processingInstruction(int start);
}
