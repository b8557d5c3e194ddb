package com.belrotia.javasdk.gui.sessions.impl;

import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;

/**
 * Stand-in for the SDK's factory of a session's editor-specific parts. {@link #createMarkings}
 * runs for each check, before {@link #createNavigator}.
 */
public interface DocumentSessionComponentFactory<D> {

    MarkingNavigator createNavigator(OffsetEditorView offsetEditorView);

    MarkingStore createStore();

    Markings createMarkings(D document, OffsetEditorView offsetEditorView);
}
