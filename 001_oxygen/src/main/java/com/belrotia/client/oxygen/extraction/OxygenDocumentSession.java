/*
 * Session for an oxygen editor document, fixing DocumentSessionImpl's type parameter to
 * BlockDocument of RangeInOxygenDocument. It adds no behavior: the component factory, extractor
 * and editor view go straight to the superclass, which does all the work.
 */
package com.belrotia.client.oxygen.extraction;

import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.belrotia.javasdk.gui.sessions.impl.DocumentSessionComponentFactory;
import com.belrotia.javasdk.gui.sessions.impl.DocumentSessionImpl;
import com.belrotia.javasdk.gui.sessions.impl.Extractor;

public class OxygenDocumentSession extends DocumentSessionImpl<BlockDocument<RangeInOxygenDocument>> implements DocumentSession {


    public OxygenDocumentSession(
            DocumentSessionComponentFactory<BlockDocument<RangeInOxygenDocument>> componentFactory,
            Extractor<BlockDocument<RangeInOxygenDocument>> extractor, OffsetEditorView offsetEditorView) {
        super(componentFactory, extractor, offsetEditorView);
    }

}
