package com.belrotia.javasdk.gui.extensions.segmentation;

import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.Tag;

import java.util.Set;

/**
 * Stand-in for the SDK's source of the tags and the document type that the options show.
 */
public interface TagListProvider {

    Set<Tag> provideTags();

    DocumentTypeIdentifier getDocumentType();
}
