package com.belrotia.client.oxygen.extraction;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.gui.checking.inline.Key;

import java.util.Objects;

/**
 * One highlight in an Oxygen editor: document offsets with an exclusive end, the key of the marking
 * it belongs to and its color. The color can change, so equality rests on the offsets and the key.
 */
public class OxygenHighlight {

    private final int startOffset;
    private final int endOffset;
    private final Key key;
    /**
     * This is the only mutable field. It stays out of equals and hashCode so that recoloring a
     * highlight held in a hash set or map does not lose it.
     */
    private MarkingColor color;

    public OxygenHighlight(int startOffset, int endOffset, Key key, MarkingColor color) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.key = key;
        this.color = color;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public int getEndOffset() {
        return endOffset;
    }

    /**
     * The end is exclusive: a highlight over [3, 7) has length 4, and an empty one has 0.
     */
    public int length() {
        return endOffset - startOffset;
    }

    public Key getKey() {
        return key;
    }

    public MarkingColor getColor() {
        return color;
    }

    public void setColor(MarkingColor color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also makes a null argument unequal.
        if (!(obj instanceof OxygenHighlight)) {
            return false;
        }
        OxygenHighlight other = (OxygenHighlight) obj;
        return startOffset == other.startOffset && endOffset == other.endOffset && Objects.equals(key, other.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(startOffset, endOffset, key);
    }

    @Override
    public String toString() {
        return "OxygenHighlight [" + startOffset + ", " + endOffset + ") " + key + " " + color;
    }
}
