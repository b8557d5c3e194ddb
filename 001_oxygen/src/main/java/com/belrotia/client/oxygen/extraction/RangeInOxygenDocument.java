/*
 * Represents a range of offsets in an Oxygen document, tagged with what kind of content it covers.
 * It tests whether an offset falls inside the range and converts block-relative ranges into
 * absolute document offsets. A comparator sorts ranges by start position.
 */
package com.belrotia.client.oxygen.extraction;

import com.belrotia.javasdk.api.extraction.documents.block.RelativeRange;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.block.RangeImpl;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.AbsoluteRange;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.AbsoluteRangeImpl;

import java.util.Comparator;

public class RangeInOxygenDocument extends RangeImpl {
	public static class StartPositionComparator implements Comparator<RangeInOxygenDocument> {
		public static final StartPositionComparator INSTANCE = new StartPositionComparator();

		private StartPositionComparator() {
		}

		@Override
		public int compare(RangeInOxygenDocument o1, RangeInOxygenDocument o2) {
			// Sorts by descending begin. For example, with begins 5 and 10 the result is 10 − 5 =
			// 5, which is positive, so the range starting at 10 comes first.
			return o2.getBegin() - o1.getBegin();
		}

	}

	public static enum OxygenDocumentRangeType {
		None, Text, Link, Marking;
	}

	/**
	 * Shared empty range at offset 0 with type None.
	 */
	public static final RangeInOxygenDocument NULL = new RangeInOxygenDocument(0, 0, OxygenDocumentRangeType.None);

	private final OxygenDocumentRangeType type;

	public RangeInOxygenDocument(int begin, int end, OxygenDocumentRangeType type) {
		super(begin, end);
		Preconditions.checkNotNull(type, "type should not be null");
		this.type = type;

	}

	public OxygenDocumentRangeType getType() {
		return type;
	}

	public boolean isWithinRange(final int offset) {
		// The range is half-open. A range 3..7 contains offsets 3 to 6 but not 7.
		return getBegin() <= offset && offset < getEnd();
	}

	/**
	 * Shifts the relative range by this range's begin and ignores this range's end. For example,
	 * begin 100 with relative 2..5 gives absolute 102..105.
	 */
	public AbsoluteRange getAbsoluteRange(RelativeRange relativeRangeInBlock) {
		final int physicalOffset = getBegin();
		final int relativeBegin = relativeRangeInBlock.getBegin();
		final int relativeEnd = relativeRangeInBlock.getEnd();
		return new AbsoluteRangeImpl(physicalOffset + relativeBegin, physicalOffset + relativeEnd);
	}
}
