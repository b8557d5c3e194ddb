/*
 * Translates between MarkingColor values and Oxygen highlight painters through one shared
 * instance. New painters get the color as background with no text decoration, existing painters
 * can be recolored, and a painter's color can be read back. Colors cross between the two types as
 * packed RGB integers.
 */
package com.belrotia.client.oxygen.extraction.author;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;

import org.apache.commons.logging.Log;

import ro.sync.ecss.extensions.api.highlights.ColorHighlightPainter;
import ro.sync.ecss.extensions.api.highlights.HighlightPainter;
import ro.sync.exml.view.graphics.Color;

public class AuthorPainterFactory {
    /**
     * The logger is looked up on each call rather than held in a field.
     */
    private static Log getLog() {
        return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(AuthorPainterFactory.class);
    }

    /**
     * Returned by getColor whenever no color can be read from a painter.
     */
    private static final MarkingColor FAIL_COLOR = MarkingColor.WHITE;

    private AuthorPainterFactory() {
    }

    public static final AuthorPainterFactory INSTANCE = new AuthorPainterFactory();

    public HighlightPainter createPainterForColor(final MarkingColor color) {
        Preconditions.checkNotNull(color, "color should not be null");

        final ColorHighlightPainter highlightPainter = new ColorHighlightPainter();
        highlightPainter.setBgColor(toRoColor(color));
        highlightPainter.setTextDecoration(ColorHighlightPainter.TextDecoration.NONE);

        return highlightPainter;
    }

    private static Color toRoColor(final MarkingColor color) {
        Preconditions.checkNotNull(color, "color should not be null");
        return new Color(color.getRGB());
    }

    public void reconfigurePainter(final HighlightPainter painter, final MarkingColor color) {
        Preconditions.checkNotNull(painter, "painter should not be null");
        Preconditions.checkNotNull(color, "color should not be null");

        // Only ColorHighlightPainter instances can be recolored; any other painter fails this
        // argument check.
        Preconditions.checkArgument(ColorHighlightPainter.class.isInstance(painter), "painter should be a ColorHighlightPainter");

        final ColorHighlightPainter highlightPainter = (ColorHighlightPainter) painter;
        highlightPainter.setBgColor(toRoColor(color));
    }

    public MarkingColor getColor(final HighlightPainter highlightPainter) {
        Preconditions.checkNotNull(highlightPainter, "highlightPainter should not be null");
        
        // Unlike reconfigurePainter, an unsupported painter is not an error here. Such a painter,
        // and one without a background color, both yield FAIL_COLOR with a debug message.
        if (!ColorHighlightPainter.class.isInstance(highlightPainter)) {
            getLog().debug("highlightPainter is no ColorHighlightPainter");
            return FAIL_COLOR;
        }

        final ColorHighlightPainter colorHighlightPainter = (ColorHighlightPainter) highlightPainter;
        final Color color = colorHighlightPainter.getBgColor();

        if (color == null) {
            getLog().debug("highlightPainter is a ColorHighlightPainter but color is null");
            return FAIL_COLOR;
        }

        return new MarkingColor(color.getRGB());
    }
}
