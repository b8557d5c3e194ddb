/*
 * Drives the plug-in's options dialog and preference page through their SWT widgets from the test
 * thread, then runs the inline check to see what the new settings change. A dialog is opened by
 * queueing its opener with asyncExec and polling for the visible dialog shell, because a modal
 * open blocks its caller until the dialog closes. Widgets are found by type and position through a
 * depth-first walk. Their selections are set and announced by hand, since a programmatic selection
 * sends no events. The Before and After methods snapshot the client settings and reapply them, so
 * no test's options carry over to the next one.
 */
package com.belrotia.client.oxygen.sdkextensions;

import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.action;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.activePage;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.close;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.open;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.plugin;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.run;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.ui;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.waitFor;
import static org.junit.Assert.assertEquals;

import com.belrotia.client.oxygen.plugin.OxygenBelrotiaEclipsePluginActivator;
import com.belrotia.javasdk.gui.GuiFactoryInstantiator;
import com.belrotia.javasdk.gui.checking.inline.Marking;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.swt.eclipse.GuiCheckControllerProvider;
import com.belrotia.javasdk.gui.swt.eclipse.GuiEclipseFactory;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import oxygen.standin.StandInEditor;

/**
 * The options through the Belrotia menu and the preference page: the GUI language relabels
 * the menu, the segmentation and filter views list the open document's tags and type, and their
 * settings change the next check.
 */
public class OptionsInWorkbench {

    /** "re<b>cie</b>ve" is one word only while b does not break the text. */
    private static final String BODY = "<doc><p>We recieve it.</p><note>Teh note.</note><p>A re<b>cie</b>ve.</p></doc>";
    /**
     * Every distinct tag of BODY, in the order the lists show them; with no schema, the views take
     * their tags from the document itself.
     */
    private static final List<String> OWN_TAGS = List.of("b", "doc", "note", "p");
    /**
     * The tags the test DTD declares: extra occurs in no document, so seeing it proves that the
     * views list the schema's tags.
     */
    private static final List<String> SCHEMA_TAGS = List.of("b", "doc", "extra", "note", "p");

    /**
     * Client settings in force before the test, taken in keepSettings and reapplied in
     * closeDialogsAndRestoreSettings.
     */
    private ClientSettings original;

    @Before
    public void keepSettings() {
        original = ui(() -> GuiCheckControllerProvider.getInstance().getClientSettings());
    }

    @After
    public void closeDialogsAndRestoreSettings() {
        ui(() -> {
            // A JFace Window keeps itself as its shell's data, so this finds and closes any dialog
            // a failed test left open.
            for (Shell shell : Display.getDefault().getShells()) {
                if (shell.getData() instanceof Dialog) {
                    ((Dialog) shell.getData()).close();
                }
            }
            return null;
        });
        ui(() -> {
            // Reapplied after the dialogs are closed, so the next test starts from the settings
            // this one found.
            GuiCheckControllerProvider.getInstance().applyOptions(original);
            return null;
        });
    }

    @Test
    public void otherLanguageRelabelsTheMenuAndIsStored() throws Exception {
        StandInEditor editor = open(BODY, StandInEditor.TEXT);
        try {
            Shell dialog = openOptions();
            assertShows(dialog, "doc", OWN_TAGS);
            ui(() -> {
                // The first Combo in the walk is the GUI language; the entry is found by its shown
                // text.
                Combo language = widgets(dialog, Combo.class).get(0);
                language.select(Arrays.asList(language.getItems()).indexOf("Deutsch"));
                // select() sends no Selection event, so the listener is notified here the way a
                // user's click would notify it.
                language.notifyListeners(SWT.Selection, new Event());
                return null;
            });
            press(dialog, IDialogConstants.OK_ID);
            // Read from the live menu actions right after OK, so the relabelling must happen
            // without reopening the editor.
            assertEquals("Prüfen", ui(() -> action(CommandType.InlineCheck).getText()));
            assertEquals("Optionen...", ui(() -> action(CommandType.Options).getText()));
            // Loaded back through a new settings store over the plug-in's preference store, so the
            // language must be persisted, not only held in memory.
            assertEquals(Locale.GERMAN, ui(() -> GuiFactoryInstantiator.get().pluginSettingsStores()
                    .createApplicationPluginSettingsStore(new GuiEclipseFactory().createApplicationStore(
                            OxygenBelrotiaEclipsePluginActivator.getDefault().getPreferenceStore()))
                    .load().getGuiLanguage()));
        } finally {
            close(editor);
        }
    }

    @Test
    public void excludedAndInlineTagsChangeTheNextCheck() throws Exception {
        StandInEditor editor = open(BODY, StandInEditor.AUTHOR);
        try {
            // Baseline: recieve from the first paragraph and Teh from the note; the split word in
            // the last paragraph is not marked while b breaks the text.
            assertEquals(List.of("recieve", "Teh"), check());
            Shell dialog = openOptions();
            assertShows(dialog, "doc", OWN_TAGS);
            // List 0 makes b inline, so re, cie and ve join into recieve.
            choose(dialog, 0, "b"); // inline
            // List 3 excludes note, so Teh drops out and the result is recieve twice.
            choose(dialog, 3, "note"); // excluded
            press(dialog, IDialogConstants.OK_ID);
            assertEquals(List.of("recieve", "recieve"), check());
        } finally {
            close(editor);
        }
    }

    /** A processing instruction ends where it stands: what follows its element is no part of it. */
    @Test
    public void aTagExcludedOnTheTextPageExcludesOnlyItsOwnContent() throws Exception {
        StandInEditor editor = open("<doc><p>We<?pi x?> recieve it.</p><note>Teh note.</note></doc>", StandInEditor.TEXT);
        try {
            Shell dialog = openOptions();
            // Excluding p must also exclude the recieve that follows the processing instruction
            // inside p, leaving only the note's Teh.
            choose(dialog, 3, "p");
            press(dialog, IDialogConstants.OK_ID);
            assertEquals(List.of("Teh"), check());
        } finally {
            close(editor);
        }
    }

    @Test
    public void preferencePageListsTheSchemaTagsAndExcludesOnOk() throws Exception {
        // Written to the temporary directory, where Files.createTempFile in WorkbenchFixture.open
        // also puts the XML, so the relative system identifier resolves next to the document.
        Path dtd = Path.of(System.getProperty("java.io.tmpdir"), "belrotia-options.dtd");
        Files.write(dtd, ("<!ELEMENT doc (p|note)*><!ELEMENT p (#PCDATA|b)*><!ELEMENT note (#PCDATA)>"
                + "<!ELEMENT b (#PCDATA)><!ELEMENT extra (#PCDATA)>").getBytes(StandardCharsets.UTF_8));
        StandInEditor editor = open("<!DOCTYPE doc SYSTEM \"belrotia-options.dtd\">" + BODY, StandInEditor.AUTHOR);
        try {
            Shell page = openPreferences();
            // On the author page, the document type ends with the DOCTYPE name.
            assertShows(page, "doc;SYSTEM_ID=belrotia-options.dtd;DOCTYPE_NAME=doc", SCHEMA_TAGS);
            // Cancel applies nothing, so the page can be reopened from the same settings.
            press(page, IDialogConstants.CANCEL_ID);
            ui(() -> {
                // On the text page, the same document is typed by its schema identifier instead.
                editor.showPage(StandInEditor.TEXT);
                return null;
            });
            page = openPreferences();
            assertShows(page, "doc;SYSTEM_ID=belrotia-options.dtd;SCHEMA_ID=belrotia-options.dtd", SCHEMA_TAGS);
            choose(page, 3, "note");
            press(page, IDialogConstants.OK_ID);
            // note is excluded and b still breaks the last paragraph's word, so only the first
            // paragraph's recieve is left.
            assertEquals(List.of("recieve"), check());
        } finally {
            close(editor);
            // Deleted only after the editor that refers to it is closed.
            Files.delete(dtd);
        }
    }

    /** Closes every editor (the host's first one too): no document, so no tags and no type. */
    @Test
    public void withNoEditorOpenThePreferencePageListsNoTags() throws Exception {
        open(BODY, StandInEditor.TEXT);
        // false closes without asking to save; no close call follows because no editor remains.
        ui(() -> activePage().closeAllEditors(false));
        Shell page = openPreferences();
        // An empty type after the prefix, and empty tag lists in both views.
        assertShows(page, "", List.of());
        press(page, IDialogConstants.CANCEL_ID);
    }

    /** Clicks Options in the Belrotia menu; the modal dialog opens from the UI thread's queue. */
    private static Shell openOptions() {
        return openDialog(() -> action(CommandType.Options).run());
    }

    private static Shell openPreferences() {
        // open() on the preference dialog blocks until the dialog closes, which is why it only
        // runs from the queue that openDialog fills.
        return openDialog(() -> PreferencesUtil.createPreferenceDialogOn(
                PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                "com.belrotia.client.oxygen.preferencePage", null, null).open());
    }

    private static Shell openDialog(Runnable opener) {
        // asyncExec returns at once; running the opener through ui instead would block the test
        // thread until the modal dialog closed.
        Display.getDefault().asyncExec(opener);
        Shell[] dialog = new Shell[1];
        // Polls every 100 ms on the UI thread and fails after 60 seconds; if several dialogs are
        // visible, the last shell the Display lists wins.
        waitFor(() -> {
            for (Shell shell : Display.getDefault().getShells()) {
                if (shell.getData() instanceof Dialog && shell.isVisible()) {
                    dialog[0] = shell;
                }
            }
            return dialog[0] != null;
        });
        return dialog[0];
    }

    private static List<String> check() {
        run(CommandType.InlineCheck);
        // Marking texts in the order of the last check's list, read after run has clicked
        // InlineCheck.
        return ui(() -> plugin().getDocumentSessionProvider().provideDocumentSession().getLastCheckMarkings()
                .stream().map(Marking::getText).collect(Collectors.toList()));
    }

    /** The segmentation view and the filter view both show the document type and the tags. */
    private static void assertShows(Shell dialog, String documentType, List<String> tags) {
        // Exactly two labels start with Document type, one per view, and both must carry the
        // expected type.
        assertEquals(List.of("Document type: " + documentType, "Document type: " + documentType), ui(() -> widgets(
                dialog, Label.class).stream().map(Label::getText).filter(t -> t.startsWith("Document type"))
                .collect(Collectors.toList())));
        // All four tag lists must hold the same tags in the same order.
        for (int list = 0; list < 4; list++) {
            // Copied into an effectively final variable for the lambda.
            int index = list;
            assertEquals(tags, ui(() -> List.of(widgets(dialog, org.eclipse.swt.widgets.List.class).get(index).getItems())));
        }
    }

    /** Selects the tag in a list: inline, empty, parenthetic (segmentation), then excluded (filter). */
    private static void choose(Shell dialog, int list, String tag) {
        ui(() -> {
            org.eclipse.swt.widgets.List tags = widgets(dialog, org.eclipse.swt.widgets.List.class).get(list);
            // select() sends no event here either, so one is sent by hand to reach the view's
            // listener.
            tags.select(tags.indexOf(tag));
            tags.notifyListeners(SWT.Selection, new Event());
            return null;
        });
    }

    /** Presses the dialog's button as a click does; its dialog closes (on OK, after applying). */
    private static void press(Shell dialog, int buttonId) {
        ui(() -> {
            for (Button button : widgets(dialog, Button.class)) {
                // JFace dialogs store each button's id as an Integer in the button's data; equals
                // also copes with buttons that have no data.
                if (Integer.valueOf(buttonId).equals(button.getData())) {
                    button.notifyListeners(SWT.Selection, new Event());
                    return null;
                }
            }
            // Thrown inside ui, which wraps it in a further AssertionError.
            throw new AssertionError("no button " + buttonId);
        });
        // Waits for the shell to be disposed, so the next step sees the state after OK's apply or
        // after Cancel.
        waitFor(dialog::isDisposed);
    }

    /**
     * Walks depth-first in child order, parents before their children; the positional lookups
     * (Combo 0, Lists 0 to 3) rely on this order.
     */
    private static <T extends Widget> List<T> widgets(Composite parent, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Control child : parent.getChildren()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            // Matched composites are still searched, so nested widgets of the same type are found
            // too.
            if (child instanceof Composite) {
                found.addAll(widgets((Composite) child, type));
            }
        }
        return found;
    }
}
