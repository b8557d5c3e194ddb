package com.belrotia.client.oxygen.plugin;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Starts the host as the README says and reads from its output that the plug-in started.
 */
public class HostStartIT {

    @Test
    public void readmeCommandStartsThePlugin() throws Exception {
        Process process = new ProcessBuilder("stubs/oxygen/oxygen", "stubs/oxygen/sample.xml")
                .directory(new java.io.File("..")).redirectErrorStream(true).start();
        boolean started = false;
        // readLine blocks, so the three-minute deadline is checked only between lines.
        long end = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(3);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while (!started && System.currentTimeMillis() < end && (line = reader.readLine()) != null) {
                // Printed while the plug-in creates its document session provider at start-up.
                started = line.startsWith("OxygenPluginFactory loaded with") && line.contains("com.belrotia.client.oxygen");
            }
        } finally {
            // destroyForcibly on the process does not reach the processes it started, so its
            // descendants are destroyed first.
            process.descendants().forEach(ProcessHandle::destroyForcibly);
            process.destroyForcibly();
        }
        assertTrue("the plug-in did not start in the host", started);
    }
}
