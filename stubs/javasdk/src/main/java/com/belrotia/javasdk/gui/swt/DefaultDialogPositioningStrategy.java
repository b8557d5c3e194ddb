package com.belrotia.javasdk.gui.swt;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.DialogPositioningStrategy;

import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Shell;

/**
 * Stand-in for the SDK's default placement of dialogs: centered over a shell.
 */
public final class DefaultDialogPositioningStrategy implements DialogPositioningStrategy {

    private final Shell shell;

    private DefaultDialogPositioningStrategy(Shell shell) {
        this.shell = Preconditions.checkNotNull(shell, "shell should not be null");
    }

    public static DefaultDialogPositioningStrategy create(Shell shell) {
        return new DefaultDialogPositioningStrategy(shell);
    }

    @Override
    public Area getLocation(int width, int height) {
        Rectangle bounds = shell.getBounds();
        return new Area(bounds.x + (bounds.width - width) / 2, bounds.y + (bounds.height - height) / 2);
    }
}
