/*
 * Adapts an Oxygen Author editor page to the OffsetEditorView used by inline checking. It reports
 * document length, caret and selection, replaces ranges, decides whether ranges are editable, and
 * adds or removes checking-status processing instructions. All edits go through the document
 * controller captured at construction, while getTextLength reads the controller from the page on
 * each call. Both status methods restore the caret after editing.
 */
package com.belrotia.client.oxygen.extraction.author;

import com.belrotia.client.oxygen.core.extraction.OxygenOffsetEditorViewHelper;
import com.belrotia.client.oxygen.extraction.CheckRangeFactory;
import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;
import com.belrotia.javasdk.gui.checking.status.CheckingStatus;
import com.belrotia.javasdk.gui.sessions.impl.ExtractionScope;

import java.util.Set;

import javax.swing.text.BadLocationException;

import org.apache.commons.logging.Log;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;

import ro.sync.ecss.extensions.api.AuthorDocumentController;
import ro.sync.ecss.extensions.api.AuthorOperationException;
import ro.sync.ecss.extensions.api.node.AuthorNode;
import ro.sync.exml.workspace.api.editor.page.author.WSAuthorEditorPage;

public class AuthorOffsetEditorView implements OffsetEditorView {
    private static final Log logger = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(AuthorOffsetEditorView.class);

    private final WSAuthorEditorPage editorPage;
    private final CheckRangeFactory checkRangeFactory;
    private final AuthorDocumentController documentController;

    public AuthorOffsetEditorView(final WSAuthorEditorPage editorPage, final CheckRangeFactory checkRangeFactory) {
        Preconditions.checkNotNull(editorPage, "editorPage should not be null");
        Preconditions.checkNotNull(checkRangeFactory, "checkRangeFactory should not be null");
        this.editorPage = editorPage;
        this.checkRangeFactory = checkRangeFactory;

        this.documentController = editorPage.getDocumentController();
        Preconditions.checkNotNull(documentController, "documentController should not be null");

    }

    public int getTextLength() {
        // The length is the end offset of the document node.
        return editorPage.getDocumentController().getAuthorDocumentNode().getEndOffset();
    }

    public int getCaretOffset() {
        return editorPage.getCaretOffset();
    }

    public void setCaretOffset(final int offset) {
        editorPage.setCaretPosition(offset);
    }

    public Area getLocationOnScreen(final Range range) {
        // The range is not used: the area is placed 5 pixels right of and below the current mouse
        // cursor on the default SWT display.
        final Point cursorLocation = Display.getDefault().getCursorLocation();
        return new Area(cursorLocation.x + 5, cursorLocation.y + 5);
    }

    public Range getSelection() {
        return checkRangeFactory.create(editorPage, ExtractionScope.SELECTION);
    }

    public void replace(final Range range, final String replacement) {
        Preconditions.checkNotNull(range, "range should not be null");
        Preconditions.checkNotNull(replacement, "replacement should not be null");
        // Deletes first, then inserts at the same begin offset. The delete is given range.getEnd()
        // - 1 as its last offset, so a range 10..14 clears offsets 10 to 13 before the replacement
        // goes in at 10.
        documentController.delete(range.getBegin(), range.getEnd() - 1);
        documentController.insertText(range.getBegin(), replacement);
    }

    /**
     * Returns true as soon as any range's first or last offset lies in a non-editable node, or an
     * offset raises BadLocationException. Only these two positions are tested per range, and an
     * empty set gives false.
     */
    public boolean isReadOnly(final Set<Range> ranges) {

        for (Range range : ranges) {
            try {
                final AuthorNode nodeAtBeginOffset = documentController.getNodeAtOffset(range.getBegin());

                // check if node is editable
                if (!documentController.isEditable(nodeAtBeginOffset)) {
                    return true;
                }

                // check if endnode is editable
                final AuthorNode nodeAtEndOffset = documentController.getNodeAtOffset(range.getEnd() - 1);
                if (!documentController.isEditable(nodeAtEndOffset)) {
                    return true;
                }

            } catch (BadLocationException e) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String toString() {
        return "AOEV [" + "L:" + getTextLength() + ", O:" + getCaretOffset() + ", S:" + getSelection() + "]";
    }

    public void removeCheckingStatus() {
        try {
            // Finds the status processing instructions by XPath; when there are none, the document
            // and caret are left untouched.
            AuthorNode[] nodes = documentController.findNodesByXPath(
                    "//processing-instruction('acro_status')", true, true, true);
            if (nodes.length == 0) {
                return;
            }

            // Deleting nodes can move the caret, so its offset is saved here and restored
            // afterwards. An AuthorOperationException is logged, not thrown.
            int caretOffset = editorPage.getCaretOffset();

            for (AuthorNode authorNode : nodes) {
                documentController.deleteNode(authorNode);
            }

            editorPage.setCaretPosition(caretOffset);

        } catch (AuthorOperationException e) {
            logger.error("Could not remove existing checking status PIs: " + e.getMessage());
        }
    }

    public void embedCheckingStatus(CheckingStatus checkingStatus) {
        // The caret is captured before insertion and restored in finally, so it is reset even when
        // building or inserting the fragment fails. Any exception is only logged.
        int caretOffset = editorPage.getCaretOffset();
        try {
            final String statusString = OxygenOffsetEditorViewHelper.createStatusPI(checkingStatus);
            // The status fragment is appended as the last child of the root element.
            documentController.insertXMLFragment(statusString, documentController.getAuthorDocumentNode().getRootElement(),
                    "Inside as last child");
        }
        catch (final Exception e) {
            logger.error("Could not insert checkin status PI: " + e.getMessage());
        }
        finally {
            editorPage.setCaretPosition(caretOffset);
        }
    }

}
