package ro.sync.exml.workspace.api.listeners;

/** Plain stand-in of the XML editor's listener to an editor's page switches. */
public abstract class WSEditorPageChangedListener {
    /** Called after the editor switched to another page. */
    public abstract void editorPageChanged();
}
