package ro.sync.ecss.extensions.api.content;

import java.util.Iterator;

/** Plain stand-in of the XML editor's iterator over the text of an Author document range. */
public interface TextContentIterator extends Iterator<TextContext> {
}
