/*
 * Singleton that wraps a highlighter in a new offset index on each call; the index queries the
 * highlighter whenever it is asked, rather than copying its highlights.
 */
package com.belrotia.client.oxygen.extraction;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetMarkingIndex;

public class MarkingIndexFactory {

    private MarkingIndexFactory() {
    }

    public static final MarkingIndexFactory INSTANCE = new MarkingIndexFactory();
    
    public OffsetMarkingIndex createMarkingIndex(OxygenHighlighter highlighter) {

        Preconditions.checkNotNull(highlighter,"highlighter should not be null");
        return new OxygenDocumentMarkingIndexImpl(highlighter);
    }

}
