/*
 * Maps text nodes from a parsed XML document back onto character ranges in the raw source text,
 * and hands each piece to a SimpleXMLReaderContentHandler as a text part. processAndAddTextNode
 * splits a node's text at whitespace runs and lone line breaks. It sends text pieces and lone
 * breaks through addTextNode, and sends every other whitespace run straight to the handler as one
 * space. addTextNode walks the parsed text and the raw text side by side, so entity references
 * such as "&amp;" and "\r\n" line ends, which are longer in the raw text, still get raw ranges.
 * The surplus it returns is summed into offsetShift, so later pieces start at the right raw
 * offset.
 */
package com.belrotia.client.oxygen.extraction.text;

import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.core.extraction.block.RangeImpl;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ro.sync.contentcompletion.xml.NameValue;
import ro.sync.exml.workspace.api.editor.page.text.WSTextXMLSchemaManager;

class TextNodeHandler {

	/**
	 * Raw source text that the offsets passed to and produced by this class index into.
	 */
	private final String plainText;
	private final Pattern whiteSpaces;
	/**
	 * Maps an entity name to its replacement text, for recognising references met in the raw text;
	 * document entities are added after the standard five, so a document entity with the same name
	 * replaces the standard value.
	 */
	private final Map<String, String> entities;
	/**
	 * Raw characters that addTextNode may skip before the first matched character of a piece: tab,
	 * carriage return and space.
	 */
	private char[] uncorrectChars;

	public TextNodeHandler(final String plainText, Map<String, String> documentEntities) {
		this.plainText = plainText;

		entities = Maps.newHashMap();
		// Matches either a run of two or more whitespace characters or a single '\n' with no
		// whitespace on either side; a lone space or tab is not matched and stays inside a text
		// part.
		whiteSpaces = Pattern.compile("\\s\\s+|((?<!\\s)\\n(?!\\s))");

		addStandardEntities(entities);

		addDocumentEntities(documentEntities);

		addUncorrectChars();
	}

	/**
	 * Static so TextOffsetEditorView can fill its own maps with the same five entities; existing
	 * keys with these names are overwritten.
	 */
	static void addStandardEntities(Map<String, String> entities) {
		entities.put("amp", "&");
		entities.put("quot", "\"");
		entities.put("apos", "'");
		entities.put("lt", "<");
		entities.put("gt", ">");
	}

	private void addUncorrectChars() {
		uncorrectChars = new char[] { '\t', '\r', ' ' };
	}

	/**
	 * Builds a name-to-value map from the schema manager's entities; a null manager or a null list
	 * yields an empty map, and a repeated name keeps the last value.
	 */
	static Map<String, String> getEntities(WSTextXMLSchemaManager schemaManager) {
		Map<String, String> result = Maps.newHashMap();
		if (schemaManager == null) {
			return result;
		}
		List<NameValue> entities = schemaManager.getEntities();
		if (entities == null) {
			return result;
		}
		for (NameValue nameValue : entities) {
			result.put(nameValue.getName(), nameValue.getValue());
		}
		return result;
	}

	private void addDocumentEntities(Map<String, String> documentEntities) {
		this.entities.putAll(documentEntities);
	}

	void processAndAddTextNode(final String currentNodeText, int offset, SimpleXMLReaderContentHandler contentHandler) {
		final Matcher matcher = whiteSpaces.matcher(currentNodeText);

		// offsetToGet indexes the parsed node text; offsetShift is how much longer the raw text
		// has been than the parsed text so far, so offset + parsed index + offsetShift gives the
		// raw position.
		int offsetToGet = 0;
		int offsetShift = 0;

		do {
			// When no match remains, the range is empty at the text length, so the tail after the
			// last whitespace becomes the final part, the length check below skips the whitespace
			// step, and the search having hit the end stops the loop.
			final Range whiteSpaceRange = nextMatch(currentNodeText, matcher);

			final String textPart = currentNodeText.substring(offsetToGet, whiteSpaceRange.getBegin());

			offsetShift += addTextNode(textPart, offset + offsetToGet + offsetShift, contentHandler);

			offsetToGet = whiteSpaceRange.getEnd();

			if (whiteSpaceRange.getLength() > 0) {
				final String whitespaces = currentNodeText.substring(whiteSpaceRange.getBegin(), whiteSpaceRange.getEnd());

				// A lone line break goes through addTextNode so that a raw "\r\n" is recognised
				// and its extra character is added to the shift.
				if ("\n".equals(whitespaces)) {
					offsetShift += addTextNode("\n", offset + whiteSpaceRange.getBegin() + offsetShift, contentHandler);
				} else {
					// A whitespace run is given a single space, but its range covers the whole run
					// in the raw text, where each "\r\n" is one character longer than its "\n".
					int start = offset + whiteSpaceRange.getBegin() + offsetShift;
					int end = start;
					for (int i = 0; i < whitespaces.length(); i++) {
						end += plainText.startsWith("\r\n", end) ? 2 : 1;
					}
					// For a parsed run " \n " over raw " \r\n ", end moves 1 + 2 + 1 = 4 past
					// start while the run is 3 long, so the shift grows by 1.
					offsetShift += end - start - whitespaces.length();
					contentHandler.addTextPartNode(" ", start, end);
				}
			}

		} while (matcher.hitEnd() == false);
	}

	/**
	 * Turns the next regex hit into a range of the node text, or into an empty range at its end
	 * when none is left.
	 */
	private static Range nextMatch(String currentNodeText, Matcher matcher) {
		final boolean isFound = matcher.find();

		if (!isFound) {
			return new RangeImpl(currentNodeText.length(), currentNodeText.length());
		}

		return new RangeImpl(matcher.start(), matcher.end());
	}

	/**
	 * Returns how many more characters the raw text took than the parsed text; for "&amp;" that is
	 * 5 - 1 = 4.
	 */
	int addTextNode(final String text, int startOffset, SimpleXMLReaderContentHandler contentHandler) {
		// offset is the raw position of the piece, moved forward past skipped leading whitespace;
		// originalIndex counts raw characters consumed from it, textIndex counts parsed
		// characters, and sb gathers matched text not yet sent.
		int offset = startOffset;
		int originalIndex = 0;
		int textIndex = 0;
		int offsetShift = 0;
		StringBuilder sb = new StringBuilder();

		while (textIndex < text.length()) {
			char charAtIndex = text.charAt(textIndex);
			char charInOriginalText = plainText.charAt(offset + originalIndex);

			// The length check keeps the look-ahead at the next raw character inside plainText.
			final boolean isMixedNewlineMatch = charAtIndex == '\n' && charInOriginalText == '\r'
					&& plainText.length() > offset + originalIndex + 1 && plainText.charAt(offset + originalIndex + 1) == '\n';

			if (isMixedNewlineMatch) { // the parsed text has "\n" where the original has "\r\n"
				sb.append("\r\n");
				originalIndex += 2;
				textIndex += 1;
				offsetShift += 1;
				sb.append(text.substring(textIndex));
				break;

			} else if (charAtIndex == charInOriginalText && charAtIndex != '&') {
				sb.append(charAtIndex);
				originalIndex++;
				textIndex++;

			} else if (originalIndex == 0 && isUncorrectChar(charInOriginalText)) {
				// Only while no raw character has been consumed, raw whitespace absent from the
				// parsed text is skipped by moving the start offset itself, which adds nothing to
				// the returned shift.
				offset++;

			} else if (charInOriginalText == '&') {
				// Pending plain text is sent first, so its range ends right before the '&'.
				final String textToAdd = sb.toString();

				if (textToAdd.length() > 0) {
					addText(offset, originalIndex, textToAdd, contentHandler);
				}

				sb = new StringBuilder();
				final StringBuilder entityBuilder = new StringBuilder();
				originalIndex++;

				// Collects the entity name between '&' and ';'; the increment after the loop
				// leaves originalIndex just past the ';'.
				while (plainText.charAt(offset + originalIndex) != ';') {
					entityBuilder.append(plainText.charAt(offset + originalIndex));
					originalIndex++;
				}
				originalIndex++;

				final String entity = entityBuilder.toString();
				if (entities.containsKey(entity)) {
					final String entityReplacement = entities.get(entity);
					// An unknown name, or parsed text that does not hold the replacement at this
					// point, ends the walk, and the rest of the parsed text is sent as one part.
					final String entityInText = text.substring(textIndex, textIndex + entityReplacement.length());
					if (entityReplacement.equals(entityInText)) {
						// Raw "a&amp;b" parsed as "a&b" at offset 0 sends "a" for 0..1, "&" for
						// 1..6 (name length 3 plus 2) and "b" for 6..7.
						final int entityInOriginalTextLength = 2 + entity.length();
						contentHandler.addTextPartNode(entityReplacement, originalIndex - entityInOriginalTextLength + offset,
								originalIndex + offset);
						textIndex += entityReplacement.length();
						offsetShift += entityInOriginalTextLength - entityReplacement.length();
					} else {
						sb.append(text.substring(textIndex));
						break;
					}
				} else {
					sb.append(text.substring(textIndex));
					break;
				}
			} else {
				sb.append(text.substring(textIndex));
				break;
			}
		}
		if (sb.length() > 0) {
			final String textToAdd = sb.toString();
			// Once parsed characters were consumed, the leftover text gets a range ending at the
			// current raw position.
			boolean isContainingEntitiesAndWasRepaired = textIndex > 0;
			if (isContainingEntitiesAndWasRepaired) {
				addText(offset, originalIndex, textToAdd, contentHandler);
			} else {
				addText(offset + textToAdd.length() - 1, originalIndex, textToAdd, contentHandler);
			}
		}
		return offsetShift;
	}

	protected void addText(int offset, int originalIndex, String textToAdd, SimpleXMLReaderContentHandler contentHandler) {
		// The range ends at the raw position reached and reaches back by the text's own length,
		// which takes the text to match the raw characters one for one.
		int endOffsetToAdd = originalIndex + offset;
		int startOffsetToAdd = endOffsetToAdd - textToAdd.length();
		contentHandler.addTextPartNode(textToAdd, startOffsetToAdd, endOffsetToAdd);
	}

	private boolean isUncorrectChar(char c) {
		for (int i = 0; i < uncorrectChars.length; i++) {
			if (c == uncorrectChars[i]) {
				return true;
			}
		}
		return false;
	}
}
