package com.belrotia.javasdk.gui.checking.inline;

/**
 * Stand-in for the SDK's marking key: each marking has its own key, compared by identity.
 */
public final class Key {

    /** No marking. */
    public static final Key NULL = new Key();

    @Override
    public String toString() {
        return this == NULL ? "Key.NULL" : "Key@" + Integer.toHexString(System.identityHashCode(this));
    }
}
