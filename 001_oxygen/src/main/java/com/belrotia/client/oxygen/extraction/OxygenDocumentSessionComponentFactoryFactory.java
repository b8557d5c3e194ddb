/*
 * Builds a session component factory for either an author page or a text page. Both methods check
 * their arguments, wrap the editor's drawing support in an OxygenHighlighter and return an
 * OxygenDocumentSessionComponentFactory. The only difference between the two results is which
 * highlighter sits inside.
 */
package com.belrotia.client.oxygen.extraction;

import com.belrotia.client.oxygen.extraction.author.AuthorDocumentHighlighter;
import com.belrotia.client.oxygen.extraction.author.AuthorPainterFactory;
import com.belrotia.client.oxygen.extraction.text.TextDocumentHighlighter;
import com.belrotia.client.oxygen.extraction.text.adapter.OxygenTextEditorStyledTextAdapter;
import com.belrotia.client.oxygen.extraction.text.adapter.OxygenTextHighlightDrawingAdapter;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.sessions.impl.DocumentSessionComponentFactory;

import ro.sync.ecss.extensions.api.highlights.AuthorHighlighter;
import ro.sync.exml.workspace.api.editor.page.author.WSAuthorEditorPage;

public class OxygenDocumentSessionComponentFactoryFactory  {

	
	/**
	 * Shared instance used instead of constructing this class.
	 */
	public static OxygenDocumentSessionComponentFactoryFactory INSTANCE = new OxygenDocumentSessionComponentFactoryFactory();
	

	public  DocumentSessionComponentFactory<BlockDocument<RangeInOxygenDocument>> createAuthorFactory(GuiFactory guiFactory, AuthorHighlighter highlighter, WSAuthorEditorPage authorEditorPage) {

		
        Preconditions.checkNotNull(guiFactory,"guiFactory should not be null");
        Preconditions.checkNotNull(highlighter,"highlighter should not be null");
        Preconditions.checkNotNull(authorEditorPage,"authorEditorPage should not be null");
		
		 // Highlights are drawn through oxygen's AuthorHighlighter, with painters from the shared
		 // AuthorPainterFactory.
		 final OxygenHighlighter oxygenHighlighter = new AuthorDocumentHighlighter(highlighter, AuthorPainterFactory.INSTANCE);
		
		return new OxygenDocumentSessionComponentFactory(guiFactory, oxygenHighlighter);

	}

	public DocumentSessionComponentFactory<BlockDocument<RangeInOxygenDocument>> createTextFactory(GuiFactory guiFactory,
			OxygenTextEditorStyledTextAdapter oxygenTextAdapter, OxygenTextHighlightDrawingAdapter drawingAdapter) {

		Preconditions.checkNotNull(guiFactory,"guiFactory should not be null");
		Preconditions.checkNotNull(oxygenTextAdapter,"oxygenTextAdapter should not be null");
		// The styled text is checked as well as its adapter, so a page without one fails here.
		Preconditions.checkNotNull(oxygenTextAdapter.getStyledText(),"styledText should not be null");
		Preconditions.checkNotNull(drawingAdapter,"annotationModel should not be null");


		// The text highlighter draws its highlights through the drawing adapter.
		final OxygenHighlighter oxygenHighlighter = new TextDocumentHighlighter(drawingAdapter);

		return new OxygenDocumentSessionComponentFactory(guiFactory, oxygenHighlighter);
	}


}
