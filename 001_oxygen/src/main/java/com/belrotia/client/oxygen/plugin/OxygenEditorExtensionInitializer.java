/*
 * Keeps one process-wide registry that maps each editor toolbar manager to the extension
 * initializer created for it. The part listener, the startup code and the key-binding handler all
 * look up the same initializer for an editor through it.
 */
package com.belrotia.client.oxygen.plugin;

import com.google.common.collect.Maps;

import java.util.Map;

import org.eclipse.jface.action.IToolBarManager;

public class OxygenEditorExtensionInitializer {

	/**
	 * A concurrent map, so a toolbar that was never registered looks up as null. Registering the
	 * same toolbar again replaces the earlier initializer.
	 */
	private Map<IToolBarManager, OxygenBelrotiaEclipsePluginExtensionInitializer> initializerMap = Maps
			.newConcurrentMap();

	private static OxygenEditorExtensionInitializer instance;

	private OxygenEditorExtensionInitializer() {
		super();
	}

	public OxygenBelrotiaEclipsePluginExtensionInitializer getExtensionInitializer(
			IToolBarManager toolBarManager) {
		return initializerMap.get(toolBarManager);
	}

	public void setExtensionInitializer(IToolBarManager toolBarManager,
			OxygenBelrotiaEclipsePluginExtensionInitializer extensionInitializer) {
		initializerMap.put(toolBarManager, extensionInitializer);
	}

	public static OxygenEditorExtensionInitializer getInstance() {
		// The instance is created on the first call and reused after that.
		if (instance == null) {
			instance = new OxygenEditorExtensionInitializer();

		}
		return instance;
	}

	public void removeExtensionInitializer(IToolBarManager toolBarManager) {
		initializerMap.remove(toolBarManager);
	}
}
