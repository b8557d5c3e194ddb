/*
 * Base JFace action that shows and runs a Belrotia Command. The constructor copies the command's
 * text and tooltip, installs a lazily loaded icon when the command has an image URL, and then
 * applies the key-binding strategy chosen by the subclass. Running the action invokes the
 * command's click handler. Enablement and command type are read from the command on every call, so
 * they follow its current state.
 */
package com.belrotia.client.oxygen.sdkextensions;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.ImageData;

public abstract class OxygenExtensionAction extends Action {

	private static final Log getLogger() {
		return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(OxygenExtensionAction.class);
	}

	private final Command command;
	private final IOxygenKeybindingStrategy keybindingStrategy;

	public OxygenExtensionAction(final Command command) {
		super();

		this.command = command;
		// This subclass hook is called from the superclass constructor, so subclass fields are not
		// yet set when it runs, and the strategy receives a partly built action.
		this.keybindingStrategy = createKeybindingStrategy(this);

		setText(command.getText());
		setToolTipText(command.getToolTip());

		if (command.getImageUrl() != null) {
			setImageDescriptor(new ImageDescriptor() {

				@Override
				public ImageData getImageData() {

					try {
						// Use the icon variant without the "72" size suffix, falling back to the original URL.
						String urlStr = command.getImageUrl().toString().replace("72.", ".");

						URL url;

						try {
							// For example, an image URL ending in icon72.png is loaded as
							// icon.png. If the rewritten string is malformed, the original URL is
							// used instead.
							url = new URL(urlStr);
						} catch (MalformedURLException e) {
							getLogger().warn("Failed to load image: " + urlStr + " " + e.getMessage());
							url = command.getImageUrl();
						}
						getLogger().debug(command.getText() + " using image: " + url);
						// The stream is closed after decoding. Any read failure, including a
						// missing rewritten file, is logged at debug level and yields null image
						// data.
						try (InputStream in = url.openStream()) {
							return new ImageData(in);
						}
					} catch (IOException e) {
						getLogger().debug("getImageData failed.", e);
						return null;
					}
				}
			});
		}

		keybindingStrategy.setActionKeybinding();
	}

	@Override
	public void run() {
		command.getClickHandler().onClick();
	}

	public CommandType getCommandType() {
		return command.getType();
	}

	/**
	 * Refreshes only the text and tooltip; the image and key binding set in the constructor stay
	 * as they were.
	 */
	public void updateLocale() {
		getLogger().debug("update locale called");

		setText(command.getText());
		setToolTipText(command.getToolTip());
	}

	public abstract IOxygenKeybindingStrategy createKeybindingStrategy(OxygenExtensionAction extensionAction);

	public boolean isEnabled() {
		return command.isEnabled();
	}

}
