/*
 * Forwards highlight requests from the checking code to the drawing adapter, which holds the set
 * of highlights and draws them. addHighlight wraps the offsets, key and color into an
 * OxygenHighlight before handing it over, and the later calls work on highlights previously
 * obtained from getHighlights.
 */
package com.belrotia.client.oxygen.extraction.text;

import com.belrotia.client.oxygen.extraction.OxygenHighlight;
import com.belrotia.client.oxygen.extraction.OxygenHighlighter;
import com.belrotia.client.oxygen.extraction.text.adapter.OxygenTextHighlightDrawingAdapter;
import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.gui.checking.inline.Key;

import java.util.Set;

public class TextDocumentHighlighter implements OxygenHighlighter {

    private final OxygenTextHighlightDrawingAdapter textDrawingAdapter;

    public TextDocumentHighlighter(OxygenTextHighlightDrawingAdapter textDrawingAdapter) {
        this.textDrawingAdapter = textDrawingAdapter;
    }

    @Override
    public void addHighlight(int startOffset, int endOffset, MarkingColor color, Key key) {
        OxygenHighlight highlight = new OxygenHighlight(startOffset, endOffset, key, color);
        textDrawingAdapter.addAnnotation(highlight);
    }

    @Override
    public Set<OxygenHighlight> getHighlights() {
        return textDrawingAdapter.getHighlights();
    }

    @Override
    public void removeHighlight(OxygenHighlight oxygenHighlight) {
        textDrawingAdapter.removeAnnotation(oxygenHighlight);
    }

    /**
     * The color is set on the highlight object first, so the adapter already receives it carrying
     * the new color.
     */
    @Override
    public void setNewColor(OxygenHighlight oxygenHighlight, MarkingColor newMarkingColor) {
        oxygenHighlight.setColor(newMarkingColor);
        textDrawingAdapter.setAnnotationNewColor(oxygenHighlight);
    }
}
