package com.belrotia.javasdk.api.extraction;

import com.belrotia.javasdk.api.extraction.documents.block.Block;
import com.belrotia.javasdk.api.extraction.documents.block.BlockContext;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocumentBuilder;
import com.belrotia.javasdk.api.extraction.documents.block.DocumentPart;
import com.belrotia.javasdk.api.extraction.documents.block.Range;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the SDK's factory of extracted documents and their pieces.
 */
public class DocumentsFactory {

    public <R extends Range> BlockDocumentBuilder<R> createBlockDocumentBuilder() {
        return new BlockDocumentBuilder<R>();
    }

    public BlockContext createBlockContext(String name, int depth) {
        return new BlockContext(name, depth, Collections.<String, String>emptyMap());
    }

    public BlockContext createBlockContext(String name, int depth, Map<String, String> attributes) {
        return new BlockContext(name, depth, attributes);
    }

    public <R extends Range> Block<R> createBlock(List<DocumentPart<R>> parts, Set<BlockContext> contexts, boolean excluded,
                                                  Range positionInDocument) {
        return new Block<R>(parts, contexts, excluded, positionInDocument);
    }
}
