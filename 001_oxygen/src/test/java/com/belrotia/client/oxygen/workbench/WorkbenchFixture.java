package com.belrotia.client.oxygen.workbench;

import com.belrotia.client.oxygen.plugin.OxygenBelrotiaEclipsePlugin;
import com.belrotia.client.oxygen.plugin.OxygenBelrotiaEclipsePluginActivator;
import com.belrotia.client.oxygen.plugin.OxygenBelrotiaEclipsePluginExtensionInitializer;
import com.belrotia.client.oxygen.plugin.OxygenEditorExtensionInitializer;
import com.belrotia.client.oxygen.sdkextensions.OxygenExtensionAction;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

import oxygen.standin.StandInEditor;

/**
 * Drives the host workbench from a test thread: opens XML in the stand-in editor and runs the
 * Belrotia menu's actions as a user does.
 */
public final class WorkbenchFixture {

    private WorkbenchFixture() {
    }

    /** Runs on the UI thread and hands back the result or the failure. */
    public static <T> T ui(Callable<T> call) {
        // Arrays, because the lambda cannot assign the caller's locals.
        Object[] result = new Object[1];
        Throwable[] failure = new Throwable[1];
        Display.getDefault().syncExec(() -> {
            try {
                result[0] = call.call();
            } catch (Throwable e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            throw new AssertionError(failure[0]);
        }
        // The cast is unchecked; a wrong type shows up only where the caller uses the value.
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return value;
    }

    public static void waitFor(BooleanSupplier condition) {
        // Polls on the UI thread every 100 ms for up to 60 s, which is about 600 tries.
        long end = System.currentTimeMillis() + 60_000;
        while (!ui(condition::getAsBoolean)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for the caller.
            Thread.currentThread().interrupt();
        }
    }

    static void waitForPlugin() {
        // Ready once there is an active page, the plug-in and an initializer for the active
        // editor.
        waitFor(() -> activePage() != null && plugin() != null && initializer() != null);
    }

    public static OxygenBelrotiaEclipsePlugin plugin() {
        OxygenBelrotiaEclipsePluginActivator activator = OxygenBelrotiaEclipsePluginActivator.getDefault();
        // Null until the activator has started.
        return activator == null ? null : activator.getOxygenBelrotiaEclipsePlugin();
    }

    public static IWorkbenchPage activePage() {
        return PlatformUI.getWorkbench().getActiveWorkbenchWindow() == null ? null
                : PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
    }

    /** The extension initializer of the active editor, once the plug-in has set it up. */
    public static OxygenBelrotiaEclipsePluginExtensionInitializer initializer() {
        IEditorPart editor = activePage() == null ? null : activePage().getActiveEditor();
        // The plug-in finds an editor's initializer by that editor's toolbar manager.
        return editor == null ? null : OxygenEditorExtensionInitializer.getInstance()
                .getExtensionInitializer(editor.getEditorSite().getActionBars().getToolBarManager());
    }

    /** Opens the XML in a new file in the stand-in editor, on the given page. */
    public static StandInEditor open(String xml, String pageId) throws Exception {
        // A new file on every call, so each call opens a new editor.
        Path file = Files.createTempFile("belrotia", ".xml");
        Files.write(file, xml.getBytes(StandardCharsets.UTF_8));
        StandInEditor editor = ui(() -> (StandInEditor) IDE.openEditor(activePage(), file.toUri(), StandInEditor.ID, true));
        // The page is switched only after the plug-in has set up the new editor.
        waitFor(() -> initializer() != null);
        ui(() -> {
            editor.showPage(pageId);
            return null;
        });
        return editor;
    }

    public static void close(StandInEditor editor) {
        // false closes without a Save prompt.
        ui(() -> activePage().closeEditor(editor, false));
    }

    /** The Belrotia menu action of the active editor for the command. */
    public static OxygenExtensionAction action(CommandType type) {
        return ui(() -> {
            // Returns the first action with the type; the test fails if there is none.
            for (OxygenExtensionAction action : initializer().getMenuAdapter().getActionList()) {
                if (action.getCommandType() == type) {
                    return action;
                }
            }
            throw new AssertionError("no menu action " + type);
        });
    }

    /** Runs the command as a click on its menu item. */
    public static void run(CommandType type) {
        OxygenExtensionAction action = action(type);
        ui(() -> {
            action.run();
            return null;
        });
    }
}
