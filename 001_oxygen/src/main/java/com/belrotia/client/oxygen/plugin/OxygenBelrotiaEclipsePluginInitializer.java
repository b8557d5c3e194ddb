/*
 * Supplies the Belrotia SDK with the client identity, preference store and browser choice for the
 * Oxygen Eclipse plugin, reading each from the activator given at construction.
 * createClientInformation builds a ClientInformation from the bundle's OSGi version. The major,
 * minor and micro parts become the version string, and the qualifier becomes the build number when
 * it is numeric.
 */
package com.belrotia.client.oxygen.plugin;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.factory.ClientInformationsFactory;
import com.belrotia.javasdk.api.util.NetUtils;
import com.belrotia.javasdk.gui.swt.eclipse.BelrotiaEclipsePluginInitializer;
import com.belrotia.javasdk.gui.swt.eclipse.WebBrowserType;

import org.apache.commons.logging.Log;
import org.eclipse.jface.preference.IPreferenceStore;
import org.osgi.framework.Version;

public class OxygenBelrotiaEclipsePluginInitializer implements BelrotiaEclipsePluginInitializer {

	private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory()
			.getLogger(OxygenBelrotiaEclipsePluginInitializer.class);
	/**
	 * Fixed signature string attached to every client information object built here.
	 */
	private static final String OXYGEN_ECLIPSE_CLIENT_SIGNATURE = "QWNyb2xpbnhQbHVnLWluRm9yT3h5Z2VuRWNsaXBzZQ==";

	private final OxygenBelrotiaEclipsePluginActivator activator;

	public OxygenBelrotiaEclipsePluginInitializer(OxygenBelrotiaEclipsePluginActivator activator) {
		this.activator = activator;
	}

	@Override
	public ClientInformation createClientInformation(
			ClientInformationsFactory factory) {
		Version version = activator.getBundle().getVersion();

		int buildNumber = 0;
		try {
			buildNumber = Integer.parseInt(version.getQualifier());
		} catch (NumberFormatException e) {
			log.warn("The plugin version '" + version + "' does not contain a valid build number.");
		}

		return factory.create()
				.withClientName(activator.getName())
				.withVersion(version.getMajor() + "." + version.getMinor() + "." + version.getMicro())
				.withBuildNumber(buildNumber)
				.withHostName(NetUtils.getLocalHostName())
				.withClientSignature(OXYGEN_ECLIPSE_CLIENT_SIGNATURE)
				.build();
	}

	@Override
	public IPreferenceStore getPreferenceStore() {
		return activator.getPreferenceStore();
	}

	@Override
	public WebBrowserType getWebBrowserType() {
		// Always the external system browser, never an embedded one.
		return WebBrowserType.EXTERNAL_SYSTEM_BROWSER;
	}
}
