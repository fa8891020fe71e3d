/*
 * Stands in for the school's HTTP server (the /handWriting/... API the app posts its forms to).
 * A small server on 127.0.0.1 that answers each request path with the JSON stored for it in a data
 * folder: <dataDir>/<path, '//' collapsed to '/', leading '/' dropped>.json; an unknown path gets
 * HTTP 404 {"code":404,"msg":"no answer stored for <path>"}; a PUT (a file upload, as the OSS object store
 * takes it) with no stored answer is kept under <dataDir>/uploads/ and answered 200 with an ETag. Every request is logged to stdout
 * (method, original host = X-Original-Host else the Host header, path, form fields; multipart:
 * field values and file names) and the last ones are kept for tests (requests()). The app reaches
 * it through the xUtils replacement's system property "shufa.server" = "127.0.0.1:<port>".
 * Start: java stubs.server.SchoolServer <dataDir> [port]   (port 0 or none = any free port)
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SchoolServer {

    /** One logged request. fields: form fields (repeated names joined with ','); a file part's value is its file name. */
    public static final class Request {
        public final String method, host, path;
        public final Map<String, String> fields;

        Request(String method, String host, String path, Map<String, String> fields) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.fields = fields;
        }

        @Override
        public String toString() {
            return method + " host=" + host + " " + path + " " + fields;
        }
    }

    private static final int KEEP = 500;
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");

    private final HttpServer server;
    private final File dataDir;
    private final List<Request> requests = new ArrayList<>();

    private SchoolServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static SchoolServer start(File dataDir, int port) throws IOException {
        SchoolServer s = new SchoolServer(dataDir, port);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last requests (up to 500), oldest first. */
    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("X-Original-Host");
        if (host == null) host = ex.getRequestHeaders().getFirst("Host");
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = readAll(ex.getRequestBody());
        Map<String, String> fields = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, fields);
        boolean upload = "PUT".equals(ex.getRequestMethod());
        if (upload) fields.put("bytes", String.valueOf(body.length));
        else if (type.startsWith("multipart/form-data")) parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), fields);
        else if (body.length > 0) parseForm(new String(body, StandardCharsets.UTF_8), fields);
        Request r = new Request(ex.getRequestMethod(), host, path, fields);
        synchronized (this) {
            requests.add(r);
            if (requests.size() > KEEP) requests.remove(0);
        }
        System.out.println("[SchoolServer] " + r);

        File file = new File(dataDir, path.replaceAll("/{2,}", "/").replaceFirst("^/", "") + ".json");
        if (upload && !file.isFile()) {
            // a file upload (what the OSS object store takes): kept under uploads/ and acknowledged with its ETag
            File kept = new File(dataDir, "uploads/" + path.replaceAll("[^A-Za-z0-9._-]", "_"));
            kept.getParentFile().mkdirs();
            Files.write(kept.toPath(), body);
            // OSS answers a simple PUT with the quoted MD5 of the body as its ETag. Here the ETag
            // is the hex of Arrays.hashCode of the body, not that digest.
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        int code = file.isFile() ? 200 : 404;
        byte[] answer = code == 200 ? Files.readAllBytes(file.toPath())
                : ("{\"code\":404,\"msg\":\"no answer stored for " + path + "\"}").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(code, answer.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer);
        }
    }

    private static void parseForm(String form, Map<String, String> fields) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            fields.merge(name, value, (a, b) -> a + "," + b);
        }
    }

    /** Text parts keep their value, file parts record the file name. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            Matcher m = PART_NAME.matcher(part.substring(0, headEnd));
            if (!m.find()) continue;
            String content = part.substring(headEnd + 4).replaceFirst("\r\n$", "");
            String value = m.group(2) != null ? m.group(2)
                    : new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            fields.merge(new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                    value, (a, b) -> a + "," + b);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        File dataDir = new File(args.length > 0 ? args[0] : ".");
        SchoolServer s = start(dataDir, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("[SchoolServer] listening on 127.0.0.1:" + s.port() + ", answers from " + dataDir.getAbsolutePath());
    }
}
