package com.elletra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elletra.bookstore.activity.LogInActivity;
import com.elletra.bookstore.activity.MainActivity;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 1 and the switch answers, against the stand-in switch server of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class CheckAppIdActivityTest {
    private static Process server;
    private static File data;
    private static String base;

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        data = File.createTempFile("apps", ".properties");
        int port = freePort();
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/switch/SwitchServer.java", "" + port, data.getPath())
                .redirectErrorStream(true).redirectOutput(new File("target/switch-server.log")).start();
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
        System.clearProperty("switch.server");
    }

    /** Starts the launcher with the server answering from these data lines. */
    private static CheckAppIdActivity start(String server, String lines) throws Exception {
        Files.write(data.toPath(), lines.getBytes("UTF-8"));
        System.setProperty("switch.server", server);
        return Robolectric.buildActivity(CheckAppIdActivity.class).setup().get();
    }

    /** The first screen the launcher opened (the 3.5 s fallback has not run yet). */
    private static Intent next(CheckAppIdActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void knownAppIdOpensMainAndUnknownShowsMessage() throws Exception {
        String shipped = new String(Files.readAllBytes(Paths.get("stubs/switch/apps.properties")), "UTF-8");
        CheckAppIdActivity known = start(base, shipped);
        assertEquals(MainActivity.class.getName(), next(known).getComponent().getClassName());
        assertTrue(known.isFinishing()); // answered Code 0, not the fallback

        assertNull(next(start(base, "OTHER_APP_ID=0\n")));
        assertEquals("appId不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchCodesPickTheScreen() throws Exception {
        assertEquals(LogInActivity.class.getName(),
                next(start(base, "YOUR_APP_ID=1\n")).getComponent().getClassName());

        Intent web = next(start(base, "YOUR_APP_ID=2,http://example.com/page\n"));
        assertEquals(MWeb.class.getName(), web.getComponent().getClassName());
        assertEquals("http://example.com/page", web.getStringExtra("url"));
    }

    @Test
    public void unreachableServerOpensMain() throws Exception {
        CheckAppIdActivity activity = start("http://127.0.0.1:" + freePort() + "/", "");
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }
}
