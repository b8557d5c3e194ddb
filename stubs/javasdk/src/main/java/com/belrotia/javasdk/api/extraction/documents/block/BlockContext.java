package com.belrotia.javasdk.api.extraction.documents.block;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the SDK's block context: an element the text sits in, with its depth (the root is
 * 1) and its attributes.
 */
public final class BlockContext {

    private final String name;
    private final int depth;
    private final Map<String, String> attributes;

    public BlockContext(String name, int depth, Map<String, String> attributes) {
        Preconditions.checkNotNull(name, "name should not be null");
        Preconditions.checkNotNull(attributes, "attributes should not be null");
        this.name = name;
        this.depth = depth;
        this.attributes = Collections.unmodifiableMap(new LinkedHashMap<String, String>(attributes));
    }

    public String getName() {
        return name;
    }

    public int getDepth() {
        return depth;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BlockContext)) {
            return false;
        }
        BlockContext other = (BlockContext) obj;
        return name.equals(other.name) && depth == other.depth && attributes.equals(other.attributes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, depth, attributes);
    }

    @Override
    public String toString() {
        return name + "(" + depth + ")" + (attributes.isEmpty() ? "" : attributes.toString());
    }
}
