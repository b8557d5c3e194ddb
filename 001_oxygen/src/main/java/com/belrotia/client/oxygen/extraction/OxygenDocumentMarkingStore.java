/*
 * Hides keyed highlights during work on the document and puts them back afterwards, holding the
 * removed highlights between the two calls. hideAndStoreMarkings must run before restoreMarkings;
 * a restore with nothing stored adds nothing.
 */
package com.belrotia.client.oxygen.extraction;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.sessions.impl.MarkingStore;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;

/**
 * Removes Belrotia highlights and later re-adds them, for example while the document is being
 * extracted.
 */
public class OxygenDocumentMarkingStore implements MarkingStore {

    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(OxygenDocumentMarkingStore.class);

    /**
     * Each hide replaces this set rather than merging into it, and each restore empties it, so a
     * restore re-adds only what the latest hide removed.
     */
    private Set<OxygenHighlight> hiddenHighlights = Sets.newHashSet();
    private final OxygenHighlighter highlighter;
    

    public OxygenDocumentMarkingStore(OxygenHighlighter highlighter) {
        Preconditions.checkNotNull(highlighter,"highlighter should not be null");
        this.highlighter = highlighter;
    }
    
    @Override
    public void hideAndStoreMarkings() {
        Set<OxygenHighlight> belrotiaHighlights = getAllBelrotiaMarkings();

        for (OxygenHighlight highlight : belrotiaHighlights) {
            // The highlights are removed from a separate set built beforehand, so the highlighter
            // is not changed while its own collection is being iterated.
            highlighter.removeHighlight(highlight);
        }

        log.debug("hid and stored markings: " + belrotiaHighlights);
        hiddenHighlights = belrotiaHighlights;
    }

    /**
     * Highlights whose key is a Key count as Belrotia markings. Any other highlight is left alone.
     */
    private Set<OxygenHighlight> getAllBelrotiaMarkings() {

        HashSet<OxygenHighlight> belrotiaMarkings = Sets.newHashSet();

        for (OxygenHighlight highlight : highlighter.getHighlights()) {
            if (Key.class.isInstance(highlight.getKey())) {
                belrotiaMarkings.add(highlight);
            }
        }

        return belrotiaMarkings;
    }

    @Override
    public void restoreMarkings() {
        for (OxygenHighlight highlight : hiddenHighlights) {
            // Each stored highlight is added again as a new highlight, using its stored start and
            // end offsets, color and key.
            highlighter.addHighlight(highlight.getStartOffset(), highlight.getEndOffset(), highlight.getColor() , highlight.getKey());
        }
        log.debug("restored markings: " + hiddenHighlights);
        // Emptying the store means a second restore in a row adds nothing twice.
        hiddenHighlights = Sets.newHashSet();
    }

}
