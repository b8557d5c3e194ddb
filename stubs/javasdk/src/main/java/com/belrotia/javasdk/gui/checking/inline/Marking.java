package com.belrotia.javasdk.gui.checking.inline;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.List;

/**
 * Stand-in for the SDK's marking: a flag as a range of the checked text, with its key, the flagged
 * text, its suggestions and its color.
 */
public final class Marking implements Range {

    private final Key key;
    private final int begin;
    private final int end;
    private final String text;
    private final List<String> suggestions;
    private final MarkingColor color;

    public Marking(Key key, int begin, int end, String text, List<String> suggestions, MarkingColor color) {
        this.key = Preconditions.checkNotNull(key, "key should not be null");
        this.begin = begin;
        this.end = end;
        this.text = Preconditions.checkNotNull(text, "text should not be null");
        this.suggestions = List.copyOf(suggestions);
        this.color = Preconditions.checkNotNull(color, "color should not be null");
    }

    public Key getKey() {
        return key;
    }

    @Override
    public int getBegin() {
        return begin;
    }

    @Override
    public int getEnd() {
        return end;
    }

    @Override
    public int getLength() {
        return end - begin;
    }

    public String getText() {
        return text;
    }

    public List<String> getSuggestions() {
        return suggestions;
    }

    public MarkingColor getColor() {
        return color;
    }

    @Override
    public String toString() {
        return "'" + text + "'[" + begin + ", " + end + ") -> " + suggestions;
    }
}
