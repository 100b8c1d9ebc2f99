// Stand-in for the app's content server (launcher data, tutorial catalog, guide settings and content, images):
// serves the files of a folder over HTTP on this machine, for runs and tests.
package contentserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * GET /name answers the file folder/name. In JSON files, {{server}} is replaced by this server's
 * own address, so the answers name the server they came from.
 */
public final class ContentServer {
    public static final String SERVER_PLACEHOLDER = "{{server}}";

    private final HttpServer server;
    private final File folder;

    public ContentServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            byte[] body;
            int status = 200;
            if (file.isFile() && file.getCanonicalPath().startsWith(folder.getCanonicalPath())) {
                body = Files.readAllBytes(file.toPath());
                if (file.getName().endsWith(".json")) {
                    body = new String(body, StandardCharsets.UTF_8).replace(SERVER_PLACEHOLDER, address())
                            .getBytes(StandardCharsets.UTF_8);
                }
            } else {
                status = 404;
                body = new byte[0];
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The base address, e.g. http://127.0.0.1:8080 */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public File getFolder() {
        return folder;
    }

    public void stop() {
        server.stop(0);
    }

    /** Usage: ContentServer [folder] [port] (defaults: stubs/content 8080). */
    public static void main(String[] args) throws IOException {
        ContentServer server = new ContentServer(new File(args.length > 0 ? args[0] : "stubs/content"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Content server at " + server.address());
    }
}
