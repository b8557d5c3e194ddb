/*
 * Holds one lazily created OxygenPluginFactory for the whole class. Both accessors are
 * synchronized, so concurrent first calls build only one instance.
 */
package com.belrotia.client.oxygen.factory;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.swt.GuiSwtFactory;
import com.belrotia.javasdk.gui.swt.GuiSwtFactoryInstantiator;

public class OxygenPluginFactoryInstantiator {

	private static OxygenPluginFactory factory = null;

	/**
	 * Falls back to the SDK's default GuiSwtFactory only while no factory exists yet.
	 */
	public synchronized static OxygenPluginFactory get() {
		if (factory != null) {
			return factory;
		}
		return get(GuiSwtFactoryInstantiator.get());
	}

	/**
	 * Once the factory exists, the argument is only null-checked and is otherwise ignored, so the
	 * first GuiSwtFactory passed in wins.
	 */
	public synchronized static OxygenPluginFactory get(GuiSwtFactory guiFactory) {

		Preconditions.checkNotNull(guiFactory, "iqGuiFactory should not be null");

		if (factory == null) {

			factory = new OxygenPluginFactory(guiFactory);

		}

		return factory;
	}

}
