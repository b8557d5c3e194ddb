package com.belrotia.client.oxygen.plugin;

import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.action;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.activePage;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.close;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.initializer;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.open;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.ui;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belrotia.client.oxygen.sdkextensions.OxygenExtensionAction;
import com.belrotia.client.oxygen.sdkextensions.OxygenToolbarAction;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.SubContributionItem;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.keys.IBindingService;
import org.junit.Test;

import oxygen.standin.StandInEditor;

/**
 * Start-up in the host: the menu, the toolbar, the key context and the key bindings of the active
 * editor.
 */
public class StartupInWorkbench {

    /**
     * Shared by all three tests; WorkbenchFixture.open writes it to a new temporary file each
     * time, so no two tests share a file.
     */
    private static final String XML = "<doc><p>We recieve it.</p></doc>";

    @Test
    public void menuAndToolbarOfTheEditorHoldTheCommands() throws Exception {
        StandInEditor editor = open(XML, StandInEditor.TEXT);
        try {
            List<CommandType> menu = ui(() -> {
                List<CommandType> types = new ArrayList<>();
                for (IContributionItem item : editor.getEditorSite().getActionBars().getMenuManager().getItems()) {
                    // Action bars hand out SubContributionItem wrappers, so each item is unwrapped
                    // before the type test and again for each cast; every top-level MenuManager
                    // labelled Belrotia adds its entries.
                    if (unwrap(item) instanceof MenuManager && "Belrotia".equals(((MenuManager) unwrap(item)).getMenuText())) {
                        for (IContributionItem entry : ((IMenuManager) unwrap(item)).getItems()) {
                            // Separators and submenus are skipped; an action that is not an
                            // OxygenExtensionAction fails the cast, which ui reports as an
                            // AssertionError.
                            if (entry instanceof ActionContributionItem) {
                                types.add(((OxygenExtensionAction) ((ActionContributionItem) entry).getAction()).getCommandType());
                            }
                        }
                    }
                }
                return types;
            });
            // Ten actions in the menu, with InlineCheck first: adding, removing or reordering menu
            // commands means changing these two expectations.
            assertEquals(10, menu.size());
            assertEquals(CommandType.InlineCheck, menu.get(0));
            // Counts toolbar items whose unwrapped action is an OxygenToolbarAction; only their
            // presence is asserted, not a number.
            int toolbarActions = ui(() -> {
                int count = 0;
                for (IContributionItem item : editor.getEditorSite().getActionBars().getToolBarManager().getItems()) {
                    if (unwrap(item) instanceof ActionContributionItem
                            && ((ActionContributionItem) unwrap(item)).getAction() instanceof OxygenToolbarAction) {
                        count++;
                    }
                }
                return count;
            });
            assertTrue(toolbarActions > 0);
        } finally {
            // close drops the editor unsaved, and the finally block runs it even after a failed
            // assertion.
            close(editor);
        }
    }

    @Test
    public void comingBackToAnEditorKeepsItsExtensionAndActivatesTheKeyContext() throws Exception {
        StandInEditor first = open(XML, StandInEditor.TEXT);
        // initializer() reads the active editor, so this captures the first editor's initializer
        // before the second editor takes over.
        OxygenBelrotiaEclipsePluginExtensionInitializer initializer = ui(() -> initializer());
        StandInEditor second = open(XML, StandInEditor.TEXT);
        try {
            ui(() -> {
                // Brings the first editor back to the front; activate returns nothing, hence the
                // null handed back to ui.
                activePage().activate(first);
                return null;
            });
            // assertSame checks identity: returning to the editor must reuse its initializer
            // rather than build a new one.
            assertSame(initializer, ui(() -> initializer()));
            // The plug-in's key context must be active on the first editor's site once it is
            // reactivated.
            assertTrue(ui(() -> first.getSite().getService(IContextService.class).getActiveContextIds()
                    .contains("com.belrotia.client.oxygen.context")));
        } finally {
            close(second);
            close(first);
        }
    }

    @Test
    public void boundKeyRunsTheEnabledMenuAction() throws Exception {
        StandInEditor editor = open(XML, StandInEditor.TEXT);
        try {
            // At least one active key binding must exist for the check command in this editor.
            assertTrue(ui(() -> editor.getSite().getService(IBindingService.class)
                    .getActiveBindingsFor("com.belrotia.client.oxygen.checkCommand").length > 0));
            // Next starts disabled, before any check has run.
            OxygenExtensionAction next = action(CommandType.Next);
            assertFalse(ui(() -> next.isEnabled()));
            // executeCommand runs the command through the handler service, the path a bound key
            // takes, with no triggering event; Next being enabled afterwards shows that the
            // command reached the plug-in's actions.
            ui(() -> editor.getSite().getService(IHandlerService.class)
                    .executeCommand("com.belrotia.client.oxygen.checkCommand", null));
            assertTrue(ui(() -> next.isEnabled()));
        } finally {
            close(editor);
        }
    }

    /** The editor's action bars hand out their items wrapped. */
    private static IContributionItem unwrap(IContributionItem item) {
        // Removes only one layer of wrapping; any other item comes back as it is.
        return item instanceof SubContributionItem ? ((SubContributionItem) item).getInnerItem() : item;
    }
}
