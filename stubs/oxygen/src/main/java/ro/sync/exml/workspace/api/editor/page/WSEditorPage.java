package ro.sync.exml.workspace.api.editor.page;

/** Plain stand-in of the XML editor's editor page: caret access common to all pages. */
public interface WSEditorPage {
    int getCaretOffset();

    void setCaretPosition(int offset);

    boolean hasSelection();
}
