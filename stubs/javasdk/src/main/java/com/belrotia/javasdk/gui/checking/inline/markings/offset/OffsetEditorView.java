package com.belrotia.javasdk.gui.checking.inline.markings.offset;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.gui.checking.status.CheckingStatus;

import java.util.Set;

/**
 * Stand-in for the SDK's view of an editor by offsets: caret, selection, screen location, edits,
 * and the checking status kept in the document.
 */
public interface OffsetEditorView {

    int getTextLength();

    int getCaretOffset();

    void setCaretOffset(int offset);

    /** Where a popup for the range goes on the screen. */
    Area getLocationOnScreen(Range range);

    Range getSelection();

    void replace(Range range, String replacement);

    /** True when any of the ranges may not be changed. */
    boolean isReadOnly(Set<Range> ranges);

    void removeCheckingStatus();

    void embedCheckingStatus(CheckingStatus checkingStatus);
}
