package oxygen.standin;

import java.io.File;
import java.io.StringReader;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.BadLocationException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.xml.sax.InputSource;

import ro.sync.contentcompletion.xml.NameValue;
import ro.sync.ecss.extensions.api.AuthorDocumentController;
import ro.sync.ecss.extensions.api.AuthorDocumentType;
import ro.sync.ecss.extensions.api.AuthorListener;
import ro.sync.ecss.extensions.api.AuthorOperationException;
import ro.sync.ecss.extensions.api.AuthorSchemaManager;
import ro.sync.ecss.extensions.api.DocumentContentDeletedEvent;
import ro.sync.ecss.extensions.api.DocumentContentInsertedEvent;
import ro.sync.ecss.extensions.api.content.TextContentIterator;
import ro.sync.ecss.extensions.api.content.TextContext;
import ro.sync.ecss.extensions.api.highlights.AuthorHighlighter;
import ro.sync.ecss.extensions.api.highlights.Highlight;
import ro.sync.ecss.extensions.api.highlights.HighlightPainter;
import ro.sync.ecss.extensions.api.node.AttrValue;
import ro.sync.ecss.extensions.api.node.AuthorDocument;
import ro.sync.ecss.extensions.api.node.AuthorElement;
import ro.sync.ecss.extensions.api.node.AuthorNode;

/**
 * Plain stand-in of the XML editor's Author document: its nodes, controller and highlighter. Every
 * offset holds one character: a node's start or end sentinel, or one character of text. Elements,
 * processing instructions, comments and entity references are nodes; text is what lies between
 * them. Edits fire the AuthorListeners after the page has written the model back to the text.
 */
class AuthorModel implements AuthorDocumentController, AuthorHighlighter {
    static final int ELEMENT = 0;
    static final int TEXT = 1;
    static final int PI = 5;
    static final int ENTITY_REFERENCE = 7;
    static final int DOCUMENT = 8;
    static final int COMMENT = 9;
    private static final char SENTINEL = '\0';
    private static final Pattern XPATH = Pattern.compile("//(?:processing-instruction\\((?:'([^']*)')?\\)|([\\w:.\\-]+|\\*))");

    /** A node of the model; its children are in offset order. */
    static class Node implements AuthorNode {
        final int type;
        final String name;
        final String data;
        final List<Node> children = new ArrayList<>();
        Node parent;
        int start;
        int end;

        Node(int type, String name, String data) {
            this.type = type;
            this.name = name;
            this.data = data;
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getDisplayName() {
            return name;
        }

        /** The parent element; top-level nodes have none (contexts count from the root element). */
        @Override
        public AuthorNode getParent() {
            // Unlike the XML editor's own model, where the root element's parent is the document
            // node, this stub gives null for every child of the document, so a walk up the parents
            // stops below the document.
            return parent instanceof Doc ? null : parent;
        }

        @Override
        public int getStartOffset() {
            return start;
        }

        @Override
        public int getEndOffset() {
            return end;
        }

        @Override
        public String toString() {
            return name + "[" + start + ".." + end + "]";
        }
    }

    static final class Element extends Node implements AuthorElement {
        final Map<String, AttrValue> attributes = new LinkedHashMap<>();

        Element(String name) {
            super(ELEMENT, name, "");
        }

        @Override
        public String getLocalName() {
            return name.substring(name.indexOf(':') + 1);
        }

        @Override
        public int getAttributesCount() {
            return attributes.size();
        }

        @Override
        public String getAttributeAtIndex(int index) {
            return new ArrayList<>(attributes.keySet()).get(index);
        }

        @Override
        public AttrValue getAttribute(String attributeName) {
            return attributes.get(attributeName);
        }

        @Override
        public List<AuthorNode> getContentNodes() {
            return new ArrayList<>(children);
        }
    }

    static final class Doc extends Node implements AuthorDocument {
        Doc() {
            super(DOCUMENT, "#document", "");
        }

        @Override
        public AuthorElement getRootElement() {
            for (Node child : children) {
                if (child instanceof Element) {
                    return (Element) child;
                }
            }
            return null;
        }
    }

    private static final class Mark implements Highlight {
        final HighlightPainter painter;
        final Object data;
        int start;
        int end;

        Mark(int start, int end, HighlightPainter painter, Object data) {
            this.start = start;
            this.end = end;
            this.painter = painter;
            this.data = data;
        }

        @Override
        public int getStartOffset() {
            return start;
        }

        @Override
        public int getEndOffset() {
            return end;
        }

        @Override
        public HighlightPainter getPainter() {
            return painter;
        }

        @Override
        public Object getAdditionalData() {
            return data;
        }
    }

    /**
     * Builds the model from a DOM; the DOCTYPE and what comes before it stay text (the head). The
     * JDK's DOM leaves entity references empty, so their text comes from the declarations.
     */
    private static final class Builder {
        final StringBuilder chars = new StringBuilder();
        final Doc doc = new Doc();
        private final Map<String, String> entities = new HashMap<>();

        Builder(Document document, List<NameValue> declaredEntities) {
            declaredEntities.forEach(entity -> entities.put(entity.getName(), entity.getValue()));
            boolean prologDone = document.getDoctype() == null;
            open(doc, null);
            for (org.w3c.dom.Node child = document.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (prologDone) {
                    add(child, doc);
                }
                prologDone |= child.getNodeType() == org.w3c.dom.Node.DOCUMENT_TYPE_NODE;
            }
            close(doc);
        }

        private void open(Node node, Node parent) {
            node.start = chars.length();
            chars.append(SENTINEL);
            if (parent != null) {
                node.parent = parent;
                parent.children.add(node);
            }
        }

        private void close(Node node) {
            node.end = chars.length();
            chars.append(SENTINEL);
        }

        private void add(org.w3c.dom.Node domNode, Node parent) {
            Node node;
            switch (domNode.getNodeType()) {
                case org.w3c.dom.Node.TEXT_NODE:
                case org.w3c.dom.Node.CDATA_SECTION_NODE:
                    chars.append(domNode.getNodeValue());
                    return;
                case org.w3c.dom.Node.ELEMENT_NODE:
                    Element element = new Element(domNode.getNodeName());
                    NamedNodeMap attributes = domNode.getAttributes();
                    for (int i = 0; i < attributes.getLength(); i++) {
                        element.attributes.put(attributes.item(i).getNodeName(), new AttrValue(attributes.item(i).getNodeValue()));
                    }
                    node = element;
                    break;
                case org.w3c.dom.Node.PROCESSING_INSTRUCTION_NODE:
                    node = new Node(PI, domNode.getNodeName(), domNode.getNodeValue());
                    break;
                case org.w3c.dom.Node.COMMENT_NODE:
                    node = new Node(COMMENT, "#comment", domNode.getNodeValue());
                    break;
                case org.w3c.dom.Node.ENTITY_REFERENCE_NODE:
                    node = new Node(ENTITY_REFERENCE, domNode.getNodeName(), "");
                    break;
                default:
                    return;
            }
            open(node, parent);
            if (node.type == ENTITY_REFERENCE && !domNode.hasChildNodes()) {
                chars.append(entities.getOrDefault(node.name, ""));
            }
            for (org.w3c.dom.Node child = domNode.getFirstChild(); child != null; child = child.getNextSibling()) {
                add(child, node);
            }
            close(node);
        }
    }

    /** Called after a change: true when the content changed, false when only highlights did. */
    private final Consumer<Boolean> onChange;
    private final List<AuthorListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Mark> marks = new CopyOnWriteArrayList<>();
    private StringBuilder chars = new StringBuilder();
    private Doc doc;
    private SchemaManager schema = new SchemaManager("", null);
    private String trailer = "";

    AuthorModel(Consumer<Boolean> onChange) {
        this.onChange = onChange;
    }

    /** Reads the model from the XML text, dropping the highlights; on a parse error nothing changes. */
    void read(String text, URL location) throws Exception {
        SchemaManager newSchema = new SchemaManager(text, location);
        Builder builder = parse(text, location, newSchema.getEntities());
        chars = builder.chars;
        doc = builder.doc;
        schema = newSchema;
        trailer = text.endsWith("\n") ? "\n" : "";
        marks.clear();
    }

    private static Builder parse(String text, URL location, List<NameValue> entities) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setExpandEntityReferences(false);
        DocumentBuilder documentBuilder = factory.newDocumentBuilder();
        // local grammars are read; others are taken as empty (no network)
        documentBuilder.setEntityResolver((publicId, systemId) -> {
            try {
                if (new File(new URI(systemId)).isFile()) {
                    return null;
                }
            } catch (Exception e) {
                // not a local file
            }
            return new InputSource(new StringReader(""));
        });
        documentBuilder.setErrorHandler(null);
        InputSource source = new InputSource(new StringReader(text));
        if (location != null) {
            source.setSystemId(location.toString());
        }
        return new Builder(documentBuilder.parse(source), entities);
    }

    /** The model written back as XML: the head kept from the text, then the document's nodes. */
    String toXml() {
        StringBuilder out = new StringBuilder(schema.head);
        for (Node child : doc.children) {
            if (out.length() > 0) {
                out.append('\n');
            }
            write(child, out);
        }
        return out.append(trailer).toString();
    }

    private void write(Node node, StringBuilder out) {
        if (node.type == PI) {
            out.append("<?").append(node.name).append(node.data.isEmpty() ? "" : " " + node.data).append("?>");
        } else if (node.type == COMMENT) {
            out.append("<!--").append(node.data).append("-->");
        } else if (node.type == ENTITY_REFERENCE) {
            out.append('&').append(node.name).append(';');
        } else {
            Element element = (Element) node;
            out.append('<').append(element.name);
            element.attributes.forEach((name, value) -> out.append(' ').append(name).append("=\"")
                    .append(escape(value.getValue()).replace("\"", "&quot;")).append('"'));
            if (element.end == element.start + 1) {
                out.append("/>");
                return;
            }
            out.append('>');
            int offset = element.start + 1;
            for (Node child : element.children) {
                out.append(escape(chars.substring(offset, child.start)));
                write(child, out);
                offset = child.end + 1;
            }
            out.append(escape(chars.substring(offset, element.end))).append("</").append(element.name).append('>');
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;");
    }

    /** The content as shown on the Author page: sentinels as '‹' (start) and '›' (end). */
    String display() {
        char[] shown = chars.toString().toCharArray();
        for (Node node : all()) {
            shown[node.start] = '\u2039';
            shown[node.end] = '\u203A';
        }
        return new String(shown);
    }

    boolean isSentinel(int offset) {
        return offset < chars.length() && chars.charAt(offset) == SENTINEL;
    }

    /**
     * The selection [start, end) widened until it cuts no node; it ends at the latest at the
     * document's end offset, the last offset of the model.
     */
    int[] balance(int start, int end) {
        end = Math.min(end, doc.end);
        boolean changed = start < end;
        while (changed) {
            changed = false;
            for (Node node : all()) {
                if (node != doc && node.start < start && start <= node.end && end - 1 > node.end) {
                    start = node.start;
                    changed = true;
                }
                if (node != doc && start < node.start && node.start <= end - 1 && end - 1 < node.end) {
                    end = node.end + 1;
                    changed = true;
                }
            }
        }
        return new int[] {start, end};
    }

    private List<Node> all() {
        List<Node> nodes = new ArrayList<>();
        if (doc != null) {
            collect(doc, nodes);
        }
        return nodes;
    }

    private static void collect(Node node, List<Node> nodes) {
        nodes.add(node);
        node.children.forEach(child -> collect(child, nodes));
    }

    private boolean attached(Node node) {
        return node == doc || node.parent != null && node.parent.children.contains(node) && attached(node.parent);
    }

    private void check(int start, int end) throws BadLocationException {
        if (doc == null || start < 0 || end > doc.end || start > end) {
            throw new BadLocationException("Outside the Author document: " + start + ".." + end, start);
        }
    }

    @Override
    public AuthorDocument getAuthorDocumentNode() {
        return doc;
    }

    @Override
    public AuthorNode getNodeAtOffset(int offset) throws BadLocationException {
        check(offset, offset);
        Node node = doc;
        descend: while (true) {
            for (Node child : node.children) {
                if (child.start <= offset && offset <= child.end) {
                    if (offset == child.start || offset == child.end) {
                        return child;
                    }
                    node = child;
                    continue descend;
                }
            }
            break;
        }
        if (offset == node.start || offset == node.end) {
            return node;
        }
        int start = offset;
        int end = offset;
        while (chars.charAt(start - 1) != SENTINEL) {
            start--;
        }
        while (chars.charAt(end + 1) != SENTINEL) {
            end++;
        }
        Node text = new Node(TEXT, "#text", chars.substring(start, end + 1));
        text.parent = node;
        text.start = start;
        text.end = end;
        return text;
    }

    @Override
    public AuthorNode getCommonParentNode(AuthorNode node, int startOffset, int endOffset) throws BadLocationException {
        Node parent = (Node) node;
        if (startOffset < parent.start || endOffset > parent.end) {
            throw new BadLocationException("Outside " + parent + ": " + startOffset + ".." + endOffset, startOffset);
        }
        descend: while (true) {
            for (Node child : parent.children) {
                if (child instanceof Element && child.start < startOffset && endOffset < child.end) {
                    parent = child;
                    continue descend;
                }
            }
            return parent;
        }
    }

    @Override
    public TextContentIterator getTextContentIterator(int startOffset, int endOffset) {
        List<TextContext> runs = new ArrayList<>();
        StringBuilder run = new StringBuilder();
        int last = Math.min(endOffset, chars.length() - 1);
        for (int i = Math.max(startOffset, 0); i <= last + 1; i++) {
            if (i <= last && chars.charAt(i) != SENTINEL) {
                run.append(chars.charAt(i));
            } else if (run.length() > 0) {
                String text = run.toString();
                runs.add(() -> text);
                run.setLength(0);
            }
        }
        Iterator<TextContext> iterator = runs.iterator();
        return new TextContentIterator() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public TextContext next() {
                return iterator.next();
            }
        };
    }

    @Override
    public boolean isEditable(AuthorNode node) {
        for (Node current = (Node) node; current != null; current = current.parent) {
            if (current.type == ENTITY_REFERENCE) {
                return false;
            }
        }
        return true;
    }

    /** The innermost node whose content holds the position before offset. */
    private Node containerAt(int offset) {
        Node node = doc;
        descend: while (true) {
            for (Node child : node.children) {
                if (child.start < offset && offset <= child.end) {
                    node = child;
                    continue descend;
                }
            }
            return node;
        }
    }

    private Node editableElementAt(int offset) {
        Node node = doc == null || offset < 1 || offset > doc.end ? null : containerAt(offset);
        if (!(node instanceof Element) || !isEditable(node)) {
            throw new IllegalArgumentException("Not an editable position in the Author document: " + offset);
        }
        return node;
    }

    private void insert(int offset, String text) {
        chars.insert(offset, text);
        for (Node node : all()) {
            node.start += node.start >= offset ? text.length() : 0;
            node.end += node.end >= offset ? text.length() : 0;
        }
        for (Mark mark : marks) {
            mark.start += mark.start >= offset ? text.length() : 0;
            mark.end += mark.end >= offset ? text.length() : 0;
        }
    }

    private void removeAt(int offset) {
        chars.deleteCharAt(offset);
        for (Node node : all()) {
            node.start -= node.start > offset ? 1 : 0;
            node.end -= node.end > offset ? 1 : 0;
        }
        for (Mark mark : marks) {
            mark.start -= mark.start > offset ? 1 : 0;
            mark.end -= mark.end >= offset ? 1 : 0;
        }
        marks.removeIf(mark -> mark.end < mark.start);
    }

    private void fire(boolean inserted, int offset, int length) {
        onChange.accept(true);
        for (AuthorListener listener : listeners) {
            if (inserted) {
                listener.contentInserted(new DocumentContentInsertedEvent(offset, length));
            } else {
                listener.contentDeleted(new DocumentContentDeletedEvent(offset, length));
            }
        }
    }

    @Override
    public void insertText(int offset, String text) {
        editableElementAt(offset);
        String clean = text.replace(String.valueOf(SENTINEL), "");
        if (!clean.isEmpty()) {
            insert(offset, clean);
            fire(true, offset, clean.length());
        }
    }

    /** Deletes the editable text and the whole nodes in the range; sentinels of cut nodes stay. */
    @Override
    public boolean delete(int startOffset, int endOffset) {
        if (doc == null || startOffset < 1 || endOffset >= doc.end || startOffset > endOffset) {
            return false;
        }
        detachInside(doc, startOffset, endOffset);
        int removed = 0;
        for (int offset = endOffset; offset >= startOffset; offset--) {
            boolean text = chars.charAt(offset) != SENTINEL;
            if (text ? isEditable(containerAt(offset)) : !isAttachedSentinel(offset)) {
                removeAt(offset);
                removed++;
            }
        }
        if (removed > 0) {
            fire(false, startOffset, removed);
        }
        return removed > 0;
    }

    private static void detachInside(Node parent, int start, int end) {
        for (Node child : new ArrayList<>(parent.children)) {
            if (start <= child.start && child.end <= end) {
                parent.children.remove(child);
                child.parent = null;
            } else if (child.start <= end && start <= child.end) {
                detachInside(child, start, end);
            }
        }
    }

    private boolean isAttachedSentinel(int offset) {
        for (Node node : all()) {
            if (node.start == offset || node.end == offset) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean deleteNode(AuthorNode node) {
        Node deleted = (Node) node;
        return deleted != doc && attached(deleted) && delete(deleted.start, deleted.end);
    }

    @Override
    public void insertXMLFragment(String xmlFragment, AuthorNode relativeTo, String position) throws AuthorOperationException {
        Node anchor = (Node) relativeTo;
        if (!attached(anchor)) {
            throw new AuthorOperationException("Not a node of the document: " + anchor);
        }
        int offset;
        switch (position) {
            case "Inside as last child": offset = anchor.end; break;
            case "Inside as first child": offset = anchor.start + 1; break;
            case "Before": offset = anchor.start; break;
            case "After": offset = anchor.end + 1; break;
            default: throw new AuthorOperationException("Unknown position: " + position);
        }
        Node container;
        Builder fragment;
        try {
            container = editableElementAt(offset);
            fragment = parse("<fragment>" + xmlFragment + "</fragment>", null, List.of());
        } catch (Exception e) {
            throw new AuthorOperationException("Cannot insert " + xmlFragment + ": " + e.getMessage(), e);
        }
        Node wrapper = fragment.doc.children.get(0);
        String content = fragment.chars.substring(wrapper.start + 1, wrapper.end);
        int index = 0;
        while (index < container.children.size() && container.children.get(index).start < offset) {
            index++;
        }
        insert(offset, content);
        for (Node child : wrapper.children) {
            shift(child, offset - wrapper.start - 1);
            child.parent = container;
            container.children.add(index++, child);
        }
        fire(true, offset, content.length());
    }

    private static void shift(Node node, int delta) {
        node.start += delta;
        node.end += delta;
        node.children.forEach(child -> shift(child, delta));
    }

    /** Evaluates //name, //* and //processing-instruction('target') (or any target). */
    @Override
    public AuthorNode[] findNodesByXPath(String xpath, boolean ignoreTexts, boolean ignoreCData, boolean ignoreComments)
            throws AuthorOperationException {
        // The three ignore flags are never read here, unlike in the XML editor, where they keep
        // text, CDATA and comment nodes out of the result; since only elements and processing
        // instructions can match below, the flags would have nothing to filter.
        Matcher matcher = XPATH.matcher(xpath.trim());
        if (!matcher.matches()) {
            throw new AuthorOperationException("The stand-in evaluates only //name, //* and //processing-instruction(), not " + xpath);
        }
        String target = matcher.group(1);
        String name = matcher.group(2);
        List<AuthorNode> found = new ArrayList<>();
        for (Node node : all()) {
            if (name == null ? node.type == PI && (target == null || target.equals(node.name))
                    : node.type == ELEMENT && ("*".equals(name) || name.equals(node.name))) {
                found.add(node);
            }
        }
        return found.toArray(new AuthorNode[0]);
    }

    @Override
    public void addAuthorListener(AuthorListener listener) {
        listeners.add(listener);
    }

    @Override
    public AuthorSchemaManager getAuthorSchemaManager() {
        return schema;
    }

    @Override
    public AuthorDocumentType getDoctype() {
        return schema.doctype;
    }

    @Override
    public Object addHighlight(int startOffset, int endOffset, HighlightPainter painter, Object additionalData)
            throws BadLocationException {
        check(startOffset, endOffset);
        Mark mark = new Mark(startOffset, endOffset, painter, additionalData);
        marks.add(mark);
        onChange.accept(false);
        return mark;
    }

    @Override
    public void removeHighlight(Highlight highlight) {
        if (marks.remove(highlight)) {
            onChange.accept(false);
        }
    }

    @Override
    public Highlight[] getHighlights() {
        return marks.toArray(new Highlight[0]);
    }
}
