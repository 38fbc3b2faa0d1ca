package com.elletra;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * HTTP GET against the switch server. Its base address is the system property "switch.server",
 * this machine's loopback by default.
 */
public class URLConnectionTem {

    public static URLConnectionTem getHttp() {
        return new URLConnectionTem();
    }

    /**
     * Returns the body of base address + path, or null when the server can't be reached. Android
     * refuses network on the main thread, so the request runs on a worker thread and the caller
     * waits for it.
     */
    public String getRequset(final String path) {
        FutureTask<String> task = new FutureTask<>(new Callable<String>() {
            @Override
            public String call() throws Exception {
                URL url = new URL(System.getProperty("switch.server", "http://127.0.0.1:8080/") + path);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(3000);
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
                connection.disconnect();
                return out.toString("UTF-8");
            }
        });
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            return null;
        }
    }
}
