/*
 * On any text change in the widget, looks up the author session for this editor's URL through the
 * plugin's session provider and removes all of its markings. It then redraws the widget so the
 * painted highlights disappear at once. Every edit, however small, clears every marking.
 */
package com.belrotia.client.oxygen.extraction.text.adapter.listener;

import com.belrotia.client.oxygen.extraction.text.adapter.OxygenTextEditorStyledTextAdapter;
import com.belrotia.client.oxygen.plugin.OxygenBelrotiaEclipsePluginActivator;

import java.net.URL;

import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

public class OxygenTextEditorModifyListener implements ModifyListener {

    private final OxygenTextEditorStyledTextAdapter oxygenTextAdapter;

    public OxygenTextEditorModifyListener(OxygenTextEditorStyledTextAdapter oxygenTextAdapter) {
        this.oxygenTextAdapter = oxygenTextAdapter;
    }

    @Override
    public void modifyText(ModifyEvent e) {
        URL editorLocation = oxygenTextAdapter.getEditorLocation();
        OxygenBelrotiaEclipsePluginActivator.getDefault().getOxygenBelrotiaEclipsePlugin()
                        .getDocumentSessionProvider().getAuthorSession(editorLocation).removeMarkings();
        oxygenTextAdapter.getStyledText().redraw();
    }
}
