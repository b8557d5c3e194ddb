/*
 * Builds the oXygen-specific parts of the plug-in on top of one shared GuiSwtFactory: the client
 * extension provider with its three option-view factories, a tag list provider that reads from a
 * document session provider, the about and help callbacks, and adapters around Eclipse menu and
 * toolbar managers. The plug-in calls createDocumentSessionProvider first and hands its result to
 * createSegmentationTagsProvider. That TagListProvider then goes into
 * createClientExtensionProvider, so those three calls have to run in that order. Apart from the
 * about and help callbacks, each factory method rejects null arguments through checkNotNull before
 * it constructs anything.
 */
package com.belrotia.client.oxygen.factory;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.client.oxygen.callback.BelrotiaOxygenPluginAboutDialogCallback;
import com.belrotia.client.oxygen.core.OxygenHelpCommandCallback;
import com.belrotia.client.oxygen.extraction.OxygenDocumentSessionFactory;
import com.belrotia.client.oxygen.extraction.OxygenDocumentSessionProvider;
import com.belrotia.client.oxygen.sdkextensions.ActiveDocumentSegmentationTagsProvider;
import com.belrotia.client.oxygen.sdkextensions.OxygenClientExtensionProvider;
import com.belrotia.client.oxygen.sdkextensions.OxygenMenuAdapter;
import com.belrotia.client.oxygen.sdkextensions.OxygenToolbarAdapter;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.commands.handler.AboutCommandCallback;
import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.extensions.ExtensionsFactory;
import com.belrotia.javasdk.gui.extensions.advanced.AdvancedOptionsExtensionView;
import com.belrotia.javasdk.gui.extensions.filter.FilterExtensionView;
import com.belrotia.javasdk.gui.extensions.segmentation.SegmentationExtensionView;
import com.belrotia.javasdk.gui.extensions.segmentation.TagListProvider;
import com.belrotia.javasdk.gui.sessions.DocumentSessionProvider;
import com.belrotia.javasdk.gui.swt.GuiSwtFactory;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;

import java.net.URL;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;

public class OxygenPluginFactory {

	/**
	 * Source of the segmentation, filter and advanced-options view factories; fixed for the life
	 * of this object.
	 */
	private final GuiSwtFactory guiSwtFactory;

	public OxygenPluginFactory(GuiSwtFactory guiSwtFactory) {
		this.guiSwtFactory = guiSwtFactory;
	}

	/**
	 * Combines the caller's extensions, thread-sync wrapper and tag list provider with three newly
	 * created option-view factories from guiSwtFactory into a single
	 * OxygenClientExtensionProvider.
	 */
	public OxygenClientExtensionProvider createClientExtensionProvider(ExtensionsFactory extensions,
			ThreadSyncWrapperAndLocalizationSetter wrapper, TagListProvider tagListProvider) {
		checkNotNull(extensions, "extensions should not be null");
		checkNotNull(tagListProvider, "segmentationTagsProvider should not be null");
		checkNotNull(wrapper, "wrapper should not be null");

		ExtensionViewFactory<SegmentationExtensionView> segmentationOptionViewExtensionFactory =
				guiSwtFactory.createSegmentationOptionViewExtensionFactory();
		ExtensionViewFactory<FilterExtensionView> filterOptionViewExtensionFactory =
				guiSwtFactory.createFilterOptionViewExtensionFactory();
		ExtensionViewFactory<AdvancedOptionsExtensionView> advancedOptionsViewExtensionsFactory =
				guiSwtFactory.createAdvancedOptionsViewExtensionsFactory();

		return new OxygenClientExtensionProvider(extensions, wrapper, tagListProvider,
				segmentationOptionViewExtensionFactory, filterOptionViewExtensionFactory,
				advancedOptionsViewExtensionsFactory);
	}

	/**
	 * The returned provider answers segmentation tag requests from the session provider's
	 * documents, so it should receive the provider built by createDocumentSessionProvider.
	 */
	public TagListProvider createSegmentationTagsProvider(DocumentSessionProvider sessionProvider) {
		checkNotNull(sessionProvider, "sessionProvider should not be null");
		return new ActiveDocumentSegmentationTagsProvider(sessionProvider);
	}

	public AboutCommandCallback createAboutCallback() {
		return new BelrotiaOxygenPluginAboutDialogCallback();
	}

	public OxygenHelpCommandCallback createHelpCommandCallback() {
		return new OxygenHelpCommandCallback();
	}

	public OxygenDocumentSessionProvider createDocumentSessionProvider(GuiFactory guiFactory) {

		// Prints to standard output which class loader loaded this class and where it was loaded
		// from, on every call.
		printInformation(OxygenPluginFactory.class);

		checkNotNull(guiFactory, "guiFactory should not be null");
		// Every session provider built here shares the single
		// OxygenDocumentSessionFactory.INSTANCE.
		return new OxygenDocumentSessionProvider(OxygenDocumentSessionFactory.INSTANCE, guiFactory);
	}

	/**
	 * Each lookup has its own try block, so a failure in one still lets the other print. For
	 * example, a null code source makes getLocation throw NullPointerException. Exceptions are
	 * swallowed without logging.
	 */
	private static void printInformation(Class<?> clazz) {

		try {
			ClassLoader classLoader = clazz.getClassLoader();
			System.out.println(clazz.getSimpleName() + " loaded with " + classLoader);
		} catch (Exception ex) {
		}

		try {

			URL location = clazz.getProtectionDomain().getCodeSource().getLocation();
			System.out.println(clazz.getSimpleName() + " loaded from " + location);
		} catch (Exception ex) {
		}

	}

	/**
	 * Wraps the toolbar manager so the GUI controller can add its toolbar entries through the
	 * adapter.
	 */
	public OxygenToolbarAdapter createOxygenToolBarAdapter(IToolBarManager toolbarManager) {
		checkNotNull(toolbarManager, "toolbarManager should not be null");

		return new OxygenToolbarAdapter(toolbarManager);
	}

	/**
	 * Wraps the menu manager so the GUI controller can add its main menu through the adapter.
	 */
	public OxygenMenuAdapter createOxygenMenuAdapter(IMenuManager menuManager) {
		checkNotNull(menuManager, "menuManager should not be null");

		return new OxygenMenuAdapter(menuManager);
	}

}
