/*
 * Tests that TextNodeHandler lets the content handler report text parts whose offsets point into
 * the raw XML. parts() parses with a subclass that records each part as parsed text=raw slice. It
 * also asserts that the parts cover the p element's content exactly. The tests then compare those
 * pairs against the expected mapping.
 */
package com.belrotia.client.oxygen.extraction.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrotia.client.oxygen.extraction.RangeInOxygenDocument;
import com.belrotia.javasdk.api.extraction.DocumentsFactory;
import com.belrotia.javasdk.core.extraction.AbstractSimpleDOMNode;
import com.belrotia.javasdk.core.extraction.DOMGlobalSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * TextNodeHandler maps the parsed text of a node back to its raw characters: entities, whitespace
 * runs and "\r\n" line ends.
 */
public class TextNodeHandlerTest {

    /** The text parts of the parsed xml, as "text=raw characters of its range". */
    private static List<String> parts(String xml) throws Exception {
        // Parts are built with the NULL global settings under a #document element that serves as
        // the parse root.
        SimpleOxygenDOMNode.Factory factory = new SimpleOxygenDOMNode.Factory(DOMGlobalSettings.NULL, new DocumentsFactory());
        AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> root = factory.element("#document", Collections.<String, String>emptyMap());
        List<int[]> ranges = new ArrayList<>();
        List<String> parts = new ArrayList<>();
        SimpleXMLReaderContentHandler handler = new SimpleXMLReaderContentHandler(factory, root,
                new TextNodeHandler(xml, Map.of("nbsp", "\u00a0"))) {
            @Override
            protected void addTextPartNode(String text, int startOffset, int endOffset) {
                ranges.add(new int[] {startOffset, endOffset});
                parts.add(text + "=" + xml.substring(startOffset, endOffset));
            }
        };
        SimpleXMLEventReader.create(xml, handler, null).parse();
        // The parts follow one another with neither gap nor overlap over the element's content.
        for (int i = 1; i < ranges.size(); i++) {
            assertEquals(parts.toString(), ranges.get(i - 1)[1], ranges.get(i)[0]);
        }
        // The first part starts three characters after <p>, right past the tag, and the last part
        // ends where </p> begins.
        assertEquals(xml.indexOf("<p>") + 3, ranges.get(0)[0]);
        assertEquals(xml.indexOf("</p>"), ranges.get(ranges.size() - 1)[1]);
        return parts;
    }

    @Test
    public void entitiesCoverTheirWholeReference() throws Exception {
        // &amp; and &lt; each parse to one character but map to their whole reference of five or
        // four characters. nbsp takes its value from the map.
        assertEquals(List.of("Salt =Salt ", "&=&amp;", " pepper = pepper ", "<=&lt;", " 5= 5", "\u00a0=&nbsp;", "cm=cm"),
                parts("<!DOCTYPE p [<!ENTITY nbsp '&#160;'>]><p>Salt &amp; pepper &lt; 5&nbsp;cm</p>"));
    }

    @Test
    public void whitespaceRunsAndLineEndsKeepTheWordsOnTheirCharacters() throws Exception {
        for (String lineEnd : new String[] {"\n", "\r\n"}) {
            String xml = "<p>we recieve   it" + lineEnd + " and" + lineEnd + " it" + lineEnd + " occured" + lineEnd + "\tonce.</p>";
            List<String> parts = parts(xml);
            assertTrue(parts.toString(), parts.contains("we recieve=we recieve") && parts.contains("occured=occured"));
            // The run of three spaces and the line end plus tab each parse to a single space but
            // keep all of their raw characters. Each test string is tried with both LF and CRLF.
            assertTrue(parts.toString(), parts.contains(" =   ") && parts.contains(" =" + lineEnd + "\t"));
        }
        List<String> lone = parts("<p>a\r\nb</p>"); // a line end between two words is kept as one
        // Here the parsed text of the part is the line end itself, not a space.
        assertEquals(List.of("a=a", "\r\n=\r\n", "b=b"), lone);
    }
}
