package com.belrotia.javasdk.api.extraction.documents.block;

import com.belrotia.javasdk.api.extraction.Author;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the SDK's block document builder: collects blocks in document order and the
 * document's file format, author, file name and soft skipping.
 */
public final class BlockDocumentBuilder<R extends Range> {

    private final List<Block<R>> blocks = new ArrayList<Block<R>>();
    private String fileFormat;
    private Author author;
    private FileName fileName;
    private boolean softSkipping;

    public BlockDocumentBuilder<R> withFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
        return this;
    }

    public BlockDocumentBuilder<R> withAuthor(Author author) {
        this.author = author;
        return this;
    }

    public BlockDocumentBuilder<R> withFileName(FileName fileName) {
        this.fileName = fileName;
        return this;
    }

    /** True: excluded blocks stay in the text and are skipped by the check; false: they are left out. */
    public BlockDocumentBuilder<R> withSoftSkipping(boolean softSkipping) {
        this.softSkipping = softSkipping;
        return this;
    }

    public BlockDocumentBuilder<R> add(Collection<Block<R>> blocksToAdd) {
        Preconditions.checkNotNull(blocksToAdd, "blocksToAdd should not be null");
        blocks.addAll(blocksToAdd);
        return this;
    }

    public BlockDocument<R> build() {
        return new BlockDocument<R>(blocks, fileFormat, author, fileName, softSkipping);
    }
}
