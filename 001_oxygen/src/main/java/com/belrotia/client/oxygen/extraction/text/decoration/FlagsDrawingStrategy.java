/*
 * Paints Belrotia annotations character by character when the painter supplies a GC, and otherwise
 * asks the widget to repaint the annotation's range. For Belrotia annotations the painter's color
 * is replaced by the annotation's own marking color, and an annotation with no marking color is
 * neither painted nor repainted. Inside the text selection each character's background is blended
 * toward the selection color and its text uses the widget background. Elsewhere the text color is
 * chosen to contrast with the marking color.
 */
package com.belrotia.client.oxygen.extraction.text.decoration;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.AnnotationModel;
import org.eclipse.jface.text.source.AnnotationPainter;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;

public class FlagsDrawingStrategy implements AnnotationPainter.IDrawingStrategy {
    private static final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(FlagsDrawingStrategy.class);
    
    /**
     * Set by FlagsDecorationUtils to the painter's model; null until then.
     */
    private AnnotationModel model;

    public AnnotationModel getModel() {
        return model;
    }

    public void setModel(AnnotationModel model) {
        this.model = model;
    }

    @Override
    public void draw(Annotation annotation, GC gc, StyledText textWidget, int offset, int length, Color color) {
        try {

            String colorString = null;
            if (color != null) {
                colorString = ColorGenerator.colorToHex(color);
            }

            if (annotation instanceof BelrotiaCheckingAnnotation) {
                BelrotiaCheckingAnnotation belrotiaAnnotation = (BelrotiaCheckingAnnotation) annotation;
                MarkingColor markingColor = belrotiaAnnotation.getOxygenHighlightMarkingColor();
                if (markingColor == null) {
                    return;
                }
                // Belrotia annotations always use their own marking color rather than the
                // painter's color.
                Color colorMarking = ColorGenerator.getColorByMarkingColor( markingColor, (color != null) ? color.getDevice() : null);
                colorString = ColorGenerator.colorToHex(colorMarking);
            }
            if (gc != null) {
            
                Point left = textWidget.getLocationAtOffset(offset);
               
                int x1 = left.x;
                int y1 = left.y;

                // Inclusive last offset: offset 10 with length 5 gives 14, covering characters 10
                // to 14. A length of 0 gives 9, so the drawing loop runs zero times.
                int markerEnd = offset + length - 1;
                String text = "";
                // A failed read is logged and drawing goes on with the empty string.
                try {
                    text = textWidget.getText(offset, markerEnd);
                } catch (Exception e) {
                    log.error("draw BelrotiaCheckingAnnotation error", e);

                }
                
                simpleDrawing(gc, textWidget, colorString, x1, y1, text, offset, markerEnd);
            } else {
                // Repaints length + 1 characters, clipped at the end of the text. With 20
                // characters, offset 10 and length 5 repaint 6 characters, while offset 18 and
                // length 5 repaint 2.
                textWidget.redrawRange(offset, (textWidget.getText().length() < length + 1 + offset) ? (textWidget.getText().length() - offset) : (length + 1), false);
            }

           
        } catch (Exception e) {
            log.error("Could not draw annotation", e);
        }
    }

    /**
     * Each character is drawn on its own so that it can take its own colors, depending on whether
     * it lies in the selection.
     */
    private static void simpleDrawing(GC gc, StyledText textWidget, String colorString, int initialX1, int initialY1, String initialText, int offset, int markerEnd) {
        String text = initialText;
        int x1 = initialX1;
        int y1 = initialY1;
        Color colorByHex = ColorGenerator.getColorByHex(colorString);
        try {
            for (int i = offset; i <= markerEnd; i++) {
               
                Point selection = textWidget.getSelection();
                Color selectionBackground = null;
                boolean inSelection = false;
                List<RGB> colorsToMerge = new ArrayList<RGB>();
                colorsToMerge.add(colorByHex.getRGB());
                // Selection y is exclusive: selection (5, 8) covers offsets 5, 6 and 7.
                if (i >= selection.x && i <= selection.y - 1) {
                    selectionBackground = textWidget.getSelectionBackground();
                   
                    colorsToMerge.add(selectionBackground.getRGB());
                    inSelection = true;
                }

                // Outside the selection the list holds only the marking color, and that color is
                // used as is.
                RGB rgb = colorsToMerge.get(0); 
                if (colorsToMerge.size() > 1) {
                    rgb = ColorGenerator.mergeColors(colorsToMerge);
                }

                if (inSelection) {
                    // Keeps 85 percent of the marking color: a channel of 200 against a merged 100
                    // gives about 185 before truncation.
                    rgb = interpolate(ColorGenerator.colorToRGB(colorByHex), rgb, 0.15);
                }
                
                Color mergeColors = ColorGenerator.getColorByRGB(rgb);
             
                Color foregroundColor = null;
                if (inSelection) {
                    foregroundColor = textWidget.getBackground();
                   
                    
                } else {
                    foregroundColor = ColorGenerator.getFontContrastColorByBackgroundColor(mergeColors);
                }
                
                gc.setForeground(foregroundColor);
                gc.setBackground(mergeColors);
              
                // getText's end is inclusive, so the last position reads one character and the
                // others read two; the next iteration draws over the second.
                if (i == markerEnd) {
                    text = textWidget.getText(i, i);
                } else {
                    text = textWidget.getText(i, i + 1);
                }
                
             
		        Point left = textWidget.getLocationAtOffset(i);
		        x1 = left.x;
		        y1 = left.y;
                gc.drawText(text, x1, y1 + 1);
            }
        } catch (Exception e) {
            log.error("Coild not drawAnnotation", e);
        }
    }
    
    /**
     * Each channel of the result is (1 - scale) * fg + scale * bg, truncated toward zero.
     */
    private static RGB interpolate(RGB fg, RGB bg, double scale)
    {
        return new RGB( (int) ((1-scale)*fg.red + scale*bg.red), (int) ((1-scale)*fg.green + scale*bg.green), (int) ((1-scale)*fg.blue + scale*bg.blue));
    }

}
