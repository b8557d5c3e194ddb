/*
 * Builds a document session for an Oxygen editor page in either Author or Text mode. Each method
 * first rejects null arguments and then assembles three parts. An extractor turns the page into a
 * block document of ranges, a component factory supplies the GUI pieces, and an offset view ties
 * offsets to the page. These are wrapped in an OxygenDocumentSession. The factory keeps no state,
 * so the one shared instance serves every editor.
 */
package com.belrotia.client.oxygen.extraction;

import com.belrotia.client.oxygen.extraction.author.AuthorDocumentExtractor;
import com.belrotia.client.oxygen.extraction.author.AuthorOffsetEditorView;
import com.belrotia.client.oxygen.extraction.text.TextDocumentExtractor;
import com.belrotia.client.oxygen.extraction.text.TextOffsetEditorView;
import com.belrotia.client.oxygen.extraction.text.adapter.OxygenTextEditorStyledTextAdapter;
import com.belrotia.client.oxygen.extraction.text.adapter.OxygenTextHighlightDrawingAdapter;
import com.belrotia.client.oxygen.sdkextensions.OxygenClientExtensionProvider;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.belrotia.javasdk.gui.sessions.impl.DocumentSessionComponentFactory;
import com.belrotia.javasdk.gui.sessions.impl.Extractor;
import com.belrotia.javasdk.gui.swt.eclipse.EclipseClientExtensionProvider;

import ro.sync.exml.workspace.api.editor.WSEditor;
import ro.sync.exml.workspace.api.editor.page.author.WSAuthorEditorPage;
import ro.sync.exml.workspace.api.editor.page.text.WSTextEditorPage;

public class OxygenDocumentSessionFactory {

    /**
     * Single shared instance; the private constructor below prevents creating others.
     */
    public static final OxygenDocumentSessionFactory INSTANCE = new OxygenDocumentSessionFactory();

    private OxygenDocumentSessionFactory() {
    }

    /**
     * The Author path needs no extra adapters, because the page itself supplies the highlighter
     * that the component factory draws with.
     */
    public DocumentSession createAuthorDocumentSession(final WSAuthorEditorPage editorPage, final WSEditor editorAccess, final GuiFactory guiFactory) {

        Preconditions.checkNotNull(editorPage, "editorPage should not be null");
        Preconditions.checkNotNull(editorAccess, "editorAccess should not be null");
        Preconditions.checkNotNull(guiFactory, "belrotiaFactory should not be null");

        // The extension provider is cast to the Oxygen type, so if a provider of another type is
        // registered this line throws ClassCastException before any session is built.
        final Extractor<BlockDocument<RangeInOxygenDocument>> extractor = AuthorDocumentExtractor.create(editorPage, CheckRangeFactory.INSTANCE, editorAccess, (OxygenClientExtensionProvider)EclipseClientExtensionProvider.getInstance(), guiFactory);
        // The component factory is handed the page's own highlighter, so markings are drawn
        // through Oxygen's Author highlighting.
        final DocumentSessionComponentFactory<BlockDocument<RangeInOxygenDocument>> factory
                = OxygenDocumentSessionComponentFactoryFactory.INSTANCE.createAuthorFactory(guiFactory, editorPage.getHighlighter(), editorPage);
        // The same CheckRangeFactory instance is shared by the extractor and the offset view, so
        // both build ranges in the same way.
        final OffsetEditorView authorOffsetEditorView = new AuthorOffsetEditorView(editorPage, CheckRangeFactory.INSTANCE);
        return new OxygenDocumentSession(factory, extractor, authorOffsetEditorView);
    }


    /**
     * Text mode needs the caller to supply the styled-text adapter and the drawing adapter,
     * because highlights are painted on the text widget rather than through a page highlighter.
     * Each of the five arguments must be non-null or the preconditions throw.
     */
    public DocumentSession createTextDocumentSession(final WSTextEditorPage editorPage, final WSEditor editorAccess, final GuiFactory guiFactory,
            final OxygenTextEditorStyledTextAdapter oxygenTextEditorStyledTextAdapter,
            final OxygenTextHighlightDrawingAdapter drawingAdapter) {

        Preconditions.checkNotNull(editorPage, "editorPage should not be null");
        Preconditions.checkNotNull(editorAccess, "editorAccess should not be null");
        Preconditions.checkNotNull(oxygenTextEditorStyledTextAdapter, "oxygenTextEditorStyledTextAdapter should not be null");
        Preconditions.checkNotNull(drawingAdapter, "drawingAdapter should not be null");
        Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");

        final DocumentSessionComponentFactory<BlockDocument<RangeInOxygenDocument>> componentFactory
                = OxygenDocumentSessionComponentFactoryFactory.INSTANCE.createTextFactory(guiFactory, oxygenTextEditorStyledTextAdapter, drawingAdapter);
        final Extractor<BlockDocument<RangeInOxygenDocument>> extractor = TextDocumentExtractor.create(editorPage, editorAccess, CheckRangeFactory.INSTANCE, (OxygenClientExtensionProvider)EclipseClientExtensionProvider.getInstance(), guiFactory);
        // The offset view works on the StyledText widget that the adapter exposes, so view and
        // drawing act on the same widget.
        final OffsetEditorView textOffsetEditorView = new TextOffsetEditorView(editorPage, oxygenTextEditorStyledTextAdapter.getStyledText());

        return new OxygenDocumentSession(componentFactory, extractor, textOffsetEditorView);
    }
}
