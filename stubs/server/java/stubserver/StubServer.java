// Stand-in backend for the app's ApiService: loopback HTTP server, form/multipart parsing, envelope, routing.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Store store;

    /** A file part of a multipart request. */
    static final class Part {
        final String filename, type;
        final byte[] data;
        Part(String filename, String type, byte[] data) { this.filename = filename; this.type = type; this.data = data; }
    }

    /** A refusal: sent as HTTP 200 with this code (never 200) and message. */
    static final class Refuse extends RuntimeException {
        final int code;
        Refuse(int code, String msg) { super(msg); this.code = code; }
    }

    private StubServer(HttpServer http) throws IOException {
        this.http = http;
        this.store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts a server with freshly loaded data on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        s.http.start();
        return s;
    }

    /** Starts on the port of system property stub.port (default 8765). */
    public static StubServer start() throws IOException { return start(Integer.getInteger("stub.port", 8765)); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return store.base; }

    /** Test hook: the last verification code "sent" by SMS to this phone, or null. */
    public String lastCode(String phone) { return store.lastCode(phone); }

    public Store store() { return store; }

    public static void main(String[] args) throws IOException {
        StubServer s = args.length > 0 ? start(Integer.parseInt(args[0])) : start();
        System.out.println("stub server on " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if ("GET".equals(method) && path.startsWith("/files/")) {
                String[] p = path.split("/");
                Part f = p.length > 2 ? store.file(p[2]) : null;
                if (f == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
                String t = URLConnection.guessContentTypeFromName(f.filename);
                send(ex, 200, t != null ? t : f.type.isEmpty() ? "application/octet-stream" : f.type, f.data);
                return;
            }
            if ("GET".equals(method) && path.startsWith("/news/")) {
                String html = store.newsPage(path.substring(6));
                if (html == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!"POST".equals(method)) { send(ex, 405, "text/plain", new byte[0]); return; }
            Map<String, String> form = new HashMap<>();
            Map<String, Part> files = new HashMap<>();
            byte[] body = readAll(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.toLowerCase().startsWith("multipart/")) parseMultipart(body, ct, form, files);
            else parseForm(new String(body, StandardCharsets.UTF_8), form);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) { Map<String, String> qm = new HashMap<>(); parseForm(q, qm); qm.forEach(form::putIfAbsent); }
            String hu = ex.getRequestHeaders().getFirst("uid");
            if (hu != null) form.putIfAbsent("uid", hu);
            Map<String, Object> env = new LinkedHashMap<>();
            int status = 200;
            try {
                Object data = store.call(path.replaceAll("^/+", ""), form, files);
                env.put("code", 200); env.put("msg", "ok"); env.put("data", data);
            } catch (Refuse r) { // a refusal carries no data: the app's type for it is unknown here
                env.put("code", r.code); env.put("msg", r.getMessage());
                if (r.code == 404) status = 404;
            } catch (NumberFormatException e) {
                env.put("code", 400); env.put("msg", "参数错误");
            } catch (RuntimeException e) {
                env.put("code", 500); env.put("msg", "服务器错误：" + e);
            }
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        in.transferTo(o);
        return o.toByteArray();
    }

    static void parseForm(String s, Map<String, String> out) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            out.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static void parseMultipart(byte[] body, String ct, Map<String, String> form, Map<String, Part> files) {
        String b = param(ct, "boundary");
        if (b == null) return;
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int hEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hEnd < 0 || hEnd > next) { pos = next; continue; }
            String headers = new String(body, start, hEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2 >= hEnd + 4 ? next - 2 : hEnd + 4; // strip CRLF before the delimiter
            byte[] data = java.util.Arrays.copyOfRange(body, hEnd + 4, dataEnd);
            String name = null, filename = null, type = "";
            for (String h : headers.split("\r\n")) {
                String l = h.toLowerCase();
                if (l.startsWith("content-disposition:")) { name = param(h, "name"); filename = param(h, "filename"); }
                else if (l.startsWith("content-type:")) type = h.substring(13).trim();
            }
            if (name != null) {
                if (filename != null) files.putIfAbsent(name, new Part(filename, type, data));
                else form.putIfAbsent(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String param(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            int i = p.indexOf('=');
            if (i > 0 && p.substring(0, i).trim().equalsIgnoreCase(key)) {
                String v = p.substring(i + 1).trim();
                return v.length() > 1 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] n, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (a[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }
}
