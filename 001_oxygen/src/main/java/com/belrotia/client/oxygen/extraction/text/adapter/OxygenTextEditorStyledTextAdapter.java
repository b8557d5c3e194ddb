/*
 * Finds the SWT StyledText behind an Oxygen text component by reflection and, once a document
 * session is supplied, hooks mouse and modify listeners onto it. The constructor only locates the
 * widget. The listeners are added by setDocumentSession, which needs both the session and a found
 * StyledText. The listeners read the editor URL, widget and session back through the getters, so
 * this adapter is the state they share.
 */
package com.belrotia.client.oxygen.extraction.text.adapter;

import com.belrotia.client.oxygen.extraction.text.adapter.listener.OxygenTextEditorModifyListener;
import com.belrotia.client.oxygen.extraction.text.adapter.listener.OxygenTextEditorMouseListener;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.oxygenxml.editor.editors.OxygenBaseEditor;

import java.lang.reflect.Field;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.eclipse.swt.custom.StyledText;

public class OxygenTextEditorStyledTextAdapter {
    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(OxygenTextEditorStyledTextAdapter.class);

    private static final String TEXT_BASE_COMPONENT = "com.oxygenxml.editor.editors.OxygenBaseEditor";

    private final URL editorLocation;

    /**
     * Stays null when the component is not of the expected kind or no matching field is found, so
     * callers of getStyledText must allow for null.
     */
    private StyledText styledText;

    private DocumentSession documentSession;

    public OxygenTextEditorStyledTextAdapter(Object textComponent, URL editorLocation) {
        Preconditions.checkNotNull(textComponent, "textComponent should not be null");
        this.editorLocation = editorLocation;
        initializeStyledText(textComponent);
    }

    /**
     * Only components whose class name contains the base-editor name are searched, and only fields
     * declared directly on that class whose type is exactly OxygenBaseEditor are tried. The first
     * field that yields a StyledText wins and the rest are skipped. A field whose read or cast
     * fails is logged and the scan moves on.
     */
    private void initializeStyledText(Object textComponent) {
        if (!textComponent.getClass().getName().contains(TEXT_BASE_COMPONENT)) {
            return;
        }
        try {
            Class<?> componentClass = Class.forName(textComponent.getClass().getName());
            Field[] fields = componentClass.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                if (field.getType().getName().equals(TEXT_BASE_COMPONENT)) {
                    field.setAccessible(true);
                    try {
                        OxygenBaseEditor baseEditor = (OxygenBaseEditor) field.get(textComponent);
                        styledText = baseEditor.getStyledText();
                        return;
                    } catch (Exception e) {
                        log.debug("Failed initialize OxygenTextEditorStyledTextAdapter", e);
                    }
                }
            }

        } catch (ClassNotFoundException e) {
            log.debug("Failed initialize OxygenTextEditorStyledTextAdapter", e);
        }
    }

    /**
     * Fails through Preconditions when either the session or the widget is missing. Each call
     * registers a new listener pair, so calling setDocumentSession twice doubles the handlers.
     */
    private void initializeStyledTextListener() {
        Preconditions.checkNotNull(documentSession, "textComponent should not be null");
        Preconditions.checkNotNull(styledText, "styledText should not be null");
        styledText.addMouseListener(new OxygenTextEditorMouseListener(this));
        styledText.addModifyListener(new OxygenTextEditorModifyListener(this));
    }

    public StyledText getStyledText() {
        return styledText;
    }

    /**
     * The session has to be stored before the listeners exist because the mouse listener reads it
     * on every right click.
     */
    public void setDocumentSession(DocumentSession documentSession) {
        this.documentSession = documentSession;
        initializeStyledTextListener();
    }

    public DocumentSession getDocumentSession() {
        return documentSession;
    }

    public URL getEditorLocation() {
        return editorLocation;
    }
}
