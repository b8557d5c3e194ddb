/*
 * Parses an in-memory XML string with a Woodstox StAX event reader and replays each event as a
 * call on an XmlReaderContentHandler. create builds the reader without reading anything. parse
 * then pulls events in order, and handleEvent maps each one to a start or end element, characters,
 * document start or end, or processing-instruction callback. External entities go through
 * SearchingXmlResolver, which adapts a SAX EntityResolver and turns its failures into logged
 * warnings and a null result. getRootTag runs its own reader only as far as the first element.
 */
package com.belrotia.client.oxygen.extraction.text;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.ctc.wstx.stax.WstxInputFactory;
import com.google.common.collect.Maps;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.stream.Location;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLResolver;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import org.apache.commons.logging.Log;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SimpleXMLEventReader {

    private final XMLEventReader xmlEventReader;
    private final XmlReaderContentHandler contentHandler;


    /**
     * Each call delegates to the wrapped SAX resolver and returns the resolved source's byte
     * stream; a source that sets only a character stream or a system id yields null from
     * getByteStream.
     */
    public static final class SearchingXmlResolver implements XMLResolver {

        private final EntityResolver entityResolver;

        /**
         * Static, so one map is shared by every resolver; each file is stored under both its
         * system id and its public id.
         */
        private static final Map<String, File> fileReferenceCache = Maps.newHashMap();

        public SearchingXmlResolver(EntityResolver entityResolver) {

            this.entityResolver = entityResolver;
        }

        @Override
        public Object resolveEntity(String publicID, String systemID, String baseURI, String namespace)
                throws XMLStreamException {

            try {
                InputSource resolvedEntity = entityResolver.resolveEntity(publicID, systemID);
                // A null source from the SAX resolver means it could not resolve the entity; this
                // is logged and null is returned.
                if(resolvedEntity == null) {
                    getLog().warn(createErrorResolvingEntityMessage(publicID, systemID, baseURI, namespace));
                    return null;
                }
                return resolvedEntity.getByteStream();

            } catch (SAXException e) {
                // SAX and I/O errors are logged with their cause and fall through to return null,
                // so no XMLStreamException is raised from here.
                getLog().warn(createErrorResolvingEntityMessage(publicID, systemID, baseURI, namespace), e);

            } catch (IOException e) {
                getLog().warn(createErrorResolvingEntityMessage(publicID, systemID, baseURI, namespace), e);
            }

            return null;
        }

        private static String createErrorResolvingEntityMessage(String publicID, String systemID, String baseURI,
                String namespace) {
            return "Error resolving entity: systemId: '" + systemID + "', publicId: '" + publicID + "', baseURI: '"
                    + baseURI + "', namespace: '" + namespace + "'.";
        }


        /**
         * A later call with the same id replaces the earlier file; a null id becomes a null key.
         */
        protected static void putFileOnCache(String publicID, String systemID, File file) {
            fileReferenceCache.put(systemID, file);
            fileReferenceCache.put(publicID, file);
        }

        protected static File getFileFromBaseUri(String baseURI, File defaultFile) {

            try {
                // File(URI) needs an absolute file: URI. Other schemes raise
                // IllegalArgumentException, which is not caught here; only URISyntaxException
                // takes the fallback below.
                return new File(new URI(baseURI));

            } catch (URISyntaxException e) {
                getLog().debug(String.format("Base  URI %s provided by entity resolver could not been identified as URI", baseURI));

                // Example: "file:/C:/my docs/a.dtd" fails URI parsing because of the space, and
                // substring(6) gives "C:/my docs/a.dtd". That file is returned only if it exists,
                // otherwise defaultFile is returned.
                if (baseURI.startsWith("file:/")) {
                    File file = new File(baseURI.substring(6));
                    if (file.exists())
                        return file;
                }

                return defaultFile;
            }
        }

    }

    public static SimpleXMLEventReader create(String text, XmlReaderContentHandler contentHandler,
            EntityResolver entityResolver) throws XMLStreamException {

        // entityResolver is not checked; it is used only when the parse meets an external entity.
        Preconditions.checkNotNull(text, "text should not be null");
        Preconditions.checkNotNull(contentHandler, "contentHandler should not be null");

        XMLEventReader xmlEventReader = createXmlEventReader(text, entityResolver);
        return new SimpleXMLEventReader(contentHandler, xmlEventReader);

    }

    static XMLEventReader createXmlEventReader(String text, EntityResolver entityResolver) throws XMLStreamException {
        // A new factory per reader, so the resolver set here applies to that reader alone.
        WstxInputFactory wstxInputFactory = new WstxInputFactory();

        wstxInputFactory.setXMLResolver(new SearchingXmlResolver(entityResolver));
        return wstxInputFactory.createXMLEventReader(new StringReader(text));
    }


    /**
     * Example: for "<?xml version="1.0"?><topic id="t1">" the prolog event is skipped and "topic"
     * is returned. Any error before the first element, or text with no element at all, gives
     * "unknown".
     */
    public static String getRootTag(String text, EntityResolver entityResolver) {
        try {
            XMLEventReader xmlEventReader = createXmlEventReader(text, entityResolver);
            while(xmlEventReader.hasNext()) {
                XMLEvent nextEvent = xmlEventReader.nextEvent();
                if(nextEvent.isStartElement())
                    return nextEvent.asStartElement().getName().getLocalPart();
            }
        } catch (Exception e) {
            getLog().error("error parsing document to find document root", e);
        }

        return "unknown";
    }

    private static Log getLog() {
        return BelrotiaFactoryInstantiator
                .getLoggerFactory().getLogger(
                        SimpleXMLEventReader.class);
    }

    SimpleXMLEventReader(final XmlReaderContentHandler contentHandler, XMLEventReader xmlEventReader) {
        Preconditions.checkNotNull(contentHandler, "contentHandler should not be null");
        Preconditions.checkNotNull(xmlEventReader, "xmlEventReader should not be null");

        this.xmlEventReader = xmlEventReader;
        this.contentHandler = contentHandler;
    }


    /**
     * Drains the reader in document order, calling the handler once per event before reading the
     * next. An XMLStreamException stops the loop after earlier events were already delivered. The
     * reader is used up, so a second call sees no events.
     */
    public void parse() throws XMLStreamException {

        while (xmlEventReader.hasNext()) {
            XMLEvent event = xmlEventReader.nextEvent();
            handleEvent(event);
        }
    }

    /**
     * Comments, DTD declarations and other event kinds match no branch and are dropped.
     */
    private void handleEvent(XMLEvent event) {
        if (event.isStartElement()) {
            StartElement startElement = event.asStartElement();
            QName qualifiedName = startElement.getName();

            // qualifiedName.toString() yields the namespaced form "{uri}local", or just the local
            // name when there is no namespace, not the prefixed name.
            contentHandler.startElement(qualifiedName.getNamespaceURI(), qualifiedName.getLocalPart(),
                    qualifiedName.toString(), startElement.getAttributes(), startElement.getLocation());
        } else if (event.isEndElement()) {
            EndElement endElement = event.asEndElement();
            QName qualifiedName = endElement.getName();

            contentHandler.endElement(qualifiedName.getNamespaceURI(), qualifiedName.getLocalPart(),
                    qualifiedName.toString(), endElement.getLocation());

        } else if (event.isCharacters()) {
            // Only whitespace the parser marks as ignorable is dropped; other whitespace reaches
            // the handler as text.
            if (event.asCharacters().isIgnorableWhiteSpace()) {
                return;
            }

            Characters characters = event.asCharacters();
            String text = characters.getData();
            Location location = characters.getLocation();

            contentHandler.characters(text, location);
        } else if (event.isStartDocument()) {
            contentHandler.startDocument();

        } else if (event.isEndDocument()) {
            contentHandler.endDocument();

        } else if (event.isProcessingInstruction()) {
            // Only the character offset is passed on, not the target or data.
            contentHandler.processingInstruction(event.getLocation().getCharacterOffset());
        } else if (event.isEntityReference()) {
            // Ignore
        }
    }


}
