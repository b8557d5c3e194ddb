package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.commands.handler.AboutCommandCallback;
import com.belrotia.javasdk.gui.commands.handler.HelpCommandCallback;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.sessions.DocumentSessionProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SDK's builder of a {@link GuiController}: each with-call adds its command, in
 * the order of the calls.
 */
public class GuiControllerBuilder {

    private final GuiCheckController checkController;
    private final DocumentSessionProvider sessionProvider;
    private final List<CommandType> commandTypes = new ArrayList<CommandType>();
    private AboutCommandCallback aboutCallback;
    private HelpCommandCallback helpCallback;

    public GuiControllerBuilder(GuiCheckController checkController, DocumentSessionProvider sessionProvider) {
        this.checkController = Preconditions.checkNotNull(checkController, "checkController should not be null");
        this.sessionProvider = Preconditions.checkNotNull(sessionProvider, "sessionProvider should not be null");
    }

    private GuiControllerBuilder with(CommandType type) {
        commandTypes.add(type);
        return this;
    }

    public GuiControllerBuilder withCheckInline() {
        return with(CommandType.InlineCheck);
    }

    public GuiControllerBuilder withToggleStepThroughMode() {
        return with(CommandType.StepThroughMode);
    }

    public GuiControllerBuilder withOptions() {
        return with(CommandType.Options);
    }

    public GuiControllerBuilder withStepPrevious() {
        return with(CommandType.Previous);
    }

    public GuiControllerBuilder withStepNext() {
        return with(CommandType.Next);
    }

    public GuiControllerBuilder withToggleMarkings() {
        return with(CommandType.ToggleMarkings);
    }

    public GuiControllerBuilder withShowReport() {
        return with(CommandType.Report);
    }

    public GuiControllerBuilder withAbout(AboutCommandCallback callback) {
        aboutCallback = Preconditions.checkNotNull(callback, "callback should not be null");
        return with(CommandType.About);
    }

    public GuiControllerBuilder withHelp(HelpCommandCallback callback) {
        helpCallback = Preconditions.checkNotNull(callback, "callback should not be null");
        return with(CommandType.Help);
    }

    public GuiControllerBuilder withRecheckSelection() {
        return with(CommandType.RecheckSelection);
    }

    public GuiController build() {
        return new GuiController(checkController, sessionProvider, commandTypes, aboutCallback, helpCallback);
    }
}
