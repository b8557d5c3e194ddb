package ro.sync.exml.workspace.api;

import oxygen.standin.StandInWorkspace;

/** Plain stand-in of the XML editor's access point to its plug-in workspace. */
public final class PluginWorkspaceProvider {
    private static final PluginWorkspace WORKSPACE = new StandInWorkspace();

    private PluginWorkspaceProvider() {
    }

    public static PluginWorkspace getPluginWorkspace() {
        return WORKSPACE;
    }
}
