package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.documents.block.BreakLevel;
import com.belrotia.javasdk.api.validation.Preconditions;

/**
 * Stand-in for the SDK's extraction settings of one document: the segmentation and filter
 * settings of its type, asked by element name.
 */
public class DOMGlobalSettings {

    /** The default segmentation (every element breaks) and no filter; it cannot be re-read. */
    public static final DOMGlobalSettings NULL = new DOMGlobalSettings(
            SegmentationExtensionSettings.DocumentTypeSegmentationSettings.DEFAULT,
            FilterExtensionSettings.DocumentTypeFilterSettings.DEFAULT);

    private SegmentationExtensionSettings.DocumentTypeSegmentationSettings segmentation;
    private FilterExtensionSettings.DocumentTypeFilterSettings filter;

    public DOMGlobalSettings(SegmentationExtensionSettings.DocumentTypeSegmentationSettings segmentation,
                             FilterExtensionSettings.DocumentTypeFilterSettings filter) {
        readSettings(segmentation, filter);
    }

    /** Replaces the settings in place, so nodes made with this instance see the new ones. */
    public final void readSettings(SegmentationExtensionSettings.DocumentTypeSegmentationSettings segmentation,
                                   FilterExtensionSettings.DocumentTypeFilterSettings filter) {
        Preconditions.checkNotNull(segmentation, "segmentation should not be null");
        Preconditions.checkNotNull(filter, "filter should not be null");
        if (this == NULL) {
            throw new IllegalStateException("DOMGlobalSettings.NULL cannot be changed");
        }
        this.segmentation = segmentation;
        this.filter = filter;
    }

    public BreakLevel getBreakLevel(String elementName) {
        return segmentation.getInlineTags().contains(elementName) || isEmptyElement(elementName)
                || isParentheticElement(elementName) ? BreakLevel.NONE : BreakLevel.BLOCK;
    }

    public boolean isEmptyElement(String elementName) {
        return segmentation.getEmptyTags().contains(elementName);
    }

    public boolean isParentheticElement(String elementName) {
        return segmentation.getParentheticTags().contains(elementName);
    }

    public boolean isExcludedElement(String elementName) {
        return filter.getExcludedTags().contains(elementName);
    }

    @Override
    public String toString() {
        return "segmentation: " + segmentation + ", filter: " + filter;
    }
}
