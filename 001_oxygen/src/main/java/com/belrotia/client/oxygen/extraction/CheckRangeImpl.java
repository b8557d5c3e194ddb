/*
 * Immutable range that adds a selection scope to the begin and end offsets kept by RangeImpl; a
 * null scope is rejected at construction.
 */
package com.belrotia.client.oxygen.extraction;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.block.RangeImpl;
import com.belrotia.javasdk.gui.sessions.impl.SelectionScope;

public class CheckRangeImpl extends RangeImpl implements CheckRange {

    private final SelectionScope  scope;

    public CheckRangeImpl(int begin, int end, SelectionScope scope) {
        super(begin, end);
        Preconditions.checkNotNull(scope, "scope should not be null");
        this.scope = scope;
    }

    @Override
    public SelectionScope getSelectionScope() {
        return scope;
    }

}
