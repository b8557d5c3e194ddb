package com.belrotia.javasdk.gui.sessions.impl;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.extraction.TypedCheckInformation;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.Tag;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.GuiFactoryInstantiator;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.checking.inline.Marking;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;
import com.belrotia.javasdk.gui.checking.status.CheckingStatus;
import com.belrotia.javasdk.gui.sessions.DocumentSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the SDK's document session. A check extracts the document, has its text checked by
 * the controller's client and shows each flag as a marking through the component factory's
 * markings; the navigator steps through them, the store hides and restores them, and the context
 * menu replaces a flag through the offset editor view.
 */
public class DocumentSessionImpl<D extends BlockDocument<?>> implements DocumentSession {

    private final DocumentSessionComponentFactory<D> componentFactory;
    private final Extractor<D> extractor;
    private final OffsetEditorView offsetEditorView;
    private final MarkingStore markingStore;
    private Markings markings;
    private MarkingNavigator navigator;
    private GuiCheckController controller;
    private List<Marking> lastCheckMarkings = Collections.emptyList();
    private boolean markingsHidden;

    public DocumentSessionImpl(DocumentSessionComponentFactory<D> componentFactory, Extractor<D> extractor,
                               OffsetEditorView offsetEditorView) {
        this.componentFactory = Preconditions.checkNotNull(componentFactory, "componentFactory should not be null");
        this.extractor = Preconditions.checkNotNull(extractor, "extractor should not be null");
        this.offsetEditorView = Preconditions.checkNotNull(offsetEditorView, "offsetEditorView should not be null");
        this.markingStore = componentFactory.createStore();
    }

    @Override
    public FileName getFilename() {
        return extractor.getFileName();
    }

    @Override
    public Set<Tag> provideTags() {
        return extractor.provideTags();
    }

    @Override
    public DocumentTypeIdentifier getDocumentType() {
        return extractor.getDocumentType();
    }

    /**
     * A whole-document check removes the old checking status before the extraction and embeds the
     * new one after the markings are shown, so the flags' offsets stay valid.
     */
    @Override
    public void check(GuiCheckController checkController, ExtractionScope scope) {
        Preconditions.checkNotNull(checkController, "checkController should not be null");
        Preconditions.checkNotNull(scope, "scope should not be null");
        this.controller = checkController;
        removeMarkings();
        if (scope == ExtractionScope.WHOLE) {
            offsetEditorView.removeCheckingStatus();
        }
        TypedCheckInformation<D> checkInformation = extractor.extract(GuiFactoryInstantiator.get(), scope,
                checkController.getClientSettings(), checkController.getCheckCapabilities());
        D document = checkInformation.getDocument();
        List<Range> skipped = document.isSoftSkipping() ? document.getExcludedRanges() : Collections.<Range>emptyList();
        List<BelrotiaClient.Flag> flags = checkController.getClient().check(document.getText(), skipped);

        markings = componentFactory.createMarkings(document, offsetEditorView);
        navigator = componentFactory.createNavigator(offsetEditorView);
        List<Marking> shown = new ArrayList<Marking>();
        for (BelrotiaClient.Flag flag : flags) {
            Marking marking = new Marking(new Key(), flag.getBegin(), flag.getEnd(), flag.getText(),
                    flag.getSuggestions(), MarkingColor.FLAG);
            if (markings.add(marking)) {
                shown.add(marking);
            }
        }
        lastCheckMarkings = Collections.unmodifiableList(shown);
        if (checkInformation.isCompleteCheck()) {
            offsetEditorView.embedCheckingStatus(new CheckingStatus(new Date(), shown.size()));
        }
    }

    @Override
    public List<Marking> getLastCheckMarkings() {
        return lastCheckMarkings;
    }

    @Override
    public boolean hasMarkings() {
        return markings != null && !markings.isEmpty();
    }

    @Override
    public boolean selectNextMarking() {
        return select(hasMarkings() ? navigator.next(markings.getKeys()) : Key.NULL);
    }

    @Override
    public boolean selectPreviousMarking() {
        return select(hasMarkings() ? navigator.previous(markings.getKeys()) : Key.NULL);
    }

    private boolean select(Key key) {
        if (key == Key.NULL) {
            return false;
        }
        markings.setCurrent(key);
        return true;
    }

    @Override
    public boolean isMarkingsHidden() {
        return markingsHidden;
    }

    @Override
    public void toggleMarkings() {
        if (markingsHidden) {
            markingStore.restoreMarkings();
        } else {
            markingStore.hideAndStoreMarkings();
        }
        markingsHidden = !markingsHidden;
    }

    /** Hidden markings are shown first, so that removing them leaves nothing to restore. */
    @Override
    public void removeMarkings() {
        if (markingsHidden) {
            toggleMarkings();
        }
        if (markings != null) {
            markings.removeAll();
        }
    }

    @Override
    public boolean isCaretOnMarking() {
        return hasMarkings() && markings.getKeyAtCaret() != Key.NULL;
    }

    @Override
    public void popupContextMenuOnCaret() {
        if (!isCaretOnMarking()) {
            return;
        }
        final Key key = markings.getKeyAtCaret();
        final Marking marking = markings.getMarking(key);
        Set<Range> ranges = markings.getRanges(key);
        Range first = Collections.min(ranges, Comparator.comparingInt(Range::getBegin));
        controller.getDialogsPresenter().showContextMenu(offsetEditorView.getLocationOnScreen(first),
                marking.getSuggestions(), choice -> replace(key, marking.getSuggestions().get(choice)));
    }

    /**
     * Replaces the marking's first range with the suggestion and empties its other ranges, from
     * the last to the first; refused with a message when a range is read-only.
     */
    private void replace(Key key, String replacement) {
        Set<Range> rangeSet = markings.getRanges(key);
        if (rangeSet.isEmpty()) {
            return;
        }
        if (offsetEditorView.isReadOnly(rangeSet)) {
            controller.getDialogsPresenter().showMessage(controller.getLocalizer().getString("message.readOnly"));
            return;
        }
        markings.remove(key);
        List<Range> ranges = new ArrayList<Range>(rangeSet);
        ranges.sort(Comparator.comparingInt(Range::getBegin).reversed());
        for (int i = 0; i < ranges.size(); i++) {
            offsetEditorView.replace(ranges.get(i), i == ranges.size() - 1 ? replacement : "");
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [" + extractor.getFileName() + "]";
    }
}
