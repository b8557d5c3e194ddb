/*
 * Turns the content of an Author editor page into a block document ready for checking. extract
 * reads segmentation and filter settings from the client settings and picks the ones for the
 * current document type. It then narrows the check range to the smallest enclosing node, or to the
 * root element, runs the XML extractor over that node, and packages the blocks with file format,
 * author, file name and skipping mode. getDocumentType resolves the type from the doctype first,
 * then the grammar URLs, then the root element name. Every document lookup goes through the
 * controller captured at construction.
 */
package com.belrotia.client.oxygen.extraction.author;

import static com.belrotia.javasdk.api.extraction.Authors.newAuthor;
import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;
import static com.google.common.collect.Collections2.transform;
import static com.google.common.collect.Sets.newHashSet;

import com.belrotia.client.oxygen.extraction.CheckRangeFactory;
import com.belrotia.client.oxygen.extraction.RangeInOxygenDocument;
import com.belrotia.client.oxygen.sdkextensions.OxygenClientExtensionProvider;
import com.belrotia.javasdk.api.extraction.Author;
import com.belrotia.javasdk.api.extraction.FileFormats;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.extraction.Filenames;
import com.belrotia.javasdk.api.extraction.TypedCheckInformation;
import com.belrotia.javasdk.api.extraction.documents.block.Block;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocumentBuilder;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.core.extraction.DOMGlobalSettings;
import com.belrotia.javasdk.core.extraction.DOMNodeWrapper;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.FilterExtensionSettings;
import com.belrotia.javasdk.core.extraction.SegmentationExtensionSettings;
import com.belrotia.javasdk.core.extraction.Tag;
import com.belrotia.javasdk.core.extraction.XMLDocumentExtractor;
import com.belrotia.javasdk.gui.checking.CheckCapabilities;
import com.belrotia.javasdk.gui.sessions.impl.ExtractionScope;
import com.belrotia.javasdk.gui.sessions.impl.Extractor;
import com.belrotia.javasdk.gui.sessions.impl.SelectionScope;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.swing.text.BadLocationException;

import org.apache.commons.logging.Log;

import ro.sync.contentcompletion.xml.CIElement;
import ro.sync.ecss.extensions.api.AuthorDocumentController;
import ro.sync.ecss.extensions.api.AuthorDocumentType;
import ro.sync.ecss.extensions.api.AuthorSchemaManager;
import ro.sync.ecss.extensions.api.node.AuthorDocument;
import ro.sync.ecss.extensions.api.node.AuthorElement;
import ro.sync.ecss.extensions.api.node.AuthorNode;
import ro.sync.exml.workspace.api.editor.WSEditor;
import ro.sync.exml.workspace.api.editor.page.author.WSAuthorEditorPage;

public class AuthorDocumentExtractor implements Extractor<BlockDocument<RangeInOxygenDocument>> {

    private final WSAuthorEditorPage editorPage;
    /**
     * Taken from the editor page in create; every node, schema and doctype lookup below goes
     * through it.
     */
    private final AuthorDocumentController documentController;
    private final CheckRangeFactory checkRangeFactory;
    private final WSEditor editorAccess;
    private final OxygenClientExtensionProvider oxygenClientExtensionProvider;
    private final BelrotiaFactory belrotiaFactory;

    /**
     * Package-private; callers normally go through create. The segmentation extension is checked
     * here because extract dereferences it without a further check.
     */
    AuthorDocumentExtractor(WSAuthorEditorPage editorPage,
                            AuthorDocumentController documentController,
                            CheckRangeFactory checkRangeFactory,
                            WSEditor editorAccess,
                            OxygenClientExtensionProvider oxygenClientExtensionProvider,
                            BelrotiaFactory belrotiaFactory) {
        checkNotNull(editorPage, "editorPage should not be null");
        checkNotNull(checkRangeFactory, "checkRangeFactory should not be null");
        checkNotNull(editorAccess, "editorAccess should not be null");
        checkNotNull(oxygenClientExtensionProvider,"oxygenClientExtensionProvider should not be null");
        checkNotNull(oxygenClientExtensionProvider.getSegmentationExtension(), "oxygenClientExtensionProvider.getSegmentationExtension() should not be null");
        checkNotNull(documentController, "documentController should not be null");
        checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");

        this.documentController = documentController;
        this.editorPage = editorPage;
        this.checkRangeFactory = checkRangeFactory;
        this.editorAccess = editorAccess;
        this.oxygenClientExtensionProvider = oxygenClientExtensionProvider;
        this.belrotiaFactory = belrotiaFactory;
    }

    /**
     * Reads the controller from the page and throws IllegalStateException if the page has none.
     * The other null checks are left to the constructor.
     */
    public static AuthorDocumentExtractor create(WSAuthorEditorPage editorPage,
                                                 CheckRangeFactory checkRangeFactory,
                                                 WSEditor editorAccess,
                                                 OxygenClientExtensionProvider oxygenClientExtensionProvider,
                                                 BelrotiaFactory belrotiaFactory) {
        checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");

        AuthorDocumentController documentController = editorPage.getDocumentController();
        if (documentController == null) {
            throw new IllegalStateException();
        }
        return new AuthorDocumentExtractor(editorPage, documentController, checkRangeFactory,
                                           editorAccess, oxygenClientExtensionProvider, belrotiaFactory);
    }

    @Override
    public TypedCheckInformation<BlockDocument<RangeInOxygenDocument>> extract(BelrotiaFactory factory, ExtractionScope extractionScope,
                                                                               ClientSettings clientSettings, CheckCapabilities checkCapabilities) {
        checkNotNull(factory, "factory should not be null");
        checkNotNull(extractionScope, "extractionScope should not be null");
        checkNotNull(clientSettings, "clientSettings should not be null");
        checkNotNull(checkCapabilities, "serverConfiguration should not be null");

        SegmentationExtensionSettings
                segmentationSettings =
                oxygenClientExtensionProvider.getSegmentationExtension().fromExtensionSettings(clientSettings.getExtensionSettings());

        FilterExtensionSettings
                filterSettings = oxygenClientExtensionProvider.getFilterExtension().fromExtensionSettings(clientSettings.getExtensionSettings());

        getLog().debug("Extract with segmentation settings: " + segmentationSettings);
        getLog().debug("Extract with filter settings: " + filterSettings);

        // The range depends on the scope, for example the whole document or the current selection;
        // the factory computes it from the editor page.
        Range checkRange = checkRangeFactory.create(editorPage, extractionScope);

        // The resolved type selects which per-type segmentation and filter settings apply. A
        // DTD-based type therefore takes precedence over a schema-based one.
        DocumentTypeIdentifier documentType = getDocumentType();
        SegmentationExtensionSettings.DocumentTypeSegmentationSettings documentTypeSegmentationSettings =
                segmentationSettings.getSegmentationSettings(documentType);

        FilterExtensionSettings.DocumentTypeFilterSettings documentTypeFilterSettings = filterSettings.getFilterSettings(documentType);

        DOMNodeWrapper<RangeInOxygenDocument> nodeToBeChecked =
                createNodeWrapperForCheckRange(checkRange,
                                               new DOMGlobalSettings(documentTypeSegmentationSettings, documentTypeFilterSettings));

        // The extractor walks the wrapped node and its descendants, producing blocks whose
        // positions point back into the Author document.
        List<Block<RangeInOxygenDocument>> documentBlocks = XMLDocumentExtractor.extract(nodeToBeChecked, factory.documents());

        final BlockDocumentBuilder<RangeInOxygenDocument> documentBuilder = factory.documents().createBlockDocumentBuilder();
        documentBuilder.withFileFormat(FileFormats.applicationXml());
        documentBuilder.withAuthor(getAuthor());
        documentBuilder.withFileName(getFileName());
        // Soft skipping is on exactly when the check capabilities do not ask for hard exclusion.
        documentBuilder.withSoftSkipping(!checkCapabilities.isUseHardExclusion());
        documentBuilder.add(documentBlocks);

        BlockDocument<RangeInOxygenDocument> blockDocument = documentBuilder.build();

        // The guard avoids building the full extracted text and context dump when debug logging is
        // off.
        if (getLog().isDebugEnabled()) {
            getLog().debug("Extracted Text:\n" + blockDocument.getText());
            getLog().debug("Extracted contexts:\n" + blockDocument.getContextInformation());
            getLog().debug("Excluded blocks:\n" + blockDocument.getNumberOfExcludedBlocks());
        }

        // The complete-check flag is true only for the WHOLE scope; a selection or other partial
        // scope is reported as incomplete.
        return factory.checkInformations().create(blockDocument).withCompleteCheck(extractionScope == ExtractionScope.WHOLE).build();
    }

    /**
     * Finds the common parent of the range's offsets. When that parent is the document node
     * itself, or the offsets are rejected, it falls back to wrapping the root element, so the
     * result is never null.
     */
    private DOMNodeWrapper<RangeInOxygenDocument> createNodeWrapperForCheckRange(Range checkRange, DOMGlobalSettings globalSettings) {
        checkNotNull(checkRange, "checkRange should not be null");
        checkNotNull(globalSettings, "globalSettings should not be null");

        // The bounds are pulled one character inward so a range that starts or ends exactly on a
        // node boundary resolves to the node inside it; Math.min/max keep begin <= end when the
        // range is empty or one character long, e.g. [5,5] and [5,6] become (5,5) and [5,10]
        // becomes (6,9).
        try {
            int end = Math.max(checkRange.getBegin(), checkRange.getEnd() - 1);
            AuthorNode commonParentNode = documentController.getCommonParentNode(documentController.getAuthorDocumentNode(),
                    Math.min(checkRange.getBegin() + 1, end), end);

            // If the common parent is the document node, no element narrower than the whole
            // document encloses the range, so the whole-document wrapper is used instead.
            boolean hasSelection = !commonParentNode.equals(documentController.getAuthorDocumentNode());

            if (hasSelection) {
                return new AuthorNodeWrapper(commonParentNode, documentController, globalSettings, belrotiaFactory.documents());
            }
        }
        catch (BadLocationException e) {
            // An invalid offset is not treated as an error: it is logged at debug level and
            // control falls through to the whole-document wrapper.
            getLog().debug("BadLocationException fallback to root node", e);
        }
        return createWholeDocumentNode(globalSettings);
    }

    /**
     * Wraps the root element rather than the document node, so extraction starts at the first
     * element of the document.
     */
    private DOMNodeWrapper<RangeInOxygenDocument> createWholeDocumentNode(DOMGlobalSettings globalSettings) {
        checkNotNull(globalSettings, "globalSettings should not be null");
        return new AuthorNodeWrapper(documentController.getAuthorDocumentNode().getRootElement(),
                                     documentController, globalSettings,belrotiaFactory.documents());
    }

    /**
     * Derived from the editor's location, so it changes if the editor points at a different
     * resource.
     */
    public FileName getFileName() {
        return Filenames.filenameFrom(editorAccess.getEditorLocation());
    }

    private Author getAuthor() {
        // The author is the reviewer name currently set in the page's review controller.
        return newAuthor(editorPage.getReviewController().getReviewerAuthorName());
    }

    /**
     * Always builds a SELECTION-scope range, whatever scope the last extraction used, and reports
     * its selection scope.
     */
    public SelectionScope getSelectionScope() {
        return checkRangeFactory.create(editorPage, ExtractionScope.SELECTION).getSelectionScope();
    }

    /**
     * Prefers the schema's list of possible elements when a schema manager exists and the list is
     * non-empty. Otherwise it collects the element names that actually occur in the document.
     */
    public Set<Tag> provideTags() {

        AuthorSchemaManager authorSchemaManager = documentController.getAuthorSchemaManager();
        if (authorSchemaManager != null && !authorSchemaManager.getAllPossibleElements().isEmpty()) {
            return toTags(authorSchemaManager.getAllPossibleElements());
        } else {
            // Empty settings are enough here because only tag names are read, not segmented text.
            DOMNodeWrapper<RangeInOxygenDocument> nodeWrapper = createWholeDocumentNode(DOMGlobalSettings.NULL);
            // transform returns a lazy view, so it is copied into a new hash set before it is
            // returned.
            return newHashSet(transform(XMLDocumentExtractor.getAllTagNames(nodeWrapper),
                                        new Function<String, Tag>() {
                                            @Override
                                            public Tag apply(String input) {
                                                return new Tag(input);
                                            }
                                        }));
        }
    }

    /**
     * Builds one Tag per element name, collected into a hash set.
     */
    private static Set<Tag> toTags(List<CIElement> allPossibleElements) {
        Set<Tag> tags = Sets.newHashSet();
        for (CIElement curElement : allPossibleElements) {
            tags.add(new Tag(curElement.getName()));
        }
        return tags;
    }

    /**
     * Returns NULL when the root element name is null or empty; otherwise the type is identified
     * by that name alone.
     */
    DocumentTypeIdentifier getFirstNodeInDocumentType() {
        String rootElementLocalName = getRootElementLocalName();
        if (Strings.isNullOrEmpty(rootElementLocalName)) {
            return DocumentTypeIdentifier.NULL;
        }
        return new DocumentTypeIdentifier(rootElementLocalName);
    }

    /**
     * Returns "" when the document node or its root element is missing, so callers can test with
     * isNullOrEmpty instead of checking for null.
     */
    public String getRootElementLocalName() {
        AuthorDocument authorDocumentNode = documentController.getAuthorDocumentNode();
        if (authorDocumentNode == null){
            return "";
        }
        AuthorElement rootElement = authorDocumentNode.getRootElement();
        if (rootElement == null){
            return "";
        }
        return rootElement.getLocalName();
    }

    /**
     * Returns NULL when there is no schema manager or no grammar URLs. Otherwise the type is the
     * root element name plus a SCHEMA_ID detail built from the grammar file names.
     */
    DocumentTypeIdentifier getSchemaType() {
        AuthorSchemaManager schemaManager = documentController.getAuthorSchemaManager();
        if (schemaManager == null) {
            return DocumentTypeIdentifier.NULL;
        }

        URL[] grammarURLs = schemaManager.getGrammarURLs();
        if (grammarURLs == null) {
            return DocumentTypeIdentifier.NULL;
        }
        String schemaIdList = getSchemaIdList(grammarURLs);

        return new DocumentTypeIdentifier(getRootElementLocalName())
                .withDetail(DocumentTypeIdentifier.Detail.Type.SCHEMA_ID, schemaIdList);
    }

    /**
     * Returns NULL without a doctype. Otherwise it starts from the root name and adds a detail for
     * each of system id, public id and doctype name that is non-empty.
     */
    DocumentTypeIdentifier getDTDDocumentType() {
        AuthorDocumentType doctype = documentController.getDoctype();
        if (doctype == null) {
            return DocumentTypeIdentifier.NULL;
        }
        DocumentTypeIdentifier documentTypeIdentifier = new DocumentTypeIdentifier(getRootElementLocalName());
        if (!Strings.isNullOrEmpty(doctype.getSystemId())) {
            documentTypeIdentifier.withDetail(DocumentTypeIdentifier.Detail.Type.SYSTEM_ID, doctype.getSystemId());
        }
        if (!Strings.isNullOrEmpty(doctype.getPublicId())) {
            documentTypeIdentifier.withDetail(DocumentTypeIdentifier.Detail.Type.PUBLIC_ID, doctype.getPublicId());
        }
        if (!Strings.isNullOrEmpty(doctype.getName())) {
            documentTypeIdentifier.withDetail(DocumentTypeIdentifier.Detail.Type.DOCTYPE_NAME, doctype.getName());
        }
        return documentTypeIdentifier;
    }

    /**
     * Tries the doctype, then the schema, then the root name, and returns the first result that is
     * not NULL. The last line is reached only when all three gave NULL, for example when the root
     * name is empty.
     */
    public DocumentTypeIdentifier getDocumentType() {
        DocumentTypeIdentifier documentTypeIdentifier = getDTDDocumentType();
        if (!documentTypeIdentifier.equals(DocumentTypeIdentifier.NULL)) {
            return documentTypeIdentifier;
        }

        documentTypeIdentifier = getSchemaType();
        if (!documentTypeIdentifier.equals(DocumentTypeIdentifier.NULL)) {
            return documentTypeIdentifier;
        }

        documentTypeIdentifier = getFirstNodeInDocumentType();
        if (!documentTypeIdentifier.equals(DocumentTypeIdentifier.NULL)) {
            return documentTypeIdentifier;
        }

        return new DocumentTypeIdentifier(getRootElementLocalName());
    }

    /**
     * Builds the SCHEMA_ID detail from grammar URLs. The names are sorted, so the order of the
     * URLs does not change the result; for example, grammars ending in topic.xsd and base.xsd give
     * "base.xsd;topic.xsd".
     */
    private static String getSchemaIdList(URL[] grammarURLs) {
        List<String> schemaIds = Lists.newArrayList();
        for (URL grammarURL : grammarURLs) {
            // Keeps only the last path segment of the URL; a URL whose name comes out null or
            // empty adds nothing to the list.
            String name = new File(grammarURL.getFile()).getName();
            if (!Strings.isNullOrEmpty(name)) {
                schemaIds.add(name);
            }
        }
        Collections.sort(schemaIds);
        return Joiner.on(";").join(schemaIds);
    }

    /**
     * Looks up the logger on each call through the factory instantiator; it is static so the
     * static helpers could use it too.
     */
    private static Log getLog() {
        return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(AuthorDocumentExtractor.class);
    }
}
