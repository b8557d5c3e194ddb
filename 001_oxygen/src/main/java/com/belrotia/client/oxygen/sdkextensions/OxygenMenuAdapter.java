/*
 * Acts as the SDK menu view. The presenter adds commands and separators, and each command becomes
 * an OxygenMenuAction in both the submenu and actionList, in insertion order. updateMenu re-reads
 * every action's text after a locale change, and the key-binding handler searches actionList by
 * command type.
 */
package com.belrotia.client.oxygen.sdkextensions;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.menu.MenuPresenter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;

/**
 * Builds an "Belrotia" submenu inside the editor menu and records each added action so key
 * bindings can find it.
 */
public class OxygenMenuAdapter implements MenuPresenter.MenuView {

	private static final String MENU_TITLE = "Belrotia";
	private final IMenuManager menuManager = new MenuManager(MENU_TITLE);

	private final List<OxygenExtensionAction> actionList;

	public OxygenMenuAdapter(IMenuManager editorMenuManager) {
		// The submenu is attached at construction, so each adapter adds one "Belrotia" entry to
		// the given manager.
		editorMenuManager.add(menuManager);
		this.actionList = new ArrayList<OxygenExtensionAction>();
	}

	/**
	 * Single-command updates are ignored; text changes reach the menu only through updateMenu.
	 */
	@Override
	public void update(Command command) {

	}

	@Override
	public void addCommand(Command command) {
		Preconditions.checkNotNull(command, "comman not null");

		OxygenMenuAction menuAction = new OxygenMenuAction(command);
		menuManager.add(menuAction);
		// Each action is kept in both the menu and actionList. Separators go only to the menu, so
		// list indexes do not match menu positions.
		actionList.add(menuAction);
	}

	@Override
	public void addSeparator() {
		menuManager.add(new Separator());
	}

	@Override
	public void updateMenu(String locale) {
		for (int i = 0; i < menuManager.getItems().length; i++) {
			IContributionItem item = menuManager.getItems()[i];

			// Separators and other non-action items skip the locale refresh but are still updated.
			if (item instanceof ActionContributionItem) {
				ActionContributionItem actionItem = (ActionContributionItem) item;
				if (actionItem.getAction() instanceof OxygenExtensionAction) {
					OxygenExtensionAction action = (OxygenExtensionAction) actionItem.getAction();
					action.updateLocale();
				}
			}

			item.update();
		}

		// Forced, so the menu widgets are refreshed even if the manager is not marked dirty.
		menuManager.update(true);
	}

	/**
	 * Returns the live list rather than a copy, so callers also see actions added later.
	 */
	public List<OxygenExtensionAction> getActionList() {
		return actionList;
	}

}
