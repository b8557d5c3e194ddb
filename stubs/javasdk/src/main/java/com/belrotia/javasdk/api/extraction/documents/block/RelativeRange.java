package com.belrotia.javasdk.api.extraction.documents.block;

import com.belrotia.javasdk.core.extraction.block.RangeImpl;

/**
 * Stand-in for the SDK's range inside one document part, counted from the begin of the part's
 * original range (add that begin to get document offsets).
 */
public final class RelativeRange extends RangeImpl {

    public RelativeRange(int begin, int end) {
        super(begin, end);
    }
}
