package com.belrotia.javasdk.gui.swt;

import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.FilterExtensionSettings.DocumentTypeFilterSettings;
import com.belrotia.javasdk.core.extraction.SegmentationExtensionSettings.DocumentTypeSegmentationSettings;
import com.belrotia.javasdk.core.extraction.Tag;
import com.belrotia.javasdk.gui.ViewFactory;
import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.extensions.advanced.AdvancedOptionsExtensionView;
import com.belrotia.javasdk.gui.extensions.filter.FilterExtensionView;
import com.belrotia.javasdk.gui.extensions.segmentation.SegmentationExtensionView;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.eclipse.swt.widgets.Shell;

/**
 * Stand-in for the SDK's factory of SWT views: one view factory per shell, and the options views
 * of the extensions.
 */
public class GuiSwtFactory {

    private final Map<Shell, ViewFactory> viewFactories = new WeakHashMap<Shell, ViewFactory>();

    /** A new view factory for the shell; later {@link #getViewFactory(Shell)} calls return it. */
    public synchronized ViewFactory createViewFactory(Shell shell) {
        ViewFactory viewFactory = new SwtViewFactory(shell);
        viewFactories.put(shell, viewFactory);
        return viewFactory;
    }

    /** The shell's view factory, created with the default dialog positioning if there is none. */
    public synchronized ViewFactory getViewFactory(Shell shell) {
        ViewFactory viewFactory = viewFactories.get(shell);
        return viewFactory != null ? viewFactory : createViewFactory(shell);
    }

    /** Lists of the inline, empty and parenthetic tags. */
    public ExtensionViewFactory<SegmentationExtensionView> createSegmentationOptionViewExtensionFactory() {
        return (parent, localizer) -> new SegmentationExtensionView() {
            private final TagListsView lists = new TagListsView(parent, localizer, "options.segmentation.inline",
                    "options.segmentation.empty", "options.segmentation.parenthetic");

            @Override
            public void show(DocumentTypeIdentifier type, Set<Tag> tags, DocumentTypeSegmentationSettings settings) {
                lists.show(type, tags, List.of(settings.getInlineTags(), settings.getEmptyTags(), settings.getParentheticTags()));
            }

            @Override
            public DocumentTypeIdentifier getDocumentType() {
                return lists.getDocumentType();
            }

            @Override
            public DocumentTypeSegmentationSettings getSettings() {
                List<Set<String>> selected = lists.getSelected();
                return new DocumentTypeSegmentationSettings(selected.get(0), selected.get(1), selected.get(2));
            }
        };
    }

    /** A list of the excluded tags. */
    public ExtensionViewFactory<FilterExtensionView> createFilterOptionViewExtensionFactory() {
        return (parent, localizer) -> new FilterExtensionView() {
            private final TagListsView lists = new TagListsView(parent, localizer, "options.filter.excluded");

            @Override
            public void show(DocumentTypeIdentifier type, Set<Tag> tags, DocumentTypeFilterSettings settings) {
                lists.show(type, tags, List.of(settings.getExcludedTags()));
            }

            @Override
            public DocumentTypeIdentifier getDocumentType() {
                return lists.getDocumentType();
            }

            @Override
            public DocumentTypeFilterSettings getSettings() {
                return new DocumentTypeFilterSettings(lists.getSelected().get(0));
            }
        };
    }

    /** The stand-in has no advanced options, so their view holds nothing. */
    public ExtensionViewFactory<AdvancedOptionsExtensionView> createAdvancedOptionsViewExtensionsFactory() {
        return (parent, localizer) -> new AdvancedOptionsExtensionView() {
        };
    }
}
