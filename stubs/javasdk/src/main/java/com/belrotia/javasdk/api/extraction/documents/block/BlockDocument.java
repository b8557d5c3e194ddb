package com.belrotia.javasdk.api.extraction.documents.block;

import com.belrotia.javasdk.api.extraction.Author;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.block.RangeImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the SDK's block document: the checked text is the blocks' texts joined by
 * {@link #BLOCK_SEPARATOR}. Every character of a block belongs to one document part, so a range of
 * the checked text maps back to the parts and their original ranges. Excluded blocks are left out
 * of the text, or, with soft skipping, kept in it and listed in {@link #getExcludedRanges()}.
 */
public final class BlockDocument<R extends Range> {

    public static final String BLOCK_SEPARATOR = "\n";

    private final String text;
    private final List<DocumentPart<R>> parts = new ArrayList<DocumentPart<R>>();
    private final int[] partStarts;
    private final List<Range> excludedRanges = new ArrayList<Range>();
    private final StringBuilder contextInformation = new StringBuilder();
    private final int numberOfExcludedBlocks;
    private final String fileFormat;
    private final Author author;
    private final FileName fileName;
    private final boolean softSkipping;
    private final boolean inclusiveEnds;

    BlockDocument(List<Block<R>> blocks, String fileFormat, Author author, FileName fileName, boolean softSkipping) {
        this.fileFormat = fileFormat;
        this.author = author;
        this.fileName = fileName;
        this.softSkipping = softSkipping;
        StringBuilder sb = new StringBuilder();
        List<Integer> starts = new ArrayList<Integer>();
        int excluded = 0;
        boolean oneForOne = false;
        for (Block<R> block : blocks) {
            if (block.isExcluded()) {
                excluded++;
                if (!softSkipping) {
                    continue;
                }
            }
            if (sb.length() > 0) {
                sb.append(BLOCK_SEPARATOR);
            }
            int blockStart = sb.length();
            for (DocumentPart<R> part : block.getParts()) {
                starts.add(sb.length());
                parts.add(part);
                sb.append(part.getText());
                oneForOne |= !part.getText().isEmpty() && part.getText().length() == part.getPositionInDocument().getLength();
            }
            if (block.isExcluded()) {
                excludedRanges.add(new RangeImpl(blockStart, sb.length()));
            }
            contextInformation.append('[').append(blockStart).append(", ").append(sb.length()).append(") ")
                    .append(block.isExcluded() ? "excluded " : "").append(block.getContexts()).append('\n');
        }
        this.text = sb.toString();
        this.numberOfExcludedBlocks = excluded;
        this.inclusiveEnds = !oneForOne;
        this.partStarts = new int[starts.size()];
        for (int i = 0; i < partStarts.length; i++) {
            partStarts[i] = starts.get(i);
        }
    }

    /** The text to check. */
    public String getText() {
        return text;
    }

    /**
     * The parts that the given range of the checked text covers, each with the covered piece of
     * its original range as relative range. A part whose text does not match its original range
     * character by character (see below) is covered as a whole; other parts map character by
     * character from the begin of their original range.
     */
    public List<DocumentPart<R>> getOriginalDocumentParts(Range rangeInText) {
        Preconditions.checkNotNull(rangeInText, "rangeInText should not be null");
        List<DocumentPart<R>> result = new ArrayList<DocumentPart<R>>();
        int index = Arrays.binarySearch(partStarts, rangeInText.getBegin());
        for (int i = index >= 0 ? index : Math.max(0, -index - 2); i < parts.size(); i++) {
            int start = partStarts[i];
            if (start >= rangeInText.getEnd()) {
                break;
            }
            DocumentPart<R> part = parts.get(i);
            int end = start + part.getText().length();
            if (end <= rangeInText.getBegin()) {
                continue;
            }
            int from = Math.max(rangeInText.getBegin(), start) - start;
            int to = Math.min(rangeInText.getEnd(), end) - start;
            int originalLength = part.getPositionInDocument().getLength();
            // Text that is shorter (an entity, a whitespace run) or longer (an entity that expands)
            // than its original range maps to all of it. Where no part of the document maps one for
            // one, its ranges have inclusive ends, as the Author page gives, and one character
            // longer maps character by character.
            int extra = end - start - originalLength;
            RelativeRange relativeRange = extra == 0 || extra == 1 && inclusiveEnds ? new RelativeRange(from, to)
                    : new RelativeRange(0, originalLength);
            result.add(new DocumentPart<R>(part.getText().substring(from, to), part.getPositionInDocument(), relativeRange));
        }
        return result;
    }

    /** Ranges of the checked text that belong to excluded blocks (only with soft skipping). */
    public List<Range> getExcludedRanges() {
        return Collections.unmodifiableList(excludedRanges);
    }

    /** One line per block in the text: its range in the checked text and its contexts. */
    public String getContextInformation() {
        return contextInformation.toString();
    }

    public int getNumberOfExcludedBlocks() {
        return numberOfExcludedBlocks;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public Author getAuthor() {
        return author;
    }

    public FileName getFileName() {
        return fileName;
    }

    public boolean isSoftSkipping() {
        return softSkipping;
    }
}
