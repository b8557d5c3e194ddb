/*
 * Keeps the Author page and the text in step through one model: the text is parsed into it when
 * the page is shown and has changed, each content change is written back as one replace of the
 * differing middle, and the model also serves as document controller and highlighter.
 */
package oxygen.standin;

import com.oxygenxml.editor.editors.OxygenBaseEditor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

import ro.sync.ecss.extensions.api.AuthorAccess;
import ro.sync.ecss.extensions.api.AuthorDocumentController;
import ro.sync.ecss.extensions.api.AuthorReviewController;
import ro.sync.ecss.extensions.api.highlights.AuthorHighlighter;
import ro.sync.ecss.extensions.api.highlights.ColorHighlightPainter;
import ro.sync.ecss.extensions.api.highlights.Highlight;
import ro.sync.ecss.extensions.api.structure.AuthorPopupMenuCustomizer;
import ro.sync.exml.workspace.api.editor.page.author.WSAuthorEditorPage;

/**
 * Plain stand-in of the XML editor's Author page: a read-only StyledText shows the model's content
 * (text, and node boundaries as '‹' '›', one character per offset) and paints the highlights.
 */
class AuthorPage implements WSAuthorEditorPage, AuthorAccess {
    private static final Color BOUNDARY_COLOR = new Color(150, 150, 150);

    private final StandInEditor editor;
    private final OxygenBaseEditor textEditor;
    private final AuthorModel model = new AuthorModel(this::changed);
    private final List<AuthorPopupMenuCustomizer> customizers = new CopyOnWriteArrayList<>();
    private StyledText widget;
    private String syncedText;

    AuthorPage(StandInEditor editor, OxygenBaseEditor textEditor) {
        this.editor = editor;
        this.textEditor = textEditor;
    }

    Control createControl(Composite parent) {
        widget = new StyledText(parent, SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL);
        widget.setEditable(false);
        // a right click moves the caret there (unless it falls into the selection)
        widget.addListener(SWT.MouseDown, event -> {
            int offset = event.button == 3 ? widget.getOffsetAtPoint(new Point(event.x, event.y)) : -1;
            Point selection = widget.getSelection();
            if (offset >= 0 && (offset < selection.x || offset >= selection.y)) {
                widget.setCaretOffset(offset);
            }
        });
        MenuManager menu = new MenuManager();
        menu.setRemoveAllWhenShown(true);
        menu.addMenuListener(manager -> {
            manager.add(new Action("Copy") {
                @Override
                public void run() {
                    widget.copy();
                }
            });
            customizers.forEach(customizer -> customizer.customizePopUpMenu(manager, this));
        });
        widget.setMenu(menu.createContextMenu(widget));
        return widget;
    }

    /** Reads the model from the text if the text changed since; returns the parse error, or null. */
    String refresh() {
        String text = textEditor.getDocument().get();
        if (!text.equals(syncedText)) {
            try {
                model.read(text, editor.getEditorLocation());
            } catch (Exception e) {
                return e.getMessage();
            }
            syncedText = text;
            show();
        }
        return null;
    }

    /** After a model change: the content is written back to the text, the widget shows it. */
    private void changed(boolean content) {
        Ui.run(() -> {
            if (widget.isDisposed()) {
                return;
            }
            if (content) {
                IDocument document = textEditor.getDocument();
                replaceChanged(document, model.toXml());
                syncedText = document.get();
                show();
            } else {
                paint();
            }
        });
    }

    private static void replaceChanged(IDocument document, String text) {
        String old = document.get();
        int max = Math.min(old.length(), text.length());
        int prefix = 0;
        while (prefix < max && old.charAt(prefix) == text.charAt(prefix)) {
            prefix++;
        }
        int suffix = 0;
        while (suffix < max - prefix && old.charAt(old.length() - 1 - suffix) == text.charAt(text.length() - 1 - suffix)) {
            suffix++;
        }
        try {
            document.replace(prefix, old.length() - suffix - prefix, text.substring(prefix, text.length() - suffix));
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void show() {
        int caret = widget.getCaretOffset();
        String shown = model.display();
        widget.setText(shown);
        widget.setCaretOffset(Math.min(caret, shown.length()));
        paint();
    }

    private void paint() {
        int length = widget.getCharCount();
        int[] background = new int[length];
        Arrays.fill(background, -1);
        for (Highlight highlight : model.getHighlights()) {
            if (highlight.getPainter() instanceof ColorHighlightPainter
                    && ((ColorHighlightPainter) highlight.getPainter()).getBgColor() != null) {
                int rgb = ((ColorHighlightPainter) highlight.getPainter()).getBgColor().getRGB();
                for (int i = Math.max(0, highlight.getStartOffset()); i <= Math.min(highlight.getEndOffset(), length - 1); i++) {
                    background[i] = rgb;
                }
            }
        }
        List<StyleRange> ranges = new ArrayList<>();
        for (int i = 0, j; i < length; i = j) {
            boolean boundary = model.isSentinel(i);
            j = i;
            while (j < length && background[j] == background[i] && model.isSentinel(j) == boundary) {
                j++;
            }
            if (boundary || background[i] != -1) {
                int rgb = background[i];
                ranges.add(new StyleRange(i, j - i, boundary ? BOUNDARY_COLOR : null,
                        rgb == -1 ? null : new Color(rgb >> 16 & 0xFF, rgb >> 8 & 0xFF, rgb & 0xFF)));
            }
        }
        widget.setStyleRanges(ranges.toArray(new StyleRange[0]));
    }

    @Override
    public AuthorDocumentController getDocumentController() {
        return model;
    }

    @Override
    public AuthorHighlighter getHighlighter() {
        return model;
    }

    @Override
    public AuthorReviewController getReviewController() {
        // The review author here is always the operating-system user name; the real editor lets
        // the user set the author name for changes and comments in its preferences.
        return () -> System.getProperty("user.name");
    }

    @Override
    public void addPopUpMenuCustomizer(AuthorPopupMenuCustomizer customizer) {
        customizers.add(customizer);
    }

    @Override
    public int getCaretOffset() {
        return Ui.call(widget::getCaretOffset);
    }

    /** The page is painted again after the caret moved, so painters recoloured meanwhile show. */
    @Override
    public void setCaretPosition(int offset) {
        Ui.run(() -> {
            widget.setCaretOffset(Math.max(0, Math.min(offset, widget.getCharCount())));
            widget.showSelection();
            widget.getDisplay().asyncExec(() -> {
                if (!widget.isDisposed()) {
                    paint();
                }
            });
        });
    }

    @Override
    public boolean hasSelection() {
        return Ui.call(() -> widget.getSelectionCount() > 0);
    }

    @Override
    public int getBalancedSelectionStart() {
        return Ui.call(() -> model.balance(widget.getSelection().x, widget.getSelection().y)[0]);
    }

    @Override
    public int getBalancedSelectionEnd() {
        return Ui.call(() -> model.balance(widget.getSelection().x, widget.getSelection().y)[1]);
    }
}
