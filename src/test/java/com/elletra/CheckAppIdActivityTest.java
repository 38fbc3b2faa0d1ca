/*
 * Robolectric tests for CheckAppIdActivity. SwitchServer.java from stubs/switch runs as a separate
 * JVM on a free local port, and the activity is pointed at it through the switch.server system
 * property. Before each launch the tests rewrite the server's properties file and advance the main
 * looper clock, then read which screen the activity opened: main, log-in or web, or the message
 * shown for an unknown id. The server process, the data file and the property are set up once for
 * the class and removed after all tests.
 */
package com.elletra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elletra.bookstore.activity.LogInActivity;
import com.elletra.bookstore.activity.MainActivity;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The launcher and the switch answers, against the stand-in switch server of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class CheckAppIdActivityTest {
    /**
     * Shared by all tests: the server process, the properties file passed to it, and the base URL
     * built from its port.
     */
    private static Process server;
    private static File data;
    private static String base;

    /**
     * Binding port 0 lets the system pick a free port, which is released on close so the server,
     * or a URL with no listener, can use it.
     */
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        data = File.createTempFile("apps", ".properties");
        int port = freePort();
        // Runs the server source file directly with this JVM's java binary as a single-file
        // program, passing the port and the data file path, and sends all its output to
        // target/switch-server.log.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/switch/SwitchServer.java", "" + port, data.getPath())
                .redirectErrorStream(true).redirectOutput(new File("target/switch-server.log")).start();
        // Polls every 100 ms until a TCP connect succeeds, and rethrows the connect error once the
        // process has exited or 60 s have passed.
        for (long end = System.currentTimeMillis() + 60000; ; Thread.sleep(100)) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                break;
            } catch (Exception e) {
                if (!server.isAlive() || System.currentTimeMillis() > end) throw e;
            }
        }
        base = "http://127.0.0.1:" + port + "/";
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
        data.delete();
        // Clearing the property keeps later test classes from reading this server's address.
        System.clearProperty("switch.server");
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Starts the launcher with the server answering from these data lines, the clock past 3.5 s of
     * uptime as on a phone; a finishing launcher is destroyed, as once the next screen shows.
     */
    private static CheckAppIdActivity start(String server, String lines) throws Exception {
        Files.write(data.toPath(), lines.getBytes("UTF-8"));
        System.setProperty("switch.server", server);
        idleFor(4);
        // setup() drives the activity through create, start and resume, so any request made at
        // startup has already been sent.
        ActivityController<CheckAppIdActivity> controller = Robolectric.buildActivity(CheckAppIdActivity.class).setup();
        if (controller.get().isFinishing()) controller.destroy();
        return controller.get();
    }

    /** The next screen the launcher opened. */
    private static Intent next(CheckAppIdActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The one screen the launcher opened, with no second one 4 s later. */
    private static Intent only(CheckAppIdActivity activity) {
        Intent first = next(activity);
        idleFor(4);
        assertNull(next(activity));
        return first;
    }

    @Test
    public void knownAppIdOpensMainAndUnknownShowsMessageThenMain() throws Exception {
        // The shipped apps.properties has to hold an entry that leads the launcher to
        // MainActivity.
        String shipped = new String(Files.readAllBytes(Paths.get("stubs/switch/apps.properties")), "UTF-8");
        CheckAppIdActivity known = start(base, shipped);
        assertEquals(MainActivity.class.getName(), only(known).getComponent().getClassName());

        // With only OTHER_APP_ID in the file, the launcher shows the unknown-id toast and waits:
        // nothing has started after 3 s, and MainActivity starts one second later.
        CheckAppIdActivity unknown = start(base, "OTHER_APP_ID=0\n");
        assertEquals("appId不存在", ShadowToast.getTextOfLatestToast());
        idleFor(3);
        assertNull(next(unknown));
        idleFor(1); // the fallback, 3.5 s after the start
        assertEquals(MainActivity.class.getName(), only(unknown).getComponent().getClassName());
    }

    @Test
    public void switchCodesPickTheScreen() throws Exception {
        // Code 1 leads to LogInActivity; code 2 followed by a comma and a URL leads to MWeb, with
        // that URL in the "url" extra.
        assertEquals(LogInActivity.class.getName(),
                only(start(base, "YOUR_APP_ID=1\n")).getComponent().getClassName());

        Intent web = only(start(base, "YOUR_APP_ID=2,http://example.com/page\n"));
        assertEquals(MWeb.class.getName(), web.getComponent().getClassName());
        assertEquals("http://example.com/page", web.getStringExtra("url"));
    }

    @Test
    public void unreachableServerOpensMain() throws Exception {
        // freePort returns a port with no listener, so the request fails, and the launcher still
        // ends on MainActivity.
        CheckAppIdActivity activity = start("http://127.0.0.1:" + freePort() + "/", "");
        assertEquals(MainActivity.class.getName(), only(activity).getComponent().getClassName());
    }
}
