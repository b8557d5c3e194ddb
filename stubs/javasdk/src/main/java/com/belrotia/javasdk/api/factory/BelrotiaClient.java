package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stand-in for the SDK's client of the checking server. The server is an in-process stand-in: it
 * flags every whole-word occurrence (case-insensitive) of the words in the data file
 * {@code checker-words.txt} ("word TAB suggestion|suggestion" a line) and offers their
 * suggestions. No network, no sign-in.
 */
public class BelrotiaClient {

    /** A flag in the checked text: [begin, end), the flagged text and its suggestions. */
    public static final class Flag {

        private final int begin;
        private final int end;
        private final String text;
        private final List<String> suggestions;

        Flag(int begin, int end, String text, List<String> suggestions) {
            this.begin = begin;
            this.end = end;
            this.text = text;
            this.suggestions = suggestions;
        }

        public int getBegin() {
            return begin;
        }

        public int getEnd() {
            return end;
        }

        public String getText() {
            return text;
        }

        public List<String> getSuggestions() {
            return suggestions;
        }

        @Override
        public String toString() {
            return "'" + text + "'[" + begin + ", " + end + ") -> " + suggestions;
        }
    }

    private static final String WORD_TABLE = "checker-words.txt";

    private final ClientInformation clientInformation;
    private final ApplicationStore applicationStore;
    private final Map<String, List<String>> suggestionsByWord = new LinkedHashMap<String, List<String>>();
    private final Pattern wordPattern;

    public BelrotiaClient(ClientInformation clientInformation, ApplicationStore applicationStore) {
        this.clientInformation = Preconditions.checkNotNull(clientInformation, "clientInformation should not be null");
        this.applicationStore = Preconditions.checkNotNull(applicationStore, "applicationStore should not be null");
        readWordTable();
        // Longer entries first, so a phrase wins over a word it starts with.
        wordPattern = Pattern.compile("(?iu)\\b(?:" + suggestionsByWord.keySet().stream()
                .sorted((a, b) -> b.length() - a.length()).map(Pattern::quote).collect(Collectors.joining("|")) + ")\\b");
    }

    private void readWordTable() {
        try (InputStream in = BelrotiaClient.class.getResourceAsStream(WORD_TABLE);
             BufferedReader reader = new BufferedReader(new InputStreamReader(
                     Preconditions.checkNotNull(in, WORD_TABLE + " is missing"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null;) {
                String[] columns = line.split("\t");
                if (columns.length == 2 && !line.startsWith("#")) {
                    suggestionsByWord.put(columns[0].toLowerCase(Locale.ROOT),
                            Collections.unmodifiableList(Arrays.asList(columns[1].split("\\|"))));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ClientInformation getClientInformation() {
        return clientInformation;
    }

    public ApplicationStore getApplicationStore() {
        return applicationStore;
    }

    /** Flags in the text, in text order; none that overlap a skipped range. */
    public List<Flag> check(String text, List<Range> skippedRanges) {
        Preconditions.checkNotNull(text, "text should not be null");
        List<Flag> flags = new ArrayList<Flag>();
        Matcher matcher = wordPattern.matcher(text);
        while (matcher.find()) {
            if (!overlaps(matcher.start(), matcher.end(), skippedRanges)) {
                flags.add(new Flag(matcher.start(), matcher.end(), matcher.group(),
                        suggestionsByWord.get(matcher.group().toLowerCase(Locale.ROOT))));
            }
        }
        return flags;
    }

    private static boolean overlaps(int begin, int end, List<Range> ranges) {
        for (Range range : ranges) {
            if (begin < range.getEnd() && range.getBegin() < end) {
                return true;
            }
        }
        return false;
    }
}
