/*
 * Runs at Eclipse early startup and, on the UI thread, makes sure the com.belrotia.client.oxygen
 * bundle is active, starts the Belrotia plugin and hooks editor tracking. If an Oxygen editor is
 * already active, an extension initializer is registered for its toolbar at once, since the part
 * listener is added afterwards and only sees later activations. The listener goes on the active
 * page, or on the window's part service when there is no active page. A missing workbench, window
 * or part service ends setup early, after the plugin has already started.
 */
package com.belrotia.client.oxygen.plugin;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;

import org.apache.commons.logging.Log;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IPartService;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;

import ro.sync.exml.workspace.api.editor.WSEditor;

public class Startup implements IStartup {

	private final static Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(Startup.class);

	@Override
	public void earlyStartup() {

		// syncExec blocks the early-startup thread until the UI-thread work below has finished.
		Display.getDefault().syncExec(new Runnable() {

			@Override
			public void run() {
				// Make sure that Oxygen plugin is loaded by OSGI.
				Bundle oxygenBundle = Platform.getBundle("com.belrotia.client.oxygen");

				// A start failure is only logged; the ACTIVE check below then skips all setup.
				if (oxygenBundle != null && oxygenBundle.getState() != Bundle.ACTIVE) {
					try {
						oxygenBundle.start();
					} catch (BundleException e) {
						log.error("Start com.belrotia.client.oxygen bundle error ", e);
					}
				}

				// Checked again after the start attempt, so a bundle that did not reach ACTIVE
				// leaves the plugin unstarted and no listener added.
				if (oxygenBundle != null && oxygenBundle.getState() == Bundle.ACTIVE) {
					// Start the plugin!
					OxygenBelrotiaEclipsePluginActivator.getDefault().startOxygenBelrotiaPlugin();

					final IWorkbench workbench = PlatformUI.getWorkbench();
					if (workbench == null) {
						return;
					}

					IWorkbenchWindow activeWorkbenchWindow = workbench.getActiveWorkbenchWindow();
					if (activeWorkbenchWindow == null) {
						return;
					}

					IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();
					if (activePage != null) {

						if (activePage.getActiveEditor() != null
								&& activePage.getActiveEditor() instanceof WSEditor) {
							IToolBarManager toolBarManager = activePage.getActiveEditor().getEditorSite()
									.getActionBars().getToolBarManager();

							OxygenEditorExtensionInitializer.getInstance().setExtensionInitializer(toolBarManager,
									new OxygenBelrotiaEclipsePluginExtensionInitializer(
											OxygenBelrotiaEclipsePluginActivator.getDefault()
													.getOxygenBelrotiaEclipsePlugin()));
						}
						// Added whether or not an Oxygen editor was active, so later activations
						// and closes are seen.
						activePage.addPartListener(OxygenBelrotiaEclipsePluginActivator.getDefault().getPartListener());

					} else {
						IPartService partService = activeWorkbenchWindow.getPartService();
						if (partService == null) {
							return;
						}

						partService.addPartListener(OxygenBelrotiaEclipsePluginActivator.getDefault()
								.getPartListener());
					}

				}

			}
		});
	}
}
