/*
 * Keeps Belrotia editor state in step with Oxygen editors by reacting to workbench part events.
 * Activating a WSEditor refreshes the extension initializer already registered for that editor's
 * toolbar, or creates and registers a new one. Closing a WSEditor drops the document session keyed
 * by the editor's location URL. Other part events are ignored, and registration goes through the
 * shared OxygenEditorExtensionInitializer registry that Startup also fills.
 */
package com.belrotia.client.oxygen.plugin;

import java.net.URL;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

import ro.sync.exml.workspace.api.editor.WSEditor;

public class OxygenEditorPluginPartListener implements IPartListener {

    @Override
    public void partActivated(IWorkbenchPart part) {
        if (part instanceof WSEditor) {

            IWorkbenchPage page = part.getSite().getPage();
            // The toolbar is taken from the page's active editor, not from the part argument
            // itself.
            IEditorPart activeEditor = page.getActiveEditor();

            IEditorSite editorSite = activeEditor.getEditorSite();
            IToolBarManager toolBarManager = editorSite.getActionBars().getToolBarManager();
            OxygenBelrotiaEclipsePluginExtensionInitializer editorExtensionInitializer = OxygenEditorExtensionInitializer
                    .getInstance().getExtensionInitializer(toolBarManager);

            // The first activation of an editor creates its initializer; later activations only
            // call updatePluginExtension on it.
            if (editorExtensionInitializer != null) {

                editorExtensionInitializer.updatePluginExtension();
            } else {
                OxygenEditorExtensionInitializer.getInstance().setExtensionInitializer(toolBarManager,
                        new OxygenBelrotiaEclipsePluginExtensionInitializer(OxygenBelrotiaEclipsePluginActivator
                                .getDefault().getOxygenBelrotiaEclipsePlugin()));
            }
        }
    }

    @Override
    public void partBroughtToTop(IWorkbenchPart part) {

    }

    @Override
    public void partClosed(IWorkbenchPart part) {
        if (part instanceof WSEditor) {
            WSEditor editor = (WSEditor) part;

            // Sessions are removed by the editor's location URL, so the removal key is the closed
            // editor's file location.
            URL editorFileLocation = editor.getEditorLocation();
            OxygenBelrotiaEclipsePluginActivator.getDefault().getOxygenBelrotiaEclipsePlugin()
                    .getDocumentSessionProvider().removeSession(editorFileLocation);
        }

    }

    @Override
    public void partDeactivated(IWorkbenchPart part) {

    }

    @Override
    public void partOpened(IWorkbenchPart part) {

    }

}
