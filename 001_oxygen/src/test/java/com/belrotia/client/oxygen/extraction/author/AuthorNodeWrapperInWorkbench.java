/*
 * Checks AuthorNodeWrapper over real Author-page nodes. Each test opens an editor on its XML, runs
 * a callback on the UI thread with the page's document controller, and compares one string built
 * from the wrapped nodes. wrap builds each wrapper with the NULL global settings and one shared
 * documents factory. walk renders a tree as name(children), with text in quotes.
 */
package com.belrotia.client.oxygen.extraction.author;

import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.close;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.open;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.ui;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrotia.client.oxygen.extraction.RangeInOxygenDocument;
import com.belrotia.javasdk.api.extraction.DocumentsFactory;
import com.belrotia.javasdk.core.extraction.DOMGlobalSettings;
import com.belrotia.javasdk.core.extraction.DOMNodeWrapper;
import com.belrotia.javasdk.gui.GuiFactoryInstantiator;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

import oxygen.standin.StandInEditor;
import ro.sync.ecss.extensions.api.AuthorDocumentController;
import ro.sync.ecss.extensions.api.node.AuthorNode;

/**
 * The walk of the Author page's nodes: children, text before, between and after them, and the
 * contexts, links and read-only state of the nodes.
 */
public class AuthorNodeWrapperInWorkbench {

    /**
     * The factory is obtained once from the GUI factory and shared by every wrapper these tests
     * build.
     */
    private static final DocumentsFactory DOCUMENTS = GuiFactoryInstantiator.get().documents();

    @Test
    public void walkGivesChildrenAndTheTextGapsAroundThem() throws Exception {
        String xml = "<doc><p>lead <b>bold</b><i>x</i> mid <e/> tail</p><p>only</p><q/><r><s/></r></doc>";
        // Text gaps show up as children of their own: lead before b, mid between i and e, and tail
        // after e. Empty elements render as name(), and nested ones nest.
        assertEquals("doc(p('lead 'b('bold')i('x')' mid 'e()' tail')p('only')q()r(s()))", onAuthorPage(xml, controller -> {
            StringBuilder walk = new StringBuilder();
            walk(wrap(controller, controller.getAuthorDocumentNode().getRootElement()), walk);
            return walk.toString();
        }));
    }

    /** Text shows as 'text' and must fill its range (no node boundary in it); elements as name(children). */
    private static void walk(DOMNodeWrapper<RangeInOxygenDocument> node, StringBuilder out) {
        if (node.isTextNode()) {
            // A text range's length is one less than its text, so its end is inclusive. For
            // example, the text lead plus a space has 5 characters and a length of 4.
            assertEquals(node.getTextPosition().getLength() + 1, node.getText().length());
            out.append('\'').append(node.getText()).append('\'');
            return;
        }
        out.append(node.getName()).append('(');
        // Children come from the wrapper's own iteration, so the order is the order the wrapper
        // yields.
        node.forEach(child -> walk(child, out));
        out.append(')');
    }

    @Test
    public void textTakesTheContextsOfItsElementAndItsAncestorsWithTheirAttributes() throws Exception {
        String xml = "<doc xml:lang=\"en\"><p id=\"a\">lead <b>bold</b> mid</p></doc>";
        // The numbers doc(1), p(2) and b(3) follow nesting depth. Text directly in p gets the
        // contexts of doc and p with their attributes, while bold also gets b.
        assertEquals("[doc(1){xml:lang=en}, p(2){id=a}]|[b(3), doc(1){xml:lang=en}, p(2){id=a}]|[doc(1){xml:lang=en}, p(2){id=a}]",
                onAuthorPage(xml, controller -> {
                    DOMNodeWrapper<RangeInOxygenDocument> p = wrap(controller, controller.findNodesByXPath("//p", true, true, true)[0]);
                    StringBuilder contexts = new StringBuilder();
                    for (DOMNodeWrapper<RangeInOxygenDocument> child : p) {
                        // For the element b, its first child, the text bold, stands in for it.
                        DOMNodeWrapper<RangeInOxygenDocument> text = child.isTextNode() ? child : child.iterator().next();
                        contexts.append(contexts.length() == 0 ? "" : "|").append(sorted(text.getContexts()));
                    }
                    return contexts.toString();
                }));
    }

    @Test
    public void linksSkipNamespacesAndEntityReferencesAreReadOnly() throws Exception {
        // Both a and c declare a namespace prefix, but only a has href and a further attribute.
        // The internal entity co is referenced inside a.
        String xml = "<!DOCTYPE doc [<!ENTITY co \"Belrotia\">]><doc><a xmlns:h=\"http://h.org\" href=\"http://x.org\" n=\"1\">&co;</a>"
                + "<c xmlns:h=\"http://h.org\">x</c></doc>";
        // Both elements count as links, and only a yields a value, its href. The namespace
        // declaration is never taken as the link attribute, so c's value prints empty.
        assertEquals("a:true:http://x.org c:true: co:ro", onAuthorPage(xml, controller -> {
            AuthorNode a = controller.findNodesByXPath("//a", true, true, true)[0];
            AuthorNode c = controller.findNodesByXPath("//c", true, true, true)[0];
            // The first child of a is the entity reference node itself, not its expanded text.
            AuthorNodeWrapper entity = (AuthorNodeWrapper) wrap(controller, a).iterator().next();
            assertTrue(entity.isEntityReference());
            // The element holding the reference stays writable, and only the reference itself is
            // read-only.
            assertFalse(wrap(controller, a).isReadOnly());
            return link(wrap(controller, a)) + " " + link(wrap(controller, c))
                    + " " + entity.getName() + ":" + (entity.isReadOnly() ? "ro" : "rw");
        }));
    }

    private static String link(AuthorNodeWrapper node) {
        return node.getName() + ":" + node.isLink() + ":" + node.getLinkAttributeValue();
    }

    /**
     * Contexts are compared by their toString in a TreeSet, which fixes an alphabetical order
     * whatever order the set returns.
     */
    private static Set<String> sorted(Set<?> contexts) {
        Set<String> sorted = new TreeSet<>();
        contexts.forEach(context -> sorted.add(context.toString()));
        return sorted;
    }

    private static AuthorNodeWrapper wrap(AuthorDocumentController controller, AuthorNode node) {
        return new AuthorNodeWrapper(node, controller, DOMGlobalSettings.NULL, DOCUMENTS);
    }

    interface OnPage {
        String run(AuthorDocumentController controller) throws Exception;
    }

    /**
     * Runs the callback on the UI thread while the editor is open, and closes the editor even when
     * the callback throws or an assertion fails.
     */
    private static String onAuthorPage(String xml, OnPage test) throws Exception {
        StandInEditor editor = open(xml, StandInEditor.AUTHOR);
        try {
            return ui(() -> test.run(AuthorCheckInWorkbench.page(editor).getDocumentController()));
        } finally {
            close(editor);
        }
    }
}
