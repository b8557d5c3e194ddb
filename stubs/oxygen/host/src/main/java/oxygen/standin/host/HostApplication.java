package oxygen.standin.host;

import java.io.File;

import org.eclipse.core.runtime.Platform;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.eclipse.ui.ide.IDE;

/**
 * The host's application (stand-in for the XML editor's own Eclipse product): runs a workbench
 * with a menu bar, a tool bar and the editor area, and opens the file named by the last
 * application argument in the stand-in editor.
 */
public class HostApplication implements IApplication {

    /** The stand-in editor's id, contributed by the bundle oxygen.standin for *.xml. */
    static final String EDITOR_ID = "oxygen.standin.editor";

    @Override
    public Object start(IApplicationContext context) {
        String[] args = (String[]) context.getArguments().get(IApplicationContext.APPLICATION_ARGS);
        File file = args.length == 0 ? null : new File(args[args.length - 1]).getAbsoluteFile();
        Display display = PlatformUI.createDisplay();
        try {
            int code = PlatformUI.createAndRunWorkbench(display, new Advisor(file));
            return code == PlatformUI.RETURN_RESTART ? EXIT_RESTART : EXIT_OK;
        } finally {
            display.dispose();
        }
    }

    @Override
    public void stop() {
        if (PlatformUI.isWorkbenchRunning()) {
            IWorkbench workbench = PlatformUI.getWorkbench();
            workbench.getDisplay().syncExec(workbench::close);
        }
    }

    private static class Advisor extends WorkbenchAdvisor {
        private final File file;

        Advisor(File file) {
            this.file = file;
        }

        @Override
        public void initialize(IWorkbenchConfigurer configurer) {
            configurer.setSaveAndRestore(false);
        }

        @Override
        public String getInitialWindowPerspectiveId() {
            return HostPerspective.ID;
        }

        @Override
        public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
            return new WorkbenchWindowAdvisor(configurer) {
                @Override
                public void preWindowOpen() {
                    configurer.setInitialSize(new Point(1200, 800));
                    configurer.setShowMenuBar(true);
                    configurer.setShowCoolBar(true);
                    configurer.setShowStatusLine(true);
                    configurer.setTitle("Eclipse with the plain XML editor stand-in");
                }

                @Override
                public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer bars) {
                    return new MenuAdvisor(bars);
                }
            };
        }

        /** Opens the file given on the command line once the window is up. */
        @Override
        public void postStartup() {
            if (file == null) {
                return;
            }
            IWorkbenchWindow window = getWorkbenchConfigurer().getWorkbench().getActiveWorkbenchWindow();
            try {
                IDE.openEditor(window.getActivePage(), file.toURI(), EDITOR_ID, true);
            } catch (PartInitException e) {
                Platform.getLog(HostApplication.class).error("Cannot open " + file, e);
            }
        }
    }

    /**
     * A File menu (save, close, exit), the additions group where plug-ins add their menus, and a
     * Window menu with the preferences.
     */
    private static class MenuAdvisor extends ActionBarAdvisor {
        MenuAdvisor(IActionBarConfigurer configurer) {
            super(configurer);
        }

        @Override
        protected void makeActions(IWorkbenchWindow window) {
            register(ActionFactory.SAVE.create(window));
            register(ActionFactory.CLOSE.create(window));
            register(ActionFactory.QUIT.create(window));
            register(ActionFactory.PREFERENCES.create(window));
        }

        @Override
        protected void fillMenuBar(IMenuManager menuBar) {
            MenuManager fileMenu = new MenuManager("&File", IWorkbenchActionConstants.M_FILE);
            fileMenu.add(getAction(ActionFactory.SAVE.getId()));
            fileMenu.add(getAction(ActionFactory.CLOSE.getId()));
            fileMenu.add(new Separator());
            fileMenu.add(getAction(ActionFactory.QUIT.getId()));
            menuBar.add(fileMenu);
            menuBar.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
            MenuManager windowMenu = new MenuManager("&Window", IWorkbenchActionConstants.M_WINDOW);
            windowMenu.add(getAction(ActionFactory.PREFERENCES.getId()));
            menuBar.add(windowMenu);
        }
    }
}
