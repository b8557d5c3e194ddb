/*
 * Ties the Eclipse bundle lifecycle to the Belrotia plug-in. start switches the SDK logger factory
 * to log4j, publishes the shared instance and creates the part listener. stop clears the shared
 * instance, stops the Belrotia plug-in if one exists and then lets AbstractUIPlugin finish. Other
 * classes reach this instance through getDefault and the part listener through getPartListener.
 */
package com.belrotia.client.oxygen.plugin;

import com.belrotia.javasdk.gui.GuiFactoryInstantiator;
import com.belrotia.javasdk.gui.swt.eclipse.BelrotiaEclipsePluginInitializer;

import org.eclipse.ui.IPartListener;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * OSGi activator; the Belrotia plug-in itself is only created and started when
 * startOxygenBelrotiaPlugin is called.
 */
public class OxygenBelrotiaEclipsePluginActivator extends AbstractUIPlugin {

	public static String PLUGIN_ID = "com.belrotia.client.oxygen";

	// The shared instance
	private static OxygenBelrotiaEclipsePluginActivator plugin;

	private OxygenBelrotiaEclipsePlugin oxygenBelrotiaEclipsePlugin;
	private IPartListener partListener;

	/**
	 * Builds a new initializer bound to this activator on every call.
	 */
	protected BelrotiaEclipsePluginInitializer getBelrotiaEclipsePluginInitializer() {
		return new OxygenBelrotiaEclipsePluginInitializer(this);
	}

	public String getName() {
		return "Belrotia Plug-in For oXygen Eclipse Editor";
	}

	/**
	 * Reuses an existing plug-in object, so repeated starts call startBelrotiaPlugin on the same
	 * instance.
	 */
	private void initializeOxygenBelrotiaPlugin() {
		if (oxygenBelrotiaEclipsePlugin == null) {
			oxygenBelrotiaEclipsePlugin = new OxygenBelrotiaEclipsePlugin();
		}
	}

	public void start(BundleContext context) throws Exception {
		// Logging is configured before super.start and before the part listener is created.
		GuiFactoryInstantiator.setLoggerFactoryWithLog4jLogging();

		plugin = this;
		super.start(context);
		partListener = new OxygenEditorPluginPartListener();
	}

	public void stop(BundleContext context) throws Exception {
		// From this point getDefault returns null, even while the Belrotia plug-in is still
		// stopping.
		plugin = null;
		stopOxygenBelrotiaPlugin();
		super.stop(context);
	}

	public static OxygenBelrotiaEclipsePluginActivator getDefault() {
		return plugin;
	}

	public IPartListener getPartListener() {
		return partListener;
	}

	public void startOxygenBelrotiaPlugin() {
		initializeOxygenBelrotiaPlugin();

		oxygenBelrotiaEclipsePlugin.startBelrotiaPlugin(getBelrotiaEclipsePluginInitializer());
	}

	private void stopOxygenBelrotiaPlugin() {
		// the plugin is created lazily and may never have been started
		if (oxygenBelrotiaEclipsePlugin != null) {
			oxygenBelrotiaEclipsePlugin.stopBelrotiaPlugin();
		}
	}

	public OxygenBelrotiaEclipsePlugin getOxygenBelrotiaEclipsePlugin() {
		return oxygenBelrotiaEclipsePlugin;
	}

}
