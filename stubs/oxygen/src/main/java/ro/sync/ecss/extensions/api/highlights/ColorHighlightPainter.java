package ro.sync.ecss.extensions.api.highlights;

import ro.sync.exml.view.graphics.Color;

/** Plain stand-in of the XML editor's painter that fills a highlight with a background colour. */
public class ColorHighlightPainter implements HighlightPainter {

    /** How the highlighted text is decorated besides its background. */
    public enum TextDecoration {
        NONE
    }

    private Color bgColor;
    private TextDecoration textDecoration = TextDecoration.NONE;

    public Color getBgColor() {
        return bgColor;
    }

    public void setBgColor(Color bgColor) {
        this.bgColor = bgColor;
    }

    public TextDecoration getTextDecoration() {
        return textDecoration;
    }

    public void setTextDecoration(TextDecoration textDecoration) {
        this.textDecoration = textDecoration;
    }
}
