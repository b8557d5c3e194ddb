package ro.sync.ecss.extensions.api.highlights;

/** Plain stand-in of the XML editor's painter of an Author page highlight. */
public interface HighlightPainter {
}
