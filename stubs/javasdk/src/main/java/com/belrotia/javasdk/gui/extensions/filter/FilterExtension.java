package com.belrotia.javasdk.gui.extensions.filter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.FilterExtensionSettings;
import com.belrotia.javasdk.core.extraction.FilterExtensionSettings.DocumentTypeFilterSettings;
import com.belrotia.javasdk.gui.extensions.ClientExtension;
import com.belrotia.javasdk.gui.extensions.ExtensionSettings;
import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.extensions.segmentation.TagListProvider;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.swt.widgets.Composite;

/**
 * Stand-in for the SDK's filter extension: per document type, the tags whose content is not
 * checked, kept under "filter." in the extension settings.
 */
public class FilterExtension implements ClientExtension<FilterExtensionSettings, FilterExtensionView> {

    private static final String PREFIX = "filter.";
    private static final String EXCLUDED = "excluded";

    private final ExtensionViewFactory<FilterExtensionView> viewFactory;
    private final ThreadSyncWrapperAndLocalizationSetter wrapper;
    private final TagListProvider tagListProvider;

    public FilterExtension(ExtensionViewFactory<FilterExtensionView> viewFactory,
                           ThreadSyncWrapperAndLocalizationSetter wrapper, TagListProvider tagListProvider) {
        this.viewFactory = Preconditions.checkNotNull(viewFactory, "viewFactory should not be null");
        this.wrapper = Preconditions.checkNotNull(wrapper, "wrapper should not be null");
        this.tagListProvider = Preconditions.checkNotNull(tagListProvider, "tagListProvider should not be null");
    }

    @Override
    public String getId() {
        return "filter";
    }

    @Override
    public FilterExtensionSettings fromExtensionSettings(ExtensionSettings extensionSettings) {
        Map<String, DocumentTypeFilterSettings> byType = new HashMap<String, DocumentTypeFilterSettings>();
        for (Map.Entry<String, Map<String, Set<String>>> entry : extensionSettings.getTagSets(PREFIX).entrySet()) {
            byType.put(entry.getKey(), new DocumentTypeFilterSettings(
                    entry.getValue().getOrDefault(EXCLUDED, Collections.<String>emptySet())));
        }
        return new FilterExtensionSettings(byType);
    }

    @Override
    public FilterExtensionView createView(final Composite parent, ExtensionSettings extensionSettings) {
        final DocumentTypeIdentifier documentType = tagListProvider.getDocumentType();
        final DocumentTypeFilterSettings settings = fromExtensionSettings(extensionSettings).getFilterSettings(documentType);
        return wrapper.call(() -> {
            FilterExtensionView view = viewFactory.createView(parent, wrapper.getLocalizer());
            view.show(documentType, tagListProvider.provideTags(), settings);
            return view;
        });
    }

    @Override
    public ExtensionSettings applyView(FilterExtensionView view, ExtensionSettings extensionSettings) {
        DocumentTypeFilterSettings settings = wrapper.call(view::getSettings);
        return extensionSettings.withTagSets(PREFIX, view.getDocumentType().getId(),
                Map.of(EXCLUDED, settings.getExcludedTags()));
    }
}
