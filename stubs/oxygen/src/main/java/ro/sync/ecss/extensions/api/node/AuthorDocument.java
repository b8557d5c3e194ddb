package ro.sync.ecss.extensions.api.node;

/** Plain stand-in of the XML editor's Author document node. */
public interface AuthorDocument extends AuthorNode {
    AuthorElement getRootElement();
}
