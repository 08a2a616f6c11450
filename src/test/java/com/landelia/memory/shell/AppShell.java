package com.landelia.memory.shell;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The app's start command: runs {@link ShellSession} under Robolectric, which launches
 * SplashActivity through the manifest and reads commands from standard input (see ShellSession).
 * Run it on the test class path (tools/start.sh).
 */
public final class AppShell {
    private AppShell() {
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(ShellSession.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
