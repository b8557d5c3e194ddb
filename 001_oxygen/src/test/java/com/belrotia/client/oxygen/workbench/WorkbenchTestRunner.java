package com.belrotia.client.oxygen.workbench;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.PlatformUI;
import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

/**
 * Runs the test classes named in the system property belrotia.workbenchTests inside the host
 * workbench, prints one line per test for WorkbenchIT, then closes the workbench.
 */
public class WorkbenchTestRunner implements IStartup {

    @Override
    public void earlyStartup() {
        // Fully qualified class names, separated by commas; without the property no tests run.
        final String names = System.getProperty("belrotia.workbenchTests");
        if (names != null) {
            // Other early startups (the plug-in's own) run after this one returns.
            new Thread(() -> runTests(names.split(",")), "workbench tests").start();
        }
    }

    private static void runTests(String[] names) {
        try {
            WorkbenchFixture.waitForPlugin();
            JUnitCore junit = new JUnitCore();
            junit.addListener(new RunListener() {
                // Reset for each test, so PASS is printed only for a test that had no failure.
                private boolean failed;

                @Override
                public void testStarted(Description description) {
                    failed = false;
                }

                @Override
                public void testFailure(Failure failure) {
                    failed = true;
                    // Each failure stays on one line, and a null message prints as "null".
                    System.out.println("WORKBENCH-TEST FAIL " + failure.getDescription().getDisplayName() + " "
                            + String.valueOf(failure.getMessage()).replace('\n', ' '));
                    failure.getException().printStackTrace(System.out);
                }

                @Override
                public void testFinished(Description description) {
                    if (!failed) {
                        System.out.println("WORKBENCH-TEST PASS " + description.getDisplayName());
                    }
                }
            });
            for (String name : names) {
                // A class that cannot be loaded stops the remaining classes and is reported as a
                // runner failure.
                junit.run(Class.forName(name));
            }
        } catch (Throwable e) {
            System.out.println("WORKBENCH-TEST FAIL runner " + e);
            e.printStackTrace(System.out);
        } finally {
            // Printed every time, even after a runner failure, so the reader of the output knows
            // the run has ended.
            System.out.println("WORKBENCH-TESTS DONE");
            // Edited editors are dropped unsaved, so no Save dialog holds the workbench open.
            Display.getDefault().asyncExec(() -> {
                // Queued on the UI thread, because the workbench must be closed there.
                PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeAllEditors(false);
                PlatformUI.getWorkbench().close();
            });
        }
    }
}
