/*
 * Checks in a running workbench that the About, Help and Report commands reach the user. About
 * must open the features dialog listing the plug-in's feature; Help and Report must each pass a
 * file URL to the external browser. The class first registers a shell script as the chosen
 * external browser, and the script appends each URL it receives to opened.txt. pageOpenedAfter
 * waits for a new line in that file and reads the file the line names. Each test opens an editor
 * on a short document and closes it in finally.
 */
package com.belrotia.client.oxygen.callback;

import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.action;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.close;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.open;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.run;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.ui;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrotia.client.oxygen.sdkextensions.OxygenExtensionAction;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;

import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.internal.dialogs.AboutFeaturesDialog;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import oxygen.standin.StandInEditor;

/**
 * About, Help and Report in the host. The external browser is the one set in the
 * workbench's Web Browser preferences: here a script that writes down each URL it is given.
 */
public class AboutHelpReportInWorkbench {

    /**
     * The three misspellings are the flags the Report test expects after an inline check.
     */
    private static final String XML = "<doc><p>We recieve teh parcel, alot of it.</p></doc>";
    private static Path opened;

    @BeforeClass
    public static void useARecordingExternalBrowser() throws Exception {
        Path dir = Files.createTempDirectory("browser");
        opened = dir.resolve("opened.txt");
        Files.createFile(opened);
        Path script = dir.resolve("record-url");
        // The script appends its first argument, the %URL% parameter below, as one line of
        // opened.txt.
        Files.writeString(script, "#!/bin/sh\necho \"$1\" >> '" + opened + "'\n");
        assertTrue(script.toFile().setExecutable(true));
        // The list is that of Preferences > Web Browser; the system browser, where there is one,
        // stays first, the recorder is the one chosen.
        IEclipsePreferences prefs = InstanceScope.INSTANCE.getNode("org.eclipse.ui.browser");
        // current="1" is the zero-based index of the external entry, which comes after <system/>
        // at index 0.
        prefs.put("browsers", "<web-browsers current=\"1\"><system/><external name=\"Recorder\" location=\""
                + script + "\" parameters=\"%URL%\"/></web-browsers>");
        prefs.flush();
    }

    @AfterClass
    public static void forgetTheRecorder() throws Exception {
        // Removing the key drops the recorder for the classes that run after this one in the same
        // workbench.
        InstanceScope.INSTANCE.getNode("org.eclipse.ui.browser").remove("browsers");
    }

    @Test
    public void aboutShowsTheFeaturesDialogOfThePluginsFeature() throws Exception {
        StandInEditor editor = open(XML, StandInEditor.TEXT);
        try {
            OxygenExtensionAction about = action(CommandType.About);
            Display.getDefault().asyncExec(about::run); // the dialog is modal
            // The dialog is found by polling the shells' data, because asyncExec returns before
            // the dialog opens.
            waitFor(() -> aboutDialog() != null);
            List<String> cells = ui(() -> {
                List<String> texts = new ArrayList<>();
                collectCells(aboutDialog().getShell(), texts);
                aboutDialog().close();
                return texts;
            });
            assertTrue(cells.toString(), cells.contains("com.belrotia.client.oxygen.feature"));
            assertTrue(cells.toString(), cells.contains("Belrotia Plug-in For oXygen Eclipse Editor"));
        } finally {
            // If an assertion failed first, the dialog may still be open; closing it here keeps
            // the modal dialog from blocking the tests that follow.
            ui(() -> aboutDialog() == null || aboutDialog().close());
            close(editor);
        }
    }

    @Test
    public void helpHandsTheShippedHelpPageToTheExternalBrowser() throws Exception {
        StandInEditor editor = open(XML, StandInEditor.TEXT);
        try {
            // Lines already recorded by earlier tests are counted first, so only the URL written
            // by this command is read.
            int before = Files.readAllLines(opened).size();
            run(CommandType.Help);
            // The expected page is the help.html resource next to GuiCheckController, compared
            // with the text of the opened file.
            try (InputStream help = GuiCheckController.class.getResourceAsStream("help/help.html")) {
                assertEquals(new String(help.readAllBytes(), StandardCharsets.UTF_8), pageOpenedAfter(before));
            }
        } finally {
            close(editor);
        }
    }

    @Test
    public void reportHandsAPageOfTheLastChecksFlagsToTheExternalBrowser() throws Exception {
        StandInEditor editor = open(XML, StandInEditor.TEXT);
        try {
            // The report covers the last check, so a check runs before the line count is taken and
            // Report is run.
            run(CommandType.InlineCheck);
            int before = Files.readAllLines(opened).size();
            run(CommandType.Report);
            String page = pageOpenedAfter(before);
            assertTrue(page, page.contains("<tr><td>recieve</td><td>receive</td></tr>"));
            assertTrue(page, page.contains("<tr><td>teh</td><td>the</td></tr>"));
            assertTrue(page, page.contains("<tr><td>alot</td><td>a lot, lots</td></tr>"));
            assertTrue(page, page.contains("3 flags"));
        } finally {
            close(editor);
        }
    }

    /** The page at the URL the external browser was given after the first lines. */
    private static String pageOpenedAfter(int lines) throws Exception {
        // Polls every 100 ms for up to 30 s; the assertion fails the test once the deadline passes
        // with no new line.
        long end = System.currentTimeMillis() + 30_000;
        while (Files.readAllLines(opened).size() <= lines) {
            assertTrue("no page handed to the external browser", System.currentTimeMillis() < end);
            Thread.sleep(100);
        }
        // Exactly one new line is required, so a command that opens two pages fails here. The new
        // line is read as a file URI and the file's text is returned.
        assertEquals(lines + 1, Files.readAllLines(opened).size());
        return Files.readString(Path.of(URI.create(Files.readAllLines(opened).get(lines))));
    }

    /**
     * Returns null when no shell holds an AboutFeaturesDialog as its data, which is how the test
     * tells whether the dialog is open or gone.
     */
    private static AboutFeaturesDialog aboutDialog() {
        for (Shell shell : Display.getDefault().getShells()) {
            if (shell.getData() instanceof AboutFeaturesDialog) {
                return (AboutFeaturesDialog) shell.getData();
            }
        }
        return null;
    }

    /**
     * Walks the widget tree depth first and adds the text of every column of every table row, in
     * row order; other controls add nothing.
     */
    private static void collectCells(Control control, List<String> texts) {
        if (control instanceof Table) {
            Table table = (Table) control;
            for (TableItem item : table.getItems()) {
                for (int column = 0; column < table.getColumnCount(); column++) {
                    texts.add(item.getText(column));
                }
            }
        } else if (control instanceof Composite) {
            for (Control child : ((Composite) control).getChildren()) {
                collectCells(child, texts);
            }
        }
    }
}
