package com.landelia.memory.shell;

import android.app.Activity;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * One Robolectric session of the app, worked by commands on standard input, one a line:
 * show | tap &lt;idname|text&gt; | type &lt;idname&gt; &lt;text&gt; | back | start &lt;ActivityClass&gt; |
 * scroll &lt;idname&gt; &lt;position&gt; | grant &lt;permission&gt; | wait &lt;ms&gt; | shot &lt;file.png&gt; | quit.
 * An id name may take "[k]" to pick the k-th shown view with that id (1-based).
 * Each command answers its events, then "ok" or "error: ...".
 * It runs on a common phone's screen, 360 x 780 dp.
 * Started by {@link AppShell}; not a test (its name matches no surefire pattern).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ShellSession {

    private PrintStream out;
    private AppDriver driver;

    @Test
    public void session() throws Exception {
        out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        driver = new AppDriver();
        run(() -> driver.launch());
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.equals("quit")) {
                break;
            }
            final String cmd = line;
            run(() -> command(cmd));
        }
        out.flush();
    }

    private interface Step {
        void run() throws Exception;
    }

    /** Runs a step; an exception (an app crash included) is answered, and the session goes on. */
    private void run(Step step) {
        try {
            step.run();
            events();
            Activity top = driver.top();
            out.println("ok (" + (top == null ? "no activity" : top.getClass().getName()) + ")");
        } catch (Throwable t) {
            try {
                events();
            } catch (Throwable ignored) {
                // the stack itself is broken; report the first error
            }
            if (t instanceof AssertionError) {
                out.println("error: " + t.getMessage());
            } else {
                out.println("error: " + t);
                trace(t);
                for (Throwable c = t.getCause(); c != null && c != c.getCause(); c = c.getCause()) {
                    out.println("  caused by: " + c);
                    trace(c);
                }
            }
        }
    }

    /** The stack frames down to the shell's own. */
    private void trace(Throwable t) {
        for (StackTraceElement e : t.getStackTrace()) {
            out.println("    at " + e);
            if (e.getClassName().startsWith(ShellSession.class.getPackage().getName() + ".")) {
                break;
            }
        }
    }

    private void events() {
        for (String e : driver.takeEvents()) {
            out.println("  " + e);
        }
    }

    private void command(String line) throws Exception {
        String[] p = line.split("\\s+", 2);
        String verb = p[0];
        String arg = p.length > 1 ? p[1].trim() : "";
        switch (verb) {
            case "show":
                driver.idle();
                out.print(driver.screen());
                break;
            case "tap":
                need(arg, "tap <idname|text>");
                out.println("  tapped " + AppDriver.describe(driver.tap(arg)));
                break;
            case "type": {
                need(arg, "type <idname> <text>");
                String[] q = arg.split("\\s+", 2);
                driver.type(q[0], q.length > 1 ? q[1] : "");
                break;
            }
            case "scroll": {
                String[] q = arg.split("\\s+");
                if (q.length != 2 || !q[1].matches("\\d+")) {
                    throw new AssertionError("usage: scroll <idname> <position>");
                }
                driver.scroll(q[0], Integer.parseInt(q[1]));
                break;
            }
            case "grant":
                need(arg, "grant <permission>");
                driver.grant(arg);
                break;
            case "back":
                driver.back();
                break;
            case "start":
                need(arg, "start <fully.qualified.ActivityClass>");
                driver.start(arg);
                break;
            case "wait":
                need(arg, "wait <ms>");
                long ms;
                try {
                    ms = Long.parseLong(arg);
                } catch (NumberFormatException e) {
                    throw new AssertionError("wait <ms>: not a number: " + arg);
                }
                driver.waitMs(ms);
                break;
            case "shot":
                need(arg, "shot <file.png>");
                File f = new File(arg);
                driver.shot(f);
                out.println("  wrote " + f.getAbsolutePath());
                break;
            default:
                throw new AssertionError("unknown command '" + verb
                        + "' (show, tap, type, scroll, grant, back, start, wait, shot, quit)");
        }
    }

    private static void need(String arg, String usage) {
        if (arg.isEmpty()) {
            throw new AssertionError("usage: " + usage);
        }
    }
}
