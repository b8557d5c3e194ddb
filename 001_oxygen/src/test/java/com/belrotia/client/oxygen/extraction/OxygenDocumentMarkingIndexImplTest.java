/*
 * Tests that the marking index returns the key of the highlight covering an offset, and that it
 * reads the highlighter's set again on each call. The anonymous highlighter returns a copy of the
 * shared highlights set and ignores every change request. The test therefore steers the index only
 * by editing that set.
 */
package com.belrotia.client.oxygen.extraction;

import static com.belrotia.javasdk.api.client.MarkingColor.FLAG;
import static org.junit.Assert.assertSame;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.gui.checking.inline.Key;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** The key at an offset: the index answers from the highlighter's live highlights, end offsets exclusive. */
public class OxygenDocumentMarkingIndexImplTest {

    private final Set<OxygenHighlight> highlights = new HashSet<>();
    private final OxygenDocumentMarkingIndexImpl index = new OxygenDocumentMarkingIndexImpl(new OxygenHighlighter() {
        public Set<OxygenHighlight> getHighlights() {
            // A new copy on each call lets the index see later edits to the set, such as the clear
            // below, without being able to change the set itself.
            return new HashSet<>(highlights);
        }

        public void addHighlight(int begin, int end, MarkingColor color, Key key) {
        }

        public void removeHighlight(OxygenHighlight highlight) {
        }

        public void setNewColor(OxygenHighlight highlight, MarkingColor color) {
        }
    });

    @Test
    public void theKeyAtAnOffsetIsThatOfTheHighlightCoveringIt() {
        Key word = new Key();
        Key letter = new Key();
        highlights.add(new OxygenHighlight(3, 7, word, FLAG));
        highlights.add(new OxygenHighlight(9, 10, letter, FLAG));
        // This highlight has a null key, so offset 13 lies inside it and still expects Key.NULL.
        highlights.add(new OxygenHighlight(12, 15, null, FLAG));
        int[] offsets = {2, 3, 6, 7, 9, 10, 13};
        // These keys pair with the offsets. Offset 2 lies before every highlight, and offsets 3
        // and 6 lie in [3,7), so they give word. Offset 7 is the exclusive end and gives Key.NULL.
        // Offset 9 gives letter, and 10 gives Key.NULL.
        Key[] keys = {Key.NULL, word, word, Key.NULL, letter, Key.NULL, Key.NULL};
        for (int i = 0; i < offsets.length; i++) {
            assertSame("at " + offsets[i], keys[i], index.getKeyByOffset(offsets[i]));
        }
        highlights.clear();
        assertSame(Key.NULL, index.getKeyByOffset(4));
    }
}
