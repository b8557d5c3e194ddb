/*
 * Hooks a FlagsDrawingStrategy into a TextEditor's annotation painter by reading private JFace
 * fields. It registers the strategy under the TAGS id, hands it the painter's annotation model,
 * and maps the Belrotia annotation type to that id. If a FlagsDrawingStrategy is already
 * registered, the install stops before setModel, so the strategy passed in keeps a null model.
 */
package com.belrotia.client.oxygen.extraction.text.decoration;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;

import java.lang.reflect.Field;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.eclipse.jface.text.source.AnnotationModel;
import org.eclipse.jface.text.source.AnnotationPainter;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.editors.text.TextEditor;
import org.eclipse.ui.texteditor.AbstractDecoratedTextEditor;
import org.eclipse.ui.texteditor.SourceViewerDecorationSupport;

/**
 * Uses reflection on private fields of the Eclipse editor and painter to install
 * FlagsDrawingStrategy for Belrotia annotations. Any failure is only logged, and highlights are
 * then not painted.
 */
public class FlagsDecorationUtils {
    private static final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(FlagsDecorationUtils.class);
    /**
     * Strategy id under which the drawing strategy is registered and to which the Belrotia
     * annotation type is mapped.
     */
    public static final String TAGS_ANNOTATION_TYPE = "TAGS";
    protected static final int VERTICAL_RULER_WIDTH = 12;

    @SuppressWarnings("unchecked")
    public static void addTagsDecorationSupport(IEditorPart editor, FlagsDrawingStrategy tagsDrawingStrategy) {
        try {

            if (editor != null && editor instanceof TextEditor) {
                Field field = AbstractDecoratedTextEditor.class.getDeclaredField("fSourceViewerDecorationSupport");
                field.setAccessible(true); 
                SourceViewerDecorationSupport decorationSupport = (SourceViewerDecorationSupport) field.get(editor);
                setTagsDecoration(decorationSupport, tagsDrawingStrategy);
            }
        } catch (Exception e) {
            log.error("add Tags Decoration Support error", e);
        }
    }



    @SuppressWarnings("unchecked")
    private static void setTagsDecoration(SourceViewerDecorationSupport decorationSupport, FlagsDrawingStrategy tagsDrawingStrategy) throws Exception {
        // The painter is read from the decoration support, and its strategy map is checked first
        // so that a second install on the same editor does nothing.
        Field annotationPainterField = SourceViewerDecorationSupport.class.getDeclaredField("fAnnotationPainter");
        annotationPainterField.setAccessible(true); 
        AnnotationPainter annotationPainter = (AnnotationPainter) annotationPainterField.get(decorationSupport);
        
        Field strategyMapField = AnnotationPainter.class.getDeclaredField("fPaintingStrategyId2PaintingStrategy");
        strategyMapField.setAccessible(true);
        Map fPaintingStrategyId2PaintingStrategy = (Map) strategyMapField.get(annotationPainter);
        Object existingStrategy = fPaintingStrategyId2PaintingStrategy.get(TAGS_ANNOTATION_TYPE);
        if (!needToDecorate(existingStrategy)) {
            return;
        }


        fPaintingStrategyId2PaintingStrategy.put(TAGS_ANNOTATION_TYPE, tagsDrawingStrategy);
        annotationPainter.addDrawingStrategy(TAGS_ANNOTATION_TYPE, tagsDrawingStrategy);
       
        // The strategy gets the painter's own model, so annotations added through the strategy are
        // the ones this painter draws.
        Field fieldModel = AnnotationPainter.class.getDeclaredField("fModel");
        fieldModel.setAccessible(true);
        AnnotationModel annModel = (AnnotationModel) fieldModel.get(annotationPainter);
        tagsDrawingStrategy.setModel(annModel);
        
        // Dropping the cached entry for the Belrotia type makes the painter look the type up again
        // in the id map below, instead of reusing a strategy it resolved earlier.
        Field cachedStrategyMapField = AnnotationPainter.class.getDeclaredField("fCachedAnnotationType2PaintingStrategy");
        cachedStrategyMapField.setAccessible(true);
        Map fCachedAnnotationType2PaintingStrategy = (Map) cachedStrategyMapField.get(annotationPainter);
        fCachedAnnotationType2PaintingStrategy.remove(BelrotiaCheckingAnnotation.BELROTIA_CHECKING_ANNOTATION_ID);
        
        Field typeToStrategyIdField = AnnotationPainter.class.getDeclaredField("fAnnotationType2PaintingStrategyId");
        typeToStrategyIdField.setAccessible(true);
        Map fAnnotationType2PaintingStrategyId = (Map) typeToStrategyIdField.get(annotationPainter);
        fAnnotationType2PaintingStrategyId.put(BelrotiaCheckingAnnotation.BELROTIA_CHECKING_ANNOTATION_ID, TAGS_ANNOTATION_TYPE);
    }

    private static boolean needToDecorate(Object existingStrategy) {
        // Install goes ahead when no strategy is registered or when the registered one is not a
        // FlagsDrawingStrategy.
        return existingStrategy == null || !(existingStrategy instanceof FlagsDrawingStrategy);
    }
}
