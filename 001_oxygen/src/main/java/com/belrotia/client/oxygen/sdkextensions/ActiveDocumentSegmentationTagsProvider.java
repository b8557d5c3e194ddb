/*
 * Gives the segmentation and filter extensions the tags and document type of the session that the
 * session provider reports at call time. Each call therefore reflects the current document rather
 * than one captured at construction.
 */
package com.belrotia.client.oxygen.sdkextensions;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.Tag;
import com.belrotia.javasdk.gui.extensions.segmentation.TagListProvider;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.belrotia.javasdk.gui.sessions.DocumentSessionProvider;

import java.util.Set;

public class ActiveDocumentSegmentationTagsProvider implements TagListProvider {

	private final DocumentSessionProvider sessionProvider;

	public ActiveDocumentSegmentationTagsProvider(DocumentSessionProvider sessionProvider) {
		super();
		Preconditions.checkNotNull(sessionProvider, "sessionProvider should not be null");

		this.sessionProvider = sessionProvider;
	}

	@Override
	public Set<Tag> provideTags() {
		DocumentSession documentSession = sessionProvider.provideDocumentSession();
		// A null session makes checkNotNull fail instead of returning an empty tag set;
		// getDocumentType applies the same rule.
		Preconditions.checkNotNull(documentSession, "documentSession should not be null");

		return documentSession.provideTags();
	}

	@Override
	public DocumentTypeIdentifier getDocumentType() {
		DocumentSession documentSession = sessionProvider.provideDocumentSession();
		Preconditions.checkNotNull(documentSession, "documentSession should not be null");

		return documentSession.getDocumentType();
	}
}
