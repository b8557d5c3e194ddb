package com.belrotia.javasdk.gui.swt.eclipse;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.factory.ClientInformationsFactory;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Stand-in for the SDK's hooks through which an Eclipse plug-in tells what the SDK needs to
 * start: who the client is, where its settings persist, and which browser shows pages.
 */
public interface BelrotiaEclipsePluginInitializer {

    ClientInformation createClientInformation(ClientInformationsFactory factory);

    IPreferenceStore getPreferenceStore();

    WebBrowserType getWebBrowserType();
}
