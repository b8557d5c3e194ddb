package com.belrotia.javasdk.gui.sessions.impl;

import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetMarkingIndex;

import java.util.Collection;

/**
 * Stand-in for the SDK's navigator: moves the caret to the start of the next or previous shown
 * marking. A marking starts where its first editor range begins; hidden markings have no ranges
 * and are passed over. At the ends it stays where it is.
 */
public class MarkingNavigator {

    private final OffsetMarkingIndex index;
    private final OffsetEditorView view;
    private Key current = Key.NULL;

    public MarkingNavigator(OffsetMarkingIndex index, OffsetEditorView view) {
        this.index = Preconditions.checkNotNull(index, "index should not be null");
        this.view = Preconditions.checkNotNull(view, "view should not be null");
    }

    /**
     * The first marking that starts after the caret, or at the caret unless it is the one reached
     * last; {@link Key#NULL} when there is none.
     */
    public Key next(Collection<Key> keys) {
        return step(keys, true);
    }

    /** The last marking that starts before the caret; {@link Key#NULL} when there is none. */
    public Key previous(Collection<Key> keys) {
        return step(keys, false);
    }

    private Key step(Collection<Key> keys, boolean forward) {
        int caret = view.getCaretOffset();
        Key best = Key.NULL;
        int bestBegin = forward ? Integer.MAX_VALUE : Integer.MIN_VALUE;
        for (Key key : keys) {
            int begin = Integer.MAX_VALUE;
            for (Range range : index.getRanges(key)) {
                begin = Math.min(begin, range.getBegin());
            }
            if (begin == Integer.MAX_VALUE) {
                continue;
            }
            boolean after = begin > caret || (begin == caret && key != current);
            if (forward ? after && begin < bestBegin : begin < caret && begin > bestBegin) {
                best = key;
                bestBegin = begin;
            }
        }
        if (best != Key.NULL) {
            current = best;
            view.setCaretOffset(bestBegin);
        }
        return best;
    }
}
