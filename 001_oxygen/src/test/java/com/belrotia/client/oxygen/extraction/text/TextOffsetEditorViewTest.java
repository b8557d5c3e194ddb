/*
 * Tests how TextOffsetEditorView removes and embeds the checking-status PI. It uses a Swing
 * PlainDocument behind an anonymous text page, with a StyledText on a throwaway shell as the
 * widget. Removal runs first, so embedding works on a document with no status PI left.
 */
package com.belrotia.client.oxygen.extraction.text;

import static org.junit.Assert.assertEquals;

import com.belrotia.javasdk.gui.checking.status.CheckingStatus;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

import ro.sync.exml.workspace.api.editor.page.text.WSTextEditorPage;
import ro.sync.exml.workspace.api.editor.page.text.WSTextXMLSchemaManager;

/** The checking-status PI of a complete check, removed and embedded through the Text page's view. */
public class TextOffsetEditorViewTest {

    @Test
    public void removesEveryStatusPiAndEmbedsTheNewOneAtTheEnd() throws Exception {
        PlainDocument document = new PlainDocument();
        // The three acro_status PIs sit at the start, inside doc across a line break, and at the
        // end. acro_statuses differs only by its suffix and must be kept.
        document.insertString(0, "<?acro_status checkDate=\"2020-01-01T00:00:00\" flags=\"4\"?>\n<doc>a<?acro_status\n"
                + "flags=\"1\"?>b<?acro_statuses keep?></doc>\n<?acro_status flags=\"2\"?>", null);
        Shell shell = new Shell(Display.getDefault());
        try {
            TextOffsetEditorView view = new TextOffsetEditorView(page(document), new StyledText(shell, 0));
            view.removeCheckingStatus();
            // Each PI is removed with only its own characters, so the line breaks around them
            // remain and the text begins with a newline.
            assertEquals("\n<doc>ab<?acro_statuses keep?></doc>\n", document.getText(0, document.getLength()));
            Date date = new Date();
            view.embedCheckingStatus(new CheckingStatus(date, 3));
            // The new PI is appended at the very end, with the date formatted to whole seconds
            // without a zone and the given flag count.
            assertEquals("\n<doc>ab<?acro_statuses keep?></doc>\n<?acro_status checkDate=\""
                    + new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(date) + "\" flags=\"3\"?>",
                    document.getText(0, document.getLength()));
        } finally {
            // Disposing the shell also disposes the StyledText created on it.
            shell.dispose();
        }
    }

    private static WSTextEditorPage page(Document document) {
        // The stub hands back the given document and returns itself as the text component. Its
        // other methods return zero, false or null, and setCaretPosition does nothing.
        return new WSTextEditorPage() {
            public Object getTextComponent() {
                return this;
            }

            public Document getDocument() {
                return document;
            }

            public int getSelectionStart() {
                return 0;
            }

            public int getSelectionEnd() {
                return 0;
            }

            public WSTextXMLSchemaManager getXMLSchemaManager() {
                return null;
            }

            public int getCaretOffset() {
                return 0;
            }

            public void setCaretPosition(int offset) {
            }

            public boolean hasSelection() {
                return false;
            }
        };
    }
}
