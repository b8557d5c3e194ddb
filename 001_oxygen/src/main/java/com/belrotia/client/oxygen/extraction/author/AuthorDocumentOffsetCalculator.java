/*
 * Maps a marking to absolute ranges in the Author document. It asks the block document for the
 * original parts behind the marking and keeps only Text parts with a non-zero length. Each part's
 * relative range is converted through its position, and any empty result is dropped. The ranges
 * are collected in a set, so duplicate ranges are collapsed.
 */
package com.belrotia.client.oxygen.extraction.author;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.client.oxygen.extraction.RangeInOxygenDocument;
import com.belrotia.client.oxygen.extraction.RangeInOxygenDocument.OxygenDocumentRangeType;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.extraction.documents.block.DocumentPart;
import com.belrotia.javasdk.gui.checking.inline.Marking;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.AbsoluteRange;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetCalculator;
import com.google.common.collect.Sets;

import java.util.Set;

public class AuthorDocumentOffsetCalculator implements OffsetCalculator {

    private final BlockDocument<RangeInOxygenDocument> document;

    public AuthorDocumentOffsetCalculator(BlockDocument<RangeInOxygenDocument> document) {
        checkNotNull(document, "document should not be null");
        this.document = document;
    }

    @Override
    public Set<AbsoluteRange> calculateOffsets(Marking marking) {
        checkNotNull(marking, "marking should not be null");

        Set<AbsoluteRange> absoluteRanges = Sets.newHashSet();
        for (DocumentPart<RangeInOxygenDocument> documentPart : document
                .getOriginalDocumentParts(marking)) {
            RangeInOxygenDocument positionInDocument = documentPart.getPositionInDocument();
            // Parts of any type other than Text, and positions of zero length, have no text to
            // mark and are skipped.
            if (positionInDocument.getType() != OxygenDocumentRangeType.Text
                || positionInDocument.getLength() == 0) {
                continue;
            }
            AbsoluteRange absoluteRange = positionInDocument.getAbsoluteRange(documentPart
                    .getRelativeRange());
            // A part can still map to an empty absolute range after conversion; such ranges are
            // left out.
            if (absoluteRange.getLength() == 0) {
                continue;
            }
            absoluteRanges.add(absoluteRange);
        }
        return absoluteRanges;
    }

}
