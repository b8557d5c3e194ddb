/*
 * Mouse handler registered on the StyledText once the adapter has a document session; it reads the
 * widget and the session from that adapter on each click.
 */
package com.belrotia.client.oxygen.extraction.text.adapter.listener;

import com.belrotia.client.oxygen.extraction.text.adapter.OxygenTextEditorStyledTextAdapter;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;

import org.apache.commons.logging.Log;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;

/**
 * Handles the right mouse button on the text: it moves the caret to the clicked spot and opens the
 * Belrotia context menu when that spot is on a marking.
 */
public class OxygenTextEditorMouseListener extends MouseAdapter {
	private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(OxygenTextEditorMouseListener.class);
    private final OxygenTextEditorStyledTextAdapter oxygenTextAdapter;

    public OxygenTextEditorMouseListener(OxygenTextEditorStyledTextAdapter oxygenTextAdapter) {
        this.oxygenTextAdapter = oxygenTextAdapter;
    }

    @Override
    public void mouseDown(MouseEvent e) {
        // Only SWT button 3, the right button, is handled.
        if (e.button != 3) {
            return;
        }
        // The current caret is the fallback for a click that is not over a character:
        // getOffsetAtLocation then throws and the caret stays where it was.
        int currentOffsetPosition = oxygenTextAdapter.getStyledText().getCaretOffset();
        try {
        	currentOffsetPosition = oxygenTextAdapter.getStyledText().getOffsetAtLocation(new Point(e.x, e.y));
        	oxygenTextAdapter.getStyledText().setCaretOffset(currentOffsetPosition);
        } catch (Exception ex) {
        	log.debug("click position outside", ex);
        } 
        oxygenTextAdapter.getStyledText().setCaretOffset(currentOffsetPosition);
       
        // The session is not null here because the listener is added only after setDocumentSession
        // has stored it.
        if (!oxygenTextAdapter.getDocumentSession().isCaretOnMarking()) {
            return;
        }
        oxygenTextAdapter.getDocumentSession().popupContextMenuOnCaret();

    }

}
