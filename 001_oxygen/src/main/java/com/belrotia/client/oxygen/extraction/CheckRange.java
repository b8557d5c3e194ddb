/*
 * A Range that also records how much of the document the user selected.
 */
package com.belrotia.client.oxygen.extraction;

import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.gui.sessions.impl.SelectionScope;

public interface CheckRange extends Range {
	
	public SelectionScope getSelectionScope();

}
