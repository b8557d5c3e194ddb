/*
 * Listener, position and element calls throw UnsupportedOperationException, where Swing's
 * AbstractDocument registers listeners and returns positions and elements.
 */
package oxygen.standin;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.Segment;

import org.eclipse.jface.text.IDocument;

/**
 * Plain stand-in of the Text page's Swing document: a view over the text editor's IDocument, so
 * edits through either are seen by both. Listeners, positions and elements are not offered.
 */
final class SwingDocument implements Document {
    private final Supplier<IDocument> document;
    private final Map<Object, Object> properties = new HashMap<>();

    SwingDocument(Supplier<IDocument> document) {
        this.document = document;
    }

    @Override
    public int getLength() {
        return document.get().getLength();
    }

    @Override
    public String getText(int offset, int length) throws BadLocationException {
        try {
            return document.get().get(offset, length);
        } catch (org.eclipse.jface.text.BadLocationException e) {
            throw new BadLocationException(e.getMessage(), offset);
        }
    }

    @Override
    public void getText(int offset, int length, Segment txt) throws BadLocationException {
        char[] chars = getText(offset, length).toCharArray();
        txt.array = chars;
        txt.offset = 0;
        txt.count = chars.length;
    }

    @Override
    public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
        // The AttributeSet is ignored and the text goes in plain.
        replace(offset, 0, str);
    }

    @Override
    public void remove(int offset, int length) throws BadLocationException {
        replace(offset, length, "");
    }

    private void replace(int offset, int length, String text) throws BadLocationException {
        if (offset < 0 || length < 0 || offset + length > getLength()) {
            throw new BadLocationException("Outside the document: " + offset + "+" + length, offset);
        }
        Ui.run(() -> {
            try {
                document.get().replace(offset, length, text);
            } catch (org.eclipse.jface.text.BadLocationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Override
    public Object getProperty(Object key) {
        return properties.get(key);
    }

    @Override
    public void putProperty(Object key, Object value) {
        properties.put(key, value);
    }

    @Override
    public void render(Runnable r) {
        r.run();
    }

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("not offered by the stand-in's Text page document");
    }

    @Override
    public void addDocumentListener(DocumentListener listener) {
        throw unsupported();
    }

    @Override
    public void removeDocumentListener(DocumentListener listener) {
        throw unsupported();
    }

    @Override
    public void addUndoableEditListener(UndoableEditListener listener) {
        throw unsupported();
    }

    @Override
    public void removeUndoableEditListener(UndoableEditListener listener) {
        throw unsupported();
    }

    @Override
    public Position getStartPosition() {
        throw unsupported();
    }

    @Override
    public Position getEndPosition() {
        throw unsupported();
    }

    @Override
    public Position createPosition(int offs) {
        throw unsupported();
    }

    @Override
    public Element[] getRootElements() {
        throw unsupported();
    }

    @Override
    public Element getDefaultRootElement() {
        throw unsupported();
    }
}
