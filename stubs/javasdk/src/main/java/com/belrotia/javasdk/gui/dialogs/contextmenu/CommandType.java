package com.belrotia.javasdk.gui.dialogs.contextmenu;

/**
 * Stand-in for the SDK's kinds of commands. Commands of different groups are presented with a
 * separator between them.
 */
public enum CommandType {
    NULL(-1), InlineCheck(0), RecheckSelection(0), StepThroughMode(0), Options(1), Previous(2), Next(2),
    ToggleMarkings(2), Report(3), About(4), Help(4);

    private final int group;

    CommandType(int group) {
        this.group = group;
    }

    public int getGroup() {
        return group;
    }
}
