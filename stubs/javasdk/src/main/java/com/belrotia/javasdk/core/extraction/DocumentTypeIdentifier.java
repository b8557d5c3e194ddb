package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SDK's document type: the root element name plus details (doctype ids, schema
 * files). Two identifiers are equal when name and details are; {@link #getId()} is the same as a
 * string, e.g. "topic;SYSTEM_ID=topic.dtd;PUBLIC_ID=-//OASIS//DTD DITA Topic//EN".
 */
public final class DocumentTypeIdentifier {

    /** No known type; it takes no details. */
    public static final DocumentTypeIdentifier NULL = new DocumentTypeIdentifier("");

    public static final class Detail {

        public enum Type {
            SYSTEM_ID, PUBLIC_ID, SCHEMA_ID, DOCTYPE_NAME
        }

        private final Type type;
        private final String value;

        Detail(Type type, String value) {
            this.type = type;
            this.value = value;
        }

        public Type getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return type + "=" + value;
        }
    }

    private final String name;
    private final Map<Detail.Type, String> details = new EnumMap<Detail.Type, String>(Detail.Type.class);

    public DocumentTypeIdentifier(String name) {
        this.name = Strings.nullToEmpty(name);
    }

    /** Sets (or replaces) one detail and returns this identifier. */
    public DocumentTypeIdentifier withDetail(Detail.Type type, String value) {
        Preconditions.checkNotNull(type, "type should not be null");
        Preconditions.checkNotNull(value, "value should not be null");
        if (this == NULL) {
            throw new IllegalStateException("DocumentTypeIdentifier.NULL takes no details");
        }
        details.put(type, value);
        return this;
    }

    public String getName() {
        return name;
    }

    /** The details in the order of {@link Detail.Type}. */
    public List<Detail> getDetails() {
        List<Detail> result = new ArrayList<Detail>();
        for (Map.Entry<Detail.Type, String> entry : details.entrySet()) {
            result.add(new Detail(entry.getKey(), entry.getValue()));
        }
        return Collections.unmodifiableList(result);
    }

    public String getId() {
        StringBuilder sb = new StringBuilder(name);
        for (Detail detail : getDetails()) {
            sb.append(';').append(detail);
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DocumentTypeIdentifier)) {
            return false;
        }
        DocumentTypeIdentifier other = (DocumentTypeIdentifier) obj;
        return name.equals(other.name) && details.equals(other.details);
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + details.hashCode();
    }

    @Override
    public String toString() {
        return getId();
    }
}
