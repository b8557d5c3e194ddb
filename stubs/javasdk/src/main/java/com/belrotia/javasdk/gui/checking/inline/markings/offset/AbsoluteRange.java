package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.belrotia.javasdk.api.extraction.documents.block.Range;

/**
 * Stand-in for the SDK's range of editor offsets (end exclusive).
 */
public interface AbsoluteRange extends Range {
}
