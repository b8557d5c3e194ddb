/*
 * Connects the plugin's highlight model to Oxygen's Author highlighter. Each plugin highlight is
 * stored with its Key as the Author highlight's additional data. Plugin end offsets are one past
 * the last character, while Author offsets point at the last character, so adding subtracts one
 * and reading adds one back. Colors map to and from painters through the painter factory. Removal
 * and recoloring find the Author highlight by the same Key instance and matching offsets.
 */
package com.belrotia.client.oxygen.extraction.author;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.client.oxygen.extraction.OxygenHighlight;
import com.belrotia.client.oxygen.extraction.OxygenHighlighter;
import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.swing.text.BadLocationException;

import org.apache.commons.logging.Log;

import ro.sync.ecss.extensions.api.highlights.AuthorHighlighter;
import ro.sync.ecss.extensions.api.highlights.Highlight;
import ro.sync.ecss.extensions.api.highlights.HighlightPainter;

public class AuthorDocumentHighlighter implements OxygenHighlighter {

    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(
            AuthorDocumentHighlighter.class);

    private final AuthorHighlighter highlighter;
    private final AuthorPainterFactory painterFactory;

    public AuthorDocumentHighlighter(AuthorHighlighter highlighter,
                                     AuthorPainterFactory painterFactory) {
        checkNotNull(highlighter, "highlighter should not be null");
        checkNotNull(painterFactory, "painterFactory should not be null");
        this.painterFactory = painterFactory;
        this.highlighter = highlighter;
    }

    @Override
    public Set<OxygenHighlight> getHighlights() {
        Set<OxygenHighlight> result = Sets.newHashSet();
        for (Highlight highlight : highlighter.getHighlights()) {
            Object additionalData = highlight.getAdditionalData();
            if (!(additionalData instanceof Key)) {
                continue;
            }
            Key key = (Key) additionalData;
            HighlightPainter painter = highlight.getPainter();
            MarkingColor color = painterFactory.getColor(painter);
            OxygenHighlight oxygenHighlight = new OxygenHighlight(highlight.getStartOffset(),
                                                                  highlight.getEndOffset() + 1, key,
                                                                  color);
            result.add(oxygenHighlight);
        }
        return result;
    }

    @Override
    public void addHighlight(int startOffset, int endOffset, MarkingColor color, Key key) {
        checkNotNull(key, "key should not be null");
        checkNotNull(color, "color should not be null");

        try {
            highlighter.addHighlight(
                    startOffset,
                    endOffset - 1,
                    painterFactory.createPainterForColor(color),
                    key);
        }
        catch (BadLocationException e) {
            log.debug(String.format("failed to restore highlight: [%d, %d] ", startOffset,
                                    endOffset), e);
        }
    }

    @Override
    public void removeHighlight(OxygenHighlight oxygenHighlight) {
        checkNotNull(oxygenHighlight, "oxygenHighlight should not be null");
        Highlight highlight = getHighlightForOxygenHighlight(oxygenHighlight);
        if (highlight == null) {
            log.debug("Remove: Highlight not found: " + oxygenHighlight);
            return;
        }

        highlighter.removeHighlight(highlight);
    }

    /**
     * Matches the Key by reference (==), not by equals, and converts the end offset back before
     * comparing. It returns the first match, or null when none matches.
     */
    private Highlight getHighlightForOxygenHighlight(OxygenHighlight oxygenHighlight) {
        for (Highlight highlight : highlighter.getHighlights()) {
            if (oxygenHighlight.getKey() == highlight.getAdditionalData()) {
                if (highlight.getStartOffset() == oxygenHighlight.getStartOffset()
                    && highlight.getEndOffset() + 1 == oxygenHighlight.getEndOffset()) {
                    return highlight;
                }
            }
        }
        return null;
    }

    @Override
    public void setNewColor(OxygenHighlight oxygenHighlight, MarkingColor newMarkingColor) {
        checkNotNull(oxygenHighlight, "oxygenHighlight should not be null");
        checkNotNull(newMarkingColor, "newMarkingColor should not be null");

        Highlight highlight = getHighlightForOxygenHighlight(oxygenHighlight);
        if (highlight == null) {
            log.debug("NewColor: Highlight not found: " + oxygenHighlight);
            return;
        }

        HighlightPainter painter = highlight.getPainter();
        checkNotNull(painter, "painter should not be null");
        painterFactory.reconfigurePainter(painter, newMarkingColor);
    }
}
