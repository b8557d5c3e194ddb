package ro.sync.exml.workspace.api.editor.page.text;

import javax.swing.text.Document;

import ro.sync.exml.workspace.api.editor.page.WSEditorPage;

/** Plain stand-in of the XML editor's Text page. */
public interface WSTextEditorPage extends WSEditorPage {
    /** The page's text component (in the Eclipse edition it leads to the StyledText). */
    Object getTextComponent();

    /** The page's text as a Swing document; edits through it show in the page and vice versa. */
    Document getDocument();

    int getSelectionStart();

    int getSelectionEnd();

    WSTextXMLSchemaManager getXMLSchemaManager();
}
