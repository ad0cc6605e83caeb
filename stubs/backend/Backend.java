/*
 * Stand-in for the app's servers: api.insurer.example, api.partner.example (app.do, orderCreate),
 * api.service.example (captcha, uploads), api.claims.example (claim photos), the log hosts of
 * RetrofitUtilTDXLog and RetrofitYingYongBaoUtil and the image CDNs (cdn.*.example). It is not the
 * insurer's platform: it answers the endpoints the app's jobs call from a small seeded store.
 *
 * How it is reached: the test harness (src/test/java/backend/StandIn) serves this dispatcher on
 * loopback as an HTTPS tunnel proxy and an HTTP proxy, trusts its certificate and gives RsaUtil this
 * backend's public key, so the app keeps its own hosts and its request encryption.
 *
 * Add an endpoint: put a class in package backend.api (stubs/backend/api/, a file of your own per
 * job or screen; nothing to register) with public static methods annotated @Serves("path") that
 * take a Request and return the reply, usually Reply.ok(data) or Reply.fail(message). The path is
 * the request's path after /api/ (e.g. "appOrder/myPolicyListV434"), and "app.do/<apiName>" for the
 * partner host's app.do. Every class of backend.api is found when the backend starts; two handlers
 * of one path stop it.
 * Seed data: stubs/backend/store.json, the one data file: named lists of records that handlers read
 * and change through Request.store(); its "settings" object maps a path to the data that a request
 * with no handler of its own gets (switches and texts of the app's configuration). Any other path
 * gets status "1" with a message naming it (the app's error path; an empty success would send many
 * screens into a null data), and a line on stderr. The store is read anew for every test.
 * Orders: "state" unpaid/review/paid; pay channels answer unpaid, only a test's own code sets
 * "paid" (StandIn.backend().store()).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

/**
 * Answers every request that reaches the stand-in: opens CONNECT tunnels, serves images, reads the
 * app's encrypted request body and hands it to the handler of its path.
 */
public class Backend extends Dispatcher {
    /** Reads and writes the JSON of requests, replies and the data file; whole numbers stay whole. */
    public static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final Map<String, Method> handlers = new HashMap<>();
    private final KeyPair keys;
    private Store store;

    public Backend() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // RsaUtil cuts requests into 117-byte blocks: a 1024-bit key.
        generator.initialize(1024);
        keys = generator.generateKeyPair();
        store = Store.load();
        findHandlers();
    }

    /** The public key (Base64 X.509) that the app encrypts its requests with. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    public Store store() {
        return store;
    }

    /** Starts again from the data file: what the app wrote is gone. */
    public void reset() {
        store = Store.load();
    }

    /** Keeps CONNECT tunnels opening into TLS. */
    @Override
    public MockResponse peek() {
        return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
    }

    @Override
    public MockResponse dispatch(RecordedRequest recorded) {
        if ("CONNECT".equals(recorded.getMethod())) {
            return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        }
        String host = recorded.getHeader("Host");
        String path = recorded.getPath();
        if (path.startsWith("http")) {
            // A plain-HTTP proxy request names the whole URL.
            host = path.replaceFirst("^https?://([^/]*).*$", "$1");
            path = path.replaceFirst("^https?://[^/]*", "");
        }
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        path = path.replaceFirst("\\?.*$", "");
        try {
            if ("GET".equals(recorded.getMethod())) {
                return get(host, path, recorded);
            }
            String route = path.replaceFirst("^/(api|dxlog|conv/app/[^/]*)/", "").replaceFirst("^/", "");
            String type = recorded.getHeader("Content-Type");
            Request request = type != null && type.startsWith("multipart/")
                    ? new Request(host, route, new HashMap<>(), Multipart.parts(type, recorded.getBody()))
                    : new Request(host, route, body(recorded.getBody()), null);
            return json(answer(request));
        } catch (Exception e) {
            e.printStackTrace();
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    /** The reply of a request: its handler's, else the data of its path in "settings". */
    Object answer(Request request) throws Exception {
        synchronized (this) {
            request.store = store;
            Object ended = ended(request);
            if (ended != null) {
                return ended;
            }
            Method handler = handlers.get(request.route());
            if (handler != null) {
                return handler.invoke(null, request);
            }
            Object data = store.settings().get(request.route());
            if (data != null || store.settings().containsKey(request.route())) {
                return Reply.ok(data);
            }
        }
        System.err.println("stand-in: no handler for " + request.host + "/" + request.route());
        return Reply.fail("服务暂不可用 (" + request.route() + ")");
    }

    /**
     * A session the server ended (the user's record holds "sessionEnded": "title#content"): every
     * request of that user gets status 6666 with that message, but client/logout, which ends it.
     */
    private static Object ended(Request request) {
        Map<String, Object> user = request.user();
        if (user == null || user.get("sessionEnded") == null) {
            return null;
        }
        if ("client/logout".equals(request.route())) {
            user.remove("sessionEnded");
            return null;
        }
        Map<String, Object> reply = Reply.fail(String.valueOf(user.get("sessionEnded")));
        reply.put("status", "6666");
        return reply;
    }

    /** A one-page blank PDF: the clause and e-policy files. */
    private static final String PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\n"
            + "trailer<</Root 1 0 R>>\n%%EOF\n";

    /**
     * Files of any path: a PDF for .pdf, the captcha of the caller's device, the bytes of an upload
     * (/upload/<id>/<name>), else a PNG.
     */
    private MockResponse get(String host, String path, RecordedRequest recorded) {
        if (path.endsWith(".pdf")) {
            return new MockResponse().setHeader("Content-Type", "application/pdf").setBody(PDF);
        }
        byte[] png;
        Map<String, Object> upload;
        synchronized (this) {
            upload = path.startsWith("/upload/") ? store.find("uploads", "id", path.split("/")[2]) : null;
        }
        if (upload != null) {
            return new MockResponse().setBody(new Buffer().write((byte[]) upload.get("bytes")));
        }
        if (path.endsWith("/img/getImgCode")) {
            String tid = recorded.getRequestUrl() == null ? "" : recorded.getRequestUrl().queryParameter("tid");
            synchronized (this) {
                png = Pictures.digits(store.captcha(tid));
            }
        } else {
            png = Pictures.placeholder(host + path);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png));
    }

    /** The request the app sent: {"bzValue": RSA blocks in Base64 + 6-character key mark}. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> body(Buffer buffer) throws Exception {
        String text = buffer.readUtf8();
        Map<String, Object> outer = text.isEmpty() ? new HashMap<>() : GSON.fromJson(text, Map.class);
        Object value = outer.get("bzValue");
        if (!(value instanceof String)) {
            return outer;
        }
        String sealed = (String) value;
        byte[] bytes = Base64.getMimeDecoder().decode(sealed.substring(0, sealed.length() - 6));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        Buffer plain = new Buffer();
        for (int i = 0; i < bytes.length; i += 128) {
            plain.write(cipher.doFinal(bytes, i, Math.min(128, bytes.length - i)));
        }
        return GSON.fromJson(plain.readString(StandardCharsets.UTF_8), Map.class);
    }

    private static MockResponse json(Object reply) {
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(GSON.toJson(reply));
    }

    /** Every @Serves method of the classes in package backend.api. */
    private void findHandlers() throws Exception {
        URL url = Backend.class.getClassLoader().getResource("backend/api");
        File[] files = url == null ? new File[0] : new File(url.toURI()).listFiles();
        for (File file : files) {
            String name = file.getName();
            if (!name.endsWith(".class") || name.contains("$")) {
                continue;
            }
            Class<?> type = Class.forName("backend.api." + name.replace(".class", ""), true,
                    Backend.class.getClassLoader());
            for (Method method : type.getMethods()) {
                Serves serves = method.getAnnotation(Serves.class);
                if (serves != null) {
                    for (String path : serves.value()) {
                        if (handlers.put(path, method) != null) {
                            throw new IllegalStateException("two handlers for " + path);
                        }
                    }
                }
            }
        }
    }
}
