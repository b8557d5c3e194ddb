package com.belrotia.javasdk.gui.swt;

import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.Tag;
import com.belrotia.javasdk.localization.Localizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Stand-in for the SDK's SWT view of tag sets of one document type: the document type, then one
 * multi-selection list per kind of tag set, each listing the document's tags (and the tags already
 * chosen) with the chosen ones selected.
 */
public class TagListsView {

    private final Label documentTypeLabel;
    private final List<org.eclipse.swt.widgets.List> lists = new ArrayList<org.eclipse.swt.widgets.List>();
    private final Localizer localizer;
    private DocumentTypeIdentifier documentType = DocumentTypeIdentifier.NULL;

    /** One list per kind, titled by the localizer's text for its key. */
    public TagListsView(Composite parent, Localizer localizer, String... kindKeys) {
        this.localizer = localizer;
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayout(new GridLayout(kindKeys.length, true));
        documentTypeLabel = new Label(composite, SWT.WRAP);
        documentTypeLabel.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, kindKeys.length, 1));
        for (String kindKey : kindKeys) {
            new Label(composite, SWT.NONE).setText(localizer.getString(kindKey));
        }
        for (int i = 0; i < kindKeys.length; i++) {
            org.eclipse.swt.widgets.List list = new org.eclipse.swt.widgets.List(composite, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
            GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
            data.heightHint = 200;
            data.widthHint = 140;
            list.setLayoutData(data);
            lists.add(list);
        }
    }

    public void show(DocumentTypeIdentifier type, Set<Tag> tags, List<Set<String>> chosenByKind) {
        this.documentType = type;
        documentTypeLabel.setText(localizer.format("options.documentType", type.getId()));
        Set<String> names = new TreeSet<String>();
        for (Tag tag : tags) {
            names.add(tag.getName());
        }
        for (Set<String> chosen : chosenByKind) {
            names.addAll(chosen);
        }
        String[] items = names.toArray(new String[0]);
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).setItems(items);
            for (String name : chosenByKind.get(i)) {
                lists.get(i).select(Arrays.asList(items).indexOf(name));
            }
        }
    }

    public DocumentTypeIdentifier getDocumentType() {
        return documentType;
    }

    /** The selected tags, by kind. */
    public List<Set<String>> getSelected() {
        List<Set<String>> selected = new ArrayList<Set<String>>();
        for (org.eclipse.swt.widgets.List list : lists) {
            selected.add(new TreeSet<String>(Arrays.asList(list.getSelection())));
        }
        return selected;
    }
}
