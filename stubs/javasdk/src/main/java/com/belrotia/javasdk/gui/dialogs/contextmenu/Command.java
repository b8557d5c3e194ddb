package com.belrotia.javasdk.gui.dialogs.contextmenu;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.localization.Localizer;

import java.net.URL;
import java.util.function.BooleanSupplier;

/**
 * Stand-in for the SDK's command as a menu or toolbar shows it. Its text comes from the localizer
 * at each call ("command." + type, with ".selected" while a toggle is on), its enabled state from
 * the application's state at each call.
 */
public final class Command {

    public interface ClickHandler {
        void onClick();
    }

    private final CommandType type;
    private final Localizer localizer;
    private final BooleanSupplier enabled;
    private final BooleanSupplier selected;
    private final ClickHandler clickHandler;

    /**
     * @param selected the state of a toggle command, or null for a plain command
     */
    public Command(CommandType type, Localizer localizer, BooleanSupplier enabled, BooleanSupplier selected,
                   ClickHandler clickHandler) {
        this.type = Preconditions.checkNotNull(type, "type should not be null");
        this.localizer = Preconditions.checkNotNull(localizer, "localizer should not be null");
        this.enabled = Preconditions.checkNotNull(enabled, "enabled should not be null");
        this.selected = selected;
        this.clickHandler = Preconditions.checkNotNull(clickHandler, "clickHandler should not be null");
    }

    public CommandType getType() {
        return type;
    }

    public String getText() {
        boolean on = selected != null && selected.getAsBoolean();
        return localizer.getString("command." + type.name() + (on ? ".selected" : ""));
    }

    public String getToolTip() {
        return getText();
    }

    /** The stand-in ships no icons: null, so menus and toolbars show the text. */
    public URL getImageUrl() {
        return null;
    }

    public boolean isEnabled() {
        return enabled.getAsBoolean();
    }

    public ClickHandler getClickHandler() {
        return clickHandler;
    }

    @Override
    public String toString() {
        return type + " '" + getText() + "'" + (isEnabled() ? "" : " (disabled)");
    }
}
