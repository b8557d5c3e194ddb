package ro.sync.ecss.extensions.api;

import javax.swing.text.BadLocationException;

import ro.sync.ecss.extensions.api.content.TextContentIterator;
import ro.sync.ecss.extensions.api.node.AuthorDocument;
import ro.sync.ecss.extensions.api.node.AuthorNode;

/**
 * Plain stand-in of the XML editor's Author document controller. Offsets: an element's start and
 * end offsets are its own sentinels, its content lies strictly between, text takes one offset per
 * character. End offsets of ranges given to this controller are inclusive.
 */
public interface AuthorDocumentController {

    AuthorDocument getAuthorDocumentNode();

    /** The innermost node at the offset; a run of text gives a text node (type 1). */
    AuthorNode getNodeAtOffset(int offset) throws BadLocationException;

    /** The deepest element under {@code node} (or {@code node}) whose content holds both offsets. */
    AuthorNode getCommonParentNode(AuthorNode node, int startOffset, int endOffset) throws BadLocationException;

    /** The text between the two offsets (both inclusive), one context per run of text. */
    TextContentIterator getTextContentIterator(int startOffset, int endOffset);

    boolean isEditable(AuthorNode node);

    void insertText(int offset, String text);

    /** Deletes the text and whole nodes from startOffset to endOffset, both inclusive. */
    boolean delete(int startOffset, int endOffset);

    boolean deleteNode(AuthorNode node);

    /** Position: "Inside as last child", "Inside as first child", "Before" or "After". */
    void insertXMLFragment(String xmlFragment, AuthorNode relativeTo, String position) throws AuthorOperationException;

    AuthorNode[] findNodesByXPath(String xpath, boolean ignoreTexts, boolean ignoreCData, boolean ignoreComments)
            throws AuthorOperationException;

    void addAuthorListener(AuthorListener listener);

    AuthorSchemaManager getAuthorSchemaManager();

    /** The document's DOCTYPE, or null when it has none. */
    AuthorDocumentType getDoctype();
}
