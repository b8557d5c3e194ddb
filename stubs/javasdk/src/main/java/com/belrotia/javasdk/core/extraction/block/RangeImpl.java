package com.belrotia.javasdk.core.extraction.block;

import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.validation.Preconditions;

/**
 * Stand-in for the SDK's plain range: begin inclusive, end exclusive (callers may read the end as
 * inclusive where their editor does).
 */
public class RangeImpl implements Range {

    private final int begin;
    private final int end;

    public RangeImpl(int begin, int end) {
        Preconditions.checkArgument(begin <= end, "begin " + begin + " should not be after end " + end);
        this.begin = begin;
        this.end = end;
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

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        RangeImpl other = (RangeImpl) obj;
        return begin == other.begin && end == other.end;
    }

    @Override
    public int hashCode() {
        return 31 * begin + end;
    }

    @Override
    public String toString() {
        return "[" + begin + ", " + end + ")";
    }
}
