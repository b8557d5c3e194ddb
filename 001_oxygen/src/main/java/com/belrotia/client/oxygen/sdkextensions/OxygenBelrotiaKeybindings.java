/*
 * Pairs each Belrotia Eclipse command id with the CommandType it triggers. The key-binding handler
 * maps an id to a type, and the resources helper maps a type back to an entry.
 */
package com.belrotia.client.oxygen.sdkextensions;

import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;

public enum OxygenBelrotiaKeybindings {
	/**
	 * Fallback that the resources helper returns when no entry has the requested type; its id is
	 * empty.
	 */
	NullBinding("", CommandType.NULL),
	ShowOptions("com.belrotia.client.oxygen.showOptionsCommand", CommandType.Options),
	Check("com.belrotia.client.oxygen.checkCommand", CommandType.InlineCheck),
	NextFlag("com.belrotia.client.oxygen.nextFlagCommand", CommandType.Next),
	ShowReport("com.belrotia.client.oxygen.showReportCommand", CommandType.Report);

	private String commandId;

	private CommandType commandType;

	private OxygenBelrotiaKeybindings(String commandId, CommandType commandType) {
		this.commandId = commandId;
		this.commandType = commandType;
	}

	public String getCommandId() {
		return commandId;
	}

	public CommandType getCommandType() {
		return commandType;
	}
}
