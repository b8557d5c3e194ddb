package ro.sync.ecss.extensions.api.content;

/** Plain stand-in of the XML editor's run of text in an Author document. */
public interface TextContext {
    String getText();
}
