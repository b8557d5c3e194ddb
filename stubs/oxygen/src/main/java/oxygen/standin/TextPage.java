/*
 * Caret and selection reads and caret moves run on the SWT display thread through Ui, and
 * getXMLSchemaManager builds a new manager from the current text on each call.
 */
package oxygen.standin;

import com.oxygenxml.editor.editors.OxygenBaseEditor;

import javax.swing.text.Document;

import org.eclipse.swt.custom.StyledText;

import ro.sync.exml.workspace.api.editor.WSEditor;
import ro.sync.exml.workspace.api.editor.page.text.WSTextEditorPage;
import ro.sync.exml.workspace.api.editor.page.text.WSTextXMLSchemaManager;

/** Plain stand-in of the XML editor's Text page: caret, selection and text are the text editor's. */
class TextPage implements WSTextEditorPage {
    private final OxygenBaseEditor editor;
    private final WSEditor owner;
    private final SwingDocument document;

    TextPage(OxygenBaseEditor editor, WSEditor owner) {
        this.editor = editor;
        this.owner = owner;
        this.document = new SwingDocument(editor::getDocument);
    }

    private StyledText widget() {
        return editor.getStyledText();
    }

    @Override
    public Object getTextComponent() {
        return editor.getTextComponent();
    }

    @Override
    public Document getDocument() {
        return document;
    }

    @Override
    public int getCaretOffset() {
        return Ui.call(() -> widget().getCaretOffset());
    }

    @Override
    public void setCaretPosition(int offset) {
        Ui.run(() -> editor.selectAndReveal(offset, 0));
    }

    @Override
    public boolean hasSelection() {
        return Ui.call(() -> widget().getSelectionCount() > 0);
    }

    @Override
    public int getSelectionStart() {
        return Ui.call(() -> widget().getSelection().x);
    }

    @Override
    public int getSelectionEnd() {
        return Ui.call(() -> widget().getSelection().y);
    }

    @Override
    public WSTextXMLSchemaManager getXMLSchemaManager() {
        return new SchemaManager(editor.getDocument().get(), owner.getEditorLocation());
    }
}
