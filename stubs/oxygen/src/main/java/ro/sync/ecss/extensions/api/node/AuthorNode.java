package ro.sync.ecss.extensions.api.node;

/**
 * Plain stand-in of the XML editor's Author node. Types: 0 element, 1 text, 5 processing
 * instruction, 7 entity reference (the stand-in also uses 8 document, 9 comment). The document node
 * is no node's parent: the root element and the other top-level nodes have none.
 */
public interface AuthorNode {
    int getType();

    String getName();

    String getDisplayName();

    AuthorNode getParent();

    int getStartOffset();

    int getEndOffset();
}
