package com.belrotia.javasdk.gui.extensions.advanced;

/**
 * Stand-in for the SDK's view of the advanced options. The stand-in has no advanced options, so
 * the view holds nothing.
 */
public interface AdvancedOptionsExtensionView {
}
