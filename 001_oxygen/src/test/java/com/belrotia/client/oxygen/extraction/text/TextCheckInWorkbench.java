package com.belrotia.client.oxygen.extraction.text;

import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.close;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.open;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.run;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.ui;
import static com.belrotia.client.oxygen.workbench.WorkbenchFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrotia.client.oxygen.extraction.text.decoration.BelrotiaCheckingAnnotation;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.oxygenxml.editor.editors.OxygenBaseEditor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.jface.text.ITextOperationTarget;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.ISourceViewerExtension2;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.junit.Test;

import oxygen.standin.StandInEditor;

/**
 * Check and Recheck selection on the Text page, run from the Belrotia menu: each flag is
 * an annotation over exactly its characters, and a complete check leaves one status PI at the end.
 */
public class TextCheckInWorkbench {

    /**
     * The sample has CRLF line ends, escaped ampersand and less-than signs, and a run of three
     * spaces. Flag offsets must therefore land on the raw characters, not on the parsed ones.
     */
    private static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n<doc>\r\n"
            + "  <p>Salt &amp; pepper:\r\n  we recieve   it &lt; now.</p>\r\n"
            + "  <p>It occured twice.</p>\r\n</doc>\r\n";

    @Test
    public void checkHighlightsBothWordsAndLeavesOneStatusPiAtTheEnd() throws Exception {
        StandInEditor editor = open(XML, StandInEditor.TEXT);
        try {
            for (int i = 0; i < 2; i++) { // the second check replaces the first one's markings and PI
                run(CommandType.InlineCheck);
                // flag() uses the first occurrence in XML, and each flagged word occurs once
                // there.
                assertEquals(Set.of(flag("recieve"), flag("occured")), annotations(editor));
                // Waits until the first character of recieve is painted over the background while
                // that of pepper is not.
                waitFor(() -> painted(editor, XML.indexOf("recieve"), XML.indexOf("pepper")).equals(List.of(true, false)));
                String text = text(editor);
                // The text must be the original unchanged, followed by exactly one status PI with
                // flags="2". A second PI would bring another question mark into the tail, which
                // [^?]* does not allow.
                assertTrue(text, text.startsWith(XML) && text.substring(XML.length()).matches("<\\?acro_status [^?]*flags=\"2\"\\?>"));
            }
        } finally {
            close(editor);
        }
    }

    @Test
    public void recheckSelectionFlagsOnlyTheSelectedParagraph() throws Exception {
        StandInEditor editor = open(XML, StandInEditor.TEXT);
        try {
            run(CommandType.InlineCheck);
            int start = XML.indexOf("<p>It");
            ui(() -> {
                // The selection runs from the second paragraph's start tag up to the closing doc
                // tag.
                page(editor).selectAndReveal(start, XML.indexOf("</doc>") - start);
                return null;
            });
            // The text is captured after the full check, so the comparison below shows that the
            // recheck leaves the document text, status PI included, as it was.
            String checked = text(editor);
            run(CommandType.RecheckSelection);
            // The recheck replaces every annotation, so the earlier flag on recieve is gone as
            // well.
            assertEquals(Set.of(flag("occured")), annotations(editor));
            assertEquals(checked, text(editor));
        } finally {
            close(editor);
        }
    }

    @Test
    public void flagInAnEntityThatExpandsCoversTheWholeReference() throws Exception {
        // Each flag must span the whole reference in the raw text. For example, &w; is three
        // characters, not the seven of recieve.
        String xml = "<!DOCTYPE doc [<!ENTITY w \"recieve\"><!ENTITY v \"wich\">]>\n<doc><p>We &w; it, &v; one.</p></doc>";
        StandInEditor editor = open(xml, StandInEditor.TEXT);
        try {
            run(CommandType.InlineCheck);
            // "wich" is one character longer than "&v;"
            assertEquals(Set.of(xml.indexOf("&w;") + ":&w;", xml.indexOf("&v;") + ":&v;"), annotations(editor));
        } finally {
            close(editor);
        }
    }

    /** Whether the characters at the offsets are painted over the Text page's background. */
    private static List<Boolean> painted(StandInEditor editor, int... offsets) {
        return ui(() -> {
            StyledText widget = page(editor).getStyledText();
            // Redrawing and updating forces a synchronous paint, so the copied image shows the
            // current annotations.
            widget.redraw();
            widget.update();
            Image image = new Image(widget.getDisplay(), widget.getSize().x, widget.getSize().y);
            GC gc = new GC(widget);
            gc.copyArea(image, 0, 0);
            gc.dispose();
            ImageData data = image.getImageData();
            // The pixel data has been extracted, so the image is disposed right away.
            image.dispose();
            List<Boolean> result = new ArrayList<>();
            for (int offset : offsets) {
                Point cell = widget.getLocationAtOffset(offset);
                // Samples the pixel one right and one down of the character cell's top-left
                // corner. The character counts as painted when that pixel differs from the widget
                // background.
                result.add(!data.palette.getRGB(data.getPixel(cell.x + 1, cell.y + 1)).equals(widget.getBackground().getRGB()));
            }
            return result;
        });
    }

    private static OxygenBaseEditor page(StandInEditor editor) {
        return (OxygenBaseEditor) editor.getSelectedPage();
    }

    private static String flag(String word) {
        return XML.indexOf(word) + ":" + word;
    }

    private static String text(StandInEditor editor) {
        return ui(() -> page(editor).getDocument().get());
    }

    /** The Belrotia annotations painted on the Text page, as "offset:covered text". */
    private static Set<String> annotations(StandInEditor editor) {
        return ui(() -> {
            // The visual annotation model comes from the viewer that serves as the page's text
            // operation target.
            IAnnotationModel model = ((ISourceViewerExtension2) page(editor).getAdapter(ITextOperationTarget.class))
                    .getVisualAnnotationModel();
            String text = page(editor).getDocument().get();
            Set<String> found = new TreeSet<>();
            for (Iterator<Annotation> it = model.getAnnotationIterator(); it.hasNext();) {
                Annotation annotation = it.next();
                // Checking annotations without a marking color are skipped, so only those carrying
                // a color count as flags.
                if (annotation instanceof BelrotiaCheckingAnnotation
                        && ((BelrotiaCheckingAnnotation) annotation).getOxygenHighlightMarkingColor() != null) {
                    Position p = model.getPosition(annotation);
                    found.add(p.getOffset() + ":" + text.substring(p.getOffset(), p.getOffset() + p.getLength()));
                }
            }
            return found;
        });
    }
}
