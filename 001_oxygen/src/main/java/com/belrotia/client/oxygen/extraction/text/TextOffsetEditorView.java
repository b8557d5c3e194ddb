/*
 * Adapts an Oxygen text editor page and its SWT StyledText to OffsetEditorView, so callers can
 * read and move the caret and selection, place popups on screen, replace ranges and mark checking
 * status in the document. Length, caret, selection and status instructions go through the editor
 * page and its Swing Document, while screen location, replacement and read-only checks act on the
 * StyledText widget. Replacement text has the five standard XML characters escaped as entity
 * references. Ranges that fall on a known reference's '&', ';' or name are reported as read-only.
 * Status instructions are found by regex and removed from last to first, and a new one is appended
 * at the end.
 */
package com.belrotia.client.oxygen.extraction.text;

import com.belrotia.client.oxygen.core.extraction.OxygenOffsetEditorViewHelper;
import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.block.RangeImpl;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;
import com.belrotia.javasdk.gui.checking.status.CheckingStatus;
import com.belrotia.javasdk.gui.swt.sessions.styledtext.PositionConverter;
import com.google.common.collect.Maps;

import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.apache.commons.logging.Log;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Point;

import ro.sync.exml.workspace.api.editor.page.text.WSTextEditorPage;

public class TextOffsetEditorView implements OffsetEditorView {
    private static final Log logger = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(TextOffsetEditorView.class);

    private final WSTextEditorPage textEditorPage;
    private final Document document;
    /**
     * Holds the standard entities plus the schema manager's, in insertion order; used only to find
     * entity references in the read-only checks.
     */
    private final Map<String, String> allEntities;
    /**
     * A LinkedHashMap of the five standard XML entities, so replace escapes them in the order amp,
     * quot, apos, lt, gt.
     */
    private final Map<String, String> standardXMLEntities;
    private final StyledText styledText;
    private final PositionConverter positionConverter;

    public TextOffsetEditorView(WSTextEditorPage textEditorPage, StyledText styledText) {
        Preconditions.checkNotNull(textEditorPage, "textEditorPage should not be null");
        Preconditions.checkNotNull(textEditorPage.getTextComponent(), "textEditorPage.getTextComponent() should not be null");
        Preconditions.checkNotNull(styledText, "styledText should not be a JTextArea. Are you using the Eclipse variant of Oxygen?");
        this.textEditorPage = textEditorPage;
        this.document = textEditorPage.getDocument();
        this.styledText = styledText;
        // Both entity tables are read once here, so a later change in the schema manager's
        // entities is not seen by this instance.
        this.allEntities = getAllEntities(textEditorPage);
        this.standardXMLEntities = getStandardEntities();
        positionConverter = PositionConverter.INSTANCE;
    }

    /**
     * Standard entities come first, then the schema's, so a schema entity with a standard name
     * replaces the standard value and keeps its place in the order.
     */
    private static Map<String, String> getAllEntities(WSTextEditorPage textEditorPage) {
        Map<String, String> entities = getStandardEntities();
        entities.putAll(TextNodeHandler.getEntities(textEditorPage.getXMLSchemaManager()));
        return entities;
    }

    private static Map<String, String> getStandardEntities() {
        Map<String, String> entities = Maps.newLinkedHashMap();
        TextNodeHandler.addStandardEntities(entities);
        return entities;
    }

    @Override
    public int getTextLength() {
        // Reads the length from the page's current document on each call rather than from the
        // cached document field.
        return textEditorPage.getDocument().getLength();
    }

    @Override
    public int getCaretOffset() {
        return textEditorPage.getCaretOffset();
    }

    @Override
    public void setCaretOffset(int offset) {
        textEditorPage.setCaretPosition(offset);
    }

    @Override
    public Area getLocationOnScreen(Range range) {
        Preconditions.checkNotNull(range, "range should not be null");

        // The StyledText caret is moved to the range start only to read its pixel location, then
        // put back; the point is pushed down one line height so that it lies below the text line
        // before conversion to screen coordinates.
        int caretOffset = styledText.getCaretOffset();
        styledText.setCaretOffset(range.getBegin());

        Point location = styledText.getCaret().getLocation();
        styledText.setCaretOffset(caretOffset);

        return positionConverter.convertPointToScreen(
                new Point(location.x, location.y + styledText.getLineHeight()), styledText);
    }

    @Override
    public Range getSelection() {
        return new RangeImpl(textEditorPage.getSelectionStart(), textEditorPage.getSelectionEnd());
    }

    @Override
    public void replace(Range range, String replacement) {

        String escapedReplacement = replacement;
        // Escaping '&' first matters: "a<b&c" becomes "a<b&amp;c" and then "a&lt;b&amp;c", whereas
        // with lt first the '&' of "&lt;" would be escaped again. The contains test looks at the
        // unescaped replacement.
        for (Map.Entry<String, String> entity : standardXMLEntities.entrySet()) {
            if (!replacement.contains(entity.getValue())) {
                continue;
            }
            escapedReplacement = escapedReplacement.replace(entity.getValue(), escapeEntity(entity.getKey()));
        }

        // The range is read from the StyledText, not from the Swing document.
        String textToReplace = styledText.getTextRange(range.getBegin(), range.getLength());
        // When the range spans line breaks, only the non-blank pieces between breaks are deleted,
        // from last to first so earlier offsets stay valid. Then the escaped replacement is
        // inserted at the start.
        if (textToReplace.contains("\n") || textToReplace.contains("\r")) {

            int lastIndexOf = textToReplace.length();
            // For "ab\n  \ncd" the loop deletes "cd" at offset 6, skips the blank "  ", deletes
            // "ab" at 0, and stops once no break is left and lastIndexOf is -1; the breaks and
            // blank lines themselves stay.
            while (lastIndexOf >= 0) {
                String textToCheck = textToReplace.substring(0, lastIndexOf);
                lastIndexOf = Math.max(textToCheck.lastIndexOf('\n'), textToCheck.lastIndexOf('\r'));
                String replacePart = textToCheck.substring(lastIndexOf + 1);
                if (replacePart.trim().length() > 0) {
                    styledText.replaceTextRange(range.getBegin() + lastIndexOf + 1,
                            replacePart.length(), "");
                }
            }
            styledText.replaceTextRange(range.getBegin(), 0, escapedReplacement);
        } else {
            styledText.replaceTextRange(range.getBegin(), range.getLength(),
                    escapedReplacement);
        }
    }

    @Override
    public boolean isReadOnly(Set<Range> ranges) {
        // Returns true as soon as any range is read-only; an empty set gives false.
        Preconditions.checkNotNull(ranges, "ranges should not be null");

        for (Range range : ranges) {
            if (isReadOnly(range)) {
                return true;
            }
        }
        return false;
    }

    private boolean isReadOnly(Range range) {
        // start and end index the StyledText's full text; substring throws if the range lies
        // outside it.
        String text = styledText.getText();
        int start = range.getBegin();
        int end = range.getEnd();
        String textPart = text.substring(start, end);

        // A lone '&' or ';' counts only if it opens or closes a known reference; any text also
        // counts when it sits inside a reference's name.
        if (textPart.length() == 1 && matchStartOrEndEntity(text, start, textPart)) {
            return true;
        }

        return matchesEntityPart(text, start, textPart);

    }

    private boolean matchStartOrEndEntity(String text, int start, String textPart) {
        if (textPart.equals("&")) {
            // The text from this '&' must start with a full "&name;" of a known entity.
            String textAtPosition = text.substring(start);
            for (String entity : allEntities.keySet()) {
                if (textAtPosition.startsWith(escapeEntity(entity))) {
                    return true;
                }
            }
        } else if (textPart.equals(";")) {
            for (String entity : allEntities.keySet()) {
                // Steps back by name length + 1 so the text would begin at the '&' of a reference
                // that ends at this ';'.
                String textAtPosition = text.substring(Math.max(0, start - (entity.length() + 1)));
                // For "amp" and a ';' at 10, the text from 6 must start with "&amp;", which spans
                // 6 to 10.
                if (textAtPosition.startsWith(escapeEntity(entity))) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesEntityPart(String text, int start, String textPart) {
        for (String entity : allEntities.keySet()) {
            if (entity.contains(textPart)) {
                // Only the first occurrence of the piece in the name is tried: for "x&amp;y" with
                // "mp" selected at 3, shift is 1 and entityStart is 1, where "&amp;" begins, so
                // the result is true.
                int shift = entity.indexOf(textPart);
                int entityStart = start - shift - 1;
                if (entityStart < 0)
                    continue;
                String escapedEntity = escapeEntity(entity);
                if (text.substring(entityStart).startsWith(escapedEntity)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the raw reference "&name;" used for escaping and for each read-only match.
     */
    protected String escapeEntity(String entity) {
        return "&" + entity + ";";
    }

    @Override
    public void removeCheckingStatus() {
        try {
            LinkedList<Range> ranges = new LinkedList<Range>();
            // Works on the Swing document's whole text, not on the StyledText.
            String text = document.getText(0, document.getLength());

            Matcher matcher = Pattern.compile(OxygenOffsetEditorViewHelper.getStatusPIRegexPattern()).matcher(text);
            while (matcher.find()) {
                // addFirst puts the matches in descending offset order, so removing them back to
                // front keeps the offsets of those not yet removed valid. If a removal fails, the
                // error is logged and the removals already made stay.
                ranges.addFirst(new RangeImpl(matcher.start(), matcher.end()));
            }
            for (Range range : ranges) {
                document.remove(range.getBegin(), range.getLength());
            }
        } catch (BadLocationException e) {
            logger.error("Could not search for existing checking status PIs: " + e.getMessage());
        }
    }

    @Override
    public void embedCheckingStatus(CheckingStatus checkingStatus) {
        try {
            // The status instruction is appended at the very end of the document; any failure is
            // logged and not passed to the caller.
            document.insertString(document.getLength(),
                    OxygenOffsetEditorViewHelper.createStatusPI(checkingStatus),
                    null);
        } catch (Exception e) {
            logger.error("Could not embed checking status: " + e.getMessage());
        }
    }
}
