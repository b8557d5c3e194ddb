/*
 * Builds the segmentation, filter and advanced-options extensions once, at construction, through
 * the SDK ExtensionsFactory. All three share one thread wrapper, and the first two also share one
 * tag list provider. The SDK receives only the segmentation and filter extensions through
 * provideExtensions, so the advanced-options extension is reachable only through its getter. Every
 * getter returns the same instance on each call.
 */
package com.belrotia.client.oxygen.sdkextensions;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.extensions.ClientExtension;
import com.belrotia.javasdk.gui.extensions.ClientExtensionProvider;
import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.extensions.ExtensionsFactory;
import com.belrotia.javasdk.gui.extensions.advanced.AdvancedOptionsExtension;
import com.belrotia.javasdk.gui.extensions.advanced.AdvancedOptionsExtensionView;
import com.belrotia.javasdk.gui.extensions.filter.FilterExtension;
import com.belrotia.javasdk.gui.extensions.filter.FilterExtensionView;
import com.belrotia.javasdk.gui.extensions.segmentation.SegmentationExtension;
import com.belrotia.javasdk.gui.extensions.segmentation.SegmentationExtensionView;
import com.belrotia.javasdk.gui.extensions.segmentation.TagListProvider;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;
import com.google.common.collect.Lists;

import java.util.List;

public class OxygenClientExtensionProvider implements ClientExtensionProvider {

	private final SegmentationExtension segmentationExtension;
	private final FilterExtension filterExtension;
	private final AdvancedOptionsExtension advancedOptionsExtension;

	public OxygenClientExtensionProvider(ExtensionsFactory extensionsFactory,
			ThreadSyncWrapperAndLocalizationSetter wrapper,
			TagListProvider tagListProvider,
			ExtensionViewFactory<SegmentationExtensionView> segmentationExtensionViewFactory,
			ExtensionViewFactory<FilterExtensionView> filterExtensionViewFactory,
			ExtensionViewFactory<AdvancedOptionsExtensionView> advancedOptionsExtensionViewFactory) {

		// These checks run before any extension is built, so a null tag provider, wrapper,
		// factory, or segmentation or advanced-options view factory fails before anything is
		// created.
		Preconditions.checkNotNull(tagListProvider, "segmentationTagsProvider should not be null");
		Preconditions.checkNotNull(wrapper, "wrapper should not be null");

		Preconditions.checkNotNull(extensionsFactory, "extensionsFactory should not be null");
		Preconditions.checkNotNull(segmentationExtensionViewFactory, "segmentationExtensionViewFactory should not be null");
		Preconditions.checkNotNull(advancedOptionsExtensionViewFactory,
				"advancedOptionsExtensionViewFactory should not be null");

		// Segmentation and filter read tags through the same tagListProvider, so both see the same
		// document's tags.
		segmentationExtension =
				extensionsFactory.createSegmentationExtension(segmentationExtensionViewFactory, wrapper,
						tagListProvider);
		filterExtension =
				extensionsFactory.createFilterExtension(filterExtensionViewFactory, wrapper, tagListProvider);
		advancedOptionsExtension =
				extensionsFactory.createAdvancedOptionsExtension(advancedOptionsExtensionViewFactory, wrapper);

	}

	@Override
	public List<ClientExtension<?, ?>> provideExtensions() {
		// Returns a new mutable list on each call, so changes a caller makes to it do not affect
		// this provider.
		return Lists.<ClientExtension<?, ?>> newArrayList(getSegmentationExtension(), getFilterExtension());
	}

	public SegmentationExtension getSegmentationExtension() {
		return segmentationExtension;
	}

	public FilterExtension getFilterExtension() {
		return filterExtension;
	}

	public AdvancedOptionsExtension getAdvancedOptionsExtension() {
		return advancedOptionsExtension;
	}

}
