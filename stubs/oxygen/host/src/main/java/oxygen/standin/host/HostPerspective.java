package oxygen.standin.host;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/** The host's only perspective: the editor area alone. */
public class HostPerspective implements IPerspectiveFactory {

    static final String ID = "oxygen.standin.host.perspective";

    @Override
    public void createInitialLayout(IPageLayout layout) {
        layout.setEditorAreaVisible(true);
    }
}
