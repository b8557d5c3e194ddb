package oxygen.standin.host;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/** Part of the host that stands in for the XML editor's product: its only perspective, the editor area alone. */
public class HostPerspective implements IPerspectiveFactory {

    static final String ID = "oxygen.standin.host.perspective";

    @Override
    public void createInitialLayout(IPageLayout layout) {
        layout.setEditorAreaVisible(true);
    }
}
