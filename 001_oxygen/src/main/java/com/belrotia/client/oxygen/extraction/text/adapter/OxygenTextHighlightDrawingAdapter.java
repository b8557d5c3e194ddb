/*
 * Turns highlights into annotations in the editor's annotation model and back. The constructor
 * installs a FlagsDrawingStrategy into the editor through FlagsDecorationUtils, which also hands
 * the strategy the painter's model. Every other method reaches that model through getModel(), so
 * they need that install to have completed. A highlight is stored as a BelrotiaCheckingAnnotation
 * carrying its key and color at Position(start, end - start), and is found again by matching that
 * range and key.
 */
package com.belrotia.client.oxygen.extraction.text.adapter;

import com.belrotia.client.oxygen.extraction.OxygenHighlight;
import com.belrotia.client.oxygen.extraction.text.decoration.BelrotiaCheckingAnnotation;
import com.belrotia.client.oxygen.extraction.text.decoration.FlagsDecorationUtils;
import com.belrotia.client.oxygen.extraction.text.decoration.FlagsDrawingStrategy;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.text.Position;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.ui.editors.text.TextEditor;

/**
 * Draws Belrotia highlights as annotations in a text editor. The annotation model is reached
 * through the drawing strategy that is hooked into the editor.
 */
public class OxygenTextHighlightDrawingAdapter {
    private final FlagsDrawingStrategy drawingStrategy;

    private final StyledText styledText;

    public OxygenTextHighlightDrawingAdapter(TextEditor editor, StyledText styledText) {
        this.styledText = styledText;
        drawingStrategy = new FlagsDrawingStrategy();
        FlagsDecorationUtils.addTagsDecorationSupport(editor,
                        drawingStrategy);
    }

    /**
     * For a highlight from 10 to 15 the position is offset 10, length 5. Adding does not look for
     * an existing annotation with the same range and key.
     */
    public void addAnnotation(OxygenHighlight oxygenHighlight) {
        drawingStrategy.getModel().addAnnotation(
                        new BelrotiaCheckingAnnotation(oxygenHighlight.getKey(),
                                        oxygenHighlight.getColor()),
                        new Position(oxygenHighlight.getStartOffset(), oxygenHighlight.getEndOffset() - oxygenHighlight.getStartOffset()));
    }

    /**
     * The color is cleared before removal so that if the painter still draws this annotation,
     * FlagsDrawingStrategy returns without painting. The whole widget is redrawn even when no
     * annotation matched.
     */
    public void removeAnnotation(OxygenHighlight oxygenHighlight) {
        BelrotiaCheckingAnnotation checkingAnnotation = getAnnotationByOxygenHighlight(oxygenHighlight);
        if (checkingAnnotation != null) {
            checkingAnnotation.setOxygenHighlightMarkingColor(null);
            drawingStrategy.getModel().removeAnnotation(checkingAnnotation);
        }
        styledText.redraw();
    }

    /**
     * Calls draw with a null GC, which makes the strategy ask the widget to repaint the range
     * rather than paint it directly; the new color shows on that repaint. Nothing happens when no
     * annotation matches.
     */
    public void setAnnotationNewColor(OxygenHighlight oxygenHighlight) {
        BelrotiaCheckingAnnotation checkingAnnotation = getAnnotationByOxygenHighlight(oxygenHighlight);
        if (checkingAnnotation != null) {
            checkingAnnotation.setOxygenHighlightMarkingColor(oxygenHighlight.getColor());
            drawingStrategy.draw(checkingAnnotation, null, styledText, oxygenHighlight.getStartOffset(), oxygenHighlight.getEndOffset() - oxygenHighlight.getStartOffset(), null);
        }
    }

    /**
     * Matches only on the exact range and key: offset 10 with length 5 matches a highlight from 10
     * to 15, but not one from 10 to 16. Returns the first match in model order, or null.
     */
    private BelrotiaCheckingAnnotation getAnnotationByOxygenHighlight(OxygenHighlight oxygenHighlight) {
        BelrotiaCheckingAnnotation answer = null;
        for (BelrotiaCheckingAnnotation checkingAnnotation : getAnnotationList()) {
            Position position = drawingStrategy.getModel().getPosition(checkingAnnotation);
            if (position.getOffset() == oxygenHighlight.getStartOffset() && position.getOffset() + position.getLength() == oxygenHighlight.getEndOffset() && checkingAnnotation.getOxygenHighlightKey().equals(oxygenHighlight.getKey())) {
                answer = checkingAnnotation;
                break;
            }

        }
        return answer;
    }

    /**
     * Annotations whose color was cleared are left out, so a highlight removed through
     * removeAnnotation is not reported here.
     */
    public Set<OxygenHighlight> getHighlights() {
        Set<OxygenHighlight> result = Sets.newHashSet();
        for (BelrotiaCheckingAnnotation checkingAnnotation : getAnnotationList()) {
            Position position = drawingStrategy.getModel().getPosition(checkingAnnotation);
            if (checkingAnnotation.getOxygenHighlightMarkingColor() != null) {
                result.add(new OxygenHighlight(position.getOffset(), position.getOffset() + position.getLength(), checkingAnnotation.getOxygenHighlightKey(), checkingAnnotation.getOxygenHighlightMarkingColor()));
            }
        }
        return result;
    }

    /**
     * Copies the model's annotations of this type into a new list, skipping the other annotation
     * types held in the same model.
     */
    private List<BelrotiaCheckingAnnotation> getAnnotationList() {
        List<BelrotiaCheckingAnnotation> answer = new ArrayList<BelrotiaCheckingAnnotation>();
        for (Iterator<?> iterator = drawingStrategy.getModel().getAnnotationIterator(); iterator.hasNext();) {
            Object obj = iterator.next();
            if (obj instanceof BelrotiaCheckingAnnotation) {
                answer.add((BelrotiaCheckingAnnotation) obj);
            }
        }
        return answer;
    }
}
