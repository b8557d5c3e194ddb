/*
 * Answers offset and key queries for markings by scanning the highlighter's current highlights on
 * every call, so no separate index has to be kept in step. Highlight ends are exclusive, and
 * isEndOffsetInclusive reports this to callers.
 */
package com.belrotia.client.oxygen.extraction;

import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.block.RangeImpl;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetMarkingIndex;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Set;

public class OxygenDocumentMarkingIndexImpl implements OffsetMarkingIndex {

	private final OxygenHighlighter highlighter;
	
	public OxygenDocumentMarkingIndexImpl(OxygenHighlighter highlighter) {
		Preconditions.checkNotNull(highlighter, "highlighter should not be null");
		this.highlighter = highlighter;
	}

	@Override
	public Key getKeyByOffset(int offset) {
		for (OxygenHighlight highlight : highlighter.getHighlights()) {
			// Matches an offset inside the half-open span start..end, or a length-1 highlight
			// starting exactly there. For example, a highlight 10..15 matches offsets 10 to 14 but
			// not 15. The first match in iteration order wins.
			if((highlight.length() ==1 && highlight.getStartOffset() == offset) || (highlight.getStartOffset() <= offset && offset < highlight.getEndOffset())) {
				// getKey is typed as Key, so this check only passes over highlights whose key is
				// null.
				if (Key.class.isInstance(highlight.getKey())) {
					return highlight.getKey(); 
				}
			}
		}
		return Key.NULL;
	}

	@Override
	public Set<Range> getRanges(Key key) {
		Preconditions.checkNotNull(key, "key should not be null");
		
		HashSet<Range> ranges = Sets.newHashSet();
		
		for (OxygenHighlight highlight : highlighter.getHighlights()) {
			// Keys are compared by identity, so an equal but distinct Key instance collects
			// nothing.
			if(key != highlight.getKey()) {
				continue;
			}
			ranges.add(new RangeImpl(highlight.getStartOffset(), highlight.getEndOffset()));
		}
		
		return ranges;
	}

	@Override
	public boolean isEndOffsetInclusive() {
		return false;
	}

}
