/*
 * Checks, package by package, that the ObjectFactory alone is enough to build a JAXBContext and
 * that one of its root elements survives being marshalled to XML text and unmarshalled back. Each
 * test makes an empty value through the factory, wraps it in its JAXBElement and hands it to
 * roundTrip, which asserts the qualified name and the value's class and returns the value it read.
 * The scoped-element test also checks that a child element set on the value keeps its string.
 */
package com.belrotia.services;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import org.junit.Test;

import com.belrotia.services.v5.checking.CheckDocumentResult;

/**
 * Every package's ObjectFactory builds a JAXBContext, and a request element marshals and reads back
 * as the same element and class.
 */
public class ObjectFactoryRoundTripTest {

    @Test
    public void registry() throws Exception {
        com.belrotia.services.registry.ObjectFactory f = new com.belrotia.services.registry.ObjectFactory();
        // The no-argument create method builds the empty value; the overload that takes it wraps
        // it as a root element, which is what the marshaller needs.
        roundTrip(f, f.createGetServiceUri(f.createGetServiceUri()));
    }

    @Test
    public void v3Core() throws Exception {
        com.belrotia.services.v3.core.ObjectFactory f = new com.belrotia.services.v3.core.ObjectFactory();
        roundTrip(f, f.createRequestSession(f.createRequestSession()));
    }

    @Test
    public void v3Feedback() throws Exception {
        com.belrotia.services.v3.feedback.ObjectFactory f = new com.belrotia.services.v3.feedback.ObjectFactory();
        roundTrip(f, f.createSubmitFlagFeedback(f.createSubmitFlagFeedback()));
    }

    @Test
    public void v4Checking() throws Exception {
        com.belrotia.services.v4.checking.ObjectFactory f = new com.belrotia.services.v4.checking.ObjectFactory();
        roundTrip(f, f.createSubmitCheckDocumentRequest(f.createSubmitCheckDocumentRequest()));
    }

    @Test
    public void v4Feedback() throws Exception {
        com.belrotia.services.v4.feedback.ObjectFactory f = new com.belrotia.services.v4.feedback.ObjectFactory();
        roundTrip(f, f.createSubmitDictionaryEntry(f.createSubmitDictionaryEntry()));
    }

    @Test
    public void v4User() throws Exception {
        com.belrotia.services.v4.user.ObjectFactory f = new com.belrotia.services.v4.user.ObjectFactory();
        roundTrip(f, f.createGetUserProperty(f.createGetUserProperty()));
    }

    @Test
    public void v5Checking() throws Exception {
        com.belrotia.services.v5.checking.ObjectFactory f = new com.belrotia.services.v5.checking.ObjectFactory();
        roundTrip(f, f.createGetCheckStatus(f.createGetCheckStatus()));
    }

    /** A scoped child element keeps its value through the round trip. */
    @Test
    public void v5CheckingScopedElement() throws Exception {
        com.belrotia.services.v5.checking.ObjectFactory f = new com.belrotia.services.v5.checking.ObjectFactory();
        CheckDocumentResult result = f.createCheckDocumentResult();
        // The child is set as a JAXBElement built by the factory; a null here would leave the
        // element out of the marshalled XML.
        result.setCheckReportXmlUrl(f.createCheckDocumentResultCheckReportXmlUrl("http://127.0.0.1/report.xml"));
        CheckDocumentResult read = (CheckDocumentResult) roundTrip(f, f.createCheckDocumentResult(result));
        assertEquals("http://127.0.0.1/report.xml", read.getCheckReportXmlUrl().getValue());
    }

    private static Object roundTrip(Object factory, JAXBElement<?> element) throws Exception {
        // Building the context from the factory class registers the types and element declarations
        // it lists, so a missing or inconsistent declaration fails here, before any marshalling.
        JAXBContext context = JAXBContext.newInstance(factory.getClass());
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(element, xml);
        // A root element that the factory declares unmarshals as a JAXBElement, which this cast
        // expects.
        JAXBElement<?> read = (JAXBElement<?>) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        assertEquals(element.getName(), read.getName());
        // Compares the exact runtime class, not assignability, so reading back a subclass would
        // fail.
        assertEquals(element.getDeclaredType(), read.getValue().getClass());
        return read.getValue();
    }
}
