// Stand-in for the vendor's cloud: the in-memory state (accounts, tokens, sites, members, devices, history,
// legal documents, dictionary, orders) and the rules that requests and control calls apply to it.
// It starts empty; only requests and CloudStandIn's control calls put data in.
package cloudstandin;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class CloudState {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    static final int TOKEN_LIFETIME_S = 3600;
    static final int ALARM_DURATION_S = 180;

    static final class User {
        final String id = uuid();
        String email;
        String password;
        final Map<String, Object> fields = new LinkedHashMap<>();
        final Set<String> signedTranslations = new LinkedHashSet<>();
        final Map<String, Map<String, Object>> mobiles = new LinkedHashMap<>();
        /** The pushes (Firebase data maps) sent to the user's phones, oldest first. */
        final List<Map<String, String>> pushes = new ArrayList<>();
        boolean guest;
        boolean placeholder;
    }

    static final class Token {
        final String access = secret();
        final String refresh = secret();
        final String userId;
        long expiresAt = System.currentTimeMillis() + TOKEN_LIFETIME_S * 1000L;
        Token(String userId) { this.userId = userId; }
    }

    static final class Member {
        final String userId;
        final List<Map<String, Object>> profiles = new ArrayList<>();
        String invitationStatus = "accepted";
        String invitedBy = "";
        final Map<String, Object> fields = new LinkedHashMap<>();
        final Map<String, Object> location = new LinkedHashMap<>();
        /** What the member saved of its geofence (triggers, fob monitoring, phone id); its centre is the site's position. */
        final Map<String, Object> geofence = new LinkedHashMap<>();
        /** The geofence checks ("checkin"/"checkout" with their params) this member's phone sent, oldest first. */
        final List<Map<String, Object>> geofenceChecks = new ArrayList<>();
        Member(String userId) { this.userId = userId; }

        boolean has(String... types) {
            for (Map<String, Object> p : profiles)
                for (String t : types) if (t.equals(p.get("type"))) return true;
            return false;
        }
    }

    static final class Install {
        final String mac;
        final long until;
        /** The door or window a tag is put on (tag_support_type of the install request): the tag's settings.global.support_type. */
        String supportType = "";
        Install(String mac, int durationS) {
            this.mac = mac == null ? "" : mac;
            this.until = System.currentTimeMillis() + Math.max(durationS, 1) * 1000L;
        }
    }

    static final class Order {
        final String id = uuid();
        final String siteId;
        final Map<String, Object> services;
        boolean paid;
        String paidAt = "";
        /** The plan's monthly total when the order was placed: the amount its invoice bills. */
        int total;
        Order(String siteId, Map<String, Object> services) { this.siteId = siteId; this.services = services; }
    }

    static final class Site {
        final String id = uuid();
        final Map<String, Object> fields = new LinkedHashMap<>();
        final Map<String, Member> members = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
        final List<Map<String, Object>> events = new ArrayList<>();
        final Map<String, Install> installs = new LinkedHashMap<>();
        /** Until when the Link 2+ scans for io/RTS devices (PUT .../automation_scan), in ms; 0 when no scan runs. */
        long automationScanUntil;
        final List<Map<String, Object>> domesticAlarms = new ArrayList<>();
        final Map<String, Map<String, Object>> rooms = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> scenarios = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> calendar = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> deviceActions = new LinkedHashMap<>();
        /** The firmware versions offered to the devices (device id to version), which an update installs. */
        final Map<String, String> firmware = new LinkedHashMap<>();
        /** Devices that a running diagnosis (POST .../device/diagnosis) is testing. */
        final Set<String> testing = new LinkedHashSet<>();
        Map<String, Object> alarm;
        Map<String, Object> cart = new LinkedHashMap<>();
        Map<String, Object> storage;
        /** Arm requests offered by "activate" pushes (id to user id), each usable once. */
        final Map<String, String> activations = new LinkedHashMap<>();
        final OffsetDateTime createdAt = OffsetDateTime.now(ZoneOffset.UTC).withNano(0);
        /** Partner set-ups of the paid services ("sotel" monitoring centre, "axa" assistance): the configuration. */
        final Map<String, Map<String, Object>> partners = new LinkedHashMap<>();
        /** Paid services whose termination takes effect at the end of the term. */
        final Set<String> cancelling = new LinkedHashSet<>();
        /** Invoices of the services of the first version (GET /v3/site/{id}/invoice). */
        final List<Map<String, Object>> oldInvoices = new ArrayList<>();
        /** The Wi-Fi network (ssid, password) of the last QR code made for the site's cameras (POST video/site/{id}/qrcode). */
        Map<String, Object> qrCode;
        /** The cameras' recordings, per camera: the clips of their detections (events) and the continuous recording (sequences). */
        final Map<String, List<Map<String, Object>>> cameraEvents = new LinkedHashMap<>();
        final Map<String, List<Map<String, Object>>> cameraSequences = new LinkedHashMap<>();
        /** Video exports asked for (GET video/site/{id}/device/{id}/video_export): device_id, date, duration, export_download_url. */
        final List<Map<String, Object>> exports = new ArrayList<>();
        /** The WebRTC sessions of the cameras' live streams (session id to camera id). */
        final Map<String, String> webrtcSessions = new LinkedHashMap<>();
        /** Push-to-talk clips sent to the cameras: device_id, file name, size. */
        final List<Map<String, Object>> talks = new ArrayList<>();
    }

    /** A device kind: what /v3/site/{id}/device-compatible offers and how many a site may hold. */
    record Kind(String id, String label, String type, int max) { }

    static final List<Kind> KINDS = List.of(
            new Kind("mss_plug", "Link", "box", 1),
            new Kind("mss_pir", "Motion detector", "sensor", 20),
            new Kind("mss_tag", "Door/window sensor", "sensor", 40),
            new Kind("mss_remote", "Remote control", "remote", 20),
            new Kind("mss_siren", "Indoor siren", "siren", 5),
            new Kind("mss_outdoor_siren", "Outdoor siren", "siren", 5),
            new Kind("mss_extender", "Extender", "extender", 5),
            new Kind("sp_keypad", "Keypad", "keypad", 5),
            new Kind("sp_smoke_detector", "Smoke detector", "sensor", 20),
            new Kind("sp_indoor_cam1", "Indoor camera", "camera", 10),
            new Kind("sp_outdoor_cam1", "Outdoor camera", "camera", 10),
            new Kind("mss_aio_1", "All-in-one", "camera", 10),
            new Kind("IoWindowCovering", "Roller shutter", "automation", 20),
            new Kind("LinkPremium", "Link 2+", "box", 1));

    static Kind kind(String id) {
        for (Kind k : KINDS) if (k.id.equals(id)) return k;
        return new Kind(id, id, "device", 20);
    }

    /** The plan's services (GaltalorPlan keys) with their monthly price in cents. */
    static final Map<String, Integer> SERVICES = new LinkedHashMap<>();
    /** Recording: the first camera at the price, each further camera at this price. */
    static final Map<String, Integer> CVR_DISCOUNT = Map.of("cvr_7", 199, "cvr_30", 399);

    static {
        SERVICES.put("monitoring", 999);
        SERVICES.put("cvr_7", 299);
        SERVICES.put("cvr_30", 599);
        SERVICES.put("link_over_gsm", 299);
        SERVICES.put("internet_backup_gsm", 199);
        SERVICES.put("internet_backup_lora", 199);
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new LinkedHashMap<>();
    final Map<String, Site> sites = new LinkedHashMap<>();
    final List<Map<String, Object>> legalDocs = new ArrayList<>();
    final Map<String, Map<String, String>> dictionary = new LinkedHashMap<>();
    final Map<String, byte[]> photos = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final List<String> features = new ArrayList<>();
    final Map<String, Object> status = new LinkedHashMap<>();
    final List<String> received = new ArrayList<>();

    CloudState() {
        resetStatus();
    }

    void resetStatus() {
        status.clear();
        status.put("version", "3.0.0");
        status.put("maintenance", false);
        status.put("incompatible_app", false);
        status.put("outdated_app", false);
        status.put("minimal_version", "");
    }

    static String uuid() { return UUID.randomUUID().toString(); }

    static String secret() { return UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.nanoTime()); }

    static String now() { return time(0); }

    static String time(int secondsFromNow) {
        return OffsetDateTime.now(ZoneOffset.UTC).plusSeconds(secondsFromNow).withNano(0).format(TIME);
    }

    // ---- accounts ----

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (!u.guest && u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    User createUser(String email, String password, String locale) {
        User u = new User();
        u.email = email.trim();
        u.password = password;
        u.fields.put("username", u.email);
        u.fields.put("firstname", "");
        u.fields.put("lastname", "");
        u.fields.put("locale", locale == null ? "" : locale);
        u.fields.put("created_at", now());
        users.put(u.id, u);
        return u;
    }

    void deleteUser(User u) {
        for (Site s : new ArrayList<>(sites.values())) {
            Member m = s.members.get(u.id);
            if (m == null) continue;
            if (m.has("owner")) sites.remove(s.id); else s.members.remove(u.id);
        }
        tokens.values().removeIf(t -> t.userId.equals(u.id));
        users.remove(u.id);
    }

    Token issueToken(User u) {
        Token t = new Token(u.id);
        tokens.put(t.access, t);
        return t;
    }

    Token tokenByRefresh(String refresh) {
        if (refresh == null) return null;
        for (Token t : tokens.values()) if (t.refresh.equals(refresh)) return t;
        return null;
    }

    /** The user whose access token this is, or null when it is unknown or expired. */
    User userByAccessToken(String access) {
        Token t = access == null ? null : tokens.get(access);
        if (t == null || t.expiresAt < System.currentTimeMillis()) return null;
        return users.get(t.userId);
    }

    String displayName(User u) {
        String dn = str(u.fields.get("display_name"));
        if (!dn.isEmpty()) return dn;
        String fn = str(u.fields.get("firstname")), ln = str(u.fields.get("lastname"));
        if (!fn.isEmpty()) return ln.isEmpty() ? fn : fn + " " + ln;
        return u.guest ? "" : u.email;
    }

    /** Legal documents that require a signature and that the user has not signed. */
    boolean hasUnsignedRequiredDocs(User u) {
        for (Map<String, Object> d : legalDocs)
            if (Boolean.TRUE.equals(d.get("signature_required")) && !u.signedTranslations.contains(translationId(d)))
                return true;
        return false;
    }

    @SuppressWarnings("unchecked")
    static String translationId(Map<String, Object> doc) {
        return str(((Map<String, Object>) doc.get("translation")).get("id"));
    }

    // ---- sites ----

    Site createSite(User owner, Map<String, Object> values) {
        Site s = new Site();
        for (String k : List.of("label", "address1", "address2", "zip_code", "city", "region", "country", "timezone",
                "police_phone_number"))
            s.fields.put(k, str(values.get(k)));
        if (str(s.fields.get("timezone")).isEmpty()) s.fields.put("timezone", "UTC");
        s.fields.put("site_id", s.id);
        s.fields.put("name", s.fields.get("label"));
        s.fields.put("short_site_id", s.id.substring(0, 8));
        s.fields.put("security_level", "disarmed");
        s.fields.put("brand", new LinkedHashMap<>(Map.of("brand_id", "toon")));
        s.fields.put("installer_id", "");
        s.fields.put("services_version", 2);
        s.fields.put("privacy_active", false);
        s.fields.put("features", new ArrayList<>());
        Member m = new Member(owner.id);
        m.profiles.add(profile("owner"));
        s.members.put(owner.id, m);
        // every site has its default room, where devices are until they are given one
        String room = uuid();
        s.rooms.put(room, new LinkedHashMap<>(Map.of("id", room, "name", "default_room")));
        sites.put(s.id, s);
        return s;
    }

    static Map<String, Object> profile(String type) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("type", type);
        p.put("enabled", true);
        return p;
    }

    /** The site as GET /v3/user and GET /v3/site/{id} show it to one of its members. */
    Map<String, Object> siteJson(Site s, String viewerId) {
        Map<String, Object> j = new LinkedHashMap<>(s.fields);
        Member m = s.members.get(viewerId);
        if (m != null) {
            j.put("profiles", m.profiles);
            Map<String, Object> inv = new LinkedHashMap<>();
            User by = users.get(m.invitedBy);
            inv.put("invited_by", m.invitedBy);
            inv.put("invitation_status", m.invitationStatus);
            inv.put("invited_by_displayname", by == null ? "" : displayName(by));
            j.put("invitation", inv);
        }
        if (s.alarm != null) j.put("alarm", s.alarm);
        j.put("domestic_alarm", s.domesticAlarms);
        j.put("subscription_active", paid(s, "monitoring"));
        if (m != null) j.put("geofence", geofenceJson(s, m));
        return j;
    }

    /**
     * A member's geofence (GaltalorGeofence): centred on the site's position (PUT /v3/site latitude/longitude), with
     * a 450 m radius once the site has one; the triggers, fob monitoring and phone id are what the member saved.
     */
    Map<String, Object> geofenceJson(Site s, Member m) {
        Map<String, Object> g = new LinkedHashMap<>();
        Object lat = s.fields.get("latitude"), lon = s.fields.get("longitude");
        boolean located = lat instanceof Number a && lon instanceof Number b && (a.doubleValue() != 0 || b.doubleValue() != 0);
        g.put("latitude", located ? lat : 0);
        g.put("longitude", located ? lon : 0);
        g.put("radius", located ? 450 : 0);
        g.put("trigger_enter", false);
        g.put("trigger_exit", false);
        g.put("use_fob_monitoring", false);
        g.put("location_phone_id", "");
        g.putAll(m.geofence);
        boolean fob = false;
        for (Map<String, Object> d : s.devices.values())
            if (definitionId(d).equals("mss_remote") && m.userId.equals(globalSetting(d, "user_id"))) fob = true;
        g.put("fob_deactivation_status", fob ? "ok" : "missing.fob");
        return g;
    }

    @SuppressWarnings("unchecked")
    static String globalSetting(Map<String, Object> device, String key) {
        Object settings = device.get("settings");
        Object global = settings instanceof Map ? ((Map<String, Object>) settings).get("global") : null;
        return global instanceof Map ? str(((Map<String, Object>) global).get(key)) : "";
    }

    /** Keeps what a member may save of its geofence from a request's geofence map. */
    static void saveGeofence(Member m, Map<String, Object> values) {
        for (String k : List.of("trigger_enter", "trigger_exit", "use_fob_monitoring", "location_phone_id"))
            if (values.containsKey(k) && values.get(k) != null) m.geofence.put(k, values.get(k));
    }

    /** A member as /v3/site/{id}/user lists it (LorvivikProtectSiteUser). */
    Map<String, Object> siteUserJson(Member m) {
        User u = users.get(m.userId);
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("user_id", m.userId);
        if (u != null) {
            for (String k : List.of("firstname", "lastname", "phone", "locale", "photo_id"))
                j.put(k, str(u.fields.get(k)));
            j.put("username", u.guest ? "" : u.email);
            j.put("email", u.guest ? "" : u.email);
            j.put("display_name", displayName(u));
        }
        j.putAll(m.fields);
        j.put("profiles", m.profiles);
        j.put("invitation_status", m.invitationStatus);
        Site s = siteOf(m);
        if (s != null) j.put("geofence", geofenceJson(s, m));
        return j;
    }

    Map<String, Object> userJson(User u) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("user_id", u.id);
        j.put("username", u.email);
        for (String k : List.of("firstname", "lastname", "display_name", "gender", "locale", "phone", "type_user",
                "invited_by", "photo_id", "alexa_selected_site_id", "created_at", "company"))
            j.put(k, str(u.fields.get(k)));
        j.put("activated", true);
        j.put("is_legacy_hcs", false);
        List<Object> list = new ArrayList<>();
        for (Site s : sites.values()) if (s.members.containsKey(u.id)) list.add(siteJson(s, u.id));
        j.put("sites", list);
        return j;
    }

    Site siteOf(Member m) {
        for (Site s : sites.values()) if (s.members.get(m.userId) == m) return s;
        return null;
    }

    // ---- devices ----

    Map<String, Object> addDevice(Site s, String definitionId, String label, String mac) {
        Kind k = kind(definitionId);
        Map<String, Object> d = new LinkedHashMap<>();
        String id = uuid().substring(0, 13).replace("-", "");
        d.put("device_id", id);
        d.put("site_id", s.id);
        d.put("box_id", boxId(s));
        d.put("label", label == null || label.isEmpty() ? k.label : label);
        Map<String, Object> def = new LinkedHashMap<>();
        def.put("device_definition_id", k.id);
        def.put("label", k.label);
        def.put("type", k.type);
        d.put("device_definition", def);
        d.put("mac", mac == null ? "" : mac);
        d.put("version", "1.0.0");
        d.put("room_id", s.rooms.isEmpty() ? "" : s.rooms.keySet().iterator().next());
        // the box; on a site without one, its first camera connects the site alone
        d.put("master", k.type.equals("box") || k.type.equals("camera") && !hasMaster(s));
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("last_online_at", now());
        status.put("last_status_at", now());
        status.put("battery_level", 100);
        status.put("battery_level_state", "ok");
        status.put("radio_quality_percent", 100);
        status.put("rlink_quality_percent", 100);
        status.put("wifi_level_percent", k.type.equals("camera") || k.type.equals("box") ? 100 : 0);
        status.put("mounted_at", now());
        d.put("status", status);
        Map<String, Object> global = new LinkedHashMap<>();
        global.put("user_id", "");
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("global", global);
        d.put("settings", settings);
        s.devices.put(id, d);
        return d;
    }

    static boolean hasMaster(Site s) {
        for (Map<String, Object> d : s.devices.values()) if (Boolean.TRUE.equals(d.get("master"))) return true;
        return false;
    }

    String boxId(Site s) {
        for (Map<String, Object> d : s.devices.values()) {
            String def = definitionId(d);
            if (def.equals("mss_plug") || def.equals("LinkPremium")) return str(d.get("device_id"));
        }
        return "";
    }

    @SuppressWarnings("unchecked")
    static String definitionId(Map<String, Object> device) {
        return str(((Map<String, Object>) device.get("device_definition")).get("device_definition_id"));
    }

    Map<String, Object> deviceWithMac(String mac) {
        if (mac == null || mac.isEmpty()) return null;
        for (Site s : sites.values())
            for (Map<String, Object> d : s.devices.values()) if (mac.equalsIgnoreCase(str(d.get("mac")))) return d;
        return null;
    }

    // ---- history ----

    Map<String, Object> addEvent(Site s, String type, String key, String userId, Map<String, Object> device,
                                 String detection, Map<String, Object> vars) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("occurred_at", now());
        e.put("message_type", type);
        e.put("message_key", key);
        e.put("message_vars", vars == null ? new LinkedHashMap<>() : vars);
        Map<String, Object> origin = new LinkedHashMap<>();
        origin.put("type", device != null ? "device" : userId != null ? "user" : "system");
        origin.put("user_id", userId == null ? "" : userId);
        origin.put("device_id", device == null ? "" : str(device.get("device_id")));
        origin.put("device_definition_id", device == null ? "" : definitionId(device));
        origin.put("detection", detection == null ? "" : detection);
        e.put("origin", origin);
        e.put("photos", new ArrayList<>());
        e.put("medium", "");
        s.events.add(e);
        return e;
    }

    // ---- alarms ----

    boolean alarmOngoing(Site s) {
        return s.alarm != null && str(s.alarm.get("end_at")).compareTo(now()) > 0;
    }

    Map<String, Object> startAlarm(Site s, String alarmType, boolean manual, boolean siren) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("alarm_type", alarmType);
        a.put("start_at", now());
        a.put("end_at", time(ALARM_DURATION_S));
        a.put("manual_alarm", manual);
        a.put("start_siren_at", siren ? now() : "");
        s.alarm = a;
        return a;
    }

    // ---- services ----

    /** The site's plan (GaltalorPlan): a service is active only while a paid order holds it. */
    @SuppressWarnings("unchecked")
    Map<String, Object> planJson(Site s) {
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("plan_id", "toon-" + s.id.substring(0, 8));
        plan.put("plan_name", "toon");
        plan.put("currency", "EUR");
        plan.put("current_term_end_at", s.createdAt.plusMonths(1).format(TIME));
        plan.put("service_version", "2");
        int total = 0;
        for (Map.Entry<String, Integer> e : SERVICES.entrySet()) {
            String key = e.getKey();
            Map<String, Object> paid = paidEntry(s, key);
            boolean inCart = selected(s.cart.get(key));
            boolean sel = inCart || paid != null;
            Map<String, Object> source = inCart ? (Map<String, Object>) s.cart.get(key) : paid;
            List<Object> cameras = cameraIds(source);
            int price = e.getValue();
            int serviceTotal = !sel ? 0 : key.startsWith("cvr_")
                    ? price + Math.max(cameras.size() - 1, 0) * CVR_DISCOUNT.get(key) : price;
            Map<String, Object> svc = new LinkedHashMap<>();
            svc.put("included", false);
            svc.put("paid_quantity", paid == null ? 0 : key.startsWith("cvr_") ? Math.max(cameraIds(paid).size(), 1) : 1);
            svc.put("price", price);
            svc.put("selected", sel);
            svc.put("total_price", serviceTotal);
            svc.put("status", paid == null ? "inactive" : s.cancelling.contains(key) ? "cancelling" : "active");
            if (key.startsWith("cvr_")) {
                svc.put("discount_price", CVR_DISCOUNT.get(key));
                svc.put("included_camera", 0);
                svc.put("camera_ids", cameras);
                svc.put("camera_ids_unchangeable", cameraIds(paid));
            }
            total += serviceTotal;
            plan.put(key, svc);
        }
        plan.put("total_price", total);
        return plan;
    }

    /** The service's entry in the newest paid order of the site that holds it, or null. */
    @SuppressWarnings("unchecked")
    Map<String, Object> paidEntry(Site s, String key) {
        Map<String, Object> found = null;
        for (Order o : orders.values())
            if (o.paid && o.siteId.equals(s.id) && selected(o.services.get(key))) found = (Map<String, Object>) o.services.get(key);
        return found;
    }

    @SuppressWarnings("unchecked")
    static List<Object> cameraIds(Map<String, Object> entry) {
        Object ids = entry == null ? null : entry.get("camera_ids");
        return ids instanceof List ? new ArrayList<>((List<Object>) ids) : new ArrayList<>();
    }

    /** Whether a paid order of the site holds the service. */
    boolean paid(Site s, String service) {
        for (Order o : orders.values()) if (o.paid && o.siteId.equals(s.id) && selected(o.services.get(service))) return true;
        return false;
    }

    @SuppressWarnings("unchecked")
    static boolean selected(Object cartEntry) {
        return cartEntry instanceof Map && Boolean.TRUE.equals(((Map<String, Object>) cartEntry).get("selected"));
    }

    // ---- helpers ----

    static String str(Object o) {
        return o == null ? "" : o instanceof Double d && d == Math.rint(d) ? String.valueOf(d.longValue()) : o.toString();
    }

    /** Merges a request's map into a stored one, maps into maps, so a partial update changes only its keys. */
    @SuppressWarnings("unchecked")
    static void merge(Map<String, Object> into, Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            if ("#FORCE_NULL".equals(v)) v = "";
            if (v instanceof Map && into.get(e.getKey()) instanceof Map)
                merge((Map<String, Object>) into.get(e.getKey()), (Map<String, Object>) v);
            else if (v != null)
                into.put(e.getKey(), v);
        }
    }
}
