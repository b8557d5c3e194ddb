/*
 * Annotation type that pairs a highlight key with a marking color that can be changed; its type id
 * is what FlagsDecorationUtils maps to the flags drawing strategy.
 */
package com.belrotia.client.oxygen.extraction.text.decoration;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.gui.checking.inline.Key;

import org.eclipse.jface.text.source.Annotation;

public class BelrotiaCheckingAnnotation extends Annotation {
    /**
     * Used as the annotation type in the painter's lookup maps; changing it breaks the mapping to
     * the TAGS strategy.
     */
    public static final String BELROTIA_CHECKING_ANNOTATION_ID = "com.oxygenxml.author.BelrotiaCheckingAnnotation";

    private static final String BELROTIA_CHECKING_ANNOTATION_TEXT = "Belrotia Checking Annotation";

    private final Key oxygenHighlightKey;

    /**
     * Null marks the annotation as removed: draw paints nothing for it and getHighlights skips it.
     */
    private MarkingColor oxygenHighlightMarkingColor;

    public BelrotiaCheckingAnnotation(Key key, MarkingColor markingColor) {
        super(BELROTIA_CHECKING_ANNOTATION_ID, false, BELROTIA_CHECKING_ANNOTATION_TEXT);
        this.oxygenHighlightKey = key;
        this.oxygenHighlightMarkingColor = markingColor;
    }

    public Key getOxygenHighlightKey() {
        return oxygenHighlightKey;
    }

    public MarkingColor getOxygenHighlightMarkingColor() {
        return oxygenHighlightMarkingColor;
    }

    public void setOxygenHighlightMarkingColor(MarkingColor oxygenHighlightMarkingColor) {
        this.oxygenHighlightMarkingColor = oxygenHighlightMarkingColor;
    }
}
