package com.belrotia.client.oxygen.extraction;

import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.close;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.open;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.ui;
import static org.junit.Assert.assertEquals;

import com.belrotia.javasdk.gui.sessions.impl.ExtractionScope;

import org.eclipse.swt.custom.StyledText;
import org.junit.Test;

import oxygen.standin.StandInEditor;
import ro.sync.ecss.extensions.api.AuthorDocumentController;
import ro.sync.ecss.extensions.api.node.AuthorNode;
import ro.sync.exml.workspace.api.editor.page.author.WSAuthorEditorPage;

/**
 * The range an Author page check covers: the whole document without a selection (NONE), a
 * selection widened to whole nodes (PART), or everything selected (WHOLE).
 */
public class CheckRangeFactoryInWorkbench {

    @Test
    public void selectionIsWidenedToWholeNodesAndScopedNonePartOrWhole() throws Exception {
        StandInEditor editor = open("<doc><p>We <b>recieve</b> it.</p><p>Two</p></doc>", StandInEditor.AUTHOR);
        try {
            WSAuthorEditorPage page = (WSAuthorEditorPage) editor.getCurrentPage();
            AuthorDocumentController controller = page.getDocumentController();
            int end = controller.getAuthorDocumentNode().getEndOffset();
            AuthorNode p = ui(() -> controller.findNodesByXPath("//p", true, true, true)[0]);
            AuthorNode b = ui(() -> controller.findNodesByXPath("//b", true, true, true)[0]);
            assertEquals("NONE 0.." + end, range(editor, page, -1, -1, ExtractionScope.SELECTION));
            // inside the text "We ": the whole text
            String we = "PART " + (p.getStartOffset() + 1) + ".." + (b.getStartOffset() - 1);
            // p.getStartOffset() + 1 is the first character inside p, and the end is inclusive.
            // The same holds below, where p.getEndOffset() - 1 is the last character before </p>.
            assertEquals(we, range(editor, page, p.getStartOffset() + 2, p.getStartOffset() + 3, ExtractionScope.SELECTION));
            // from "We " into <b>: up to the end of the text after </b>
            assertEquals("PART " + (p.getStartOffset() + 1) + ".." + (p.getEndOffset() - 1),
                    range(editor, page, p.getStartOffset() + 2, b.getStartOffset() + 3, ExtractionScope.SELECTION));
            // WHOLE scope ignores the selection and reports NONE over the whole document.
            assertEquals("NONE 0.." + end, range(editor, page, p.getStartOffset() + 2, p.getStartOffset() + 3, ExtractionScope.WHOLE));
            // Integer.MAX_VALUE is capped at the character count, so everything is selected, which
            // the factory reports as WHOLE.
            assertEquals("WHOLE 0.." + end, range(editor, page, 0, Integer.MAX_VALUE, ExtractionScope.SELECTION));
        } finally {
            close(editor);
        }
    }

    /** Selects [start, end) on the page as a user does (none when start is -1) and makes the range. */
    private static String range(StandInEditor editor, WSAuthorEditorPage page, int start, int end, ExtractionScope scope) {
        return ui(() -> {
            StyledText widget = (StyledText) editor.getSelectedPage();
            if (start < 0) {
                widget.setSelection(0);
            } else {
                // Capped at the character count so that a large end selects up to the end of the
                // text.
                widget.setSelection(start, Math.min(end, widget.getCharCount()));
            }
            CheckRange range = CheckRangeFactory.INSTANCE.create(page, scope);
            return range.getSelectionScope() + " " + range.getBegin() + ".." + range.getEnd();
        });
    }
}
