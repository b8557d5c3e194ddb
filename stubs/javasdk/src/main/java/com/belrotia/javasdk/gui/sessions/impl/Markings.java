package com.belrotia.javasdk.gui.sessions.impl;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.block.RangeImpl;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.checking.inline.Marking;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.AbsoluteRange;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetCalculator;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetMarkingIndex;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetMarkingList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the SDK's markings of one check: maps each marking through the offset calculator
 * to editor ranges and shows them in the offset marking list.
 */
public class Markings {

    private final OffsetCalculator offsetCalculator;
    private final OffsetMarkingList markingList;
    private final OffsetEditorView offsetEditorView;
    private final Map<Key, Marking> markings = new LinkedHashMap<Key, Marking>();
    private Key current = Key.NULL;

    public Markings(OffsetCalculator offsetCalculator, OffsetMarkingList markingList, OffsetEditorView offsetEditorView) {
        this.offsetCalculator = Preconditions.checkNotNull(offsetCalculator, "offsetCalculator should not be null");
        this.markingList = Preconditions.checkNotNull(markingList, "markingList should not be null");
        this.offsetEditorView = Preconditions.checkNotNull(offsetEditorView, "offsetEditorView should not be null");
    }

    /** Shows the marking; false (and nothing shown) when it maps to no editor range. */
    public boolean add(Marking marking) {
        Set<AbsoluteRange> ranges = offsetCalculator.calculateOffsets(marking);
        if (ranges.isEmpty()) {
            return false;
        }
        for (AbsoluteRange range : ranges) {
            markingList.add(marking.getKey(), range, marking.getColor(), MarkingType.FLAG);
        }
        markings.put(marking.getKey(), marking);
        return true;
    }

    public void remove(Key key) {
        if (markings.remove(key) != null) {
            markingList.remove(key);
        }
    }

    public void removeAll() {
        for (Key key : new ArrayList<Key>(markings.keySet())) {
            remove(key);
        }
    }

    public boolean isEmpty() {
        return markings.isEmpty();
    }

    public List<Key> getKeys() {
        return new ArrayList<Key>(markings.keySet());
    }

    /** The marking of the key, or null. */
    public Marking getMarking(Key key) {
        return markings.get(key);
    }

    /** The key of the shown marking at the caret, or {@link Key#NULL}. */
    public Key getKeyAtCaret() {
        Key key = markingList.getIndex().getKeyByOffset(offsetEditorView.getCaretOffset());
        return markings.containsKey(key) ? key : Key.NULL;
    }

    /** The editor ranges of the marking, end exclusive. */
    public Set<Range> getRanges(Key key) {
        OffsetMarkingIndex index = markingList.getIndex();
        Set<Range> ranges = new HashSet<Range>();
        for (Range range : index.getRanges(key)) {
            ranges.add(index.isEndOffsetInclusive() ? new RangeImpl(range.getBegin(), range.getEnd() + 1) : range);
        }
        return ranges;
    }

    /** Shows the marking in the color of the current flag, and the one current before as a flag. */
    public void setCurrent(Key key) {
        Marking previous = markings.get(current);
        if (previous != null) {
            markingList.reColor(current, previous.getColor(), MarkingType.FLAG);
        }
        current = key;
        if (markings.containsKey(key)) {
            markingList.reColor(key, MarkingColor.CURRENT_FLAG, MarkingType.CURRENT_FLAG);
        }
    }
}
