/*
 * Acts as the view for a menu presenter by putting Belrotia commands on an editor toolbar. Each
 * added command becomes a toolbar action, separators split the groups, and updateMenu asks every
 * extension action on the toolbar to refresh for the locale before redrawing the toolbar.
 */
package com.belrotia.client.oxygen.sdkextensions;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.menu.MenuPresenter;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;

public class OxygenToolbarAdapter implements MenuPresenter.MenuView {

    private final IToolBarManager toolbarManager;

    public OxygenToolbarAdapter(IToolBarManager editorToolbarManager) {
        this.toolbarManager = editorToolbarManager;
        // The constructor adds a separator first, keeping the Belrotia buttons apart from the
        // items already on the editor toolbar.
        addSeparator();
    }

    /**
     * The precondition check rejects a null command before any action is built, so nothing is
     * added to the toolbar in that case.
     */
    public void addCommand(Command command) {
        Preconditions.checkNotNull(command, "comman not null");
        OxygenToolbarAction action = new OxygenToolbarAction(command);
        toolbarManager.add(action);
    }

    public void addSeparator() {
        toolbarManager.add(new Separator());
    }

    /**
     * Nothing on the toolbar changes here when a single command is updated.
     */
    public void update(Command commandViewModel) {

    }

    /**
     * Only actions that are OxygenExtensionAction instances get updateLocale; plain actions and
     * separators are passed over by that step.
     */
    public void updateMenu(String locale) {

        for (int i = 0; i < toolbarManager.getItems().length; i++) {
            IContributionItem item = toolbarManager.getItems()[i];

            if (item instanceof ActionContributionItem) {

                ActionContributionItem actionItem = (ActionContributionItem) item;
                if (actionItem.getAction() instanceof OxygenExtensionAction) {
                    OxygenExtensionAction action = (OxygenExtensionAction) actionItem.getAction();

                    action.updateLocale();
                }
            }
            // Every item is updated, including separators and foreign items, and update(true) then
            // forces the manager to rebuild the toolbar even if it is not marked dirty.
            item.update();
        }
        toolbarManager.update(true);
    }

}
