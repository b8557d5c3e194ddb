package com.belrotia.javasdk.gui.extensions.segmentation;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.SegmentationExtensionSettings;
import com.belrotia.javasdk.core.extraction.SegmentationExtensionSettings.DocumentTypeSegmentationSettings;
import com.belrotia.javasdk.gui.extensions.ClientExtension;
import com.belrotia.javasdk.gui.extensions.ExtensionSettings;
import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.swt.widgets.Composite;

/**
 * Stand-in for the SDK's segmentation extension: per document type, the inline, empty and
 * parenthetic tags, kept under "segmentation." in the extension settings.
 */
public class SegmentationExtension implements ClientExtension<SegmentationExtensionSettings, SegmentationExtensionView> {

    private static final String PREFIX = "segmentation.";
    private static final String INLINE = "inline";
    private static final String EMPTY = "empty";
    private static final String PARENTHETIC = "parenthetic";

    private final ExtensionViewFactory<SegmentationExtensionView> viewFactory;
    private final ThreadSyncWrapperAndLocalizationSetter wrapper;
    private final TagListProvider tagListProvider;

    public SegmentationExtension(ExtensionViewFactory<SegmentationExtensionView> viewFactory,
                                 ThreadSyncWrapperAndLocalizationSetter wrapper, TagListProvider tagListProvider) {
        this.viewFactory = Preconditions.checkNotNull(viewFactory, "viewFactory should not be null");
        this.wrapper = Preconditions.checkNotNull(wrapper, "wrapper should not be null");
        this.tagListProvider = Preconditions.checkNotNull(tagListProvider, "tagListProvider should not be null");
    }

    @Override
    public String getId() {
        return "segmentation";
    }

    @Override
    public SegmentationExtensionSettings fromExtensionSettings(ExtensionSettings extensionSettings) {
        Map<String, DocumentTypeSegmentationSettings> byType = new HashMap<String, DocumentTypeSegmentationSettings>();
        for (Map.Entry<String, Map<String, Set<String>>> entry : extensionSettings.getTagSets(PREFIX).entrySet()) {
            Map<String, Set<String>> kinds = entry.getValue();
            byType.put(entry.getKey(), new DocumentTypeSegmentationSettings(get(kinds, INLINE), get(kinds, EMPTY),
                    get(kinds, PARENTHETIC)));
        }
        return new SegmentationExtensionSettings(byType);
    }

    private static Set<String> get(Map<String, Set<String>> kinds, String kind) {
        return kinds.getOrDefault(kind, Collections.<String>emptySet());
    }

    @Override
    public SegmentationExtensionView createView(final Composite parent, ExtensionSettings extensionSettings) {
        final DocumentTypeIdentifier documentType = tagListProvider.getDocumentType();
        final DocumentTypeSegmentationSettings settings =
                fromExtensionSettings(extensionSettings).getSegmentationSettings(documentType);
        return wrapper.call(() -> {
            SegmentationExtensionView view = viewFactory.createView(parent, wrapper.getLocalizer());
            view.show(documentType, tagListProvider.provideTags(), settings);
            return view;
        });
    }

    @Override
    public ExtensionSettings applyView(SegmentationExtensionView view, ExtensionSettings extensionSettings) {
        DocumentTypeSegmentationSettings settings = wrapper.call(view::getSettings);
        return extensionSettings.withTagSets(PREFIX, view.getDocumentType().getId(), Map.of(INLINE,
                settings.getInlineTags(), EMPTY, settings.getEmptyTags(), PARENTHETIC, settings.getParentheticTags()));
    }
}
