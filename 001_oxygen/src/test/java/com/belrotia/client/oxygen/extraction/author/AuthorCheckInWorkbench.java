package com.belrotia.client.oxygen.extraction.author;

import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.close;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.open;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.plugin;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.run;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.ui;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier.Detail.Type;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.sessions.DocumentSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.eclipse.swt.custom.StyledText;
import org.junit.Test;

import oxygen.standin.StandInEditor;
import ro.sync.ecss.extensions.api.AuthorDocumentController;
import ro.sync.ecss.extensions.api.highlights.ColorHighlightPainter;
import ro.sync.ecss.extensions.api.highlights.Highlight;
import ro.sync.ecss.extensions.api.node.AuthorElement;
import ro.sync.ecss.extensions.api.node.AuthorNode;
import ro.sync.exml.workspace.api.editor.page.author.WSAuthorEditorPage;

/**
 * Check and Recheck selection on the Author page, through the Belrotia menu; the flags are
 * read from the page's highlighter as the page shows them.
 */
public class AuthorCheckInWorkbench {

    /**
     * Five flagged words span three paragraphs. Recieve and teh sit in nested b and i elements,
     * and alot sits inside a link element, so flags must be found across markup boundaries.
     */
    static final String XML = "<doc>\n  <p>We <b>recieve <i>teh</i> parcel</b> every week.</p>\n"
            + "  <p>See <link href=\"http://example.org/wich\">alot of notes</link> here, wich helps.</p>\n"
            + "  <p>It occured.</p>\n</doc>\n";

    @Test
    public void checkHighlightsEachFlaggedWordAndEmbedsOneStatus() throws Exception {
        StandInEditor editor = open(XML, StandInEditor.AUTHOR);
        try {
            run(CommandType.InlineCheck);
            waitFor(() -> highlights(editor).size() == 5);
            // The second check must replace the first one's highlights rather than add to them, so
            // the count stays at five.
            run(CommandType.InlineCheck);
            waitFor(() -> highlights(editor).size() == 5);
            // shown() follows highlights(), which sorts by start offset, so this list is in
            // document order.
            assertEquals(Arrays.asList("recieve", "teh", "alot", "wich", "occured"), ui(() -> shown(editor)));
            for (Highlight highlight : ui(() -> highlights(editor))) {
                // Colors are compared as RGB values, because the painter's color object and the
                // flag color are different objects.
                assertEquals(MarkingColor.FLAG.getRGB(), ((ColorHighlightPainter) highlight.getPainter()).getBgColor().getRGB());
            }
            AuthorDocumentController controller = page(editor).getDocumentController();
            // After two complete checks exactly one status PI may exist, and it must be the root's
            // last content node.
            AuthorNode[] status = ui(() -> controller.findNodesByXPath("//processing-instruction('acro_status')", true, true, true));
            assertEquals(1, status.length);
            AuthorElement root = controller.getAuthorDocumentNode().getRootElement();
            List<AuthorNode> content = root.getContentNodes();
            assertSame(status[0], content.get(content.size() - 1));
        } finally {
            close(editor);
        }
    }

    @Test
    public void recheckOfASelectionInsideOneParagraphChecksThatParagraphOnly() throws Exception {
        StandInEditor editor = open(XML, StandInEditor.AUTHOR);
        try {
            ui(() -> {
                // The selection covers the word every in the first paragraph. The recheck is
                // expected to flag only that paragraph's two words.
                int every = widget(editor).getText().indexOf("every");
                widget(editor).setSelection(every, every + 5);
                return null;
            });
            run(CommandType.RecheckSelection);
            waitFor(() -> !highlights(editor).isEmpty());
            assertEquals(Arrays.asList("recieve", "teh"), ui(() -> shown(editor)));
            // A selection recheck embeds no processing instruction at all, unlike a complete
            // check.
            assertEquals(0, (int) ui(() -> page(editor).getDocumentController()
                    .findNodesByXPath("//processing-instruction()", true, true, true).length));
        } finally {
            close(editor);
        }
    }

    @Test
    public void anEditOnTheAuthorPageClearsTheTextSessionMarkings() throws Exception {
        StandInEditor editor = open(XML, StandInEditor.AUTHOR);
        try {
            run(CommandType.InlineCheck);
            ui(() -> {
                editor.showPage(StandInEditor.TEXT);
                return null;
            });
            run(CommandType.InlineCheck);
            // The text session is fetched by editor location while the Text page is shown, after
            // checks on both pages have given it markings.
            DocumentSession text = ui(() -> plugin().getDocumentSessionProvider().getTextSession(editor.getEditorLocation()));
            ui(() -> {
                editor.showPage(StandInEditor.AUTHOR);
                return null;
            });
            assertTrue(ui(text::hasMarkings));
            ui(() -> {
                AuthorDocumentController controller = page(editor).getDocumentController();
                // The edit inserts text just inside the start of the third p element. Any
                // Author-page edit is expected to clear the text session's markings.
                controller.insertText(controller.findNodesByXPath("//p", true, true, true)[2].getStartOffset() + 1, "So ");
                return null;
            });
            assertFalse(ui(text::hasMarkings));
        } finally {
            close(editor);
        }
    }

    /** DOCTYPE before schema before the root element's name. */
    @Test
    public void documentTypeComesFromTheDoctypeTheSchemaOrTheRoot() throws Exception {
        // The schema locations are listed as b then a, and the expected SCHEMA_ID is a.xsd;b.xsd,
        // so the ids are expected in sorted order.
        String schema = "<doc xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"b.xsd a.xsd\"><p/></doc>";
        // With a DOCTYPE present, only SYSTEM_ID and DOCTYPE_NAME appear, and the schema location
        // adds no detail.
        assertEquals(new DocumentTypeIdentifier("doc").withDetail(Type.SYSTEM_ID, "doc.dtd").withDetail(Type.DOCTYPE_NAME, "doc"),
                documentType("<!DOCTYPE doc SYSTEM \"doc.dtd\">" + schema));
        assertEquals(new DocumentTypeIdentifier("doc").withDetail(Type.SCHEMA_ID, "a.xsd;b.xsd"), documentType(schema));
        // Without a DOCTYPE or schema, the identifier carries the root element's name alone.
        assertEquals(new DocumentTypeIdentifier("doc"), documentType("<doc><p/></doc>"));
    }

    private static DocumentTypeIdentifier documentType(String xml) throws Exception {
        StandInEditor editor = open(xml, StandInEditor.AUTHOR);
        try {
            // provideDocumentSession takes no editor argument, so it is asked on the UI thread
            // while this editor is still open.
            return ui(() -> plugin().getDocumentSessionProvider().provideDocumentSession().getDocumentType());
        } finally {
            close(editor);
        }
    }

    /**
     * The cast holds only while the Author page is the current page.
     */
    static WSAuthorEditorPage page(StandInEditor editor) {
        return (WSAuthorEditorPage) editor.getCurrentPage();
    }

    static StyledText widget(StandInEditor editor) {
        return (StyledText) editor.getSelectedPage();
    }

    static List<Highlight> highlights(StandInEditor editor) {
        // The highlighter's array is copied and sorted by start offset, so callers do not depend
        // on its order.
        List<Highlight> highlights = new ArrayList<>(Arrays.asList(page(editor).getHighlighter().getHighlights()));
        highlights.sort(Comparator.comparingInt(Highlight::getStartOffset));
        return highlights;
    }

    /** The highlighted text as the page shows it (inclusive ends). */
    static List<String> shown(StandInEditor editor) {
        List<String> shown = new ArrayList<>();
        for (Highlight highlight : highlights(editor)) {
            // StyledText.getText treats its second argument as inclusive, so a highlight from 3 to
            // 9 yields seven characters.
            shown.add(widget(editor).getText(highlight.getStartOffset(), highlight.getEndOffset()));
        }
        return shown;
    }
}
