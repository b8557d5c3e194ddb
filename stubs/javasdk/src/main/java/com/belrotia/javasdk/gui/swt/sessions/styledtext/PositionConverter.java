package com.belrotia.javasdk.gui.swt.sessions.styledtext;

import com.belrotia.javasdk.api.client.Area;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;

/**
 * Stand-in for the SDK's conversion of widget coordinates to screen coordinates.
 */
public final class PositionConverter {

    public static final PositionConverter INSTANCE = new PositionConverter();

    private PositionConverter() {
    }

    /** The point, relative to the control, on the screen. */
    public Area convertPointToScreen(Point point, Control control) {
        Point onScreen = control.toDisplay(point);
        return new Area(onScreen.x, onScreen.y);
    }
}
