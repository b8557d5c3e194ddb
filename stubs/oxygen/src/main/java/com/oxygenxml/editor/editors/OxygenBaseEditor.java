package com.oxygenxml.editor.editors;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.AnnotationModel;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.ui.editors.text.TextEditor;
import org.eclipse.ui.editors.text.TextFileDocumentProvider;

/** Plain stand-in of the XML editor's Eclipse text editor: the Text page of the stand-in editor. */
public class OxygenBaseEditor extends TextEditor {

    /** The Text page's text component; it holds its editor in a declared field. */
    public static class TextComponent {
        private final OxygenBaseEditor editor;

        TextComponent(OxygenBaseEditor editor) {
            this.editor = editor;
        }

        @Override
        public String toString() {
            return "TextComponent of " + editor.getTitle();
        }
    }

    /** Gives files outside the workspace an annotation model too, so annotations can be painted. */
    private static final class AnnotatedDocumentProvider extends TextFileDocumentProvider {
        @Override
        protected FileInfo createFileInfo(Object element) throws CoreException {
            FileInfo info = super.createFileInfo(element);
            if (info != null && info.fModel == null) {
                info.fModel = new AnnotationModel();
            }
            return info;
        }
    }

    private final TextComponent textComponent = new TextComponent(this);

    @Override
    protected void initializeEditor() {
        super.initializeEditor();
        setDocumentProvider(new AnnotatedDocumentProvider());
    }

    public StyledText getStyledText() {
        return getSourceViewer() == null ? null : getSourceViewer().getTextWidget();
    }

    public TextComponent getTextComponent() {
        return textComponent;
    }

    public IDocument getDocument() {
        return getDocumentProvider().getDocument(getEditorInput());
    }
}
