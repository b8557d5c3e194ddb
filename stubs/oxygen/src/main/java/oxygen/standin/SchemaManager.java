/*
 * Finds grammars from the DOCTYPE's system id and from schemaLocation attributes outside comments,
 * resolved against the document's URL, and pattern-matches their text again on each call.
 */
package oxygen.standin;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ro.sync.contentcompletion.xml.CIElement;
import ro.sync.contentcompletion.xml.NameValue;
import ro.sync.ecss.extensions.api.AuthorDocumentType;
import ro.sync.ecss.extensions.api.AuthorSchemaManager;
import ro.sync.exml.workspace.api.editor.page.text.WSTextXMLSchemaManager;

/**
 * Plain stand-in of the XML editor's schema manager: it reads the grammars a document names (its
 * DOCTYPE and schema locations) only for the element and entity names they declare. Only local
 * (file:) grammars are read.
 */
class SchemaManager implements WSTextXMLSchemaManager, AuthorSchemaManager {
    private static final String QUOTED = "(\"[^\"]*\"|'[^']*')";
    private static final Pattern DOCTYPE = Pattern.compile("<!DOCTYPE\\s+([^\\s\\[>]+)(?:\\s+(?:SYSTEM\\s+" + QUOTED
            + "|PUBLIC\\s+" + QUOTED + "\\s+" + QUOTED + "))?\\s*(?:\\[(.*?)\\]\\s*)?>", Pattern.DOTALL);
    private static final Pattern XML_DECLARATION = Pattern.compile("^\\uFEFF?\\s*<\\?xml\\s.*?\\?>", Pattern.DOTALL);
    private static final Pattern SCHEMA_LOCATION = Pattern.compile("(noNamespaceSchemaLocation|schemaLocation)\\s*=\\s*" + QUOTED);
    /**
     * Any <!ELEMENT or element name=... counts, local or global, and included or imported modules
     * are not followed; unlike the real schema manager, nothing is resolved through catalogs or
     * read from remote grammars.
     */
    private static final Pattern ELEMENT = Pattern.compile("<!ELEMENT\\s+([^\\s(]+)|<(?:\\w+:)?element\\s[^>]*?name\\s*=\\s*[\"']([^\"']+)");
    private static final Pattern COMMENT = Pattern.compile("<!--.*?-->", Pattern.DOTALL);
    /**
     * Only entities with a quoted literal value match, so parameter and external entities are left
     * out here.
     */
    private static final Pattern ENTITY = Pattern.compile("<!ENTITY\\s+([^\\s%]+)\\s+" + QUOTED + "\\s*>");

    /** The DOCTYPE, or null. */
    final AuthorDocumentType doctype;
    /** The text up to the end of the DOCTYPE (or of the XML declaration). */
    final String head;
    private final String internalSubset;
    private final List<URL> grammars = new ArrayList<>();

    SchemaManager(String text, URL base) {
        String uncommented = blankComments(text);
        Matcher doctypeMatcher = DOCTYPE.matcher(uncommented);
        if (doctypeMatcher.find()) {
            String systemId = unquote(doctypeMatcher.group(2) != null ? doctypeMatcher.group(2) : doctypeMatcher.group(4));
            doctype = new AuthorDocumentType(doctypeMatcher.group(1), unquote(doctypeMatcher.group(3)), systemId);
            internalSubset = doctypeMatcher.group(5) == null ? "" : doctypeMatcher.group(5);
            head = text.substring(0, doctypeMatcher.end());
            addGrammar(base, systemId);
        } else {
            Matcher declaration = XML_DECLARATION.matcher(text);
            doctype = null;
            internalSubset = "";
            head = declaration.find() ? declaration.group() : "";
        }
        Matcher locations = SCHEMA_LOCATION.matcher(uncommented);
        while (locations.find()) {
            String[] tokens = unquote(locations.group(2)).trim().split("\\s+");
            boolean pairs = locations.group(1).equals("schemaLocation"); // namespace/location pairs
            for (int i = pairs ? 1 : 0; i < tokens.length; i += pairs ? 2 : 1) {
                addGrammar(base, tokens[i]);
            }
        }
    }

    /** The text with its comments blanked out, so a commented-out DOCTYPE or schema is not read. */
    private static String blankComments(String text) {
        StringBuilder blanked = new StringBuilder(text);
        Matcher comments = COMMENT.matcher(text);
        while (comments.find()) {
            for (int i = comments.start(); i < comments.end(); i++) {
                blanked.setCharAt(i, ' ');
            }
        }
        return blanked.toString();
    }

    private void addGrammar(URL base, String systemId) {
        if (systemId == null || systemId.isEmpty()) {
            return;
        }
        try {
            grammars.add(base == null ? new URL(systemId) : new URL(base, systemId));
        } catch (Exception e) {
            // not a URL: no grammar to read
        }
    }

    private static String unquote(String quoted) {
        return quoted == null ? null : quoted.substring(1, quoted.length() - 1);
    }

    private static String read(URL url) {
        if (!"file".equals(url.getProtocol())) {
            return "";
        }
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public URL[] getGrammarURLs() {
        return grammars.isEmpty() ? null : grammars.toArray(new URL[0]);
    }

    @Override
    public List<CIElement> getGlobalElements() {
        TreeSet<String> names = new TreeSet<>();
        for (URL grammar : grammars) {
            Matcher matcher = ELEMENT.matcher(read(grammar));
            while (matcher.find()) {
                names.add(matcher.group(1) != null ? matcher.group(1) : matcher.group(2));
            }
        }
        List<CIElement> elements = new ArrayList<>();
        names.forEach(name -> elements.add(new CIElement(name)));
        return elements;
    }

    @Override
    public List<CIElement> getAllPossibleElements() {
        return getGlobalElements();
    }

    @Override
    public List<NameValue> getEntities() {
        // The internal subset is read first; the first declaration of an entity wins.
        Map<String, String> entities = new LinkedHashMap<>();
        StringBuilder declarations = new StringBuilder(internalSubset);
        grammars.forEach(grammar -> declarations.append('\n').append(read(grammar)));
        Matcher matcher = ENTITY.matcher(declarations);
        while (matcher.find()) {
            entities.putIfAbsent(matcher.group(1), unquote(matcher.group(2)));
        }
        List<NameValue> result = new ArrayList<>();
        entities.forEach((name, value) -> result.add(new NameValue(name, value)));
        return result;
    }
}
