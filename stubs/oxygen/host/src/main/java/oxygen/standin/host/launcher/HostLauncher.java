package oxygen.standin.host.launcher;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import org.eclipse.core.runtime.adaptor.EclipseStarter;

/**
 * Starts the host (stand-in for the XML editor's Eclipse distribution), outside OSGi: an Equinox
 * framework with the Eclipse bundles, the stand-in editor, the plug-in and the host's own bundle,
 * whose application opens the given file. Run with this module's jar and org.eclipse.osgi on the
 * class path; the bundles are read from the project's target folders. Bundle jars given after the
 * file are added too (the plug-in's tests run in the workbench that way).
 */
public final class HostLauncher {

    private static final String APPLICATION = "oxygen.standin.host.workbench";

    /** Start levels of the bundles that must be started early, as in an Eclipse installation. */
    private static final Map<String, String> START = Map.of(
            "org.apache.felix.scr", "@2:start",
            "org.eclipse.equinox.common", "@2:start",
            "org.eclipse.equinox.event", "@2:start",
            "org.eclipse.core.runtime", "@start",
            "org.eclipse.update.configurator", "@start");

    /** Packages that commons-jxpath imports but never loads here. */
    private static final String EXTRA_PACKAGES = "javax.servlet,javax.servlet.http,javax.servlet.jsp,"
            + "org.apache.commons.beanutils,org.jdom,org.jdom.input";

    private HostLauncher() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1 || !new File(args[0]).isFile()) {
            System.err.println("usage: HostLauncher FILE.xml [BUNDLE.jar ...]");
            System.exit(2);
        }
        Path hostJar = Path.of(HostLauncher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path target = hostJar.getParent();
        Path root = target.resolve("../../../..").normalize();
        Path run = Path.of(System.getProperty("oxygen.standin.run", target.resolve("run").toString()));

        // The project's own bundles first, so that a fresh build wins over an older copy in plugins/.
        Map<String, Path> bundles = new LinkedHashMap<>();
        for (int i = 1; i < args.length; i++) {
            Path jar = Path.of(args[i]).toAbsolutePath();
            bundles.put(symbolicName(jar), jar);
        }
        addBundles(bundles, root.resolve("001_oxygen/target"));
        addBundles(bundles, root.resolve("stubs/oxygen/target"));
        addBundles(bundles, target);
        addBundles(bundles, target.resolve("plugins"));
        List<String> entries = new ArrayList<>();
        bundles.forEach((name, jar) -> entries.add("reference:" + jar.toUri() + START.getOrDefault(name, "")));

        // A fresh configuration (its registry cache would name bundles of an older run) and an
        // install area holding the plug-in's features, which the update configurator registers.
        Path install = run.resolve("install");
        deleteTree(run.resolve("configuration"));
        deleteTree(install);
        copyFeatures(root.resolve("001_oxygen/features"), install.resolve("features"));

        System.setProperty("osgi.bundles", String.join(",", entries));
        System.setProperty("osgi.install.area", install.toUri().toString());
        System.setProperty("osgi.configuration.area", run.resolve("configuration").toUri().toString());
        System.setProperty("osgi.instance.area", run.resolve("workspace").toUri().toString());
        System.setProperty("org.osgi.framework.system.packages.extra", EXTRA_PACKAGES);
        Object result = EclipseStarter.run(new String[] {"-application", APPLICATION, "-consoleLog", "-clean",
                "-clearPersistedState", new File(args[0]).getAbsolutePath()}, null);
        System.exit(Integer.valueOf(0).equals(result) ? 0 : 1);
    }

    /** Adds the OSGi bundles among the folder's jars, by symbolic name, keeping earlier ones. */
    private static void addBundles(Map<String, Path> bundles, Path folder) throws IOException {
        if (!Files.isDirectory(folder)) {
            return;
        }
        try (Stream<Path> jars = Files.list(folder)) {
            for (Path jar : (Iterable<Path>) jars.filter(p -> p.toString().endsWith(".jar")).sorted()::iterator) {
                String name = symbolicName(jar);
                if (name != null && !name.equals("org.eclipse.osgi")) { // the framework itself
                    bundles.putIfAbsent(name, jar);
                }
            }
        }
    }

    private static String symbolicName(Path jar) throws IOException {
        try (JarFile file = new JarFile(jar.toFile())) {
            String name = file.getManifest() == null ? null
                    : file.getManifest().getMainAttributes().getValue("Bundle-SymbolicName");
            return name == null ? null : name.split(";")[0].trim();
        }
    }

    private static void copyFeatures(Path from, Path to) throws IOException {
        Files.createDirectories(to);
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path copy = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path file : (Iterable<Path>) files.sorted((a, b) -> b.compareTo(a))::iterator) {
                    Files.delete(file);
                }
            }
        }
    }
}
