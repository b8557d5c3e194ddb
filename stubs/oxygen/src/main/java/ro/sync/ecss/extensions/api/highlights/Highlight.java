package ro.sync.ecss.extensions.api.highlights;

/** Plain stand-in of the XML editor's highlight on the Author page; the end offset is inclusive. */
public interface Highlight {
    int getStartOffset();

    int getEndOffset();

    HighlightPainter getPainter();

    Object getAdditionalData();
}
