package com.belrotia.javasdk.gui.swt.eclipse.dialogs;

import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.swt.OptionsView;
import com.belrotia.javasdk.gui.swt.eclipse.GuiCheckControllerProvider;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Stand-in for the SDK's preference page: the options of the started plug-in, applied on OK as
 * the options dialog applies them.
 */
public class BelrotiaOptionsPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

    private OptionsView optionsView;

    @Override
    public void init(IWorkbench workbench) {
    }

    @Override
    protected Control createContents(Composite parent) {
        GuiCheckController controller = GuiCheckControllerProvider.getInstance();
        if (controller == null) {
            Label label = new Label(parent, SWT.WRAP);
            label.setText("The Belrotia plug-in has not been started.");
            return label;
        }
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayout(new org.eclipse.swt.layout.GridLayout());
        optionsView = new OptionsView(composite, controller.getLocalizer(), controller.getClientSettings(),
                controller.getClientExtensionProvider().provideExtensions());
        return composite;
    }

    @Override
    public boolean performOk() {
        if (optionsView != null) {
            GuiCheckControllerProvider.getInstance().applyOptions(optionsView.read());
        }
        return true;
    }
}
