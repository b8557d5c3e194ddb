package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedSet;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the SDK's segmentation settings: per document type (keyed by
 * {@link DocumentTypeIdentifier#getId()}) which elements do not break the text into blocks.
 * A type without an entry gets {@link DocumentTypeSegmentationSettings#DEFAULT}: every element
 * breaks.
 */
public class SegmentationExtensionSettings {

    /**
     * Segmentation of one document type. Every element starts and ends a block of its own, except:
     * inline tags (the text runs on through them), empty tags (they stand for a word break, a
     * space, and the text runs on) and parenthetic tags (their content is a block of its own and
     * the surrounding text runs on around them, like a footnote in a sentence).
     */
    public static final class DocumentTypeSegmentationSettings {

        public static final DocumentTypeSegmentationSettings DEFAULT = new DocumentTypeSegmentationSettings(
                Collections.<String>emptySet(), Collections.<String>emptySet(), Collections.<String>emptySet());

        private final Set<String> inlineTags;
        private final Set<String> emptyTags;
        private final Set<String> parentheticTags;

        public DocumentTypeSegmentationSettings(Set<String> inlineTags, Set<String> emptyTags, Set<String> parentheticTags) {
            this.inlineTags = ImmutableSortedSet.copyOf(inlineTags);
            this.emptyTags = ImmutableSortedSet.copyOf(emptyTags);
            this.parentheticTags = ImmutableSortedSet.copyOf(parentheticTags);
        }

        public Set<String> getInlineTags() {
            return inlineTags;
        }

        public Set<String> getEmptyTags() {
            return emptyTags;
        }

        public Set<String> getParentheticTags() {
            return parentheticTags;
        }

        @Override
        public String toString() {
            return "inline=" + inlineTags + " empty=" + emptyTags + " parenthetic=" + parentheticTags;
        }
    }

    private final Map<String, DocumentTypeSegmentationSettings> settingsByDocumentTypeId;

    public SegmentationExtensionSettings(Map<String, DocumentTypeSegmentationSettings> settingsByDocumentTypeId) {
        Preconditions.checkNotNull(settingsByDocumentTypeId, "settingsByDocumentTypeId should not be null");
        this.settingsByDocumentTypeId = ImmutableMap.copyOf(settingsByDocumentTypeId);
    }

    public DocumentTypeSegmentationSettings getSegmentationSettings(DocumentTypeIdentifier documentType) {
        Preconditions.checkNotNull(documentType, "documentType should not be null");
        DocumentTypeSegmentationSettings settings = settingsByDocumentTypeId.get(documentType.getId());
        return settings != null ? settings : DocumentTypeSegmentationSettings.DEFAULT;
    }

    @Override
    public String toString() {
        return settingsByDocumentTypeId.toString();
    }
}
