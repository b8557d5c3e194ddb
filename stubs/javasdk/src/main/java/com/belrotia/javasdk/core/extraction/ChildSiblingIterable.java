package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.documents.block.Range;

/**
 * Stand-in for the SDK's first-child/next-sibling view of a node tree; null ends a level.
 */
public interface ChildSiblingIterable<R extends Range> {

    ChildSiblingIterable<R> firstChild();

    ChildSiblingIterable<R> nextSibling();

    DOMNodeWrapper<R> getNode();
}
