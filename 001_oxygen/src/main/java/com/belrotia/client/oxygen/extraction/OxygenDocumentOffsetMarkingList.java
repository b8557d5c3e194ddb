/*
 * Adds, removes and recolors the highlights for keyed markings in one highlighter, and hands out
 * an offset index over that same highlighter. Lookups by key scan every current highlight and
 * match keys by identity. The index is built on the first getIndex call and reused afterwards.
 */
package com.belrotia.client.oxygen.extraction;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.AbsoluteRange;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetMarkingIndex;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetMarkingList;
import com.google.common.collect.Sets;

import java.util.Set;

public class OxygenDocumentOffsetMarkingList implements OffsetMarkingList {

	private final OxygenHighlighter highlighter;
	private final MarkingIndexFactory markingIndexFactory;
	/**
	 * The NULL sentinel means the index is not built yet; getIndex replaces it with a real index.
	 */
	private OffsetMarkingIndex markingIndex = OffsetMarkingIndex.NULL;

	public OxygenDocumentOffsetMarkingList(OxygenHighlighter highlighter, MarkingIndexFactory markingIndexFactory) {

		Preconditions.checkNotNull(highlighter, "highlighter should not be null");
		Preconditions.checkNotNull(markingIndexFactory, "markingIndexFactory should not be null");
		this.highlighter = highlighter;
		this.markingIndexFactory = markingIndexFactory;
	}

	@Override
	public void add(Key key, AbsoluteRange range, MarkingColor color, MarkingType markingType) {
		Preconditions.checkNotNull(key, "key should not be null");
		Preconditions.checkNotNull(range, "range should not be null");
		Preconditions.checkNotNull(color, "color should not be null");

		// Each add creates a new highlight, so adding the same key twice leaves two highlights,
		// and remove and reColor then act on both.
		highlighter.addHighlight(range.getBegin(), range.getEnd(), color, key);

	}

	@Override
	public void remove(Key key) {
		// The matches are collected into a set first, so the highlighter is not changed while its
		// highlights are being iterated.
		for (OxygenHighlight oxygenHighlight : getHighlightsForKey(key)) {
			highlighter.removeHighlight(oxygenHighlight);
		}
	}

	private Set<OxygenHighlight> getHighlightsForKey(final Key key) {

		Set<OxygenHighlight> highlightsForKey = Sets.newHashSet();
		for (OxygenHighlight oxygenHighlight : highlighter.getHighlights()) {
			// Identity comparison: an equal but distinct Key instance does not match.
			if (key == oxygenHighlight.getKey()) {
				highlightsForKey.add(oxygenHighlight);
			}
		}
		return highlightsForKey;
	}

	@Override
	public OffsetMarkingIndex getIndex() {

		// The factory is called only while the field still holds the NULL sentinel; later calls
		// return the index already built.
		if (OffsetMarkingIndex.NULL.equals(markingIndex)) {
			markingIndex = markingIndexFactory.createMarkingIndex(highlighter);
		}

		return markingIndex;
	}

	@Override
	public void reColor(Key key, MarkingColor markingColor, MarkingType markingType) {
		Preconditions.checkNotNull(markingColor, "color should not be null");
		for (OxygenHighlight oxygenHighlight : getHighlightsForKey(key)) {
			highlighter.setNewColor(oxygenHighlight, markingColor);
		}
	}

	@Override
	public String toString() {
		// Shows the current highlight count, for example ADOML [H:3].
		return "ADOML [H:" + highlighter.getHighlights().size() + "]";
	}

}
