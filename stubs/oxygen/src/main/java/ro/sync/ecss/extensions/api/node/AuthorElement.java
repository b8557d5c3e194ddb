package ro.sync.ecss.extensions.api.node;

import java.util.List;

/** Plain stand-in of the XML editor's Author element: attributes and child nodes in offset order. */
public interface AuthorElement extends AuthorNode {
    String getLocalName();

    int getAttributesCount();

    String getAttributeAtIndex(int index);

    AttrValue getAttribute(String name);

    /** The child nodes (elements, processing instructions, ...) in offset order; text is not a node here. */
    List<AuthorNode> getContentNodes();
}
