package com.belrotia.javasdk.gui.sessions;

import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.Tag;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.checking.inline.Marking;
import com.belrotia.javasdk.gui.sessions.impl.ExtractionScope;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the SDK's session of one document in one editor: it checks the document, shows the
 * flags as markings, steps through them, hides and restores them, and replaces a flag with a
 * suggestion from its context menu.
 */
public interface DocumentSession {

    /** No document: it has no markings and does nothing. */
    DocumentSession NULL = new DocumentSession() {
        @Override
        public FileName getFilename() {
            return null;
        }

        @Override
        public Set<Tag> provideTags() {
            return Collections.emptySet();
        }

        @Override
        public DocumentTypeIdentifier getDocumentType() {
            return DocumentTypeIdentifier.NULL;
        }

        @Override
        public void check(GuiCheckController controller, ExtractionScope scope) {
        }

        @Override
        public List<Marking> getLastCheckMarkings() {
            return Collections.emptyList();
        }

        @Override
        public boolean hasMarkings() {
            return false;
        }

        @Override
        public boolean selectNextMarking() {
            return false;
        }

        @Override
        public boolean selectPreviousMarking() {
            return false;
        }

        @Override
        public boolean isMarkingsHidden() {
            return false;
        }

        @Override
        public void toggleMarkings() {
        }

        @Override
        public void removeMarkings() {
        }

        @Override
        public boolean isCaretOnMarking() {
            return false;
        }

        @Override
        public void popupContextMenuOnCaret() {
        }

        @Override
        public String toString() {
            return "DocumentSession.NULL";
        }
    };

    FileName getFilename();

    /** The tags (element names) of the document or its grammar. */
    Set<Tag> provideTags();

    DocumentTypeIdentifier getDocumentType();

    /**
     * Checks the document (WHOLE) or its selection with the controller's client and settings; the
     * flags replace the old markings.
     */
    void check(GuiCheckController controller, ExtractionScope scope);

    /** The markings the last check made, in text order, including those removed since. */
    List<Marking> getLastCheckMarkings();

    boolean hasMarkings();

    /** Moves the caret to the next marking; false when there is none after the caret. */
    boolean selectNextMarking();

    /** Moves the caret to the previous marking; false when there is none before the caret. */
    boolean selectPreviousMarking();

    boolean isMarkingsHidden();

    /** Hides the markings, or shows them again when they are hidden. */
    void toggleMarkings();

    void removeMarkings();

    boolean isCaretOnMarking();

    /** Opens the context menu with the suggestions of the marking at the caret. */
    void popupContextMenuOnCaret();
}
