// Stand-in for the app's server, which can't be had: a small HTTP server on 127.0.0.1 speaking the app's protocol on in-memory state.
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Requests come as form bodies (or a query for GET) on /spay/&lt;path&gt;: either p (the query
 * encrypted with a tt key that login/token handed out, or with "" before the first one) and q, or
 * the plain query with its sign. Replies are {code, rtnInfo, data, expandData}; to an encrypted
 * request the whole of it goes AES-encrypted in data. /image_upload stores a multipart image and
 * /files/&lt;name&gt; serves it back; the path of an edition's download serves its package.
 */
public class BackendStandIn {
    /** One endpoint: computes the reply envelope from the call (see Call.ok) or throws Call.Fail. */
    public interface Endpoint {
        JsonObject answer(Call call);
    }

    final Store store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** tt keys handed out, newest last; "" is the key of an app that has none yet. */
    private final List<String> ttKeys = new ArrayList<>(Arrays.asList(""));
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer server;

    BackendStandIn(Store store) {
        this.store = store;
        AccountEndpoints.register(this);
        HomeEndpoints.register(this);
        WalletEndpoints.register(this);
        PartnerEndpoints.register(this);
        MachineEndpoints.register(this);
        OrganizationEndpoints.register(this);
        ActivityEndpoints.register(this);
        ExtraEndpoints.register(this);
    }

    /** Starts a server with fresh state from seed.json; port 0 takes a free port. */
    public static BackendStandIn start(int port) throws IOException {
        BackendStandIn backend = new BackendStandIn(Store.load());
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("tyf.baseUrl=" + backend.baseUrl());
        System.out.println("tyf.uploadUrl=" + backend.uploadUrl());
    }

    public String baseUrl() {
        return here("/spay/");
    }

    public String uploadUrl() {
        return here("/image_upload");
    }

    public void stop() {
        server.stop(0);
    }

    /** The last captcha "sent" to this mobile (it is also printed on the console), or null. */
    public String lastCaptcha(String mobile) {
        synchronized (store) {
            return store.captchas.get(mobile);
        }
    }

    /** The stand-in's live tables, for a test to add or read rows. */
    public Store store() {
        return store;
    }

    /** Registers an endpoint under its path as the service interfaces name it, e.g. "login/do_login". */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The path at this server's own address. */
    String here(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** The package of the edition whose download has this path (a zip holding its number), or null. */
    private byte[] apk(String path) throws IOException {
        synchronized (store) {
            for (JsonObject edition : store.table("editions")) {
                if (URI.create(Store.text(edition, "download")).getPath().equals(path)) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    try (ZipOutputStream zip = new ZipOutputStream(out)) {
                        zip.putNextEntry(new ZipEntry("edition.txt"));
                        zip.write(Store.text(edition, "number").getBytes(StandardCharsets.UTF_8));
                    }
                    return out.toByteArray();
                }
            }
        }
        return null;
    }

    /** true when url names an image that /image_upload stored. */
    boolean hasFile(String url) {
        int i = url.indexOf("/files/");
        return i >= 0 && files.containsKey(url.substring(i + 7));
    }

    /** A new tt key, from then on accepted for p and used for the replies to it. */
    String issueTtKey() {
        String tt = Store.randomHex(16);
        ttKeys.add(tt);
        return tt;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            byte[] apk;
            if (path.startsWith("/spay/")) {
                String reply;
                synchronized (store) {
                    reply = api(path.substring("/spay/".length()), exchange, body);
                }
                send(exchange, 200, "application/json;charset=UTF-8", reply.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/image_upload")) {
                send(exchange, 200, "application/json;charset=UTF-8", upload(exchange, body).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                send(exchange, 200, "image/*", files.get(path.substring(7)));
            } else if ((apk = apk(path)) != null) {
                send(exchange, 200, "application/vnd.android.package-archive", apk);
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String api(String path, HttpExchange exchange, byte[] body) {
        Map<String, String> fields = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            fields.putAll(parseForm(query, true));
        }
        fields.putAll(parseForm(new String(body, StandardCharsets.UTF_8), true));
        String key = null;
        Map<String, String> params;
        if (fields.containsKey("p")) {
            String text = null;
            for (int i = ttKeys.size() - 1; i >= 0 && text == null; i--) {
                text = decrypt(fields.get("p"), ttKeys.get(i));
                key = ttKeys.get(i);
            }
            if (text == null) {
                // a tt this server never issued (e.g. from before a restart): only login/token can help
                if (!path.equals("login/token")) {
                    return Call.fail(7, "登录已失效，请重新登录").envelope().toString();
                }
                key = null;
                params = new LinkedHashMap<>();
            } else {
                params = parseForm(text, false);
            }
        } else if (fields.containsKey("sign")) {
            String sign = fields.remove("sign");
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                signed.append(signed.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
            }
            if (!sign.equals(hex("SHA-256", signed.toString()))) {
                return Call.fail(401, "签名错误").envelope().toString();
            }
            params = fields;
        } else {
            return Call.fail(401, "缺少签名").envelope().toString();
        }
        Endpoint endpoint = endpoints.get(path);
        JsonObject reply;
        try {
            if (endpoint == null) {
                throw Call.fail(404, "接口不存在: " + path);
            }
            reply = endpoint.answer(new Call(this, params));
        } catch (Call.Fail fail) {
            reply = fail.envelope();
        }
        int code = reply.get("code").getAsInt();
        if (key == null || code == 7) {
            return reply.toString();
        }
        JsonObject wrapped = new JsonObject();
        wrapped.addProperty("code", code);
        wrapped.addProperty("data", encrypt(reply.toString(), key));
        return wrapped.toString();
    }

    /** Multipart upload: stores the first part that carries a file and answers its URL. */
    private JsonObject upload(HttpExchange exchange, byte[] body) {
        JsonObject reply = new JsonObject();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int name = text.indexOf("filename=\"");
        int start = text.indexOf("\r\n\r\n", Math.max(name, 0));
        int end = b < 0 ? -1 : text.indexOf("\r\n--" + type.substring(b + 9).replace("\"", ""), Math.max(start, 0));
        if (name < 0 || start < 0 || end < 0 || end <= start + 4) {
            reply.addProperty("code", 400);
            reply.addProperty("msg", "没有收到图片");
            return reply;
        }
        String fileName = text.substring(name + 10, text.indexOf('"', name + 10));
        String stored;
        synchronized (store) {
            stored = (files.size() + 1) + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "");
            files.put(stored, Arrays.copyOfRange(body, start + 4, end));
        }
        reply.addProperty("code", 200);
        reply.addProperty("msg", "上传成功");
        reply.addProperty("url", here("/files/" + stored));
        return reply;
    }

    /** Splits k=v&amp;k=v (the first = of each part); url-decodes when the text is a form body. */
    private static Map<String, String> parseForm(String text, boolean urlEncoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String part : text.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            if (urlEncoded) {
                k = URLDecoder.decode(k, StandardCharsets.UTF_8);
                v = URLDecoder.decode(v, StandardCharsets.UTF_8);
            }
            if (!map.containsKey(k)) {
                map.put(k, v);
            }
        }
        return map;
    }

    /** AES/CBC/PKCS5Padding keyed by MD5(tt); Base64(IV + cipher text), as the app's CryptoUtils. */
    static String encrypt(String text, String tt) {
        try {
            byte[] iv = new byte[16];
            Store.RANDOM.nextBytes(iv);
            byte[] secret = cipher(Cipher.ENCRYPT_MODE, tt, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] all = Arrays.copyOf(iv, 16 + secret.length);
            System.arraycopy(secret, 0, all, 16, secret.length);
            return Base64.getEncoder().encodeToString(all);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text, or null when this key does not open it. */
    static String decrypt(String data, String tt) {
        try {
            byte[] all = Base64.getDecoder().decode(data);
            byte[] plain = cipher(Cipher.DECRYPT_MODE, tt, Arrays.copyOf(all, 16)).doFinal(all, 16, all.length - 16);
            String text = new String(plain, StandardCharsets.UTF_8);
            // a wrong key may pass the padding check by chance, but not give the app's query
            return text.contains("timestamp=") ? text : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String tt, byte[] iv) throws Exception {
        byte[] key = MessageDigest.getInstance("MD5").digest(tt.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    /** Lowercase hex digest (MD5 of passwords, SHA-256 of signs), as the app's PasswordUtils. */
    static String hex(String algorithm, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
