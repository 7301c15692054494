// Stand-in for the Link (v1) device while it waits to be installed: the web server of its own Wi-Fi access point,
// which the app names http://192.168.0.1. It runs on this machine (loopback, a free port); a run or test reaches it
// through a proxy setting for that address (proxySelector()), so no call goes to 192.168.0.1 itself.
// It answers the page the app checks (/galtalor.html) and takes the home network (/connect?as0=ssid&at0=security&
// ap0=password). The Link then leaves its access point and tries that network: when it is one of the networks around
// the Link ([networks], name to password) with its password it comes online, which it reports to [onOnline] with that
// network's name.
package devicestandin;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class LinkAccessPoint {

    /** The address of the access point's web server, as the app names it. */
    public static final String ADDRESS = "192.168.0.1";

    public final String mac;
    private final Map<String, String> networks;
    private final Consumer<String> onOnline;
    private final MockWebServer server = new MockWebServer();
    private final List<String> received = new ArrayList<>();
    private boolean online;

    public LinkAccessPoint(String mac, Map<String, String> networks, Consumer<String> onOnline) {
        this.mac = mac;
        this.networks = networks;
        this.onOnline = onOnline;
    }

    public LinkAccessPoint start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
        return this;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** The setting that points the access point's address at this stand-in; other addresses go direct. */
    public ProxySelector proxySelector() {
        final Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(server.getHostName(), server.getPort()));
        return new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of(ADDRESS.equals(uri.getHost()) ? proxy : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        };
    }

    /** The paths (with their queries) that the access point received, in order. */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    public synchronized boolean isOnline() {
        return online;
    }

    private MockResponse answer(RecordedRequest request) {
        // a request through the proxy setting names the whole URL in its request line ("GET http://... HTTP/1.1")
        String line = request.getRequestLine();
        String target = line.substring(line.indexOf(' ') + 1, line.lastIndexOf(' '));
        HttpUrl url = HttpUrl.parse(target.startsWith("/") ? "http://" + ADDRESS + target : target);
        if (url == null || !"GET".equals(request.getMethod())) return new MockResponse().setResponseCode(400);
        synchronized (this) {
            received.add(url.encodedPath() + (url.encodedQuery() == null ? "" : "?" + url.encodedQuery()));
        }
        switch (url.encodedPath()) {
            case "/galtalor.html":
                return new MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body>Link</body></html>");
            case "/connect":
                String ssid = url.queryParameter("as0");
                String password = url.queryParameter("ap0");
                if (ssid == null || url.queryParameter("at0") == null) return new MockResponse().setResponseCode(400);
                join(ssid, password == null ? "" : password);
                return new MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body>OK</body></html>");
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    /** The Link leaves its access point for the given network, and comes online when that network is around. */
    private void join(String ssid, String password) {
        if (!password.equals(networks.get(ssid))) return;
        // it answers the app first, then restarts on the home network
        Thread t = new Thread(() -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
            synchronized (this) {
                online = true;
            }
            onOnline.accept(ssid);
        }, "link-stand-in");
        t.setDaemon(true);
        t.start();
    }
}
