package com.belrotia.client.oxygen.extraction.text;

/**
 * Moves, given an input position in a string and a search string, only to
 * the next occurrence of the searched string which is not situated inside
 * an XML commented text region (within <!-- -->).
 */
class XMLCommentSkipper {

	private final String xmlText;
	private int nextCommentStart = 0;
	private int nextCommentEnd = 0;

	public XMLCommentSkipper(final String xmlText, final int initialPos) {
		this.xmlText = xmlText;
		findNextCommentedTextRegion(initialPos);
	}

	/**
	 * Returns -1 when the text does not occur again after pos.
	 */
	public int moveToNextOccurrenceOf(final String text, int pos) {
		while (true) {
			findNextCommentedTextRegion(pos);
			pos = xmlText.indexOf(text, pos);

			if (isInsideCommentedRegion(pos)) {
				// A hit inside a comment moves just past that hit and the search goes on from there.
				pos += text.length();
			} else {
				break;
			}
		}

		return pos;
	}

	private void findNextCommentedTextRegion(int pos) {
		// Searches forward until the next comment ends after pos; nextCommentEnd -1 means there
		// are no more comments.
		while (pos >= nextCommentEnd && nextCommentEnd > -1) {
			nextCommentStart = xmlText.indexOf("<!--", pos);

			if (nextCommentStart == -1) {
				nextCommentEnd = -1;
				break;
			} else {
				// The region starts after "<!--", so the "<!--" marker itself counts as outside
				// the comment.
				nextCommentStart += "<!--".length();
				nextCommentEnd = xmlText.indexOf("-->", nextCommentStart);
			}
		}
	}

	private boolean isInsideCommentedRegion(int pos) {
		return pos >= nextCommentStart && pos < nextCommentEnd;
	}
}
