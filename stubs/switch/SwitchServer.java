/*
 * Stand-in for the switch server that CheckAppIdActivity asks at api/switch?appId=...
 * Run: java stubs/switch/SwitchServer.java PORT [DATA_FILE]
 * It listens on loopback and looks the appId up in the data file (stubs/switch/apps.properties
 * by default), whose lines read appId=Code or appId=Code,Url: Code 0 opens the main screen,
 * 1 the log-in screen, 2 the web page at Url.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class SwitchServer {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String dataFile = args.length > 1 ? args[1] : "stubs/switch/apps.properties";
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/switch", exchange -> answer(exchange, dataFile));
        server.start();
        System.out.println("switch server on http://127.0.0.1:" + port + "/ with " + dataFile);
    }

    private static void answer(HttpExchange exchange, String dataFile) throws IOException {
        Properties apps = new Properties();
        try (Reader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            apps.load(reader);
        }
        String entry = apps.getProperty(appId(exchange.getRequestURI().getRawQuery()));
        String json;
        if (entry == null) {
            json = "{\"ReturnCode\":{\"Code\":\"1\",\"Message\":\"appId不存在\"}}";
        } else {
            String[] parts = entry.split(",", 2);
            String url = parts.length > 1 ? parts[1].trim() : "";
            json = "{\"ReturnCode\":{\"Code\":\"0\",\"Message\":\"\"},\"Content\":{\"Code\":\""
                    + parts[0].trim() + "\",\"Url\":\"" + url.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}}";
        }
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String appId(String query) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("appId=")) {
                    return URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }
}
