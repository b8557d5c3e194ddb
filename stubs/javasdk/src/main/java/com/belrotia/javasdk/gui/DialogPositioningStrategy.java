package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.client.Area;

/**
 * Stand-in for the SDK's placement of dialogs on the screen.
 */
public interface DialogPositioningStrategy {

    /** The top left corner for a dialog of this size. */
    Area getLocation(int width, int height);
}
