/*
 * Builds the CheckRange to extract from an oxygen editor page, either from the current selection
 * or from the whole document. The author overloads widen a selection to the bounds of the nodes at
 * its ends, then set the scope by comparing against the document node. The text overloads use raw
 * character offsets against the document length. A selection covering everything gets WHOLE, while
 * both whole-document fallbacks get NONE.
 */
package com.belrotia.client.oxygen.extraction;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.sessions.impl.ExtractionScope;
import com.belrotia.javasdk.gui.sessions.impl.SelectionScope;

import javax.swing.text.BadLocationException;

import org.apache.commons.logging.Log;

import ro.sync.ecss.extensions.api.AuthorDocumentController;
import ro.sync.ecss.extensions.api.node.AuthorNode;
import ro.sync.exml.workspace.api.editor.page.author.WSAuthorEditorPage;
import ro.sync.exml.workspace.api.editor.page.text.WSTextEditorPage;

public class CheckRangeFactory {

	private CheckRangeFactory() {
	}

	private static Log getLogger() {
		return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(CheckRangeFactory.class);
	}

	public static final CheckRangeFactory INSTANCE = new CheckRangeFactory();
	
	public CheckRange create(WSAuthorEditorPage editorPage, ExtractionScope extractionScope) {

		Preconditions.checkNotNull(editorPage, "editorPage should not be null");


		// The selection is used only when SELECTION is asked for and the page really has one;
		// every other case takes the whole document.
		if(ExtractionScope.SELECTION == extractionScope && editorPage.hasSelection()) {

			try {
				return createAuthorDocumentSelectionRange(editorPage);
			} catch (BadLocationException e) {
				getLogger().warn(e.getMessage(), e);
			}
			
		} 
		
		return createWholeAuthorDocumentRange(editorPage);
		
		
	}

	public CheckRange create(WSTextEditorPage editorPage, ExtractionScope extractionScope) {
		
		if(ExtractionScope.SELECTION == extractionScope && editorPage.hasSelection()) {
			return createTextDocumentSelectionRange(editorPage);
		} else {
			return createWholeTextDocumentRange(editorPage);
		}
	}

	private static CheckRange createAuthorDocumentSelectionRange(WSAuthorEditorPage editorPage) throws BadLocationException {

		AuthorDocumentController documentController = editorPage.getDocumentController();

		// Each balanced selection bound is mapped to the node at that offset, and the range is
		// widened from the start of the first node to the end of the last, so partly selected
		// nodes are included whole.
		AuthorNode nodeAtStartOffset = documentController.getNodeAtOffset(editorPage.getBalancedSelectionStart());
		AuthorNode nodeAtEndOffset = documentController.getNodeAtOffset(editorPage.getBalancedSelectionEnd());


		// hasSelection is true here because create already checked it, so the scope comes out
		// WHOLE or PART, never NONE.
		return createAuthorDocumentCheckRange(nodeAtStartOffset.getStartOffset(), nodeAtEndOffset.getEndOffset(), documentController, editorPage.hasSelection());
	}


	private static CheckRange createTextDocumentSelectionRange(WSTextEditorPage editorPage) {


		int startOffset = editorPage.getSelectionStart();
		int endOffset = editorPage.getSelectionEnd();

		return new CheckRangeImpl(startOffset, endOffset, getSelectionScope(editorPage, startOffset, endOffset));
	}

	private static SelectionScope getSelectionScope(WSTextEditorPage editorPage, int startOffset, int endOffset) {

		SelectionScope selectionScope;
		
		// Example: for a 120-character document, 0..120 gives WHOLE and 5..120 gives PART; the <=
		// and >= comparisons also count offsets past either end as covering it.
		if(startOffset <= 0 && endOffset >= editorPage.getDocument().getLength()) {
			selectionScope = SelectionScope.WHOLE;
		} else {
			selectionScope = SelectionScope.PART;
		}
		

		return selectionScope;
	}



	private static CheckRange createWholeAuthorDocumentRange(WSAuthorEditorPage editorPage) {
		AuthorDocumentController documentController = editorPage.getDocumentController();
		// Passing false forces scope NONE even though the range spans the whole document node.
		return createAuthorDocumentCheckRange(documentController.getAuthorDocumentNode().getStartOffset(), documentController.getAuthorDocumentNode().getEndOffset(), documentController, false);
	}

	

	private static CheckRange createWholeTextDocumentRange(WSTextEditorPage editorPage) {

		int startOffset = 0;
		int endOffset = editorPage.getDocument().getLength();
		// NONE marks a range chosen without a selection, even though it covers every character.
		return new CheckRangeImpl(startOffset, endOffset, SelectionScope.NONE);
	}



	private static CheckRange createAuthorDocumentCheckRange(int startOffset, int endOffset, AuthorDocumentController documentController, boolean hasSelection) {
		SelectionScope scope = getAuthorDocumentScope(startOffset, endOffset, documentController, hasSelection);
		return new CheckRangeImpl(startOffset, endOffset, scope);
	}


	private static SelectionScope getAuthorDocumentScope(int startOffset, int endOffset, AuthorDocumentController documentController, boolean hasSelection) {

		// Without a selection the offsets are not compared at all.
		if(!hasSelection) {
			return SelectionScope.NONE;
		}

		// WHOLE needs an exact match on both ends of the document node; any other pair of offsets
		// gives PART.
		if(  documentController.getAuthorDocumentNode().getStartOffset() == startOffset && documentController.getAuthorDocumentNode().getEndOffset() == endOffset ) {
			return SelectionScope.WHOLE;
		} 

		return SelectionScope.PART;
	}

}
