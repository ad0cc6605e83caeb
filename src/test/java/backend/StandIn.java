package backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedKeyManager;

import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RetrofitUtilSJBX360;
import com.bz365.bznet.RetrofitUtilTDXLog;
import com.bz365.bznet.RetrofitYingYongBaoUtil;
import com.bz365.bznet.RsaUtil;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import org.robolectric.shadows.ShadowLooper;

/**
 * The test side of the stand-in backend (stubs/backend): starts it on loopback once per JVM
 * (per Robolectric sandbox) and points the app at it without touching the app's hosts:
 * <ul>
 * <li>the JVM's default proxy selector (https.proxyHost/http.proxyHost, read on every connection)
 * sends every request to it, as an HTTPS tunnel proxy that answers inside the tunnel with a
 * certificate for the asked host, signed by the stand-in's CA;</li>
 * <li>that CA is the trust store (javax.net.ssl.trustStore, and HttpsURLConnection's default);</li>
 * <li>RsaUtil encrypts requests with the stand-in's public key instead of the insurer's, so the
 * stand-in can read them;</li>
 * <li>Retrofit is made to take its Android platform (it tells Android by java.vm.name), so replies
 * reach the screens on the main looper as on a device.</li>
 * </ul>
 * TestBZApplication calls {@link #start()} before the app's onCreate builds its clients, and
 * resets the store: every test starts from store.json.
 */
public final class StandIn {
    private static final String CA = "standin.ca";
    private static Backend backend;
    private static MockWebServer tunnel;
    private static MockWebServer plain;
    /** The host that the CONNECT answered on this thread asked for. */
    private static final ThreadLocal<String> TUNNEL_HOST = new ThreadLocal<>();

    private StandIn() {
    }

    /** Starts the stand-in (once) and points the JVM and the app at it; returns it. */
    public static synchronized Backend start() {
        try {
            if (backend == null) {
                Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
                backend = new Backend();
                HeldCertificate ca = authority();
                SSLContext server = SSLContext.getInstance("TLS");
                server.init(new KeyManager[] {new PerHostKeys(ca)}, null, null);
                tunnel = new MockWebServer();
                tunnel.useHttps(server.getSocketFactory(), true);
                tunnel.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
                tunnel.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
                    @Override
                    public MockResponse dispatch(RecordedRequest request) {
                        if ("CONNECT".equals(request.getMethod())) {
                            TUNNEL_HOST.set(request.getRequestLine().split(" ")[1].replaceFirst(":\\d+$", ""));
                        }
                        return backend.dispatch(request);
                    }

                    @Override
                    public MockResponse peek() {
                        return backend.peek();
                    }
                });
                tunnel.start();
                plain = new MockWebServer();
                plain.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
                    @Override
                    public MockResponse dispatch(RecordedRequest request) {
                        return backend.dispatch(request);
                    }
                });
                plain.start();
                useAndroidRetrofit();
            }
            pointAt();
            return backend;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in backend did not start", e);
        }
    }

    public static Backend backend() {
        return start();
    }

    /** The CA of the JVM: made once and kept in the system properties for every sandbox. */
    private static HeldCertificate authority() throws Exception {
        Object[] kept = (Object[]) System.getProperties().get(CA);
        if (kept == null) {
            HeldCertificate ca = new HeldCertificate.Builder().commonName("stand-in CA")
                    .certificateAuthority(0).build();
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("stand-in", ca.certificate());
            File file = File.createTempFile("stand-in-trust", ".p12");
            file.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(file)) {
                trust.store(out, "stand-in".toCharArray());
            }
            kept = new Object[] {ca.keyPair(), ca.certificate(), file.getPath()};
            System.getProperties().put(CA, kept);
        }
        return new HeldCertificate((KeyPair) kept[0], (X509Certificate) kept[1]);
    }

    /** The setting: proxies, trust and the request key (again for each test of this sandbox). */
    private static void pointAt() throws Exception {
        Object[] kept = (Object[]) System.getProperties().get(CA);
        System.setProperty("javax.net.ssl.trustStore", (String) kept[2]);
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate((X509Certificate) kept[1]).build().sslSocketFactory());
        System.setProperty("https.proxyHost", tunnel.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(tunnel.getPort()));
        System.setProperty("http.proxyHost", plain.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(plain.getPort()));
        Field keys = RsaUtil.class.getDeclaredField("publicKeys");
        keys.setAccessible(true);
        Arrays.fill((String[]) keys.get(null), backend.publicKey());
    }

    /** Retrofit picks its platform once, by java.vm.name ("Dalvik" on a device). */
    private static void useAndroidRetrofit() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, StandIn.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * Runs the main looper until the app's network calls (those of its Retrofit clients) are done
     * and their replies handled, and nothing more is due; at most 20 s.
     */
    public static void await() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            main.idle();
            if (callsInFlight() == 0 && main.isIdle()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("network calls still running after 20 s: " + callsInFlight());
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Calls running or queued on the app's OkHttp clients. */
    private static int callsInFlight() {
        int calls = 0;
        for (Object client : new Object[] {RetrofitUtil.getInstance(), RetrofitUtilSJBX360.getInstance(),
                RetrofitUtilTDXLog.getInstance(), RetrofitYingYongBaoUtil.getInstance()}) {
            try {
                Field field = client.getClass().getDeclaredField("mRetrofit");
                field.setAccessible(true);
                retrofit2.Retrofit retrofit = (retrofit2.Retrofit) field.get(client);
                Dispatcher dispatcher = ((OkHttpClient) retrofit.callFactory()).dispatcher();
                calls += dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return calls;
    }

    /** The server side of TLS: a certificate for the host the client names (SNI), made on demand. */
    private static class PerHostKeys extends X509ExtendedKeyManager {
        private final HeldCertificate ca;
        private final Map<String, HeldCertificate> hosts = new ConcurrentHashMap<>();

        PerHostKeys(HeldCertificate ca) {
            this.ca = ca;
        }

        private HeldCertificate forHost(String host) {
            return hosts.computeIfAbsent(host, h -> new HeldCertificate.Builder().commonName(h)
                    .addSubjectAlternativeName(h).signedBy(ca).build());
        }

        /**
         * The host of the tunnel being opened, when the key type asked for is that of the host
         * keys (EC). MockWebServer handshakes on the thread that answered the CONNECT.
         */
        @Override
        public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
            return "EC".equals(keyType) ? TUNNEL_HOST.get() : null;
        }

        @Override
        public String chooseEngineServerAlias(String keyType, Principal[] issuers, SSLEngine engine) {
            return chooseServerAlias(keyType, issuers, null);
        }

        @Override
        public X509Certificate[] getCertificateChain(String alias) {
            return new X509Certificate[] {forHost(alias).certificate(), ca.certificate()};
        }

        @Override
        public PrivateKey getPrivateKey(String alias) {
            return forHost(alias).keyPair().getPrivate();
        }

        @Override
        public String[] getServerAliases(String keyType, Principal[] issuers) {
            return null;
        }

        @Override
        public String[] getClientAliases(String keyType, Principal[] issuers) {
            return null;
        }

        @Override
        public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
            return null;
        }
    }
}
