/*
 * Eclipse command handler that turns a Belrotia key binding into a click on the matching menu
 * action of the active Oxygen editor. It maps the executed command id to a CommandType through
 * OxygenBelrotiaKeybindings and finds the extension initializer registered for the editor's
 * toolbar. It then runs every enabled action of that type in the initializer's menu adapter.
 * Nothing runs when there is no active editor, the editor is not a WSEditor, no entry matches the
 * id, or no initializer is registered. execute always returns null.
 */
package com.belrotia.client.oxygen.sdkextensions;

import com.belrotia.client.oxygen.plugin.OxygenBelrotiaEclipsePluginExtensionInitializer;
import com.belrotia.client.oxygen.plugin.OxygenEditorExtensionInitializer;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;

import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

import ro.sync.exml.workspace.api.editor.WSEditor;

public class OxygenActionKeyBindingHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		if (workbenchHasActiveEditor()) {
			IEditorPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			if (part instanceof WSEditor) {

				String commandId = event.getCommand().getId();
				// Only the first entry whose id equals the command id is used, because of the
				// break below.
				for (int i = 0; i < OxygenBelrotiaKeybindings.values().length; i++) {
					if (commandId.equals(OxygenBelrotiaKeybindings.values()[i].getCommandId())) {

						CommandType commandType = OxygenBelrotiaKeybindings.values()[i].getCommandType();

						IToolBarManager toolBarManager = part.getEditorSite().getActionBars().getToolBarManager();
						OxygenBelrotiaEclipsePluginExtensionInitializer initializer = OxygenEditorExtensionInitializer
								.getInstance().getExtensionInitializer(toolBarManager);

						if (initializer != null) {
							List<OxygenExtensionAction> actionList = initializer.getMenuAdapter().getActionList();
							// Every enabled action with the matching type runs, not just the first
							// one found.
							for (OxygenExtensionAction oxygenExtensionAction : actionList) {
								if (commandType == oxygenExtensionAction.getCommandType()) {
									if (oxygenExtensionAction.isEnabled()) {
										oxygenExtensionAction.run();
									}
								}
							}
						}

						break;
					}
				}
			}
		}
		return null;
	}

	private static boolean workbenchHasActiveEditor() {
		// Each link of the chain is checked for null in order, so execute can walk the same chain
		// without further checks.
		return (PlatformUI.getWorkbench() != null
				&& PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null
				&& PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage() != null
				&& PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor() != null);
	}
}
