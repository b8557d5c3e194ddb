package com.belrotia.client.oxygen.extraction.text;

import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.close;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.open;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.plugin;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.ui;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import oxygen.standin.StandInEditor;

/**
 * The document type of the Text page's document, which picks its segmentation and filter
 * settings: the root element, the DOCTYPE's ids and the grammars' file names.
 */
public class TextDocumentExtractorInWorkbench {

    @Test
    public void documentTypeComesFromRootDoctypeAndSchema() throws Exception {
        Path dtd = Files.createTempFile("belrotia", ".dtd"); // beside the files that open() writes
        Files.writeString(dtd, "<!ELEMENT article (#PCDATA)>");
        String name = dtd.getFileName().toString();
        // The id is the root name, then ';'-joined details. The commented DOCTYPE before the real
        // one is skipped. The DTD's file name shows both as SYSTEM_ID and as SCHEMA_ID.
        assertEquals("article;SYSTEM_ID=" + name + ";PUBLIC_ID=-//B//DTD Article//EN;SCHEMA_ID=" + name,
                documentType("<?xml version=\"1.0\"?>\n<!-- <!DOCTYPE old> -->\n<!DOCTYPE article PUBLIC \"-//B//DTD Article//EN\" \""
                        + name + "\">\n<article>x</article>"));
        // schemaLocation pairs a namespace with a location. Only the locations' file names count
        // ("dir/a.xsd" gives "a.xsd"), and they are sorted.
        assertEquals("topic;SCHEMA_ID=a.xsd;b.xsd", documentType("<topic xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xsi:schemaLocation=\"urn:b b.xsd urn:a dir/a.xsd\">x</topic>"));
        // A DOCTYPE with only an internal subset adds no ids.
        assertEquals("note", documentType("<!DOCTYPE note [<!ENTITY e 'x'>]><note>&e;</note>"));
        // a commented DOCTYPE at a comment's end is skipped like any other
        assertEquals("a", documentType("<!-- was <!DOCTYPE--><!--<!DOCTYPE a SYSTEM \"a.dtd\">-->\n<a>x</a>"));
    }

    private static String documentType(String xml) throws Exception {
        StandInEditor editor = open(xml, StandInEditor.TEXT);
        try {
            return ui(() -> plugin().getDocumentSessionProvider().provideDocumentSession().getDocumentType().getId());
        } finally {
            close(editor);
        }
    }
}
