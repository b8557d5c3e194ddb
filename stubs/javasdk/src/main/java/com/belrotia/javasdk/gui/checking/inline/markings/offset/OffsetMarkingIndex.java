package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.gui.checking.inline.Key;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for the SDK's lookup of markings by editor offset.
 */
public interface OffsetMarkingIndex {

    /** An index without markings. */
    OffsetMarkingIndex NULL = new OffsetMarkingIndex() {
        @Override
        public Key getKeyByOffset(int offset) {
            return Key.NULL;
        }

        @Override
        public Set<Range> getRanges(Key key) {
            return Collections.emptySet();
        }

        @Override
        public boolean isEndOffsetInclusive() {
            return false;
        }
    };

    /** The key of the marking at the offset, or {@link Key#NULL}. */
    Key getKeyByOffset(int offset);

    /** The editor ranges of the marking; empty when it is not (or no longer) shown. */
    Set<Range> getRanges(Key key);

    boolean isEndOffsetInclusive();
}
