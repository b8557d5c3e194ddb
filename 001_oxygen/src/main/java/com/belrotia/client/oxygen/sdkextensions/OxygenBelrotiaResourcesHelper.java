/*
 * Finds the OxygenBelrotiaKeybindings entry for a CommandType, taking the first match in
 * declaration order or NullBinding when none matches. For example, CommandType.Next gives
 * NextFlag.
 */
package com.belrotia.client.oxygen.sdkextensions;

import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;

public class OxygenBelrotiaResourcesHelper {

	public static OxygenBelrotiaKeybindings getOxygenBelrotiaKeybinding(CommandType commandType) {
		OxygenBelrotiaKeybindings answer = OxygenBelrotiaKeybindings.NullBinding;
		for (int i = 0; i < OxygenBelrotiaKeybindings.values().length; i++) {
			// A null commandType throws NullPointerException here.
			if (commandType.equals(OxygenBelrotiaKeybindings.values()[i].getCommandType())) {
				answer = OxygenBelrotiaKeybindings.values()[i];
				break;
			}
		}
		return answer;
	}
}
