package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.DocumentsFactory;
import com.belrotia.javasdk.api.extraction.documents.block.Block;
import com.belrotia.javasdk.api.extraction.documents.block.BlockContext;
import com.belrotia.javasdk.api.extraction.documents.block.BreakLevel;
import com.belrotia.javasdk.api.extraction.documents.block.DocumentPart;
import com.belrotia.javasdk.api.extraction.documents.block.FilterMode;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.extraction.documents.block.RelativeRange;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.block.RangeImpl;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in for the SDK's extractor: walks a node tree depth first and cuts its text into blocks.
 * Each text node becomes one part of the current block with its text position as original range.
 * A BLOCK element ends the current block before and after its content; a parenthetic element's
 * content is a block of its own while the surrounding block goes on; an empty element adds a
 * space; processing instructions and entity references add nothing. A change of filter mode ends
 * the block, so a block is wholly included or excluded. Blank blocks are dropped.
 */
public final class XMLDocumentExtractor {

    private XMLDocumentExtractor() {
    }

    public static <R extends Range> List<Block<R>> extract(DOMNodeWrapper<R> root, DocumentsFactory documentsFactory) {
        Preconditions.checkNotNull(root, "root should not be null");
        Preconditions.checkNotNull(documentsFactory, "documentsFactory should not be null");
        Walk<R> walk = new Walk<R>(documentsFactory);
        walk.visit(root, FilterMode.INCLUDE);
        walk.flush();
        return walk.blocks;
    }

    /** The names of all elements in the tree. */
    public static Set<String> getAllTagNames(DOMNodeWrapper<?> root) {
        Preconditions.checkNotNull(root, "root should not be null");
        Set<String> names = new TreeSet<String>();
        collectTagNames(root, names);
        return names;
    }

    private static void collectTagNames(DOMNodeWrapper<?> node, Set<String> names) {
        if (node.isElementNode()) {
            names.add(node.getName());
        }
        for (DOMNodeWrapper<?> child : node) {
            collectTagNames(child, names);
        }
    }

    /** The block being collected. */
    private static final class Pending<R extends Range> {
        final List<DocumentPart<R>> parts = new ArrayList<DocumentPart<R>>();
        final Set<BlockContext> contexts = new LinkedHashSet<BlockContext>();
        final StringBuilder text = new StringBuilder();
        FilterMode mode = FilterMode.INCLUDE;
        int begin = Integer.MAX_VALUE;
        int end = Integer.MIN_VALUE;

        void add(String partText, R position) {
            parts.add(new DocumentPart<R>(partText, position, new RelativeRange(0, position.getLength())));
            text.append(partText);
        }
    }

    private static final class Walk<R extends Range> {

        private final DocumentsFactory documentsFactory;
        private final List<Block<R>> blocks = new ArrayList<Block<R>>();
        private Pending<R> current = new Pending<R>();

        Walk(DocumentsFactory documentsFactory) {
            this.documentsFactory = documentsFactory;
        }

        void visit(DOMNodeWrapper<R> node, FilterMode parentMode) {
            if (node.isProcessingInstruction() || node.isEntityReference()) {
                return;
            }
            FilterMode nodeMode = node.getFilterMode(parentMode);
            if (node.isTextNode()) {
                if (node.hasText()) {
                    addText(node, nodeMode);
                }
                return;
            }
            if (node.isEmptyElement()) {
                StringBuilder text = current.text;
                if (nodeMode == current.mode && text.length() > 0 && !Character.isWhitespace(text.charAt(text.length() - 1))) {
                    current.add(" ", node.getTextStartPosition());
                }
                return;
            }
            if (node.isParenthetic()) {
                Pending<R> outer = current;
                current = new Pending<R>();
                visitChildren(node, nodeMode);
                flush();
                current = outer;
                return;
            }
            boolean breaks = !node.isSkippedElement() && node.getBreakLevel() == BreakLevel.BLOCK;
            if (breaks) {
                flush();
            }
            visitChildren(node, nodeMode);
            if (breaks) {
                flush();
            }
        }

        private void visitChildren(DOMNodeWrapper<R> node, FilterMode nodeMode) {
            for (DOMNodeWrapper<R> child : node) {
                visit(child, nodeMode);
            }
        }

        private void addText(DOMNodeWrapper<R> node, FilterMode nodeMode) {
            if (nodeMode != current.mode) {
                flush();
                current.mode = nodeMode;
            }
            R position = node.getTextPosition();
            current.add(node.getText(), position);
            current.contexts.addAll(node.getContexts());
            current.begin = Math.min(current.begin, position.getBegin());
            current.end = Math.max(current.end, position.getEnd());
        }

        /** Ends the current block; a blank one is dropped. The next block keeps the filter mode. */
        void flush() {
            Pending<R> done = current;
            current = new Pending<R>();
            current.mode = done.mode;
            if (!done.text.toString().trim().isEmpty()) {
                blocks.add(documentsFactory.createBlock(done.parts, done.contexts, done.mode == FilterMode.EXCLUDE,
                        new RangeImpl(done.begin, done.end)));
            }
        }
    }
}
