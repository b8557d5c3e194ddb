package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.gui.commands.handler.AboutCommandCallback;
import com.belrotia.javasdk.gui.commands.handler.HelpCommandCallback;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.menu.MenuPresenter;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.belrotia.javasdk.gui.sessions.DocumentSessionProvider;
import com.belrotia.javasdk.gui.sessions.impl.ExtractionScope;
import com.belrotia.javasdk.localization.Localizer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.apache.commons.logging.Log;

/**
 * Stand-in for the SDK's controller of the commands: it presents them in menus and toolbars,
 * refreshes their labels and enabled states, and runs each on the active document session. The
 * toolbar shows all commands but About and Help.
 */
public class GuiController {

    private static Log getLog() {
        return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(GuiController.class);
    }

    private final GuiCheckController checkController;
    private final DocumentSessionProvider sessionProvider;
    private final AboutCommandCallback aboutCallback;
    private final HelpCommandCallback helpCallback;
    private final List<Command> commands = new ArrayList<Command>();
    private final List<MenuPresenter> presenters = new ArrayList<MenuPresenter>();
    private boolean stepThroughMode;

    GuiController(GuiCheckController checkController, DocumentSessionProvider sessionProvider, List<CommandType> types,
                  AboutCommandCallback aboutCallback, HelpCommandCallback helpCallback) {
        this.checkController = checkController;
        this.sessionProvider = sessionProvider;
        this.aboutCallback = aboutCallback;
        this.helpCallback = helpCallback;
        for (CommandType type : types) {
            commands.add(createCommand(type));
        }
        checkController.getLocalizer().addLocaleListener(locale -> update());
        sessionProvider.addActiveSessionChangedListener(session -> update());
    }

    public void presentMainMenu(MenuPresenter.MenuView menuView) {
        presenters.add(new MenuPresenter(menuView, commands));
    }

    public void presentToolbar(MenuPresenter.MenuView toolbarView) {
        List<Command> toolbarCommands = new ArrayList<Command>();
        for (Command command : commands) {
            if (command.getType() != CommandType.About && command.getType() != CommandType.Help) {
                toolbarCommands.add(command);
            }
        }
        presenters.add(new MenuPresenter(toolbarView, toolbarCommands));
    }

    /** Refreshes the labels and enabled states in every menu and toolbar presented. */
    public void update() {
        for (MenuPresenter presenter : presenters) {
            try {
                presenter.update(checkController.getLocalizer().getLocale());
            } catch (RuntimeException e) {
                getLog().debug("Could not update a menu, its editor may be closed", e);
            }
        }
    }

    private DocumentSession session() {
        return sessionProvider.provideDocumentSession();
    }

    private Command createCommand(CommandType type) {
        switch (type) {
            case InlineCheck:
                return command(type, this::hasSession, null, () -> check(ExtractionScope.WHOLE));
            case RecheckSelection:
                return command(type, this::hasSession, null, () -> check(ExtractionScope.SELECTION));
            case StepThroughMode:
                return command(type, () -> true, () -> stepThroughMode, () -> stepThroughMode = !stepThroughMode);
            case Options:
                return command(type, () -> true, null, checkController::showOptionsDialog);
            case Previous:
                return command(type, () -> session().hasMarkings(), null, () -> step(session().selectPreviousMarking()));
            case Next:
                return command(type, () -> session().hasMarkings(), null, () -> step(session().selectNextMarking()));
            case ToggleMarkings:
                return command(type, () -> session().hasMarkings(), () -> session().isMarkingsHidden(),
                        () -> session().toggleMarkings());
            case Report:
                return command(type, () -> !session().getLastCheckMarkings().isEmpty(), null,
                        () -> checkController.showReport(session()));
            case About:
                return command(type, () -> true, null, this::showAbout);
            case Help:
                return command(type, () -> true, null, () -> helpCallback.showHelp(checkController.getHelpPage()));
            default:
                throw new IllegalArgumentException("No command of type " + type);
        }
    }

    /** A command whose clicks report failures in a message and refresh all commands afterwards. */
    private Command command(CommandType type, BooleanSupplier enabled, BooleanSupplier selected, Runnable action) {
        Localizer localizer = checkController.getLocalizer();
        return new Command(type, localizer, enabled, selected, () -> {
            try {
                action.run();
            } catch (RuntimeException e) {
                getLog().error("Command " + type + " failed", e);
                checkController.getDialogsPresenter().showMessage(localizer.format("message.error", e.getMessage()));
            } finally {
                update();
            }
        });
    }

    private boolean hasSession() {
        return session() != DocumentSession.NULL;
    }

    private void check(ExtractionScope scope) {
        DocumentSession session = session();
        if (session == DocumentSession.NULL) {
            checkController.getDialogsPresenter().showMessage(checkController.getLocalizer().getString("message.noDocument"));
            return;
        }
        checkController.check(session, scope);
    }

    /** In step-through mode, a marking reached opens its context menu. */
    private void step(boolean reached) {
        if (reached && stepThroughMode) {
            session().popupContextMenuOnCaret();
        }
    }

    private void showAbout() {
        ClientInformation information = checkController.getClient().getClientInformation();
        aboutCallback.showAboutDialog(information.getVersion(), String.valueOf(information.getBuildNumber()));
    }
}
