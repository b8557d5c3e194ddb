package com.belrotia.javasdk.gui.swt;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.ViewFactory;
import com.belrotia.javasdk.gui.extensions.ClientExtension;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.threading.TaskManager;
import com.belrotia.javasdk.localization.Localizer;

import java.util.List;
import java.util.function.IntConsumer;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/**
 * Stand-in for the SDK's SWT views and dialogs of one shell.
 */
public class SwtViewFactory implements ViewFactory {

    private final Shell shell;
    private DialogPositioningStrategy positioningStrategy;

    public SwtViewFactory(Shell shell) {
        this.shell = Preconditions.checkNotNull(shell, "shell should not be null");
        this.positioningStrategy = DefaultDialogPositioningStrategy.create(shell);
    }

    @Override
    public void setDialogPositioningStrategy(DialogPositioningStrategy strategy) {
        this.positioningStrategy = Preconditions.checkNotNull(strategy, "strategy should not be null");
    }

    @Override
    public TaskManager getTaskManager() {
        return task -> shell.getDisplay().syncExec(task);
    }

    @Override
    public void showMessage(String title, String message) {
        MessageBox box = new MessageBox(shell, SWT.ICON_INFORMATION | SWT.OK);
        box.setText(title);
        box.setMessage(message);
        box.open();
    }

    @Override
    public void showContextMenu(Area location, List<String> items, IntConsumer onChoice) {
        final Menu menu = new Menu(shell, SWT.POP_UP);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            MenuItem item = new MenuItem(menu, SWT.PUSH);
            item.setText(items.get(i));
            item.addListener(SWT.Selection, event -> onChoice.accept(index));
        }
        // The selection arrives before the menu's asynchronous disposal.
        menu.addListener(SWT.Hide, event -> shell.getDisplay().asyncExec(menu::dispose));
        menu.setLocation(location.getX(), location.getY());
        menu.setVisible(true);
    }

    @Override
    public ClientSettings showOptionsDialog(Localizer localizer, ClientSettings settings,
                                            List<ClientExtension<?, ?>> extensions) {
        OptionsDialog dialog = new OptionsDialog(localizer, settings, extensions);
        return dialog.open() == Window.OK ? dialog.result : null;
    }

    /** The options view in a dialog placed by the positioning strategy. */
    private final class OptionsDialog extends Dialog {

        private final Localizer localizer;
        private final ClientSettings settings;
        private final List<ClientExtension<?, ?>> extensions;
        private OptionsView view;
        private ClientSettings result;

        OptionsDialog(Localizer localizer, ClientSettings settings, List<ClientExtension<?, ?>> extensions) {
            super(shell);
            this.localizer = localizer;
            this.settings = settings;
            this.extensions = extensions;
        }

        @Override
        protected void configureShell(Shell newShell) {
            super.configureShell(newShell);
            newShell.setText(localizer.getString("options.title"));
        }

        @Override
        protected Control createDialogArea(Composite parent) {
            Composite area = (Composite) super.createDialogArea(parent);
            view = new OptionsView(area, localizer, settings, extensions);
            return area;
        }

        @Override
        protected Point getInitialLocation(Point initialSize) {
            Area location = positioningStrategy.getLocation(initialSize.x, initialSize.y);
            return new Point(location.getX(), location.getY());
        }

        @Override
        protected void okPressed() {
            result = view.read();
            super.okPressed();
        }
    }
}
