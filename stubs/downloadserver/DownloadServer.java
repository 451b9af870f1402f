/*
 * Stand-in for the download server, which is outside code that can't be had here: a small HTTP
 * server on the JDK's com.sun.net.httpserver, started in-process on a free local port by the
 * tests and the example. It serves the files of one folder; download id N names the file whose
 * name is N with any extension ("7.apk" is download 7).
 *   GET /download?id=N  answers {"id":N,"name":<file name>} and, the first time, starts copying
 *                       the file into the server's own download folder at a bounded pace.
 *   GET /progress?id=N  answers {"currentSize":<bytes copied>,"totalSize":<file size>,
 *                       "filePath":<path of the copy>}.
 * An id with no file answers 404.
 */
package downloadserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadServer {

    /** A copy takes STEPS steps of STEP_MILLIS each: about four 500 ms polls. */
    static final int STEPS = 8;
    static final long STEP_MILLIS = 250;

    final File folder;
    final File downloads = Files.createTempDirectory("downloads").toFile();
    final Set<Long> started = ConcurrentHashMap.newKeySet();
    final HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);

    public DownloadServer(File folder) throws IOException {
        this.folder = folder;
        http.createContext("/download", exchange -> answer(exchange, true));
        http.createContext("/progress", exchange -> answer(exchange, false));
        http.start();
    }

    /** The address to give the download helpers. */
    public String address() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    void answer(HttpExchange exchange, boolean download) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        long id = Long.parseLong(query.substring(query.indexOf('=') + 1));
        File[] files = folder.listFiles((dir, name) -> name.startsWith(id + "."));
        String body = "{}";
        int status = 404;
        if (files != null && files.length > 0) {
            File file = files[0];
            File copy = new File(downloads, file.getName());
            status = 200;
            if (!download) {
                body = "{\"currentSize\":" + copy.length() + ",\"totalSize\":" + file.length()
                        + ",\"filePath\":" + JSONObject.quote(copy.getPath()) + "}";
            } else {
                body = "{\"id\":" + id + ",\"name\":" + JSONObject.quote(file.getName()) + "}";
                if (started.add(id)) {
                    Thread copier = new Thread(() -> copy(file, copy));
                    copier.setDaemon(true);
                    copier.start();
                }
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Copies unbuffered, so the copy's length is the bytes copied so far. */
    static void copy(File from, File to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] step = new byte[(int) Math.max(1, from.length() / STEPS)];
            for (int n; (n = in.read(step)) > 0; ) {
                out.write(step, 0, n);
                Thread.sleep(STEP_MILLIS);
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }
}
