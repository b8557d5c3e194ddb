package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.belrotia.javasdk.core.extraction.block.RangeImpl;

/**
 * Stand-in for the SDK's plain range of editor offsets.
 */
public class AbsoluteRangeImpl extends RangeImpl implements AbsoluteRange {

    public AbsoluteRangeImpl(int begin, int end) {
        super(begin, end);
    }
}
