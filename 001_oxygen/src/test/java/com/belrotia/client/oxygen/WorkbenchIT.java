/*
 * Runs the in-workbench tests in a separate JVM and turns their printed results into parameterized
 * JUnit cases. runInWorkbench collects the *InWorkbench class names and starts the host launcher
 * with them. It reads the child's merged output line by line and builds one parameter row for each
 * WORKBENCH-TEST line. passesInTheWorkbench then asserts each row's pass flag, with the test's
 * message as the failure text. A daemon watchdog kills the child after ten minutes, so a hung
 * workbench cannot block the build.
 */
package com.belrotia.client.oxygen;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

/**
 * Starts the host workbench once with the tests as a fragment of the plug-in, runs every
 * *InWorkbench class in it and reports each of their tests here.
 */
@RunWith(Parameterized.class)
public class WorkbenchIT {

    @Parameter(0)
    public String name;
    @Parameter(1)
    public boolean passed;
    @Parameter(2)
    public String message;

    @Parameters(name = "{0}")
    public static List<Object[]> runInWorkbench() throws Exception {
        Path tests = Path.of("target/test-classes");
        // -Dworkbench.tests=a.b.CInWorkbench,... runs only those classes.
        String classes = System.getProperty("workbench.tests");
        if (classes == null) {
            try (Stream<Path> files = Files.walk(tests)) {
                // Class files are mapped to binary names, so
                // target/test-classes/a/b/CInWorkbench.class becomes a.b.CInWorkbench, and the
                // names are joined with commas.
                classes = files.map(p -> tests.relativize(p).toString()).filter(p -> p.endsWith("InWorkbench.class"))
                        .map(p -> p.replace(".class", "").replace(File.separatorChar, '.')).collect(Collectors.joining(","));
            }
        }
        Path host = Path.of("../stubs/oxygen/host/target");
        String classPath;
        // The class path is the host jar plus the first org.eclipse.osgi- jar in its plugins
        // directory; get() throws if there is none.
        try (Stream<Path> jars = Files.list(host.resolve("plugins"))) {
            classPath = host.resolve("oxygen-standin-host-1.0.0-SNAPSHOT.jar") + File.pathSeparator
                    + jars.filter(p -> p.getFileName().toString().startsWith("org.eclipse.osgi-")).findFirst().get();
        }
        Path fragment;
        try (Stream<Path> jars = Files.list(Path.of("target/fragment"))) {
            fragment = jars.findFirst().get();
        }
        // The child gets the class list as a system property and a new temporary run directory.
        // Its stderr is merged into stdout so the one reader below sees all output.
        Process process = new ProcessBuilder("java", "-Dbelrotia.workbenchTests=" + classes,
                "-Doxygen.standin.run=" + Files.createTempDirectory("workbench"), "-cp", classPath,
                "oxygen.standin.host.launcher.HostLauncher", "../stubs/oxygen/sample.xml", fragment.toString())
                .redirectErrorStream(true).start();
        Thread watchdog = new Thread(() -> {
            try {
                // waitFor returns false on timeout. In that case, or on interruption, the child is
                // killed, which closes its output and ends the read loop below.
                if (!process.waitFor(10, TimeUnit.MINUTES)) {
                    process.destroyForcibly();
                }
            } catch (InterruptedException e) {
                process.destroyForcibly();
            }
        });
        watchdog.setDaemon(true);
        watchdog.start();
        List<Object[]> results = new ArrayList<>();
        StringBuilder output = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                output.append(line).append('\n');
                if (line.startsWith("WORKBENCH-TEST ")) {
                    // A split limit of 4 keeps spaces in the message: "WORKBENCH-TEST FAIL a.b.C#t
                    // expected x" gives status FAIL, name a.b.C#t and message "expected x".
                    String[] parts = line.split(" ", 4);
                    results.add(new Object[] {parts[2], "PASS".equals(parts[1]), parts.length > 3 ? parts[3] : ""});
                }
            }
        } finally {
            process.destroyForcibly();
        }
        System.out.println(output);
        // This failing row makes a run in which no test reported anything show up as a failure.
        if (results.isEmpty()) {
            results.add(new Object[] {"workbench", false, "no test ran in the workbench"});
        }
        return results;
    }

    @Test
    public void passesInTheWorkbench() {
        assertTrue(name + ": " + message, passed);
    }
}
