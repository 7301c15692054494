// Stand-in for the vendor's cloud: the HTTP side. One dispatcher for the five hosts (API, SSO, status, video,
// websocket), routing on host, method and path, answering in the JSON shapes of the SDK's Moshi models:
// {items:[...]} where the SDK reads LorvivikProtectItems, {} or [] with 200 where it parses an Object, and
// {"message":"error...."} with the HTTP code on errors. The websocket host upgrades to a websocket that
// carries the events of CloudStandIn.emit.
package cloudstandin;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import javax.imageio.ImageIO;

import static cloudstandin.CloudState.str;

final class CloudDispatcher extends Dispatcher {

    static final String API = "api.vendor.example";
    static final String SSO = "sso.vendor.example";
    static final String INFO = "status-api.vendor.example";
    static final String VIDEO = "video.vendor.example";
    static final String WS = "websocket.vendor.example";
    /** The server that the Link's installation pings to learn that the phone is back on the internet. */
    static final String PING = "api.alarm-cloud.example";

    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    /** An error answered as {"message": key} with its HTTP code. */
    static final class Fail extends RuntimeException {
        final int code;
        final Map<String, Object> body = new LinkedHashMap<>();
        Fail(int code, String key) {
            super(key);
            this.code = code;
            body.put("message", key);
        }
        Fail field(String field, Object value, String reason) {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("field", field);
            f.put("invalid_value", str(value));
            f.put("reason", reason);
            @SuppressWarnings("unchecked")
            Map<String, Object> data = (Map<String, Object>) body.computeIfAbsent("data", k -> new LinkedHashMap<>());
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) data.computeIfAbsent("invalid_fields", k -> new ArrayList<>());
            list.add(f);
            return this;
        }
    }

    static final class Socket {
        volatile String userId;
        volatile WebSocket webSocket;
        Socket(String userId) { this.userId = userId; }
    }

    final CloudState state;
    final List<Socket> sockets = new CopyOnWriteArrayList<>();
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread t = new Thread(task, "cloud-standin-timer");
        t.setDaemon(true);
        return t;
    });

    CloudDispatcher(CloudState state) {
        this.state = state;
    }

    // ---- request ----

    final class Req {
        final String host;
        final String method;
        final List<String> segments;
        final HttpUrl url;
        final RecordedRequest raw;
        final Object body;
        final List<String> params = new ArrayList<>();

        Req(RecordedRequest r) {
            raw = r;
            String h = r.getHeader("Host");
            host = h == null ? "" : h.replaceFirst(":\\d+$", "").toLowerCase();
            method = r.getMethod();
            url = r.getRequestUrl();
            segments = new ArrayList<>(url.pathSegments());
            segments.removeIf(String::isEmpty);
            String text = r.getBody().readUtf8();
            body = parse(text, r.getHeader("Content-Type"));
        }

        /** Matches "GET v3/site/*"; each * is kept, in order, in params. */
        boolean is(String m, String pattern) {
            if (!method.equals(m)) return false;
            String[] p = pattern.split("/");
            if (p.length != segments.size()) return false;
            List<String> found = new ArrayList<>();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) found.add(segments.get(i));
                else if (!p[i].equals(segments.get(i))) return false;
            }
            params.clear();
            params.addAll(found);
            return true;
        }

        String p(int i) { return params.get(i); }

        @SuppressWarnings("unchecked")
        Map<String, Object> map() {
            return body instanceof Map ? (Map<String, Object>) body : new LinkedHashMap<>();
        }

        String s(String key) { return str(map().get(key)); }

        String token() {
            String t = url.queryParameter("access_token");
            String auth = raw.getHeader("Authorization");
            if ((t == null || t.isEmpty()) && auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7))
                t = auth.substring(7).trim();
            return t;
        }

        CloudState.User user() {
            CloudState.User u = state.userByAccessToken(token());
            if (u == null) throw new Fail(401, "error.unauthorized");
            return u;
        }
    }

    static Object parse(String text, String contentType) {
        if (text == null || text.isBlank()) return null;
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            Map<String, Object> m = new LinkedHashMap<>();
            HttpUrl u = HttpUrl.get("http://x/?" + text);
            for (String n : u.queryParameterNames()) m.put(n, u.queryParameter(n));
            return m;
        }
        try {
            return normalize(JSON.fromJson(text));
        } catch (IOException | RuntimeException e) {
            return text;
        }
    }

    /** Moshi reads every number as a double; whole numbers become longs so they go back out as written. */
    @SuppressWarnings("unchecked")
    static Object normalize(Object o) {
        if (o instanceof Double d && d == Math.rint(d) && !Double.isInfinite(d)) return d.longValue();
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) o).forEach((k, v) -> m.put(k, normalize(v)));
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object v : (List<Object>) o) l.add(normalize(v));
            return l;
        }
        return o;
    }

    // ---- responses ----

    static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(JSON.toJson(body));
    }

    static MockResponse ok(Object body) { return json(200, body); }

    static MockResponse ok() { return json(200, new LinkedHashMap<>()); }

    /** A small solid picture (a camera snapshot, a QR code) as JPEG or PNG. */
    static MockResponse image(String format) {
        try {
            BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0x3366aa));
            g.fillRect(0, 0, 64, 48);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, format.equals("png") ? "png" : "jpeg", out);
            return new MockResponse().setHeader("Content-Type", format.equals("png") ? "image/png" : "image/jpeg")
                    .setBody(new Buffer().write(out.toByteArray()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> items(List<?> list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("items", list);
        return m;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        Req r = new Req(request);
        try {
            synchronized (state) {
                switch (r.host) {
                    case SSO: return sso(r);
                    case INFO: return info(r);
                    case API: return api(r);
                    case VIDEO: return video(r);
                    case WS: return websocket(r);
                    default: throw new Fail(404, "error.not_found");
                }
            }
        } catch (Fail f) {
            return json(f.code, f.body);
        }
    }

    // ---- SSO: OAuth, accounts, legal documents ----

    MockResponse sso(Req r) {
        if (r.is("POST", "oauth/oauth/v2/token")) return token(r);
        if (r.is("POST", "api/users")) {
            String email = r.s("user_name"), password = r.s("plain_password");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                throw new Fail(400, "error.invalid_arguments").field("user_name", email, "invalid_email");
            if (password.length() < 8)
                throw new Fail(400, "error.invalid_arguments").field("plain_password", "", "too_short");
            CloudState.User u = state.userByEmail(email);
            if (u != null && !u.placeholder) throw new Fail(400, "error.user.already_used");
            if (u == null) u = state.createUser(email, password, r.s("locale"));
            u.placeholder = false;
            u.password = password;
            u.fields.put("locale", r.s("locale"));
            u.fields.put("company", r.s("company"));
            return ok(map("user_id", u.id, "user_name", u.email));
        }
        if (r.is("POST", "api/users/two_factor_token")) {
            if (state.userByEmail(r.s("user_name")) == null) throw new Fail(404, "error.user.not_found");
            return ok();
        }
        if (r.is("GET", "oauth/oauth/v2/tokeninfo")) {
            CloudState.User u = r.user();
            CloudState.Token t = state.tokens.get(r.token());
            return ok(map("token", t.access, "userName", u.email, "scope", "api.full",
                    "expiresIn", (int) ((t.expiresAt - System.currentTimeMillis()) / 1000), "expiresAt", (int) (t.expiresAt / 1000)));
        }
        if (r.is("GET", "legal-docs/v1/document/current")) {
            CloudState.User u = state.userByAccessToken(r.token());
            boolean onlyRequired = "1".equals(r.url.queryParameter("signature_required"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : state.legalDocs) {
                if (onlyRequired && !Boolean.TRUE.equals(d.get("signature_required"))) continue;
                out.add(legalDocJson(d, u));
            }
            return ok(out);
        }
        if (r.is("POST", "legal-docs/v1/document/sign")) {
            CloudState.User u = r.user();
            List<Object> out = new ArrayList<>();
            if (r.body instanceof List<?> ids)
                for (Map<String, Object> d : state.legalDocs)
                    if (ids.contains(CloudState.translationId(d)) || ids.contains(str(d.get("id")))) {
                        u.signedTranslations.add(CloudState.translationId(d));
                        out.add(legalDocJson(d, u));
                    }
            return ok(out);
        }
        if (r.is("PATCH", "api/users")) {
            CloudState.User u = r.user();
            String email = r.s("user_name");
            if (!email.contains("@")) throw new Fail(400, "error.invalid_arguments").field("user_name", email, "invalid_email");
            CloudState.User other = state.userByEmail(email);
            if (other != null && other != u) throw new Fail(400, "error.user.already_used");
            u.email = email;
            u.fields.put("username", email);
            return ok();
        }
        if (r.is("DELETE", "api/users")) {
            CloudState.User u = r.user();
            if (!u.password.equals(r.s("password"))) throw new Fail(400, "error.invalid_arguments").field("password", "", "invalid");
            state.deleteUser(u);
            return ok();
        }
        throw new Fail(404, "error.not_found");
    }

    Map<String, Object> legalDocJson(Map<String, Object> d, CloudState.User u) {
        Map<String, Object> j = new LinkedHashMap<>(d);
        j.put("signed", u != null && u.signedTranslations.contains(CloudState.translationId(d)));
        return j;
    }

    MockResponse token(Req r) {
        String grant = r.s("grant_type");
        CloudState.User u;
        CloudState.Token old = null;
        switch (grant) {
            case "password" -> {
                u = state.userByEmail(r.s("username"));
                if (u == null || !u.password.equals(r.s("password"))) throw oauthError("invalid_grant", "Invalid username and password combination");
            }
            case "refresh_token" -> {
                old = state.tokenByRefresh(r.s("refresh_token"));
                u = old == null ? null : state.users.get(old.userId);
                if (u == null) throw oauthError("invalid_grant", "Invalid refresh token");
            }
            default -> throw oauthError("unsupported_grant_type", "Grant type not supported");
        }
        if (old != null) state.tokens.remove(old.access);
        CloudState.Token t = state.issueToken(u);
        return ok(map("access_token", t.access, "refresh_token", t.refresh, "expires_in", CloudState.TOKEN_LIFETIME_S,
                "token_type", "bearer", "scope", "api.full"));
    }

    static Fail oauthError(String error, String description) {
        Fail f = new Fail(400, error);
        f.body.put("error", error);
        f.body.put("error_description", description);
        return f;
    }

    // ---- status server ----

    MockResponse info(Req r) {
        if (r.is("GET", "v3/info")) {
            Map<String, Object> j = new LinkedHashMap<>(state.status);
            j.put("features", new ArrayList<>(state.features));
            j.put("google_assistant_supported_languages", new ArrayList<>());
            return ok(j);
        }
        throw new Fail(404, "error.not_found");
    }

    // ---- websocket host ----

    MockResponse websocket(Req r) {
        if (!r.segments.isEmpty() && r.segments.get(0).equals("events")) {
            CloudState.User u = state.userByAccessToken(r.token());
            Socket socket = new Socket(u == null ? null : u.id);
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override public void onOpen(WebSocket ws, Response response) {
                    socket.webSocket = ws;
                    sockets.add(socket);
                }
                @Override public void onMessage(WebSocket ws, String text) {
                    synchronized (state) {
                        state.received.add(text);
                        if (socket.userId == null && parse(text, null) instanceof Map<?, ?> m) {
                            CloudState.User u = state.userByAccessToken(str(m.get("access_token")));
                            if (u != null) socket.userId = u.id;
                        }
                        if (parse(text, null) instanceof Map<?, ?> m && str(m.get("key")).startsWith("video.webrtc.")) webrtc(m);
                    }
                }
                @Override public void onClosing(WebSocket ws, int code, String reason) {
                    sockets.remove(socket);
                    ws.close(1000, null);
                }
                @Override public void onClosed(WebSocket ws, int code, String reason) { sockets.remove(socket); }
                @Override public void onFailure(WebSocket ws, Throwable t, Response response) { sockets.remove(socket); }
            });
        }
        throw new Fail(404, "error.not_found");
    }

    /** Sends one event (a flat WsMsg: key, site_id, device_id and its fields) to the sockets of the site's members. */
    void emit(String siteId, String key, Map<String, Object> fields) {
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("key", key);
        msg.put("site_id", siteId);
        if (fields != null) msg.putAll(fields);
        msg.putIfAbsent("device_id", "");
        String text = JSON.toJson(msg);
        CloudState.Site s = state.sites.get(siteId);
        for (Socket socket : sockets)
            if (socket.webSocket != null && (socket.userId == null || s == null || s.members.containsKey(socket.userId)))
                socket.webSocket.send(text);
    }

    /**
     * The app's WebRTC signalling: the camera of a started session offers its stream (video, send only); a hang-up
     * ends the session.
     */
    void webrtc(Map<?, ?> msg) {
        CloudState.Site s = state.sites.get(str(msg.get("site_id")));
        String session = str(msg.get("session_id"));
        if (s == null || !s.webrtcSessions.containsKey(session)) return;
        if (str(msg.get("key")).equals("video.webrtc.hang_up")) s.webrtcSessions.remove(session);
        if (!str(msg.get("key")).equals("video.webrtc.start")) return;
        String sdp = "v=0\r\no=- 1 1 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\n"
                + "c=IN IP4 0.0.0.0\r\na=rtpmap:96 H264/90000\r\na=setup:actpass\r\na=sendonly\r\n";
        emit(s.id, "video.webrtc.offer", map("device_id", s.webrtcSessions.get(session), "session_id", session,
                "offer", JSON.toJson(map("type", "offer", "sdp", sdp))));
    }

    // ---- video server ----

    MockResponse video(Req r) {
        if (r.is("GET", "snapshots/*/*")) return image("jpg");
        if (r.is("GET", "exports/*")) {
            for (CloudState.Site s : state.sites.values())
                for (Map<String, Object> e : s.exports)
                    if (str(e.get("export_download_url")).endsWith("/exports/" + r.p(0)))
                        return new MockResponse().setHeader("Content-Type", "video/mp4").setBody(new Buffer().writeUtf8("mp4 " + e));
            throw new Fail(404, "error.not_found");
        }
        r.user();
        // the camera's continuous recording (sequences) and its detections' clips (events) in [starttime, endtime]
        if (r.is("GET", "site/*/timeline/*")) {
            CloudState.Site s = site(r, r.p(0));
            device(s, r.p(1));
            return ok(within(s.cameraSequences.get(r.p(1)), "start_time", r));
        }
        if (r.is("GET", "site/*/device/*/timeline/events/*")) {
            CloudState.Site s = site(r, r.p(0));
            device(s, r.p(1));
            return ok(within(s.cameraEvents.get(r.p(1)), "occurred_at", r));
        }
        if (r.is("GET", "site/*/timeline/*/sequence/*/master.m3u8")) {
            CloudState.Site s = site(r, r.p(0));
            device(s, r.p(1));
            for (Map<String, Object> q : s.cameraSequences.getOrDefault(r.p(1), List.of()))
                if (str(q.get("sequence_id")).equals(r.p(2)))
                    return new MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl")
                            .setBody("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1000000\nindex.m3u8\n");
            throw new Fail(404, "error.not_found");
        }
        if (r.is("POST", "site/*/camera/*/ptt")) {
            CloudState.Site s = site(r, r.p(0));
            device(s, r.p(1));
            String body = r.body instanceof String t ? t : "";
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(body);
            s.talks.add(map("device_id", r.p(1), "file", m.find() ? m.group(1) : "", "audio", body.contains("audio/aac")));
            return ok();
        }
        throw new Fail(404, "error.not_found");
    }

    /** The recordings whose start (the field [start], in seconds) lies in the request's [starttime, endtime]. */
    static List<Map<String, Object>> within(List<Map<String, Object>> items, String start, Req r) {
        long from = Long.parseLong(r.url.queryParameter("starttime")), until = Long.parseLong(r.url.queryParameter("endtime"));
        List<Map<String, Object>> found = new ArrayList<>();
        if (items != null)
            for (Map<String, Object> i : items)
                if (((Number) i.get(start)).longValue() >= from && ((Number) i.get(start)).longValue() <= until) found.add(i);
        return found;
    }

    // ---- vendor REST API ----

    CloudState.Site site(Req r, String siteId) {
        CloudState.User u = r.user();
        CloudState.Site s = state.sites.get(siteId);
        if (s == null) throw new Fail(404, "error.site.not_found");
        if (!s.members.containsKey(u.id)) throw new Fail(403, "error.forbidden");
        return s;
    }

    CloudState.Site adminSite(Req r, String siteId) {
        CloudState.Site s = site(r, siteId);
        if (!s.members.get(r.user().id).has("owner", "admin", "installer_write")) throw new Fail(403, "error.forbidden");
        return s;
    }

    Map<String, Object> device(CloudState.Site s, String deviceId) {
        Map<String, Object> d = s.devices.get(deviceId);
        if (d == null) throw new Fail(404, "error.device.not_found");
        return d;
    }

    MockResponse api(Req r) {
        // the app reads the dictionary before anyone signs in
        if (r.is("GET", "v3/dictionary/app/*")) return ok(new LinkedHashMap<>(state.dictionary.getOrDefault(r.p(0), Map.of())));
        CloudState.User me = r.user();
        if (state.hasUnsignedRequiredDocs(me)) throw new Fail(451, "error.legal_docs.signature_required");
        List<String> seg = r.segments;
        if (seg.size() >= 2 && seg.get(0).equals("v3") && seg.get(1).equals("site") && seg.size() > 2) {
            MockResponse res = siteApi(r, me);
            if (res != null) return res;
        }
        if (seg.size() >= 4 && (seg.get(1).equals("api") || seg.get(1).equals("payment")) && seg.get(0).equals("v4")) {
            MockResponse res = v4(r, me);
            if (res != null) return res;
        }

        if (r.is("GET", "v3/user")) return ok(state.userJson(me));
        if (r.is("PUT", "v3/user/*")) {
            CloudState.User target = selfOrAdministered(r, me);
            Map<String, Object> values = new LinkedHashMap<>(r.map());
            values.keySet().retainAll(List.of("firstname", "lastname", "display_name", "gender", "locale", "phone",
                    "photo_id", "alexa_selected_site_id"));
            CloudState.merge(target.fields, values);
            return ok();
        }
        if (r.is("PUT", "v3/user/*/password")) {
            self(r, me);
            if (!me.password.equals(r.s("old_password")))
                throw new Fail(400, "error.invalid_arguments").field("old_password", "", "invalid");
            if (r.s("new_password").length() < 8)
                throw new Fail(400, "error.invalid_arguments").field("new_password", "", "too_short");
            me.password = r.s("new_password");
            return ok();
        }
        if (r.is("POST", "v3/user/*/mobile")) {
            self(r, me);
            me.mobiles.put(r.s("phone_id"), r.map());
            return ok();
        }
        if (r.is("DELETE", "v3/user/*/mobile/*")) {
            self(r, me);
            me.mobiles.remove(r.p(1));
            return ok();
        }
        if (r.is("POST", "v3/user/*/feedback")) {
            self(r, me);
            Map<String, Object> f = new LinkedHashMap<>(r.map());
            f.put("user_id", me.id);
            state.feedback.add(f);
            return ok();
        }
        if (r.is("DELETE", "v3/user/gdpr-delete")) {
            if (!me.password.equals(r.s("password"))) throw new Fail(400, "error.invalid_arguments").field("password", "", "invalid");
            for (String k : List.of("firstname", "lastname", "display_name", "phone", "photo_id")) me.fields.put(k, "");
            return ok();
        }
        if (r.is("POST", "v3/site")) {
            if (r.s("label").isBlank()) throw new Fail(400, "error.invalid_arguments").field("label", "", "blank");
            CloudState.Site s = state.createSite(me, r.map());
            return ok(state.siteJson(s, me.id));
        }
        if (r.is("POST", "v3/user-guest")) {
            CloudState.Site s = adminSite(r, r.s("site_id"));
            return ok(invite(r, s, me, null));
        }
        if (r.is("POST", "v3/photo")) {
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(r.s("base64_raw"));
            } catch (IllegalArgumentException e) {
                throw new Fail(400, "error.invalid_arguments").field("base64_raw", "", "invalid");
            }
            String id = CloudState.uuid();
            state.photos.put(id, bytes);
            return ok(map("photo_id", id));
        }
        if (r.is("GET", "v3/photo/*")) {
            byte[] bytes = state.photos.get(r.p(0));
            if (bytes == null) throw new Fail(404, "error.not_found");
            return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(bytes));
        }
        if (r.is("POST", "video/site/*/qrcode")) {
            site(r, r.p(0)).qrCode = map("ssid", r.s("wifi_s_s_i_d"), "password", r.s("wifi_password"));
            return image("png");
        }
        if (r.is("POST", "video/site/*/device/*/snapshot") || r.is("GET", "video/site/*/device/*/timeline/events/*/*")) {
            device(site(r, r.p(0)), r.p(1));
            return image("jpg");
        }
        if (r.is("POST", "video/site/*/device/*/refresh-snapshot")) {
            CloudState.Site s = site(r, r.p(0));
            // an offline camera takes no snapshot: the request is accepted, and no snapshotready follows
            if (!offline(device(s, r.p(1))))
                emit(s.id, "snapshotready", map("device_id", r.p(1),
                        "snapshot_url", "https://" + VIDEO + "/snapshots/" + s.id + "/" + r.p(1) + ".jpg"));
            return ok();
        }
        if (r.is("GET", "video/site/*/device/*/video_export")) {
            CloudState.Site s = site(r, r.p(0));
            device(s, r.p(1));
            // the camera's recording of [date, date + duration] is cut into a file; the app hears where to fetch it
            String id = CloudState.uuid();
            Map<String, Object> export = map("device_id", r.p(1), "date", Long.parseLong(r.url.queryParameter("date")),
                    "duration", Long.parseLong(r.url.queryParameter("duration")),
                    "export_download_url", "https://" + VIDEO + "/exports/" + id + ".mp4");
            s.exports.add(export);
            deviceAnswer(s.id, "videoexportready", map("device_id", r.p(1), "export_download_url", export.get("export_download_url")));
            return ok();
        }
        if (r.is("GET", "human/site/*/device/*/snapshot")) {
            device(site(r, r.p(0)), r.p(1));
            return ok(new ArrayList<>());
        }
        if (r.is("POST", "human/site/*/device/*/snapshot/*")) {
            device(site(r, r.p(0)), r.p(1));
            return ok();
        }
        if (r.is("POST", "hkp/v1/site/*/complete-install")) {
            adminSite(r, r.p(0));
            return ok();
        }
        if (r.is("GET", "v4/payment/checkout/*")) {
            CloudState.Order o = state.orders.get(r.p(0));
            if (o == null) throw new Fail(404, "error.not_found");
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><body>Order " + o.id + ": " + (o.paid ? "paid" : "awaiting payment") + "</body></html>");
        }
        throw new Fail(404, "error.not_found");
    }

    void self(Req r, CloudState.User me) {
        if (!r.p(0).equals(me.id)) throw new Fail(403, "error.forbidden");
    }

    /** The user of the path: the caller, or a member of a site that the caller owns or administers. */
    CloudState.User selfOrAdministered(Req r, CloudState.User me) {
        if (r.p(0).equals(me.id)) return me;
        for (CloudState.Site s : state.sites.values()) {
            CloudState.Member mine = s.members.get(me.id);
            if (s.members.containsKey(r.p(0)) && mine != null && mine.has("owner", "admin")) return state.users.get(r.p(0));
        }
        throw new Fail(403, "error.forbidden");
    }

    /** Adds a member (by e-mail, or a guest without account when email is null) with a pending invitation. */
    Map<String, Object> invite(Req r, CloudState.Site s, CloudState.User by, String email) {
        CloudState.User u = email == null ? null : state.userByEmail(email);
        if (u == null) {
            u = state.createUser(email == null ? "" : email, CloudState.secret(), "");
            u.guest = email == null;
            u.placeholder = email != null;
        }
        if (s.members.containsKey(u.id)) throw new Fail(400, "error.user.already_used");
        if (!r.s("display_name").isEmpty() && str(u.fields.get("firstname")).isEmpty()) u.fields.put(u.guest ? "firstname" : "display_name", r.s("display_name"));
        CloudState.Member m = new CloudState.Member(u.id);
        m.invitedBy = by.id;
        m.invitationStatus = email == null ? "accepted" : "pending";
        Object profiles = r.map().get("profiles");
        if (profiles instanceof List<?> list)
            for (Object p : list) {
                if (p instanceof Map<?, ?> pm) m.profiles.add(CloudState.profile(str(pm.get("type"))));
                else m.profiles.add(CloudState.profile(str(p)));
            }
        s.members.put(u.id, m);
        state.addEvent(s, "user_relation", "user.invitation.sent", by.id, null, null,
                map("user", state.displayName(by), "invited", email == null ? r.s("display_name") : email));
        return state.siteUserJson(m);
    }

    @SuppressWarnings("unchecked")
    MockResponse siteApi(Req r, CloudState.User me) {
        if (r.is("GET", "v3/site/*")) return ok(state.siteJson(site(r, r.p(0)), me.id));
        if (r.is("PUT", "v3/site/*")) {
            CloudState.Site s = adminSite(r, r.p(0));
            Map<String, Object> values = new LinkedHashMap<>(r.map());
            values.keySet().removeAll(List.of("site_id", "security_level", "brand", "profiles", "invitation", "alarm"));
            // the SDK's UpdaterSite always sends a position, 0/0 when the update is not about it: that keeps the site's
            if (values.get("latitude") instanceof Number a && a.doubleValue() == 0
                    && values.get("longitude") instanceof Number b && b.doubleValue() == 0) values.keySet().removeAll(List.of("latitude", "longitude"));
            CloudState.merge(s.fields, values);
            return ok();
        }
        if (r.is("DELETE", "v3/site/*")) {
            CloudState.Site s = site(r, r.p(0));
            if (!s.members.get(me.id).has("owner")) throw new Fail(403, "error.forbidden");
            state.sites.remove(s.id);
            return ok();
        }
        if (r.is("PUT", "v3/site/*/security")) {
            CloudState.Site s = site(r, r.p(0));
            String level = r.s("status");
            if (!List.of("armed", "disarmed", "partial").contains(level))
                throw new Fail(400, "error.invalid_arguments").field("status", level, "invalid");
            setSecurityLevel(s, level, me.id, null);
            return ok();
        }
        if (r.is("PUT", "v3/site/*/privacy")) {
            CloudState.Site s = adminSite(r, r.p(0));
            boolean active = "active".equals(r.s("state"));
            s.fields.put("privacy_active", active);
            emit(s.id, "site.privacy", map("active", active));
            return ok();
        }
        if (r.is("POST", "v3/site/*/panic")) {
            CloudState.Site s = site(r, r.p(0));
            raiseSecurityAlarm(s, "panic", false, !"silent".equals(r.s("type")), me.id, null, null);
            return ok();
        }
        if (r.is("PUT", "v3/site/*/alarm/trigger_manual_alarm")) {
            CloudState.Site s = site(r, r.p(0));
            // the siren of an alarm that waits for the user sounds; with no alarm going on, one starts with its siren
            if (state.alarmOngoing(s)) {
                s.alarm.put("manual_alarm", false);
                s.alarm.put("start_siren_at", CloudState.now());
                Map<String, Object> msg = new LinkedHashMap<>(s.alarm);
                msg.put("type", msg.remove("alarm_type"));
                emit(s.id, "alarm." + s.alarm.get("alarm_type"), msg);
            } else raiseSecurityAlarm(s, "trespass", false, true, me.id, null, null);
            return ok();
        }
        if (r.is("PUT", "v3/site/*/alarm/stop")) {
            stopSecurityAlarm(site(r, r.p(0)), me.id);
            return ok();
        }
        if (r.is("PUT", "v3/site/*/domestic-alarm/*/stop")) {
            CloudState.Site s = site(r, r.p(0));
            for (Map<String, Object> a : s.domesticAlarms)
                if (str(a.get("alarm_id")).equals(r.p(1))) {
                    stopDomesticAlarm(s, a, me.id);
                    return ok();
                }
            throw new Fail(404, "error.alarm.not_found");
        }
        if (r.is("GET", "v3/site/*/user")) {
            CloudState.Site s = site(r, r.p(0));
            List<Object> out = new ArrayList<>();
            for (CloudState.Member m : s.members.values()) out.add(state.siteUserJson(m));
            return ok(items(out));
        }
        if (r.is("GET", "v3/site/*/user/*")) {
            CloudState.Member m = site(r, r.p(0)).members.get(r.p(1));
            if (m == null) throw new Fail(404, "error.user.not_found");
            return ok(state.siteUserJson(m));
        }
        if (r.is("PUT", "v3/site/*/user/*")) {
            CloudState.Site s = site(r, r.p(0));
            CloudState.Member m = s.members.get(r.p(1));
            if (m == null) throw new Fail(404, "error.user.not_found");
            if (!r.p(1).equals(me.id) && !s.members.get(me.id).has("owner", "admin")) throw new Fail(403, "error.forbidden");
            Map<String, Object> values = new LinkedHashMap<>(r.map());
            if (values.remove("geofence") instanceof Map<?, ?> g) CloudState.saveGeofence(m, (Map<String, Object>) g);
            Object profiles = values.remove("profiles");
            if (profiles instanceof List<?> list && !r.p(1).equals(me.id)) {
                m.profiles.clear();
                for (Object p : list) if (p instanceof Map<?, ?> pm) m.profiles.add((Map<String, Object>) pm);
            }
            Object access = values.get("access_code");
            if (access != null && !str(access).isEmpty())
                for (CloudState.Member o : s.members.values())
                    if (o != m && str(access).equals(str(o.fields.get("access_code")))) throw new Fail(400, "error.access_code.already_exists");
            Object invitation = values.remove("invitation_status");
            if (r.p(1).equals(me.id) && List.of("accepted", "declined").contains(str(invitation))) m.invitationStatus = str(invitation);
            CloudState.merge(m.fields, values);
            return ok();
        }
        if (r.is("DELETE", "v3/site/*/user/*")) {
            CloudState.Site s = site(r, r.p(0));
            CloudState.Member m = s.members.get(r.p(1));
            if (m == null) throw new Fail(404, "error.user.not_found");
            if (m.has("owner")) throw new Fail(403, "error.forbidden");
            if (!r.p(1).equals(me.id) && !s.members.get(me.id).has("owner", "admin")) throw new Fail(403, "error.forbidden");
            s.members.remove(m.userId);
            return ok();
        }
        if (r.is("PUT", "v3/site/*/user/*/location")) {
            CloudState.Member m = site(r, r.p(0)).members.get(r.p(1));
            if (m == null) throw new Fail(404, "error.user.not_found");
            m.location.putAll(r.map());
            CloudState.saveGeofence(m, r.map());
            return ok();
        }
        if (r.is("POST", "v3/site/*/user/*/action")) {
            CloudState.Site s = site(r, r.p(0));
            if ("alexaSelect".equals(r.s("action"))) me.fields.put("alexa_selected_site_id", r.p(0));
            if (List.of("checkin", "checkout").contains(r.s("action"))) geofenceCheck(s, s.members.get(me.id), r.s("action"), r.map());
            return ok();
        }
        if (r.is("PUT", "v3/site/*/activation/*")) {
            CloudState.Site s = site(r, r.p(0));
            if (!me.id.equals(s.activations.remove(r.p(1)))) throw new Fail(404, "error.not_found");
            setSecurityLevel(s, "armed", me.id, null);
            return ok();
        }
        if (r.is("POST", "v3/site/*/invitation")) {
            CloudState.Site s = adminSite(r, r.p(0));
            return ok(invite(r, s, me, r.s("email")));
        }
        if (r.is("POST", "v3/site/*/installer")) {
            CloudState.Site s = adminSite(r, r.p(0));
            CloudState.User inst = state.userByEmail(r.s("email"));
            if (inst == null) throw new Fail(404, "error.user.not_found");
            CloudState.Member m = s.members.computeIfAbsent(inst.id, CloudState.Member::new);
            m.invitedBy = me.id;
            m.profiles.add(CloudState.profile("installer_write"));
            s.fields.put("installer_id", inst.id);
            return ok(state.siteUserJson(m));
        }
        if (r.is("DELETE", "v3/site/*/installer/*")) {
            CloudState.Site s = adminSite(r, r.p(0));
            if (!me.password.equals(r.s("password"))) throw new Fail(400, "error.invalid_arguments").field("password", "", "invalid");
            CloudState.Member m = s.members.get(r.p(1));
            if (m != null && m.has("installer_write")) s.members.remove(m.userId);
            s.fields.put("installer_id", "");
            return ok();
        }
        if (r.is("GET", "v3/site/*/device")) return ok(items(new ArrayList<>(site(r, r.p(0)).devices.values())));
        if (r.is("GET", "v3/site/*/device-compatible")) {
            CloudState.Site s = site(r, r.p(0));
            List<Object> out = new ArrayList<>();
            for (CloudState.Kind k : CloudState.KINDS) {
                int installed = 0;
                for (Map<String, Object> d : s.devices.values()) if (CloudState.definitionId(d).equals(k.id())) installed++;
                out.add(map("device", map("device_definition_id", k.id(), "label", k.label(), "type", k.type()),
                        "installed", installed, "max", k.max()));
            }
            return ok(items(out));
        }
        if (r.is("PUT", "v3/site/*/device/*")) {
            CloudState.Site s = adminSite(r, r.p(0));
            Map<String, Object> d = device(s, r.p(1));
            Map<String, Object> values = new LinkedHashMap<>(r.map());
            values.keySet().removeAll(List.of("device_id", "site_id", "device_definition", "status", "mac"));
            CloudState.merge(d, values);
            emit(s.id, "device.setting.change", map("device_id", r.p(1)));
            return ok();
        }
        if (r.is("POST", "v3/site/*/device/*/action")) {
            CloudState.Site s = site(r, r.p(0));
            Map<String, Object> d = device(s, r.p(1));
            String action = r.s("action");
            s.deviceActions.computeIfAbsent(r.p(1), k -> new LinkedHashMap<>()).put(action, r.map());
            // a WebRTC camera opens a session for its live stream, which the app starts over the websocket
            if (action.equals("stream_start") && "webrtc".equals(d.get("video_backend"))) {
                String session = CloudState.uuid();
                s.webrtcSessions.put(session, r.p(1));
                return ok(map("items", List.of(map("payload", map("session_id", session)))));
            }
            deviceAction(s, d, action);
            return ok();
        }
        if (r.is("POST", "v3/site/*/device/*/uninstall")) {
            CloudState.Site s = adminSite(r, r.p(0));
            uninstall(s, device(s, r.p(1)), me.id);
            return ok();
        }
        if (r.is("POST", "v3/site/*/device/*/sound/*")) {
            CloudState.Site s = site(r, r.p(0));
            device(s, r.p(1));
            s.deviceActions.computeIfAbsent(r.p(1), k -> new LinkedHashMap<>()).put("sound:" + r.p(2), r.map());
            return ok();
        }
        if (r.is("POST", "v3/site/*/device/*/reset_wifi")) {
            CloudState.Site s = site(r, r.p(0));
            device(s, r.p(1));
            s.deviceActions.computeIfAbsent(r.p(1), k -> new LinkedHashMap<>()).put("reset_wifi", r.map());
            return ok();
        }
        if (r.is("POST", "v3/site/*/device/*/calibration")) {
            device(site(r, r.p(0)), r.p(1));
            return ok();
        }
        if (r.is("POST", "v3/site/*/device/*/reset")) {
            CloudState.Site s = adminSite(r, r.p(0));
            device(s, r.p(1));
            s.deviceActions.computeIfAbsent(r.p(1), k -> new LinkedHashMap<>()).put("reset", r.map());
            return ok(map("reset", CloudState.secret().substring(0, 16)));
        }
        if (r.is("POST", "v3/site/*/device-install/*")) {
            CloudState.Site s = adminSite(r, r.p(0));
            String mac = r.s("mac");
            if (state.deviceWithMac(mac) != null) throw new Fail(400, "error.install.device.already_in_use");
            long duration = r.map().get("duration") instanceof Number n ? n.longValue() : 120;
            String type = r.p(1);
            CloudState.Install window = new CloudState.Install(mac, (int) duration);
            window.supportType = r.s("tag_support_type");
            s.installs.put(type, window);
            emit(s.id, "box.learn.start", map("device_definition_id", type));
            timer.schedule(() -> {
                synchronized (state) {
                    if (s.installs.remove(type, window)) emit(s.id, "box.learn.stop", map("device_definition_id", type));
                }
            }, Math.max(duration, 1), TimeUnit.SECONDS);
            return ok();
        }
        if (r.is("DELETE", "v3/site/*/device-install/*")) {
            CloudState.Site s = adminSite(r, r.p(0));
            if (s.installs.remove(r.p(1)) != null) emit(s.id, "box.learn.stop", map("device_definition_id", r.p(1)));
            return ok();
        }
        if (r.is("POST", "v3/site/*/device/diagnosis")) {
            CloudState.Site s = site(r, r.p(0));
            // the box gets the order after the answer and starts each device's test; a box that is offline never does
            timer.schedule(() -> {
                synchronized (state) {
                    Map<String, Object> box = s.devices.get(state.boxId(s));
                    if (box != null && offline(box)) return;
                    for (Map<String, Object> d : s.devices.values()) {
                        s.testing.add(str(d.get("device_id")));
                        emit(s.id, "device.testing.start", map("device_id", d.get("device_id")));
                    }
                    // the devices that need no one's action answer at once; detectors and keypads when triggered
                    for (Map<String, Object> d : s.devices.values())
                        if (!NEEDS_ACTION.contains(CloudState.definitionId(d))) reportStatus(s, d, new LinkedHashMap<>());
                }
            }, 1000, TimeUnit.MILLISECONDS);
            return ok();
        }
        if (r.is("POST", "v3/site/*/device/diagnosis/stop")) {
            CloudState.Site s = site(r, r.p(0));
            for (String id : new ArrayList<>(s.testing)) emit(s.id, "device.testing.stop", map("device_id", id));
            s.testing.clear();
            return ok();
        }
        if (r.is("POST", "v3/site/*/device/lorawan/test")) {
            // the box tests the neighbourhood (LoRa) network: the test passes where the site's address is covered
            CloudState.Site s = site(r, r.p(0));
            Map<String, Object> box = s.devices.get(state.boxId(s));
            if (box != null) {
                String now = CloudState.now();
                reportStatus(s, box, Boolean.TRUE.equals(s.fields.get("mfa_available"))
                        ? map("lora_last_test_at", now, "lora_last_test_success_at", now) : map("lora_last_test_at", now));
            }
            return ok();
        }
        if (r.is("POST", "v3/site/*/device/diagnosis/extend") || r.is("POST", "v3/site/*/alexa-passcode")) {
            site(r, r.p(0));
            return ok();
        }
        if (r.is("GET", "v3/site/*/history")) return ok(items(history(r, site(r, r.p(0)))));
        if (r.is("GET", "v3/site/*/plan/current")) {
            CloudState.Site s = site(r, r.p(0));
            Map<String, Object> plan = state.planJson(s);
            boolean active = false;
            for (String k : CloudState.SERVICES.keySet())
                active |= "active".equals(((Map<String, Object>) plan.get(k)).get("status"));
            return ok(map("code", plan.get("plan_name"), "name", plan.get("plan_name"), "status", active ? "active" : "inactive", "currency", "EUR",
                    "price", plan.get("total_price")));
        }
        if (r.is("GET", "v3/site/*/service")) {
            site(r, r.p(0));
            return ok();
        }
        if (r.is("POST", "v3/site/*/service/*")) {
            adminSite(r, r.p(0));
            return ok();
        }
        if (r.is("GET", "v3/site/*/authority-search")) {
            site(r, r.p(0));
            return ok(items(new ArrayList<>()));
        }
        if (r.is("GET", "v3/site/*/invoice")) return ok(items(new ArrayList<>(adminSite(r, r.p(0)).oldInvoices)));
        if (r.is("GET", "v3/site/*/invoice/*")) {
            CloudState.Site s = adminSite(r, r.p(0));
            for (Map<String, Object> i : s.oldInvoices)
                if (r.p(1).equals(i.get("invoice_id") + ".pdf")) return pdf("Invoice " + i.get("invoice_id"), ((Number) i.get("amount")).intValue());
            throw new Fail(404, "error.not_found");
        }
        if (r.is("POST", "v3/site/*/plan/unsubscribe/immediately")) {
            CloudState.Site s = adminSite(r, r.p(0));
            state.orders.values().removeIf(o -> o.siteId.equals(s.id));
            s.cart.clear();
            s.cancelling.clear();
            s.fields.put("services_version", 2);
            return ok();
        }
        if (r.is("GET", "v3/site/*/lorawan/covertest"))
            return ok(map("lora_wan_cover_test_result", Boolean.TRUE.equals(site(r, r.p(0)).fields.get("mfa_available"))));
        // calendar scenarios (legacy and HKP)
        for (String kind : List.of("scenario", "scenario-calendar")) {
            if (r.is("GET", "v3/site/*/" + kind)) return ok(items(new ArrayList<>(scenarios(site(r, r.p(0)), kind).values())));
            if (r.is("GET", "v3/site/*/" + kind + "/*")) {
                Map<String, Object> sc = scenarios(site(r, r.p(0)), kind).get(r.p(1));
                if (sc == null) throw new Fail(404, "error.not_found");
                return ok(sc);
            }
            if (r.is("POST", "v3/site/*/" + kind)) {
                Map<String, Object> sc = new LinkedHashMap<>(r.map());
                String id = CloudState.uuid();
                sc.put("scenario_id", id);
                sc.put("id", id);
                scenarios(adminSite(r, r.p(0)), kind).put(id, sc);
                return ok();
            }
            if (r.is("PUT", "v3/site/*/" + kind + "/*")) {
                Map<String, Object> sc = scenarios(adminSite(r, r.p(0)), kind).get(r.p(1));
                if (sc == null) throw new Fail(404, "error.not_found");
                CloudState.merge(sc, r.map());
                return ok();
            }
            if (r.is("DELETE", "v3/site/*/" + kind + "/*")) {
                if (scenarios(adminSite(r, r.p(0)), kind).remove(r.p(1)) == null) throw new Fail(404, "error.not_found");
                return ok();
            }
        }
        // rooms
        if (r.is("GET", "v3/site/*/room")) {
            CloudState.Site s = site(r, r.p(0));
            return ok(map("rooms", new ArrayList<>(s.rooms.values()), "default", s.rooms.isEmpty() ? "" : s.rooms.keySet().iterator().next()));
        }
        if (r.is("POST", "v3/site/*/room") || r.is("PUT", "v3/site/*/room/*")) {
            CloudState.Site s = adminSite(r, r.p(0));
            String name = r.s("name").trim();
            if (name.isEmpty()) throw new Fail(400, "error.invalid_arguments").field("name", "", "blank");
            String id = r.params.size() > 1 ? r.p(1) : CloudState.uuid();
            if (r.params.size() > 1 && !s.rooms.containsKey(id)) throw new Fail(404, "error.not_found");
            for (Map<String, Object> room : s.rooms.values())
                if (!room.get("id").equals(id) && str(room.get("name")).equalsIgnoreCase(name)) throw new Fail(400, "error.room.duplicate");
            Map<String, Object> room = map("id", id, "name", name);
            s.rooms.put(id, room);
            return ok(room);
        }
        if (r.is("DELETE", "v3/site/*/room/*")) {
            CloudState.Site s = adminSite(r, r.p(0));
            if (!s.rooms.containsKey(r.p(1))) throw new Fail(404, "error.not_found");
            for (Map<String, Object> d : s.devices.values())
                if (r.p(1).equals(str(d.get("room_id")))) throw new Fail(400, "error.room.not_empty");
            s.rooms.remove(r.p(1));
            return ok();
        }
        // external video storage
        if (r.is("GET", "v3/site/*/external-storage")) {
            CloudState.Site s = site(r, r.p(0));
            if (s.storage == null) throw new Fail(404, "error.external_storage.not_configured_yet");
            return ok(s.storage);
        }
        if (r.is("POST", "v3/site/*/external-storage") || r.is("PUT", "v3/site/*/external-storage")) {
            adminSite(r, r.p(0)).storage = new LinkedHashMap<>(r.map());
            return ok();
        }
        if (r.is("DELETE", "v3/site/*/external-storage")) {
            adminSite(r, r.p(0)).storage = null;
            return ok();
        }
        if (r.is("POST", "v3/site/*/external-storage/test")) {
            if (site(r, r.p(0)).storage == null) throw new Fail(400, "error.external_storage.not_configured_yet");
            return ok();
        }
        return null;
    }

    Map<String, Map<String, Object>> scenarios(CloudState.Site s, String kind) {
        return kind.equals("scenario") ? s.scenarios : s.calendar;
    }

    List<Map<String, Object>> history(Req r, CloudState.Site s) {
        String min = r.url.queryParameter("date_min"), max = r.url.queryParameter("date_max");
        String type = r.url.queryParameter("message_type");
        String endBefore = r.url.queryParameter("end_before"), startAfter = r.url.queryParameter("start_after");
        boolean ascending = "1".equals(r.url.queryParameter("order"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < s.events.size(); i++) {
            Map<String, Object> e = s.events.get(ascending ? i : s.events.size() - 1 - i);
            String at = str(e.get("occurred_at"));
            if (min != null && compareTime(at, min) < 0) continue;
            if (max != null && compareTime(at, max) > 0) continue;
            if (endBefore != null && compareTime(at, endBefore) >= 0) continue;
            if (startAfter != null && compareTime(at, startAfter) <= 0) continue;
            if (type != null && !List.of(type.split(",")).contains(str(e.get("message_type")))) continue;
            out.add(e);
        }
        Comparator<Map<String, Object>> byTime = Comparator.comparing(e -> str(e.get("occurred_at")));
        out.sort(ascending ? byTime : byTime.reversed());
        String limit = r.url.queryParameter("limit");
        if (limit != null && limit.matches("\\d+") && out.size() > Integer.parseInt(limit))
            return new ArrayList<>(out.subList(0, Integer.parseInt(limit)));
        return out;
    }

    static int compareTime(String a, String b) {
        try {
            return java.time.OffsetDateTime.parse(a, CloudState.TIME).toInstant()
                    .compareTo(java.time.OffsetDateTime.parse(b.replaceFirst("([+-]\\d\\d)(\\d\\d)$", "$1:$2")
                            .replaceFirst("\\.\\d+", "")).toInstant());
        } catch (RuntimeException e) {
            return a.compareTo(b);
        }
    }

    @SuppressWarnings("unchecked")
    MockResponse v4(Req r, CloudState.User me) {
        if (r.is("GET", "v4/api/site/*/device") || r.is("GET", "v4/api/site/*/device/all/scenario")) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : site(r, r.p(0)).devices.values())
                if (DATA_MODEL.contains(CloudState.definitionId(d))) out.add(v4Device(d));
            return ok(out);
        }
        if (r.is("GET", "v4/api/site/*/device/*")) {
            Map<String, Object> d = device(site(r, r.p(0)), r.p(1));
            if (!DATA_MODEL.contains(CloudState.definitionId(d))) throw new Fail(404, "error.device.not_found");
            return ok(v4Device(d));
        }
        // security scenarios: the Link 2+ runs them (on/off per trigger), each shutter or RTS remote has its action
        if (r.is("PUT", "v4/api/site/*/device/*/*") && SCENARIO_TRIGGERS.contains(r.p(2).replaceFirst("^scenario_", ""))
                && r.p(2).startsWith("scenario_")) {
            CloudState.Site s = adminSite(r, r.p(0));
            Map<String, Object> d = device(s, r.p(1));
            String trigger = r.p(2).substring("scenario_".length());
            Map<String, Object> scenario = map("trigger", trigger, "is_enabled", Boolean.TRUE.equals(r.map().get("is_enabled")));
            d.put(r.p(2), scenario);
            emit(s.id, "device.security_scenario." + trigger + ".success", map("device_id", r.p(1), "type", trigger,
                    "properties", map(r.p(2), scenario)));
            return ok();
        }
        if (r.is("PATCH", "v4/api/site/*/device/all/*") && r.p(1).matches("scenario_(arm|disarm|partial|alarm)_action")) {
            CloudState.Site s = adminSite(r, r.p(0));
            if (r.body instanceof List<?> actions)
                for (Object a : actions)
                    if (a instanceof Map<?, ?> am && am.get(r.p(1)) instanceof Map<?, ?> action) {
                        device(s, str(am.get("device_id"))).put(r.p(1), new LinkedHashMap<>((Map<String, Object>) action));
                        // the Link 2+ takes the device's new action and confirms it
                        emit(s.id, "device.security_scenario_action." + r.p(1).split("_")[1] + ".success",
                                map("device_id", str(am.get("device_id"))));
                    }
            return ok();
        }
        if (r.is("DELETE", "v4/api/site/*/device/*")) {
            CloudState.Site s = adminSite(r, r.p(0));
            uninstall(s, device(s, r.p(1)), me.id);
            return ok();
        }
        if (r.is("PUT", "v4/api/site/*/device/*/device_info")) {
            CloudState.Site s = adminSite(r, r.p(0));
            Map<String, Object> d = device(s, r.p(1));
            if (r.map().containsKey("name")) d.put("label", r.s("name"));
            if (r.map().containsKey("room_id")) d.put("room_id", r.s("room_id"));
            return ok();
        }
        if (r.is("PUT", "v4/api/site/*/device/*/identify")) {
            CloudState.Site s = site(r, r.p(0));
            device(s, r.p(1));
            s.deviceActions.computeIfAbsent(r.p(1), k -> new LinkedHashMap<>()).put("identify", r.map());
            return ok();
        }
        if (r.is("PUT", "v4/api/site/*/device/*/automation_scan")) {
            CloudState.Site s = adminSite(r, r.p(0));
            device(s, r.p(1));
            // the Link 2+ listens for new io/RTS devices for "timeout" ms (after "delay" ms)
            s.automationScanUntil = Boolean.TRUE.equals(r.map().get("start")) ? System.currentTimeMillis()
                    + ((Number) r.map().getOrDefault("delay", 0)).longValue() + ((Number) r.map().getOrDefault("timeout", 0)).longValue() : 0;
            return ok();
        }
        if (r.is("PUT", "v4/api/site/*/device/*/*")) {
            device(adminSite(r, r.p(0)), r.p(1));
            return ok();
        }
        if (r.is("PATCH", "v4/api/site/*/device/all/*")) {
            adminSite(r, r.p(0));
            return ok();
        }
        if (r.is("POST", "v4/api/site/*/device/*/installation_info")) {
            Map<String, Object> d = device(adminSite(r, r.p(0)), r.p(1));
            d.put("mounting_method", r.s("mounting_method"));
            return ok();
        }
        if (r.is("POST", "v4/api/site/*/invitation")) {
            CloudState.Site s = adminSite(r, r.p(0));
            invite(r, s, me, r.s("email"));
            return ok();
        }
        if (r.is("PUT", "v4/api/site/*/code")) {
            CloudState.Site s = adminSite(r, r.p(0));
            if (!r.s("value").matches("\\d{4,8}")) {
                emit(s.id, "code.save.failure", map("error_code", "invalid"));
                throw new Fail(400, "error.invalid_arguments").field("value", r.s("value"), "invalid");
            }
            s.fields.put("keypad_code_set", true);
            emit(s.id, "code.save.success", null);
            return ok();
        }
        if (r.is("GET", "v4/api/site/*/gsm-threshold")) {
            site(r, r.p(0));
            return ok();
        }
        if (r.is("POST", "v4/api/site/*/gsm-signal-metrics")) {
            site(r, r.p(0));
            return ok();
        }
        // payment: plan, cart, checkout (answers unpaid; only CloudStandIn.markOrderPaid pays an order)
        if (r.is("GET", "v4/payment/site/*/service")) return ok(state.planJson(site(r, r.p(0))));
        if (r.is("POST", "v4/payment/site/*/service/cart")) {
            CloudState.Site s = adminSite(r, r.p(0));
            s.cart = new LinkedHashMap<>(r.map());
            return ok(state.planJson(s));
        }
        if (r.is("POST", "v4/payment/site/*/service/checkout")) {
            CloudState.Site s = adminSite(r, r.p(0));
            if (!r.map().isEmpty()) s.cart = new LinkedHashMap<>(r.map());
            boolean update = false;
            for (CloudState.Order old : state.orders.values()) update |= old.paid && old.siteId.equals(s.id);
            CloudState.Order o = new CloudState.Order(s.id, new LinkedHashMap<>(s.cart));
            o.total = (int) state.planJson(s).get("total_price");
            state.orders.put(o.id, o);
            return ok(map("checkout", map("status", update ? "immediate_update" : "immediate_new", "url", "https://" + API + "/v4/payment/checkout/" + o.id),
                    "plan", state.planJson(s)));
        }
        if (r.is("GET", "v4/payment/site/*/payment-method")) {
            site(r, r.p(0));
            return ok(map("url", "https://" + API + "/v4/payment/site/" + r.p(0) + "/payment-method/form"));
        }
        if (r.is("GET", "v4/payment/site/*/locale/*/invoice")) {
            CloudState.Site s = adminSite(r, r.p(0));
            List<Object> out = new ArrayList<>();
            for (CloudState.Order o : state.orders.values())
                if (o.paid && o.siteId.equals(s.id))
                    out.add(0, map("invoiced_id", o.id, "amount", o.total, "currency", "EUR", "paid_on", o.paidAt,
                            "download_url", "https://" + API + "/v4/payment/site/" + s.id + "/invoice/" + o.id + ".pdf"));
            return ok(out);
        }
        if (r.is("GET", "v4/payment/site/*/invoice/*")) {
            CloudState.Site s = adminSite(r, r.p(0));
            for (CloudState.Order o : state.orders.values())
                if (o.paid && o.siteId.equals(s.id) && r.p(1).equals(o.id + ".pdf")) return pdf("Invoice " + o.id, o.total);
            throw new Fail(404, "error.not_found");
        }
        if (r.is("GET", "v4/payment/site/*/partner/*/setup")) return ok(partnerJson(partner(site(r, r.p(0)), r.p(1))));
        if (r.is("PUT", "v4/payment/site/*/partner/*/setup")) {
            Map<String, Object> c = partner(adminSite(r, r.p(0)), r.p(1));
            Map<String, Object> body = r.map();
            if (body.containsKey("authorized_profiles")) {
                List<Object> profiles = body.get("authorized_profiles") instanceof List<?> l ? new ArrayList<>(l) : new ArrayList<>();
                for (Object p : profiles)
                    if (!List.of("admin", "family", "neighbor").contains(str(p)))
                        throw new Fail(400, "error.invalid_arguments").field("authorized_profiles", p, "invalid");
                c.put("authorized_profiles", profiles);
            }
            for (String contact : List.of("contact1", "contact2")) {
                if (!body.containsKey(contact)) continue;
                if (!(body.get(contact) instanceof Map)) {
                    c.remove(contact);
                    continue;
                }
                @SuppressWarnings("unchecked")
                Map<String, Object> given = (Map<String, Object>) body.get(contact);
                Fail missing = null;
                for (String field : List.of("first_name", "last_name", "phone", "pass_code"))
                    if (str(given.get(field)).isBlank())
                        missing = (missing == null ? new Fail(400, "error.invalid_arguments") : missing).field(contact + "." + field, "", "blank");
                if (missing != null) throw missing;
                c.put(contact, new LinkedHashMap<>(given));
            }
            return ok(partnerJson(c));
        }
        if (r.is("GET", "v4/payment/site/*/service/*/details")) {
            site(r, r.p(0));
            return ok();
        }
        // termination of a paid service: now, or at the end of the term (cancelling); DELETE withdraws the latter
        if (r.is("POST", "v4/payment/site/*/service/*/unsubscribe")) {
            CloudState.Site s = adminSite(r, r.p(0));
            String key = r.p(1);
            if (state.paidEntry(s, key) == null) throw new Fail(400, "error.service.not_active");
            if (Boolean.TRUE.equals(r.map().get("immediate_unsubscribe"))) {
                for (CloudState.Order o : state.orders.values()) if (o.siteId.equals(s.id)) o.services.remove(key);
                s.cart.remove(key);
                s.cancelling.remove(key);
            } else {
                s.cancelling.add(key);
            }
            return ok();
        }
        if (r.is("DELETE", "v4/payment/site/*/service/*/unsubscribe")) {
            if (!adminSite(r, r.p(0)).cancelling.remove(r.p(1))) throw new Fail(400, "error.service.not_cancelling");
            return ok();
        }
        return null;
    }

    /** A partner's set-up of the site: "sotel" (the monitoring centre) exists once monitoring is paid, others once put in. */
    Map<String, Object> partner(CloudState.Site s, String name) {
        Map<String, Object> c = s.partners.get(name);
        if (c == null && name.equals("sotel") && state.paidEntry(s, "monitoring") != null) {
            c = map("authorized_profiles", new ArrayList<>());
            s.partners.put(name, c);
        }
        if (c == null) throw new Fail(404, "error.partner.not_found");
        return c;
    }

    static Map<String, Object> partnerJson(Map<String, Object> configuration) {
        return map("configuration", configuration, "error", new ArrayList<>());
    }

    /** A one-page PDF document showing the title and the amount (in cents, as euros). */
    static MockResponse pdf(String title, int amountCents) {
        String text = title + " - EUR " + amountCents / 100 + "." + String.format("%02d", amountCents % 100);
        String stream = "BT /F1 18 Tf 72 720 Td (" + text.replace("(", "").replace(")", "") + ") Tj ET";
        List<String> objects = List.of("<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(b.length());
            b.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new MockResponse().setHeader("Content-Type", "application/pdf").setBody(b.toString());
    }

    /** The kinds the v4 data model serves (JsonAdapterDevice), and the security scenario triggers. */
    /** Devices that answer a diagnosis only when someone triggers them. */
    static final List<String> NEEDS_ACTION = List.of("mss_pir", "mss_tag", "sp_keypad", "sp_smoke_detector");
    static final List<String> DATA_MODEL = List.of("LinkPremium", "IoWindowCovering", "RTSRemote");
    static final List<String> SCENARIO_TRIGGERS = List.of("arm", "disarm", "partial", "alarm");

    Map<String, Object> v4Device(Map<String, Object> d) {
        Map<String, Object> info = map("name", d.get("label"), "device_definition_id", CloudState.definitionId(d),
                "device_id", d.get("device_id"), "room_id", d.get("room_id"), "can_be_removed", true, "enabled", true,
                "fw_version", d.get("version"), "serial", d.get("mac"));
        Map<String, Object> out = map("device_info", info, "deviceInfo", info);
        // the Link 2+ holds each scenario's switch, the other devices their action in it (off until set)
        String suffix = CloudState.definitionId(d).equals("LinkPremium") ? "" : "_action";
        for (String t : SCENARIO_TRIGGERS)
            out.put("scenario_" + t + suffix, d.getOrDefault("scenario_" + t + suffix, map("trigger", t, "is_enabled", false)));
        return out;
    }

    // ---- rules shared by requests and control calls ----

    /**
     * A phone's geofence check: the member is at home ("checkin") or away ("checkout"). Leaving a disarmed site
     * with the exit trigger on sends the member an "activate" push whose URL arms the site once (PUT).
     */
    void geofenceCheck(CloudState.Site s, CloudState.Member m, String action, Map<String, Object> body) {
        m.geofenceChecks.add(new LinkedHashMap<>(body));
        if (!action.equals("checkout") || !Boolean.TRUE.equals(state.geofenceJson(s, m).get("trigger_exit"))
                || str(s.fields.get("security_level")).equals("armed")) return;
        String id = CloudState.uuid();
        s.activations.put(id, m.userId);
        Map<String, String> push = new LinkedHashMap<>();
        push.put("category", "activate");
        push.put("message", str(s.fields.get("label")) + ": You left home. Arm the alarm?");
        push.put("sound", "default");
        push.put("custom", JSON.toJson(map("siteId", s.id, "url", "https://" + API + "/v3/site/" + s.id + "/activation/" + id)));
        state.users.get(m.userId).pushes.add(push);
    }

    void setSecurityLevel(CloudState.Site s, String level, String userId, Map<String, Object> device) {
        s.fields.put("security_level", level);
        CloudState.User u = userId == null ? null : state.users.get(userId);
        state.addEvent(s, "security_level", "site.security_level." + level, userId, device, null,
                map("user", u == null ? "" : state.displayName(u), "device", device == null ? "" : str(device.get("label"))));
        emit(s.id, "security.level.change", map("security_level", level, "user_id", userId == null ? "" : userId,
                "device_id", device == null ? "" : str(device.get("device_id"))));
        if (level.equals("disarmed") && state.alarmOngoing(s)) stopSecurityAlarm(s, userId);
    }

    void raiseSecurityAlarm(CloudState.Site s, String type, boolean manual, boolean siren, String userId,
                            Map<String, Object> device, String detection) {
        Map<String, Object> a = state.startAlarm(s, type, manual, siren);
        state.addEvent(s, "security_alarm", "alarm." + type, userId, device, detection,
                map("device", device == null ? "" : str(device.get("label"))));
        Map<String, Object> msg = new LinkedHashMap<>(a);
        msg.remove("alarm_type");
        msg.put("type", type);
        msg.put("device_id", device == null ? "" : str(device.get("device_id")));
        emit(s.id, "alarm." + type, msg);
    }

    void stopSecurityAlarm(CloudState.Site s, String userId) {
        if (!state.alarmOngoing(s)) return;
        s.alarm.put("end_at", CloudState.now());
        state.addEvent(s, "security_alarm", "alarm.end", userId, null, null, null);
        emit(s.id, "alarm.end", map("type", s.alarm.get("alarm_type"), "start_at", s.alarm.get("start_at"),
                "end_at", s.alarm.get("end_at")));
    }

    Map<String, Object> raiseDomesticAlarm(CloudState.Site s, String type, Map<String, Object> device) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("alarm_id", CloudState.uuid());
        a.put("alarm_type", type);
        a.put("start_at", CloudState.now());
        // a water leak alert runs for a while (its end is known); a fire alarm lasts until it is stopped
        a.put("end_at", type.equals("water") ? CloudState.time(CloudState.ALARM_DURATION_S) : "");
        a.put("devices", device == null ? new ArrayList<>() : new ArrayList<>(List.of(str(device.get("device_id")))));
        s.domesticAlarms.add(a);
        state.addEvent(s, type + "_alarm", "alarm.domestic." + type, null, device, type, null);
        Map<String, Object> msg = new LinkedHashMap<>(a);
        msg.remove("alarm_type");
        msg.put("type", type);
        msg.put("device_id", device == null ? "" : str(device.get("device_id")));
        emit(s.id, type.equals("water") ? "hkp.alarm.domestic.water" : "alarm.domestic." + type, msg);
        return a;
    }

    void stopDomesticAlarm(CloudState.Site s, Map<String, Object> a, String userId) {
        a.put("end_at", CloudState.now());
        String type = str(a.get("alarm_type"));
        state.addEvent(s, type + "_alarm", "alarm.domestic." + type + ".end", userId, null, null, null);
        emit(s.id, (type.equals("water") ? "hkp.alarm.domestic.water" : "alarm.domestic." + type) + ".end",
                map("alarm_id", a.get("alarm_id"), "type", type, "start_at", a.get("start_at"), "end_at", a.get("end_at")));
        s.domesticAlarms.remove(a);
    }

    @SuppressWarnings("unchecked")
    void deviceAction(CloudState.Site s, Map<String, Object> d, String action) {
        String id = str(d.get("device_id"));
        Map<String, Object> status = (Map<String, Object>) d.get("status");
        switch (action) {
            case "light_on", "light_off" -> {
                status.put("lighting_state", action.equals("light_on"));
                deviceAnswer(s.id, action.equals("light_on") ? "camerastatus.lighting.on" : "camerastatus.lighting.off",
                        map("device_id", id, "active", action.equals("light_on")));
            }
            case "shutter_open", "shutter_close" -> {
                status.put("shutter_state", action.equals("shutter_open") ? "opened" : "closed");
                status.put(action.equals("shutter_open") ? "last_shutter_opened_at" : "last_shutter_closed_at", CloudState.now());
                deviceAnswer(s.id, action.equals("shutter_open") ? "camerastatus.shutter.open" : "camerastatus.shutter.close", map("device_id", id));
            }
            case "stream_start" -> {
                // an online camera with its shutter open sends its live stream to the video server
                String offline = str(status.get("last_offline_at")), closed = str(status.get("last_shutter_closed_at"));
                if ((offline.isEmpty() || str(status.get("last_online_at")).compareTo(offline) >= 0)
                        && (closed.isEmpty() || str(status.get("last_shutter_opened_at")).compareTo(closed) >= 0)) {
                    status.put("streaming", true);
                    deviceAnswer(s.id, "video.stream.ready", map("device_id", id,
                            "stream_url", "rtmp://" + VIDEO + "/live/" + s.id + "/" + id));
                }
            }
            case "stream_stop" -> status.put("streaming", false);
            // the light the camera sees, as it last reported it (status ambient_light_level), half light until then
            case "measure_ambient_light" -> deviceAnswer(s.id, "ambient.light.level", map("device_id", id,
                    "ambient_light_level", status.getOrDefault("ambient_light_level", 50)));
            case "test_mfa" -> {
                // the Link reaches the neighbourhood network with its radio's quality (status radio_quality_percent)
                status.put("mfa_quality_percent", status.get("radio_quality_percent"));
                status.put("mfa_last_test_at", CloudState.now());
                emit(s.id, "mfa.test.success", map("device_id", id));
            }
            case "firmware_update_start" -> {
                // a device with an update downloads the firmware offered to it (one file) and installs it, then runs it
                String version = s.firmware.get(id);
                if (!Boolean.TRUE.equals(d.get("update_available")) || version == null) break;
                String def = CloudState.definitionId(d);
                timer.schedule(() -> {
                    synchronized (state) {
                        emit(s.id, "device.firmware.update.progress", map("device_id", id, "device_definition_id", def,
                                "total", 1, "remaining", 1, "progress", 100));
                        d.put("update_available", false);
                        d.put("version", version);
                        s.firmware.remove(id);
                        emit(s.id, "device.firmware.update.success", map("device_id", id, "device_definition_id", def));
                    }
                }, 500, TimeUnit.MILLISECONDS);
            }
            case "test_start" -> deviceAnswer(s.id, "detection.test.start", map("device_id", id));
            case "test_stop" -> deviceAnswer(s.id, "detection.test.stop", map("device_id", id));
            default -> { }
        }
    }

    /**
     * A device's answer to a command: it comes a moment after the command's HTTP answer, as from a real device
     * (the SDK listens for it once that answer is in).
     */
    void deviceAnswer(String siteId, String key, Map<String, Object> fields) {
        timer.schedule(() -> {
            synchronized (state) {
                emit(siteId, key, fields);
            }
        }, 300, TimeUnit.MILLISECONDS);
    }

    @SuppressWarnings("unchecked")
    void reportStatus(CloudState.Site s, Map<String, Object> d, Map<String, Object> fields) {
        Map<String, Object> status = (Map<String, Object>) d.get("status");
        status.putAll(fields);
        status.put("last_status_at", CloudState.now());
        Map<String, Object> msg = new LinkedHashMap<>(fields);
        msg.put("device_id", d.get("device_id"));
        emit(s.id, "device.status", msg);
    }

    /** Whether the device's status says it went offline after it was last online. */
    @SuppressWarnings("unchecked")
    static boolean offline(Map<String, Object> d) {
        Map<String, Object> status = (Map<String, Object>) d.get("status");
        return str(status.get("last_offline_at")).compareTo(str(status.get("last_online_at"))) > 0;
    }

    void uninstall(CloudState.Site s, Map<String, Object> d, String userId) {
        s.devices.remove(str(d.get("device_id")));
        state.addEvent(s, "device_uninstall", "device.uninstall.ok", userId, d, null, map("device", str(d.get("label"))));
        emit(s.id, "device.uninstall.ok", map("device_id", d.get("device_id"), "device_definition_id", CloudState.definitionId(d)));
    }

    /** A device answering an open pairing window of its kind: it joins the site and the app hears device.install.ok. */
    Map<String, Object> pair(CloudState.Site s, String definitionId, String label, String mac) {
        CloudState.Install window = s.installs.get(definitionId);
        if (window == null || window.until < System.currentTimeMillis())
            throw new IllegalStateException("no pairing window open for " + definitionId + " on site " + s.id);
        s.installs.remove(definitionId);
        Map<String, Object> d = state.addDevice(s, definitionId, label, mac == null || mac.isEmpty() ? window.mac : mac);
        if (!window.supportType.isEmpty())
            ((Map<String, Object>) ((Map<String, Object>) d.get("settings")).get("global")).put("support_type", window.supportType);
        state.addEvent(s, "device_install", "device.install.ok", null, d, null, map("device", str(d.get("label"))));
        emit(s.id, "device.install.ok", map("device_id", d.get("device_id"), "device_definition_id", definitionId,
                "mac", d.get("mac")));
        return d;
    }
}
