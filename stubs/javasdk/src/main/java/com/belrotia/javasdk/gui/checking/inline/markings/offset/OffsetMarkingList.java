package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.checking.inline.Key;

/**
 * Stand-in for the SDK's list of the markings shown in an editor, by editor offsets.
 */
public interface OffsetMarkingList {

    /** A list that shows nothing. */
    OffsetMarkingList NULL = new OffsetMarkingList() {
        @Override
        public void add(Key key, AbsoluteRange range, MarkingColor color, MarkingType markingType) {
        }

        @Override
        public void remove(Key key) {
        }

        @Override
        public OffsetMarkingIndex getIndex() {
            return OffsetMarkingIndex.NULL;
        }

        @Override
        public void reColor(Key key, MarkingColor markingColor, MarkingType markingType) {
        }
    };

    void add(Key key, AbsoluteRange range, MarkingColor color, MarkingType markingType);

    void remove(Key key);

    OffsetMarkingIndex getIndex();

    void reColor(Key key, MarkingColor markingColor, MarkingType markingType);
}
