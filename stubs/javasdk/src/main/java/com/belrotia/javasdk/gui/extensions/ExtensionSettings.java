package com.belrotia.javasdk.gui.extensions;

import com.belrotia.javasdk.api.storage.ApplicationStore;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Stand-in for the SDK's settings of the client extensions: string values by key, each extension
 * under its own key prefix. Kept in the {@link ApplicationStore} as one properties text.
 */
public final class ExtensionSettings {

    private static final String STORE_KEY = "belrotia.extensionSettings";

    private final Map<String, String> values;

    public ExtensionSettings(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(new TreeMap<String, String>(values));
    }

    public static ExtensionSettings load(ApplicationStore store) throws IOException {
        Properties properties = new Properties();
        properties.load(new StringReader(store.getString(STORE_KEY)));
        Map<String, String> values = new TreeMap<String, String>();
        for (String key : properties.stringPropertyNames()) {
            values.put(key, properties.getProperty(key));
        }
        return new ExtensionSettings(values);
    }

    public void save(ApplicationStore store) throws IOException {
        Properties properties = new Properties();
        properties.putAll(values);
        StringWriter writer = new StringWriter();
        properties.store(writer, null);
        store.setString(STORE_KEY, writer.toString());
        store.save();
    }

    /** The values whose keys start with the prefix, by the rest of their keys. */
    public Map<String, String> getValues(String prefix) {
        Map<String, String> result = new TreeMap<String, String>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                result.put(entry.getKey().substring(prefix.length()), entry.getValue());
            }
        }
        return result;
    }

    /** A copy whose values under the prefix are the given ones. */
    public ExtensionSettings withValues(String prefix, Map<String, String> prefixValues) {
        Map<String, String> result = new TreeMap<String, String>(values);
        result.keySet().removeIf(key -> key.startsWith(prefix));
        for (Map.Entry<String, String> entry : prefixValues.entrySet()) {
            result.put(prefix + entry.getKey(), entry.getValue());
        }
        return new ExtensionSettings(result);
    }

    /**
     * Tag sets stored as "prefix kind.documentTypeId = tag,tag": by document type id, then by
     * kind.
     */
    public Map<String, Map<String, Set<String>>> getTagSets(String prefix) {
        Map<String, Map<String, Set<String>>> result = new TreeMap<String, Map<String, Set<String>>>();
        for (Map.Entry<String, String> entry : getValues(prefix).entrySet()) {
            int dot = entry.getKey().indexOf('.');
            if (dot > 0) {
                result.computeIfAbsent(entry.getKey().substring(dot + 1), id -> new TreeMap<String, Set<String>>())
                        .put(entry.getKey().substring(0, dot), toTags(entry.getValue()));
            }
        }
        return result;
    }

    /** A copy whose tag sets of the document type are the given ones (by kind). */
    public ExtensionSettings withTagSets(String prefix, String documentTypeId, Map<String, Set<String>> tagSetsByKind) {
        Map<String, String> prefixValues = getValues(prefix);
        prefixValues.keySet().removeIf(key -> key.endsWith("." + documentTypeId)
                && tagSetsByKind.containsKey(key.substring(0, key.length() - documentTypeId.length() - 1)));
        for (Map.Entry<String, Set<String>> entry : tagSetsByKind.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                prefixValues.put(entry.getKey() + "." + documentTypeId, String.join(",", entry.getValue()));
            }
        }
        return withValues(prefix, prefixValues);
    }

    private static Set<String> toTags(String value) {
        Set<String> tags = new TreeSet<String>();
        for (String tag : value.split(",")) {
            if (!tag.trim().isEmpty()) {
                tags.add(tag.trim());
            }
        }
        return tags;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
