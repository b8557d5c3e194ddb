package ro.sync.ecss.extensions.api;

import java.net.URL;
import java.util.List;

import ro.sync.contentcompletion.xml.CIElement;

/** Plain stand-in of the XML editor's schema manager of an Author document. */
public interface AuthorSchemaManager {
    /** The elements the document's grammars declare; empty without a grammar. */
    List<CIElement> getAllPossibleElements();

    /** The grammars the document names (DOCTYPE system id, schema locations); null when none. */
    URL[] getGrammarURLs();
}
