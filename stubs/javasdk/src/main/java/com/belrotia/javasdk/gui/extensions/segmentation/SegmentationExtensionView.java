package com.belrotia.javasdk.gui.extensions.segmentation;

import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.SegmentationExtensionSettings.DocumentTypeSegmentationSettings;
import com.belrotia.javasdk.core.extraction.Tag;

import java.util.Set;

/**
 * Stand-in for the SDK's options view of the segmentation of one document type.
 */
public interface SegmentationExtensionView {

    void show(DocumentTypeIdentifier documentType, Set<Tag> tags, DocumentTypeSegmentationSettings settings);

    DocumentTypeIdentifier getDocumentType();

    DocumentTypeSegmentationSettings getSettings();
}
