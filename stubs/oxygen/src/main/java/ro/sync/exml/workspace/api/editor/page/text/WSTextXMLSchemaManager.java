package ro.sync.exml.workspace.api.editor.page.text;

import java.net.URL;
import java.util.List;

import ro.sync.contentcompletion.xml.CIElement;
import ro.sync.contentcompletion.xml.NameValue;

/** Plain stand-in of the XML editor's schema manager of a Text page. */
public interface WSTextXMLSchemaManager {
    /** The elements the document's grammars declare; empty without a grammar. */
    List<CIElement> getGlobalElements();

    /** The grammars the document names; null when none. */
    URL[] getGrammarURLs();

    /** The general entities declared in the DOCTYPE's internal subset and the DTD. */
    List<NameValue> getEntities();
}
