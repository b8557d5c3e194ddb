package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.belrotia.javasdk.gui.checking.inline.Marking;

import java.util.Set;

/**
 * Stand-in for the SDK's mapping of a marking in the checked text to editor offsets.
 */
public interface OffsetCalculator {

    /** The editor ranges the marking covers; empty when it maps to no editable text. */
    Set<AbsoluteRange> calculateOffsets(Marking marking);
}
