package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedSet;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the SDK's filter settings: per document type (keyed by
 * {@link DocumentTypeIdentifier#getId()}) which elements are excluded from the check, with all
 * their content. A type without an entry gets {@link DocumentTypeFilterSettings#DEFAULT}: nothing
 * is excluded.
 */
public class FilterExtensionSettings {

    public static final class DocumentTypeFilterSettings {

        public static final DocumentTypeFilterSettings DEFAULT = new DocumentTypeFilterSettings(Collections.<String>emptySet());

        private final Set<String> excludedTags;

        public DocumentTypeFilterSettings(Set<String> excludedTags) {
            this.excludedTags = ImmutableSortedSet.copyOf(excludedTags);
        }

        public Set<String> getExcludedTags() {
            return excludedTags;
        }

        @Override
        public String toString() {
            return "excluded=" + excludedTags;
        }
    }

    private final Map<String, DocumentTypeFilterSettings> settingsByDocumentTypeId;

    public FilterExtensionSettings(Map<String, DocumentTypeFilterSettings> settingsByDocumentTypeId) {
        Preconditions.checkNotNull(settingsByDocumentTypeId, "settingsByDocumentTypeId should not be null");
        this.settingsByDocumentTypeId = ImmutableMap.copyOf(settingsByDocumentTypeId);
    }

    public DocumentTypeFilterSettings getFilterSettings(DocumentTypeIdentifier documentType) {
        Preconditions.checkNotNull(documentType, "documentType should not be null");
        DocumentTypeFilterSettings settings = settingsByDocumentTypeId.get(documentType.getId());
        return settings != null ? settings : DocumentTypeFilterSettings.DEFAULT;
    }

    @Override
    public String toString() {
        return settingsByDocumentTypeId.toString();
    }
}
