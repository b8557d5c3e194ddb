package ro.sync.ecss.extensions.api.highlights;

import javax.swing.text.BadLocationException;

/** Plain stand-in of the XML editor's Author page highlighter. End offsets are inclusive. */
public interface AuthorHighlighter {
    Object addHighlight(int startOffset, int endOffset, HighlightPainter painter, Object additionalData)
            throws BadLocationException;

    void removeHighlight(Highlight highlight);

    Highlight[] getHighlights();
}
