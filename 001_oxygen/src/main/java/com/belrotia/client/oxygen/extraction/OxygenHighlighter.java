/*
 * Defines the operations for highlighting offset ranges in an Oxygen editor with a marking colour
 * and a key, and for listing, removing and recolouring those highlights.
 */
package com.belrotia.client.oxygen.extraction;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.gui.checking.inline.Key;

import java.util.Set;

public interface OxygenHighlighter {

	public Set<OxygenHighlight> getHighlights();

	public void addHighlight(final int begin, final int end, MarkingColor belrotiaColor, Key key);

	public void removeHighlight(final OxygenHighlight highlight);

	public void setNewColor(OxygenHighlight highlight, MarkingColor belrotiaColor);

}
