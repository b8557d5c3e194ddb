package ro.sync.exml.workspace.api.editor;

import java.net.URL;

import ro.sync.exml.workspace.api.editor.page.WSEditorPage;
import ro.sync.exml.workspace.api.listeners.WSEditorPageChangedListener;

/** Plain stand-in of the XML editor's editor access: pages "Text" and "Author". */
public interface WSEditor {
    URL getEditorLocation();

    /** "Text" or "Author". */
    String getCurrentPageID();

    WSEditorPage getCurrentPage();

    void addPageChangedListener(WSEditorPageChangedListener listener);
}
