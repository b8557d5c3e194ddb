/*
 * Turns the XML text open in an Oxygen text editor page into a block document for checking.
 * extract() first builds segmentation and filter settings for the detected document type, then
 * parses the whole editor text into a node tree through SimpleXMLEventReader and a content
 * handler. It reloads the settings into the same object, converts the tree into blocks and, unless
 * the scope is WHOLE, keeps only blocks that overlap the editor selection. The document type
 * combines the root element name, ids from a DOCTYPE declaration and the grammar file names known
 * to the schema manager. Each step reads the editor text again through getTextContent, so one
 * extraction reads and parses it several times.
 */
package com.belrotia.client.oxygen.extraction.text;

import com.belrotia.client.oxygen.extraction.CheckRangeFactory;
import com.belrotia.client.oxygen.extraction.RangeInOxygenDocument;
import com.belrotia.client.oxygen.sdkextensions.OxygenClientExtensionProvider;
import com.belrotia.javasdk.api.extraction.Authors;
import com.belrotia.javasdk.api.extraction.DocumentsFactory;
import com.belrotia.javasdk.api.extraction.FileFormats;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.extraction.Filenames;
import com.belrotia.javasdk.api.extraction.TypedCheckInformation;
import com.belrotia.javasdk.api.extraction.documents.block.Block;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocumentBuilder;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.AbstractSimpleDOMNode;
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
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.BadLocationException;
import javax.xml.stream.XMLStreamException;

import org.apache.commons.logging.Log;
import org.xml.sax.EntityResolver;

import ro.sync.contentcompletion.xml.CIElement;
import ro.sync.exml.workspace.api.PluginWorkspaceProvider;
import ro.sync.exml.workspace.api.editor.WSEditor;
import ro.sync.exml.workspace.api.editor.page.text.WSTextEditorPage;
import ro.sync.exml.workspace.api.editor.page.text.WSTextXMLSchemaManager;

public class TextDocumentExtractor implements Extractor<BlockDocument<RangeInOxygenDocument>> {

    private final OxygenClientExtensionProvider oxygenClientExtensionProvider;
    /**
     * Source of the document text, the schema manager and the selection offsets used by every
     * method below.
     */
    private final WSTextEditorPage textEditorPage;
    private final WSEditor editorAccess;
    private final CheckRangeFactory checkRangeFactory;
    private final BelrotiaFactory belrotiaFactory;

    /**
     * Private so instances come from create; every collaborator is required, and a null argument
     * fails here before any field is set.
     */
    private TextDocumentExtractor(WSTextEditorPage textEditorPage,
                                  WSEditor editorAccess,
                                  CheckRangeFactory checkRangeFactory,
                                  OxygenClientExtensionProvider oxygenClientExtensionProvider,
                                  BelrotiaFactory belrotiaFactory) {
        Preconditions.checkNotNull(oxygenClientExtensionProvider, "oxygenClientExtensionProvider should not be null");
        Preconditions.checkNotNull(textEditorPage, "textEditorPage should not be null");
        Preconditions.checkNotNull(editorAccess, "editorAccess should not be null");
        Preconditions.checkNotNull(checkRangeFactory, "checkRangeFactory should not be null");
        Preconditions.checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");
        this.checkRangeFactory = checkRangeFactory;
        this.oxygenClientExtensionProvider = oxygenClientExtensionProvider;
        this.textEditorPage = textEditorPage;
        this.editorAccess = editorAccess;
        this.belrotiaFactory = belrotiaFactory;
    }

    /**
     * The logger is looked up again on each call instead of being held in a field.
     */
    private static Log getLog() {
        return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(TextDocumentExtractor.class);
    }

    public static TextDocumentExtractor create(WSTextEditorPage textEditorPage, WSEditor editorAccess,
                                               CheckRangeFactory checkRangeFactory,
                                               OxygenClientExtensionProvider oxygenClientExtensionProvider,
                                               BelrotiaFactory belrotiaFactory) {
        Preconditions.checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");
        return new TextDocumentExtractor(textEditorPage, editorAccess, checkRangeFactory, oxygenClientExtensionProvider, belrotiaFactory);
    }

    /**
     * Prefers the global element names declared by the schema manager. When there is no manager,
     * or it declares no global elements, tags are collected by parsing the document text instead.
     * Repeated names collapse into one Tag in the set.
     */
    public Set<Tag> provideTags() {
        WSTextXMLSchemaManager xmlSchemaManager = textEditorPage.getXMLSchemaManager();
        if (xmlSchemaManager == null || xmlSchemaManager.getGlobalElements().isEmpty()) {
            return getTagsFromXmlDocument();
        }
        List<CIElement> globalElements = xmlSchemaManager.getGlobalElements();

        Set<Tag> tags = Sets.newHashSet();
        for (CIElement curElement : globalElements) {
            tags.add(new Tag(curElement.getName()));
        }
        return tags;
    }

    /**
     * parseXml logs and swallows parse errors, so on malformed text this returns the tags
     * collected up to the failure point.
     */
    private Set<Tag> getTagsFromXmlDocument() {
        TagCollectingXmlReaderContentHandler tagCollector = new TagCollectingXmlReaderContentHandler();
        parseXml(getTextContent(), tagCollector);
        return tagCollector.getCollectedTags();
    }

    /**
     * The element name comes from the document's root tag, not from the name in the DOCTYPE. The
     * PUBLIC pattern captures the public and system ids as two quoted strings. Example: <!DOCTYPE
     * topic PUBLIC "-//A//EN" "topic.dtd"> yields public id "-//A//EN" and system id "topic.dtd".
     * The SYSTEM pattern does not match that text, because PUBLIC stands where SYSTEM is expected.
     * find() takes the first match anywhere in the given text.
     */
    DocumentTypeIdentifier getDocumentTypeIdentifierFromDoctypeDefinition(String xmlText) {
        DocumentTypeIdentifier documentTypeIdentifier = getFirstNodeInDocumentType();

        Pattern publicDoctypePattern = Pattern.compile("<!\\s*DOCTYPE\\s+(\\S+)\\s+PUBLIC\\s+\"([^\"]*)\"\\s*\"([^\"]*)\"", Pattern.MULTILINE);
        Matcher publicDoctypeMatcher = publicDoctypePattern.matcher(xmlText);
        String publicID = null;
        String systemID = null;
        if (publicDoctypeMatcher.find()) {
            try {
                publicID = publicDoctypeMatcher.group(2);
                systemID = publicDoctypeMatcher.group(3);
            } catch (Exception e) {
                // ignore
            }
        }

        // The trailing dot needs one more character after the closing quote, such as ">" or a
        // space. If this pattern also matches, its value replaces any system id taken from a
        // PUBLIC declaration.
        Pattern systemDoctypePattern = Pattern.compile("<!\\s*DOCTYPE\\s+(\\S+)\\s+SYSTEM\\s+\"([^\"]*)\".", Pattern.MULTILINE);
        Matcher systemDoctypeMatcher = systemDoctypePattern.matcher(xmlText);
        if (systemDoctypeMatcher.find()) {
            try {
                systemID = systemDoctypeMatcher.group(2);
            } catch (Exception e) {
                // ignore
            }
        }

        // Details are added only for ids that were matched, so a DOCTYPE without quoted ids leaves
        // just the root name.
        if (systemID != null) {
            documentTypeIdentifier.withDetail(DocumentTypeIdentifier.Detail.Type.SYSTEM_ID, systemID);
        }
        if (publicID != null) {
            documentTypeIdentifier.withDetail(DocumentTypeIdentifier.Detail.Type.PUBLIC_ID, publicID);
        }

        return documentTypeIdentifier;
    }

    /**
     * Combines up to three sources: the DOCTYPE ids, the root element name and a schema id built
     * from grammar file names.
     */
    public DocumentTypeIdentifier getDocumentType() {
        int doctypeDefinitionStartOffset = 0;
        String xmlText = getTextContent();
        XMLCommentSkipper commentSkipper = new XMLCommentSkipper(xmlText, 0);
        // A negative result means no "<!DOCTYPE" was found from offset 0, and the branch below
        // then falls back to the root element name alone. When one is found, only the text from
        // that offset onward is matched against the DOCTYPE patterns.
        doctypeDefinitionStartOffset = commentSkipper.moveToNextOccurrenceOf("<!DOCTYPE", doctypeDefinitionStartOffset);

        DocumentTypeIdentifier documentTypeIdentifier;
        if (doctypeDefinitionStartOffset >= 0) {
            documentTypeIdentifier = getDocumentTypeIdentifierFromDoctypeDefinition(xmlText.substring(doctypeDefinitionStartOffset));
        } else {
            documentTypeIdentifier = getFirstNodeInDocumentType();
        }

        WSTextXMLSchemaManager xmlSchemaManager = textEditorPage.getXMLSchemaManager();
        // Without a schema manager no schema id is added.
        if (xmlSchemaManager == null) {
            return documentTypeIdentifier;
        }
        URL[] grammarURLs = xmlSchemaManager.getGrammarURLs();
        // When grammar URLs exist, their sorted file names are added as the schema id, on top of
        // any doctype ids. When they are null, the doctype ids found above are kept alone.
        if (grammarURLs != null) {
            String schemaIdList = getSchemaIdList(grammarURLs);
            documentTypeIdentifier.withDetail(DocumentTypeIdentifier.Detail.Type.SCHEMA_ID, schemaIdList);
        }
        return documentTypeIdentifier;
    }

    /**
     * Parses the current editor text just far enough to get the root tag name, resolving entities
     * through Oxygen's entity resolver.
     */
    private DocumentTypeIdentifier getFirstNodeInDocumentType() {
        String firstNodeName = SimpleXMLEventReader.getRootTag(getTextContent(), getEntityResolver());
        return new DocumentTypeIdentifier(
                firstNodeName
        );
    }

    /**
     * Example: URLs ending in /x/topic.xsd and /y/base.xsd give "base.xsd;topic.xsd". A URL whose
     * file part yields an empty name is dropped. An empty array gives an empty string.
     */
    private static String getSchemaIdList(URL[] grammarURLs) {
        List<String> schemaIds = Lists.newArrayList();
        for (URL grammarURL : grammarURLs) {
            String name = new File(grammarURL.getFile()).getName();
            if (!Strings.isNullOrEmpty(name)) {
                schemaIds.add(name);
            }
        }
        // Sorting makes the id the same whatever order the schema manager returns its grammar URLs
        // in.
        Collections.sort(schemaIds);
        return Joiner.on(";").join(schemaIds);
    }


    /**
     * Reads the extension settings from the client settings, then picks the segmentation and
     * filter settings that match this document's type.
     */
    private DOMGlobalSettings createDOMGlobalSettings(ClientSettings clientSettings) {
        SegmentationExtensionSettings segmentationSettings = oxygenClientExtensionProvider.getSegmentationExtension().fromExtensionSettings(clientSettings.getExtensionSettings());
        FilterExtensionSettings filterSettings = oxygenClientExtensionProvider.getFilterExtension().fromExtensionSettings(clientSettings.getExtensionSettings());
        DocumentTypeIdentifier documentType = getDocumentType();
        SegmentationExtensionSettings.DocumentTypeSegmentationSettings documentTypeSegmentationSettings = segmentationSettings.getSegmentationSettings(documentType);
        FilterExtensionSettings.DocumentTypeFilterSettings documentTypeFilterSettings = filterSettings.getFilterSettings(documentType);

        return new DOMGlobalSettings(documentTypeSegmentationSettings, documentTypeFilterSettings);
    }

    /**
     * Computes the same inputs as createDOMGlobalSettings but loads them into the existing object
     * through readSettings and returns that same instance. The node factory built from this object
     * therefore sees the updated values, not a new copy.
     */
    private DOMGlobalSettings rereadDOMGlobalSettings(DOMGlobalSettings globalSettings, ClientSettings clientSettings) {

        SegmentationExtensionSettings segmentationSettings = oxygenClientExtensionProvider.getSegmentationExtension().fromExtensionSettings(clientSettings.getExtensionSettings());
        FilterExtensionSettings filterSettings = oxygenClientExtensionProvider.getFilterExtension().fromExtensionSettings(clientSettings.getExtensionSettings());
        DocumentTypeIdentifier documentType = getDocumentType();
        SegmentationExtensionSettings.DocumentTypeSegmentationSettings documentTypeSegmentationSettings = segmentationSettings.getSegmentationSettings(documentType);
        FilterExtensionSettings.DocumentTypeFilterSettings documentTypeFilterSettings = filterSettings.getFilterSettings(documentType);

        getLog().debug("Extract with segmentation settings: " + segmentationSettings);
        getLog().debug("Extract with filter settings: " + filterSettings);
        getLog().debug("Document type is: " + documentType);

        globalSettings.readSettings(documentTypeSegmentationSettings, documentTypeFilterSettings);
        return globalSettings;
    }


    DOMNodeWrapper<RangeInOxygenDocument> readWholeDocument(DOMGlobalSettings globalSettings, DocumentsFactory documentsFactory) {
        return readWholeDocumentWithXMLReader(globalSettings, documentsFactory);
    }

    /**
     * The tree starts as a "#document" element chain, and the content handler appends to it while
     * parsing. Entity declarations from the schema manager are passed in so entity references in
     * the text can be handled. endOfTree returns the finished root, which is partial if parsing
     * stopped on an error.
     */
    DOMNodeWrapper<RangeInOxygenDocument> readWholeDocumentWithXMLReader(DOMGlobalSettings globalSettings, DocumentsFactory documentsFactory) {

        SimpleOxygenDOMNode.Factory nodeFactory = new SimpleOxygenDOMNode.Factory(globalSettings, documentsFactory);
        AbstractSimpleDOMNode.Chain<RangeInOxygenDocument> chain = nodeFactory.element("#document", Collections.<String, String>emptyMap());
        String text = getTextContent();
        XmlReaderContentHandler xmlReaderContentHandler = SimpleXMLReaderContentHandler.create(nodeFactory, chain, text, TextNodeHandler.getEntities(textEditorPage.getXMLSchemaManager()));
        parseXml(text, xmlReaderContentHandler);
        return chain.endOfTree();
    }

    /**
     * XMLStreamException is logged as a warning and not rethrown, so callers continue with
     * whatever the handler built before the failure.
     */
    protected void parseXml(String text, XmlReaderContentHandler xmlReaderContentHandler) {
        try {
            SimpleXMLEventReader xmlEventReader = SimpleXMLEventReader.create(text, xmlReaderContentHandler, getEntityResolver());
            xmlEventReader.parse();
        } catch (XMLStreamException e) {
            getLog().warn("Could not completely parse xml-text.", e);
        }
    }

    private static EntityResolver getEntityResolver() {
        return PluginWorkspaceProvider.getPluginWorkspace().getXMLUtilAccess().getEntityResolver();
    }

    /**
     * Reads the editor document from offset 0 to its length. It returns null only when the
     * document raises BadLocationException, and callers pass the result on without checking it.
     */
    protected String getTextContent() {
        int length = textEditorPage.getDocument().getLength();
        try {
            return textEditorPage.getDocument().getText(0, length);
        } catch (BadLocationException e) {
            getLog().error("Could not get textContent.", e);
        }
        return null;

    }


    @Override
    public TypedCheckInformation<BlockDocument<RangeInOxygenDocument>> extract(BelrotiaFactory factory, ExtractionScope extractionScope, ClientSettings clientSettings,
                                                                               CheckCapabilities checkCapabilities) {

        Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
        Preconditions.checkNotNull(extractionScope, "extractionScope should not be null");
        Preconditions.checkNotNull(factory, "factory should not be null");

        // Settings are needed before parsing because the node factory is created from them.
        DOMGlobalSettings globalSettings = createDOMGlobalSettings(clientSettings);
        DOMNodeWrapper<RangeInOxygenDocument> rootNode = readWholeDocument(globalSettings, belrotiaFactory.documents());
        // Same object is refreshed after the tree is built; the return value is not used again
        // below.
        globalSettings = rereadDOMGlobalSettings(globalSettings, clientSettings);
        List<Block<RangeInOxygenDocument>> documentBlocks;
        if (extractionScope == ExtractionScope.WHOLE) {
            documentBlocks = XMLDocumentExtractor.extract(rootNode, belrotiaFactory.documents());
        } else {
            documentBlocks = Lists.newArrayList();
            for (Block<RangeInOxygenDocument> block : XMLDocumentExtractor.extract(rootNode, belrotiaFactory.documents())) {
                // A block is kept when it overlaps the selection with ends excluded. Example: with
                // a selection from 10 to 20, a block from 5 to 10 is dropped because its end is
                // not greater than 10. A block from 19 to 25 is kept because 19 < 20 and 25 > 10.
                if (block.getPositionInDocument().getBegin() < textEditorPage.getSelectionEnd()
                        && block.getPositionInDocument().getEnd() > textEditorPage.getSelectionStart()) {
                    documentBlocks.add(block);
                }
            }
        }

        // The builder comes from the factory argument, while the blocks were built with the
        // documents factory held in the belrotiaFactory field.
        BlockDocumentBuilder<RangeInOxygenDocument> documentBuilder = factory.documents().createBlockDocumentBuilder();
        documentBuilder.withFileFormat(FileFormats.applicationXml());
        // Author is the user name from the connection settings, so those settings and their user
        // must be present.
        documentBuilder.withAuthor(Authors.newAuthor(clientSettings.getConnectionSettings().getUser().getUsername()));
        documentBuilder.withFileName(getFileName());
        documentBuilder.add(documentBlocks);
        // Soft skipping is switched on exactly when the check capabilities do not ask for hard
        // exclusion.
        documentBuilder.withSoftSkipping(!checkCapabilities.isUseHardExclusion());

        BlockDocument<RangeInOxygenDocument> blockDocument = documentBuilder.build();

        if (getLog().isDebugEnabled()) {
            getLog().debug("Extracted Text:\n" + blockDocument.getText());
            getLog().debug("Extracted contexts:\n" + blockDocument.getContextInformation());
        }

        // The check is marked complete only when the whole document was extracted; selection
        // checks are reported as partial.
        return factory.checkInformations().create(blockDocument)
                .withCompleteCheck(extractionScope == ExtractionScope.WHOLE)
                .build();
    }

    @Override
    public SelectionScope getSelectionScope() {
        // The scope comes from a check range built for this page in SELECTION mode.
        return checkRangeFactory.create(textEditorPage, ExtractionScope.SELECTION).getSelectionScope();
    }

    @Override
    public FileName getFileName() {
        // The file name is derived from the URL of the editor's location.
        return Filenames.filenameFrom(editorAccess.getEditorLocation());
    }
}
