/*
 * Supplies the marking parts for a session, all acting on one highlighter: a marking list with its
 * index, a navigator over that index, and a store that hides and restores highlights.
 * createMarkings must run before createNavigator, because the navigator reads the index of the
 * list that createMarkings saves in a field.
 */
package com.belrotia.client.oxygen.extraction;

import com.belrotia.client.oxygen.extraction.author.AuthorDocumentOffsetCalculator;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetMarkingList;
import com.belrotia.javasdk.gui.sessions.impl.DocumentSessionComponentFactory;
import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator;
import com.belrotia.javasdk.gui.sessions.impl.MarkingStore;
import com.belrotia.javasdk.gui.sessions.impl.Markings;

public class OxygenDocumentSessionComponentFactory implements
        DocumentSessionComponentFactory<BlockDocument<RangeInOxygenDocument>> {

    private final OxygenHighlighter highlighter;

    /**
     * Holds the NULL list until createMarkings runs. Each createMarkings call replaces it, so a
     * later navigator follows the latest list.
     */
    private OffsetMarkingList documentSessionMarkings = OffsetMarkingList.NULL;
    private final GuiFactory guiFactory;

    public OxygenDocumentSessionComponentFactory(GuiFactory guiFactory, OxygenHighlighter highlighter) {
        Preconditions.checkNotNull(guiFactory,"guiFactory should not be null");
        Preconditions.checkNotNull(highlighter,"highlighter should not be null");
        this.highlighter = highlighter;
        this.guiFactory = guiFactory;
    }

    public MarkingNavigator createNavigator(OffsetEditorView offsetEditorView) {

        // Before any createMarkings call, this asks the NULL list for its index.
        Preconditions.checkNotNull(documentSessionMarkings.getIndex(),"oxygenAuthorDocumentMarkingsImpl.getIndex() should not be null");

        return guiFactory.markingNavigators().createOffsetMarkingNavigator(documentSessionMarkings.getIndex(), offsetEditorView);
    }

    public MarkingStore createStore() {
        // Each call makes a new store; stores share the highlighter but each keeps its own set of
        // hidden highlights.
        return new OxygenDocumentMarkingStore(highlighter);
    }

    public Markings createMarkings(BlockDocument<RangeInOxygenDocument> document, OffsetEditorView offsetEditorView) {
        this.documentSessionMarkings = new OxygenDocumentOffsetMarkingList(highlighter,MarkingIndexFactory.INSTANCE);
        // Document offsets are mapped by AuthorDocumentOffsetCalculator, and the markings are
        // drawn through the newly saved list.
        return guiFactory.markings().createOffsetMarkings(new AuthorDocumentOffsetCalculator(document),documentSessionMarkings, offsetEditorView);
    }

 

}
