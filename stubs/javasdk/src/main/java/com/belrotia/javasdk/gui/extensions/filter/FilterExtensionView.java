package com.belrotia.javasdk.gui.extensions.filter;

import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.FilterExtensionSettings.DocumentTypeFilterSettings;
import com.belrotia.javasdk.core.extraction.Tag;

import java.util.Set;

/**
 * Stand-in for the SDK's options view of the filter of one document type.
 */
public interface FilterExtensionView {

    void show(DocumentTypeIdentifier documentType, Set<Tag> tags, DocumentTypeFilterSettings settings);

    DocumentTypeIdentifier getDocumentType();

    DocumentTypeFilterSettings getSettings();
}
