package com.belrotia.javasdk.gui.dialogs.menu;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;

import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the SDK's presenter of commands in a menu or toolbar: adds them in order, with a
 * separator where the command group changes, and refreshes them.
 */
public class MenuPresenter {

    /** A menu or toolbar that shows commands. */
    public interface MenuView {

        void addCommand(Command command);

        void addSeparator();

        /** The command's state may have changed. */
        void update(Command command);

        /** Relabels all commands, e.g. after the locale changed. */
        void updateMenu(String locale);
    }

    private final MenuView view;
    private final List<Command> commands;

    public MenuPresenter(MenuView view, List<Command> commands) {
        this.view = Preconditions.checkNotNull(view, "view should not be null");
        this.commands = List.copyOf(commands);
        Command previous = null;
        for (Command command : this.commands) {
            if (previous != null && previous.getType().getGroup() != command.getType().getGroup()) {
                view.addSeparator();
            }
            view.addCommand(command);
            previous = command;
        }
    }

    /** Refreshes every command's label and enabled state. */
    public void update(Locale locale) {
        for (Command command : commands) {
            view.update(command);
        }
        view.updateMenu(locale.toString());
    }
}
