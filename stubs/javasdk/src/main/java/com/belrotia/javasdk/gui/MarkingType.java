package com.belrotia.javasdk.gui;

/**
 * Stand-in for the SDK's kind of marking: a flag, or the flag the navigation stands on.
 */
public enum MarkingType {
    FLAG, CURRENT_FLAG
}
