/*
 * Drives inline checks through the plug-in's commands in a running workbench and checks what they
 * leave on the Text and Author pages of an editor. Most tests start from checked, which opens the
 * document, runs an inline check and puts the caret at 0. They read results back through helpers:
 * wordAtCaret for the caret, marked for the highlighted words with the current one starred, and
 * popup for the items of a context menu. session reads each page's DocumentSession from the
 * plug-in's session provider by the editor's URL.
 */
package com.belrotia.client.oxygen.extraction;

import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.close;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.open;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.plugin;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.run;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.ui;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.waitFor;
import static com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType.Next;
import static com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType.Previous;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static oxygen.standin.StandInEditor.AUTHOR;
import static oxygen.standin.StandInEditor.TEXT;

import com.belrotia.client.oxygen.extraction.author.AuthorOffsetEditorView;
import com.belrotia.client.oxygen.extraction.author.AuthorPainterFactory;
import com.belrotia.client.oxygen.extraction.text.TextOffsetEditorView;
import com.belrotia.client.oxygen.extraction.text.decoration.BelrotiaCheckingAnnotation;
import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.core.extraction.block.RangeImpl;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.belrotia.javasdk.gui.sessions.event.DocumentSessionListener;
import com.oxygenxml.editor.editors.OxygenBaseEditor;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.junit.Test;

import oxygen.standin.StandInEditor;
import ro.sync.ecss.extensions.api.highlights.Highlight;
import ro.sync.exml.workspace.api.editor.page.author.WSAuthorEditorPage;
import ro.sync.exml.workspace.api.editor.page.text.WSTextEditorPage;

/**
 * After a check, on both pages: stepping through the flags, hiding them, replacing a flag with a
 * suggestion from its context menu; edits and closing the editor.
 */
public class MarkingsInWorkbench {

    /**
     * The document has three flagged words, recieve, teh and alot, in that order, and the expected
     * lists below rely on that order.
     */
    private static final String XML = "<doc><p>We recieve teh alot.</p></doc>";
    private static final String[] PAGES = {TEXT, AUTHOR};

    @Test
    public void nextAndPreviousSelectTheFlagsInOrderAndToggleHidesAndRestoresThem() throws Exception {
        // Each page runs the same steps on a new editor, and the page name is the assertion
        // message that tells which page failed.
        for (String page : PAGES) {
            StandInEditor editor = checked(XML, page);
            try {
                List<String> reached = new ArrayList<>();
                for (CommandType step : asList(Next, Next, Next, Next, Previous, Previous, Previous)) {
                    run(step);
                    reached.add(wordAtCaret(editor));
                }
                // Next stops at the last flag and Previous at the first, so the fourth and seventh
                // steps stay on alot and recieve.
                assertEquals(page, asList("recieve", "teh", "alot", "alot", "teh", "recieve", "recieve"), reached);
                run(CommandType.ToggleMarkings);
                assertEquals(page, asList(), marked(editor));
                run(CommandType.ToggleMarkings);
                // After the markings are hidden and shown again, the first flag is drawn in the
                // current-flag color, which marked shows as a star.
                assertEquals(page, asList("recieve*", "teh", "alot"), marked(editor));
            } finally {
                close(editor);
            }
        }
    }

    @Test
    public void inStepThroughModeTheFlagReachedOpensItsMenu() throws Exception {
        StandInEditor editor = checked(XML, AUTHOR);
        // The same command runs again in finally, which leaves the mode as it was for the tests
        // that follow.
        run(CommandType.StepThroughMode);
        try {
            // In this mode each Next opens the menu of the flag it reaches. The items are read
            // without choosing one, and afterwards the caret sits on teh.
            assertEquals(asList("receive"), popup(() -> run(Next), "receive", false));
            assertEquals(asList("the"), popup(() -> run(Next), "the", false));
            assertEquals("teh", wordAtCaret(editor));
        } finally {
            run(CommandType.StepThroughMode);
            close(editor);
        }
    }

    @Test
    public void aSuggestionChosenFromTheContextMenuReplacesTheFlag() throws Exception {
        for (String page : PAGES) {
            StandInEditor editor = checked(XML, page);
            try {
                // Choosing "lots" from the menu of alot rewrites that word only; its flag leaves
                // the marked list while the other two stay.
                assertEquals(asList("a lot", "lots"), popup(() -> rightClick(editor, "alot"), "lots", true));
                assertTrue(page, ui(() -> widget(editor).getText().contains("We recieve teh lots.")));
                assertEquals(page, asList("recieve", "teh"), marked(editor));
            } finally {
                close(editor);
            }
        }
    }

    @Test
    public void textReplaceEscapesTheReplacementAndEmptiesTheLinesOfARange() throws Exception {
        StandInEditor editor = open("<doc><p>one alot</p><p>al\n  ot</p></doc>", TEXT);
        try {
            // The replacement text is escaped as XML, turning & into &amp; and < > into &lt; &gt;.
            // A range spanning a line break is replaced with the break kept, so "al\n  ot" becomes
            // "lots &amp; &lt;b&gt;\n".
            assertEquals("<doc><p>one R&amp;D &lt;1&gt;</p><p>lots &amp; &lt;b&gt;\n</p></doc>", ui(() -> {
                StyledText widget = widget(editor);
                TextOffsetEditorView view = new TextOffsetEditorView((WSTextEditorPage) editor.getCurrentPage(), widget);
                int lines = widget.getText().indexOf("al\n");
                view.replace(new RangeImpl(lines, lines + 7), "lots & <b>");
                int word = widget.getText().indexOf("alot");
                view.replace(new RangeImpl(word, word + 4), "R&D <1>");
                return widget.getText();
            }));
        } finally {
            close(editor);
        }
    }

    /** Both pages' sessions listen for page changes; each change announces the session of the page shown. */
    @Test
    public void switchingPagesAnnouncesTheSessionOfThePageShown() throws Exception {
        StandInEditor editor = checked(XML, TEXT);
        OxygenDocumentSessionProvider sessions = plugin().getDocumentSessionProvider();
        // The listener in the private field documentSessionListener is kept so that finally can
        // pass it to addActiveSessionChangedListener again after the recording listener was added.
        Field field = OxygenDocumentSessionProvider.class.getDeclaredField("documentSessionListener");
        field.setAccessible(true);
        DocumentSessionListener menus = (DocumentSessionListener) field.get(sessions);
        List<DocumentSession> announced = new ArrayList<>();
        try {
            show(editor, AUTHOR);
            // Waits until the Author page has a session other than DocumentSession.NULL, so both
            // sessions exist before recording starts.
            waitFor(() -> session(editor, AUTHOR) != DocumentSession.NULL);
            sessions.addActiveSessionChangedListener(announced::add);
            show(editor, TEXT);
            // Two entries are expected for the single switch back to Text, and both are the Text
            // page's session.
            waitFor(() -> announced.size() == 2);
            assertEquals(asList(session(editor, TEXT), session(editor, TEXT)), announced);
        } finally {
            sessions.addActiveSessionChangedListener(menus);
            close(editor);
        }
    }

    @Test
    public void partsOfAnEntityAreReadOnly() throws Exception {
        // The entity l is declared inline and used inside the word, next to the predefined
        // reference &amp;.
        String xml = "<!DOCTYPE doc [<!ENTITY l \"l\">]>\n<doc><p>a&l;ot &amp; x</p></doc>";
        StandInEditor editor = open(xml, TEXT);
        try {
            ui(() -> {
                StyledText widget = widget(editor);
                TextOffsetEditorView view = new TextOffsetEditorView((WSTextEditorPage) editor.getCurrentPage(), widget);
                int entity = widget.getText().indexOf("&l;");
                int amp = widget.getText().indexOf("&amp;");
                // Each pair is an offset and a length: the & of &l;, its l, "am" of &amp;, and
                // that reference's closing semicolon. Each of these ranges is read-only.
                for (int[] part : new int[][] {{entity, 1}, {entity + 1, 1}, {amp + 1, 2}, {amp + 4, 1}}) {
                    assertTrue(view.isReadOnly(Set.of(new RangeImpl(part[0], part[0] + part[1]))));
                }
                // Ranges that touch only the text around &l;, the a before it and "ot" after it,
                // stay editable even when passed together.
                assertFalse(view.isReadOnly(Set.of(new RangeImpl(entity - 1, entity), new RangeImpl(entity + 3, entity + 5))));
                return null;
            });
            show(editor, AUTHOR);
            ui(() -> {
                AuthorOffsetEditorView view = new AuthorOffsetEditorView((WSAuthorEditorPage) editor.getCurrentPage(),
                        CheckRangeFactory.INSTANCE);
                int entity = widget(editor).getText().indexOf("\u2039l\u203A");
                // The set is read-only because one of its ranges, the l inside the marks, is part
                // of the entity, even though the other range is editable.
                assertTrue(view.isReadOnly(Set.of(new RangeImpl(entity - 1, entity), new RangeImpl(entity + 1, entity + 2))));
                assertFalse(view.isReadOnly(Set.of(new RangeImpl(entity - 1, entity), new RangeImpl(entity + 3, entity + 5))));
                return null;
            });
        } finally {
            close(editor);
        }
    }

    @Test
    public void typingOnTheTextPageClearsTheAuthorMarkingsAndClosingDropsTheSessions() throws Exception {
        StandInEditor editor = checked(XML, TEXT);
        try {
            show(editor, AUTHOR);
            run(CommandType.InlineCheck);
            // The Author page gets its own check, so its session has markings before the Text page
            // is edited.
            assertTrue(session(editor, AUTHOR).hasMarkings());
            show(editor, TEXT);
            ui(() -> {
                // Inserting a space at offset 0 of the Text page is an edit of the same editor's
                // document, and after it the Author session reports no markings.
                widget(editor).replaceTextRange(0, 0, " ");
                return null;
            });
            assertFalse(session(editor, AUTHOR).hasMarkings());
        } finally {
            close(editor);
        }
        // After close, both lookups return the DocumentSession.NULL instance, compared by
        // identity.
        assertSame(DocumentSession.NULL, session(editor, TEXT));
        assertSame(DocumentSession.NULL, session(editor, AUTHOR));
    }

    private static void show(StandInEditor editor, String page) {
        ui(() -> {
            editor.showPage(page);
            return null;
        });
    }

    /**
     * A caret at 0 makes the first Next start from before the first flag.
     */
    private static StandInEditor checked(String xml, String page) throws Exception {
        StandInEditor editor = open(xml, page);
        run(CommandType.InlineCheck);
        ui(() -> {
            editor.getCurrentPage().setCaretPosition(0);
            return null;
        });
        return editor;
    }

    private static DocumentSession session(StandInEditor editor, String page) {
        OxygenDocumentSessionProvider sessions = plugin().getDocumentSessionProvider();
        URL url = editor.getEditorLocation();
        // The lookup goes through ui so the provider is read inside the fixture's UI call.
        return ui(() -> TEXT.equals(page) ? sessions.getTextSession(url) : sessions.getAuthorSession(url));
    }

    /** The Text or Author page's StyledText. */
    private static StyledText widget(StandInEditor editor) {
        Object page = editor.getSelectedPage();
        // The Text page is an OxygenBaseEditor that holds its StyledText; the Author page is the
        // StyledText itself.
        return page instanceof OxygenBaseEditor ? ((OxygenBaseEditor) page).getStyledText() : (StyledText) page;
    }

    private static String wordAtCaret(StandInEditor editor) {
        return ui(() -> {
            // The pattern can match empty, so a caret on a space or punctuation gives "", and a
            // caret in the middle of a word gives only the letters from the caret on.
            Matcher word = Pattern.compile("\\w*").matcher(widget(editor).getText());
            return word.find(widget(editor).getCaretOffset()) ? word.group() : "";
        });
    }

    /** The words under the page's Belrotia highlights in text order, * marking the current one. */
    private static List<String> marked(StandInEditor editor) {
        return ui(() -> {
            StyledText widget = widget(editor);
            // Keying by start offset makes the TreeMap return the words in text order, whatever
            // order the highlighter or the annotation model gives them in.
            TreeMap<Integer, String> words = new TreeMap<>();
            // Only highlights whose additional data is a Key count, so the Author page's other
            // highlights are ignored.
            if (editor.getCurrentPage() instanceof WSAuthorEditorPage) {
                for (Highlight highlight : ((WSAuthorEditorPage) editor.getCurrentPage()).getHighlighter().getHighlights()) {
                    if (highlight.getAdditionalData() instanceof Key) {
                        words.put(highlight.getStartOffset(), widget.getText(highlight.getStartOffset(), highlight.getEndOffset())
                                + current(AuthorPainterFactory.INSTANCE.getColor(highlight.getPainter())));
                    }
                }
            } else {
                OxygenBaseEditor text = (OxygenBaseEditor) editor.getSelectedPage();
                IAnnotationModel model = text.getDocumentProvider().getAnnotationModel(text.getEditorInput());
                model.getAnnotationIterator().forEachRemaining(annotation -> {
                    if (annotation instanceof BelrotiaCheckingAnnotation) {
                        Position at = model.getPosition(annotation);
                        // The end is offset plus length minus one, one character short of the
                        // annotation's span, and the expected lists hold the words as they are
                        // read here.
                        words.put(at.getOffset(), widget.getText(at.getOffset(), at.getOffset() + at.getLength() - 1)
                                + current(((BelrotiaCheckingAnnotation) annotation).getOxygenHighlightMarkingColor()));
                    }
                });
            }
            return new ArrayList<>(words.values());
        });
    }

    private static String current(MarkingColor color) {
        return MarkingColor.CURRENT_FLAG.equals(color) ? "*" : "";
    }

    /** A right click on the word as the platform delivers it. */
    private static void rightClick(StandInEditor editor, String word) {
        StyledText widget = widget(editor);
        // One character into the word plus one pixel puts the click inside the word rather than on
        // its left edge.
        Point location = widget.getLocationAtOffset(widget.getText().indexOf(word) + 1);
        Event down = new Event();
        // Button 3 is the right button. The MouseDown reaches the widget's listeners before its
        // menu is made visible, as in a real right click.
        down.button = 3;
        down.x = location.x + 1;
        down.y = location.y + 1;
        widget.notifyListeners(SWT.MouseDown, down);
        widget.getMenu().setVisible(true);
    }

    /** Runs the action; the items of the popup menu it opened with the item, chosen as a click does if asked. */
    private static List<String> popup(Runnable action, String item, boolean choose) {
        List<Menu> shown = new ArrayList<>();
        List<String> items = new ArrayList<>();
        // The Display filter for SWT.Show records each menu shown from the moment it is added
        // until it is removed in finally, whichever code opens the menu.
        Listener filter = event -> {
            if (event.widget instanceof Menu) {
                shown.add((Menu) event.widget);
            }
        };
        ui(() -> {
            Display.getCurrent().addFilter(SWT.Show, filter);
            action.run();
            return null;
        });
        try {
            // Menus are searched until one holds the item; the items.isEmpty check makes only the
            // first matching menu's items count.
            waitFor(() -> {
                for (Menu menu : shown) {
                    for (MenuItem entry : menu.isDisposed() ? new MenuItem[0] : menu.getItems()) {
                        if (entry.getText().equals(item) && items.isEmpty()) {
                            asList(menu.getItems()).forEach(each -> items.add(each.getText()));
                            if (choose) {
                                // A Selection event on the item acts as the user's click on it.
                                entry.notifyListeners(SWT.Selection, new Event());
                            }
                        }
                    }
                }
                return !items.isEmpty();
            });
        } finally {
            ui(() -> {
                Display.getCurrent().removeFilter(SWT.Show, filter);
                // Menus still open are hidden, so none stays up for the tests that follow.
                shown.stream().filter(menu -> !menu.isDisposed()).forEach(menu -> menu.setVisible(false));
                return null;
            });
        }
        return items;
    }
}
