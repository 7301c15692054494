// Stand-in for the vendor's cloud: the entry point for tests and runs. start() serves the vendor's hosts
// (api, sso, status-api, video, websocket .vendor.example) over HTTPS on 127.0.0.2:443 with a certificate made at
// start, and makes this JVM trust it. The JVM must resolve those names to 127.0.0.2, which only a hosts file
// given at JVM start does: -Djdk.net.hosts.file=stubs/cloud/hosts. The other public methods are the control
// calls: they put data in (accounts, sites, devices, legal documents, dictionary entries, status flags) and play
// the devices (a fob pressed, a detector paired or tripped, an alarm raised), which the app hears on the websocket.
package cloudstandin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import okhttp3.Protocol;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import static cloudstandin.CloudState.str;

public final class CloudStandIn {

    /** The loopback address that stubs/cloud/hosts gives every vendor host. */
    public static final String ADDRESS = "127.0.0.2";
    public static final int PORT = 443;
    public static final List<String> HOSTS = List.of(CloudDispatcher.API, CloudDispatcher.SSO, CloudDispatcher.INFO,
            CloudDispatcher.VIDEO, CloudDispatcher.WS, CloudDispatcher.PING);

    private static CloudStandIn running;
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());
    /** JVM-wide key of a Runnable that stops the server, also seen from another Robolectric sandbox's copy of this class. */
    private static final String STOPPER = "cloudstandin.stop";

    private final CloudState state = new CloudState();
    private final CloudDispatcher dispatcher = new CloudDispatcher(state);
    private final MockWebServer server = new MockWebServer();

    private CloudStandIn() {
    }

    /** Starts the stand-in once per JVM (later calls return the running one) and installs the trust. */
    public static synchronized CloudStandIn start() throws IOException {
        if (running != null) return running;
        // the hosts file names the loopback address (stubs/cloud/hosts gives ADDRESS; parallel runs may use others)
        InetAddress resolved = InetAddress.getByName(CloudDispatcher.API);
        if (!resolved.isLoopbackAddress() || resolved.getHostAddress().equals("127.0.0.1"))
            throw new IllegalStateException(CloudDispatcher.API + " resolves to " + resolved.getHostAddress()
                    + ", not " + ADDRESS + ": start the JVM with -Djdk.net.hosts.file=stubs/cloud/hosts");
        SERVER_LOG.setLevel(Level.WARNING);
        if (System.getProperties().get(STOPPER) instanceof Runnable other) other.run();
        HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0)
                .commonName("Cloud stand-in CA").build();
        HeldCertificate.Builder leaf = new HeldCertificate.Builder().signedBy(root).commonName(CloudDispatcher.API)
                .addSubjectAlternativeName(resolved.getHostAddress());
        for (String host : HOSTS) leaf.addSubjectAlternativeName(host);
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(leaf.build(), root.certificate()).build();
        HandshakeCertificates clientCertificates = new HandshakeCertificates.Builder()
                .addTrustedCertificate(root.certificate()).addPlatformTrustedCertificates().build();
        trust(clientCertificates);
        CloudStandIn c = new CloudStandIn();
        c.server.setDispatcher(c.dispatcher);
        c.server.setProtocols(List.of(Protocol.HTTP_1_1));
        c.server.useHttps(serverCertificates.sslSocketFactory(), false);
        c.server.start(resolved, PORT);
        running = c;
        System.getProperties().put(STOPPER, (Runnable) () -> {
            try {
                stop();
            } catch (IOException ignored) {
                // the server is going away either way
            }
        });
        return c;
    }

    /** The running stand-in (start() must have run). */
    public static synchronized CloudStandIn get() {
        if (running == null) throw new IllegalStateException("CloudStandIn.start() has not run");
        return running;
    }

    public static synchronized void stop() throws IOException {
        if (running == null) return;
        System.getProperties().remove(STOPPER);
        running.server.shutdown();
        running = null;
    }

    /**
     * Makes this JVM trust the stand-in's certificate (and still the platform's): the default SSLContext and
     * HttpsURLConnection's factory, and javax.net.ssl.trustStore, which OkHttp's default trust manager reads.
     */
    private static void trust(HandshakeCertificates client) throws IOException {
        SSLContext.setDefault(client.sslContext());
        HttpsURLConnection.setDefaultSSLSocketFactory(client.sslSocketFactory());
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            int i = 0;
            for (X509Certificate c : client.trustManager().getAcceptedIssuers())
                store.setCertificateEntry("ca" + i++, c);
            Path file = Files.createTempFile("cloud-standin-trust", ".p12");
            file.toFile().deleteOnExit();
            try (OutputStream out = Files.newOutputStream(file)) {
                store.store(out, "changeit".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", file.toString());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Forgets everything: accounts, sites, documents, dictionary, status flags; open websockets stay open. */
    public void reset() {
        synchronized (state) {
            state.users.clear();
            state.tokens.clear();
            state.sites.clear();
            state.legalDocs.clear();
            state.dictionary.clear();
            state.photos.clear();
            state.orders.clear();
            state.feedback.clear();
            state.features.clear();
            state.received.clear();
            state.resetStatus();
        }
    }

    // ---- putting data in ----

    /** An account, as POST /api/users and PUT /v3/user/{id} would make it; returns its user id. */
    public String createUser(String email, String password, String firstName, String lastName) {
        synchronized (state) {
            if (state.userByEmail(email) != null) throw new IllegalArgumentException("account exists: " + email);
            CloudState.User u = state.createUser(email, password, "en");
            u.fields.put("firstname", firstName == null ? "" : firstName);
            u.fields.put("lastname", lastName == null ? "" : lastName);
            return u.id;
        }
    }

    /** A site owned by the account, as POST /v3/site makes it; returns its site id. */
    public String createSite(String ownerEmail, String label) {
        synchronized (state) {
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("label", label);
            values.put("timezone", "Europe/Amsterdam");
            values.put("country", "NL");
            return state.createSite(user(ownerEmail), values).id;
        }
    }

    /** Another account joins the site with one profile (owner, admin, family, neighbor, kid, guest); invitation accepted. */
    public void addMember(String siteId, String email, String profile) {
        synchronized (state) {
            CloudState.Member m = new CloudState.Member(user(email).id);
            m.profiles.add(CloudState.profile(profile));
            site(siteId).members.put(m.userId, m);
        }
    }

    /** The brand the site was set up with (brand_id: "toon", "ilo", ...): a site of a partner app shows in the user's list. */
    public void setBrand(String siteId, String brandId) {
        synchronized (state) {
            site(siteId).fields.put("brand", new LinkedHashMap<>(Map.of("brand_id", brandId)));
        }
    }

    /** Site fields that the cloud or a partner sets, not the app (country, axa_it_phone_number, ...). */
    public void setSiteFields(String siteId, Map<String, Object> values) {
        synchronized (state) {
            site(siteId).fields.putAll(values);
        }
    }

    /** The member leaves the site, as DELETE /v3/site/{id}/user/{userId} by an admin makes it. */
    public void removeMember(String siteId, String email) {
        synchronized (state) {
            site(siteId).members.remove(user(email).id);
        }
    }

    /** The account's photo, as POST /v3/photo and PUT /v3/user/{id} with its photo_id make it. */
    public void setPhoto(String email, byte[] jpeg) {
        synchronized (state) {
            String id = CloudState.uuid();
            state.photos.put(id, jpeg);
            user(email).fields.put("photo_id", id);
        }
    }

    /** The stand-in offers the device a firmware of that version (update_available): an update that the app starts installs it. */
    public void offerFirmware(String siteId, String deviceId, String version) {
        synchronized (state) {
            CloudState.Site s = site(siteId);
            device(s, deviceId).put("update_available", true);
            s.firmware.put(deviceId, version);
        }
    }

    /** Values of a device (e.g. {settings: {global: {lighting_wired: true}}}), as PUT /v3/site/{id}/device/{id} saves them. */
    public void updateDevice(String siteId, String deviceId, Map<String, Object> values) {
        synchronized (state) {
            CloudState.merge(device(site(siteId), deviceId), values);
        }
    }

    /** A member without an account (a person added by name only), as POST /v3/user-guest makes it; returns its user id. */
    public String addGuest(String siteId, String displayName, String profile) {
        synchronized (state) {
            CloudState.User u = state.createUser("", CloudState.secret(), "");
            u.guest = true;
            u.fields.put("firstname", displayName);
            CloudState.Member m = new CloudState.Member(u.id);
            m.profiles.add(CloudState.profile(profile));
            site(siteId).members.put(m.userId, m);
            return u.id;
        }
    }

    /** The site's members as GET /v3/site/{id}/user lists them. */
    public List<Map<String, Object>> siteUsers(String siteId) {
        synchronized (state) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (CloudState.Member m : site(siteId).members.values()) out.add(state.siteUserJson(m));
            return copy(out);
        }
    }

    /** A room of the site, as POST /v3/site/{id}/room makes it; returns its id. */
    public String addRoom(String siteId, String name) {
        synchronized (state) {
            String id = CloudState.uuid();
            site(siteId).rooms.put(id, new LinkedHashMap<>(Map.of("id", id, "name", name)));
            return id;
        }
    }

    /** The site's rooms (id to name), the default room ("default_room") first. */
    public Map<String, String> rooms(String siteId) {
        synchronized (state) {
            Map<String, String> out = new LinkedHashMap<>();
            for (Map<String, Object> room : site(siteId).rooms.values()) out.put(str(room.get("id")), str(room.get("name")));
            return out;
        }
    }

    /** A device already installed on the site (definition ids as the SDK's JsonAdapterGaltalorDevice names them); returns its id. */
    public String addDevice(String siteId, String definitionId, String label) {
        synchronized (state) {
            return str(state.addDevice(site(siteId), definitionId, label, "").get("device_id"));
        }
    }

    /** A device with its MAC address (cameras are chosen for recording by it). */
    public String addDevice(String siteId, String definitionId, String label, String mac) {
        synchronized (state) {
            return str(state.addDevice(site(siteId), definitionId, label, mac).get("device_id"));
        }
    }

    /**
     * Settings that a device got before (at its installation, or from another phone): merged into its
     * settings.global, as PUT /v3/site/{id}/device/{id} would.
     */
    @SuppressWarnings("unchecked")
    public void deviceSettings(String siteId, String deviceId, Map<String, Object> global) {
        synchronized (state) {
            CloudState.Site s = site(siteId);
            Map<String, Object> settings = (Map<String, Object>) device(s, deviceId).get("settings");
            CloudState.merge((Map<String, Object>) settings.get("global"), new LinkedHashMap<>(global));
        }
    }

    /** A legal document of the current set (type as LorvivikLegalDocType names it); returns its translation id. */
    public String publishLegalDoc(String type, String version, boolean signatureRequired, String url) {
        synchronized (state) {
            Map<String, Object> translation = new LinkedHashMap<>();
            String translationId = CloudState.uuid();
            translation.put("id", translationId);
            translation.put("language", "en");
            translation.put("summary", type.replace('_', ' '));
            translation.put("url", url);
            Map<String, Object> doc = new LinkedHashMap<>();
            doc.put("id", CloudState.uuid());
            doc.put("type", type);
            doc.put("version", version);
            doc.put("signature_required", signatureRequired);
            doc.put("translation", translation);
            state.legalDocs.removeIf(d -> type.equals(d.get("type")));
            state.legalDocs.add(doc);
            return translationId;
        }
    }

    /** One entry of the server's string dictionary for a language code (as the app asks: "en", "nl", ...). */
    public void putDictionary(String language, String key, String text) {
        synchronized (state) {
            state.dictionary.computeIfAbsent(language, k -> new LinkedHashMap<>()).put(key, text);
        }
    }

    /** An event of the site's history that happened at [occurredAt] ("2026-03-01T12:00:00+00:00"), logged by the system. */
    public void pastEvent(String siteId, String type, String key, String occurredAt) {
        synchronized (state) {
            state.addEvent(site(siteId), type, key, null, null, null, null).put("occurred_at", occurredAt);
        }
    }

    /** The feature flags that /v3/info lists (e.g. "legal_docs_Toon", "services_v2"). */
    public void setFeatures(String... features) {
        synchronized (state) {
            state.features.clear();
            state.features.addAll(List.of(features));
        }
    }

    /** The flags of /v3/info. */
    public void setStatus(boolean maintenance, boolean incompatibleApp, boolean outdatedApp, String minimalVersion) {
        synchronized (state) {
            state.status.put("maintenance", maintenance);
            state.status.put("incompatible_app", incompatibleApp);
            state.status.put("outdated_app", outdatedApp);
            state.status.put("minimal_version", minimalVersion == null ? "" : minimalVersion);
        }
    }

    /** Every access token given so far stops working: the next call gets 401 and the SDK refreshes. */
    public void expireAccessTokens() {
        synchronized (state) {
            for (CloudState.Token t : state.tokens.values()) t.expiresAt = 0;
        }
    }

    /** The orders that checkouts of the site made, oldest first. */
    public List<String> orders(String siteId) {
        synchronized (state) {
            List<String> out = new ArrayList<>();
            for (CloudState.Order o : state.orders.values()) if (o.siteId.equals(siteId)) out.add(o.id);
            return out;
        }
    }

    /** An order of one service of the plan (a GaltalorPlan key), as the app's checkout places it: unpaid; returns its id. */
    public String placeOrder(String siteId, String service) {
        synchronized (state) {
            Map<String, Object> services = new LinkedHashMap<>();
            services.put(service, new LinkedHashMap<>(Map.of("selected", true)));
            CloudState.Order o = new CloudState.Order(site(siteId).id, services);
            state.orders.put(o.id, o);
            return o.id;
        }
    }

    /** A test's own call: the order is paid, so its services become active. Nothing else pays an order. */
    public void markOrderPaid(String orderId) {
        synchronized (state) {
            CloudState.Order o = state.orders.get(orderId);
            if (o == null) throw new IllegalArgumentException("no order " + orderId);
            o.paid = true;
            o.paidAt = CloudState.now();
        }
    }

    /** An order of the site for these services (plan keys such as "monitoring"), placed and paid (markOrderPaid) earlier; returns its id. */
    public String paidOrder(String siteId, String... services) {
        synchronized (state) {
            CloudState.Site s = site(siteId);
            Map<String, Object> cart = new LinkedHashMap<>();
            for (String key : services) cart.put(key, new LinkedHashMap<>(Map.of("selected", true)));
            CloudState.Order o = new CloudState.Order(s.id, cart);
            Map<String, Object> saved = s.cart;
            s.cart = cart;
            o.total = (int) state.planJson(s).get("total_price");
            s.cart = saved;
            state.orders.put(o.id, o);
            markOrderPaid(o.id);
            return o.id;
        }
    }

    /** The site's services are of that version: 1 for the first offers (the app then offers the migration), 2 now. */
    public void setServicesVersion(String siteId, int version) {
        synchronized (state) {
            site(siteId).fields.put("services_version", version);
        }
    }

    /** A service the site has from a partner contract, as the site's "services" flags show it (e.g. "on_site_intervention_enabled"). */
    @SuppressWarnings("unchecked")
    public void enableSiteService(String siteId, String flag) {
        synchronized (state) {
            ((Map<String, Object>) site(siteId).fields.computeIfAbsent("services", k -> new LinkedHashMap<String, Object>())).put(flag, true);
        }
    }

    /** A partner's set-up of the site's services (e.g. "axa" assistance with its client number and emergency phone). */
    public void putPartnerSetup(String siteId, String partner, String clientNumber, String emergencyPhone, int interventionCount) {
        synchronized (state) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("authorized_profiles", new ArrayList<>());
            c.put("client_number", clientNumber);
            c.put("emergency_phone", emergencyPhone);
            c.put("intervention_count", interventionCount);
            site(siteId).partners.put(partner, c);
        }
    }

    /** An invoice of the services of the first version, paid on that date (yyyy-MM-dd'T'HH:mm:ssxxx); returns its id. */
    public String addOldInvoice(String siteId, int amountCents, String paidOn) {
        synchronized (state) {
            String id = CloudState.uuid().substring(0, 8);
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("invoice_id", id);
            i.put("paid_on", paidOn);
            i.put("sub_total", amountCents);
            i.put("tax", 0);
            i.put("tax_inclusive", true);
            i.put("amount", amountCents);
            i.put("currency", "EUR");
            i.put("invoice_url", "https://" + CloudDispatcher.API + "/v3/site/" + siteId + "/invoice/" + id + ".pdf");
            site(siteId).oldInvoices.add(i);
            return id;
        }
    }

    /** A calendar entry of the site, as POST /v3/site/{id}/scenario makes it; returns its id. */
    public String addCalendarEntry(String siteId, String time, List<String> days, String securityLevel, boolean enabled) {
        synchronized (state) {
            Map<String, Object> sc = new LinkedHashMap<>();
            String id = CloudState.uuid();
            sc.put("enabled", enabled);
            sc.put("days", new ArrayList<>(days));
            sc.put("security_level", securityLevel);
            sc.put("time", time);
            sc.put("scenario_id", id);
            sc.put("id", id);
            site(siteId).scenarios.put(id, sc);
            return id;
        }
    }

    /** The site is covered by the neighbourhood (LoRa) network, as the cloud decides from its address (mfa_available). */
    public void setMfaAvailable(String siteId, boolean available) {
        synchronized (state) {
            site(siteId).fields.put("mfa_available", available);
        }
    }

    /** A video storage account linked to the site ("dropbox", "googledrive", "onedrive"), as POST /v3/site/{id}/external-storage makes it. */
    public void linkStorage(String siteId, String provider, String accessToken) {
        synchronized (state) {
            Map<String, Object> storage = new LinkedHashMap<>();
            storage.put("provider", provider);
            storage.put("access_token", accessToken);
            site(siteId).storage = storage;
        }
    }

    /** The site's linked video storage (GET /v3/site/{id}/external-storage), or null when none is. */
    public Map<String, Object> storage(String siteId) {
        synchronized (state) {
            Map<String, Object> s = site(siteId).storage;
            return s == null ? null : copy(s);
        }
    }

    /** The site's position, as PUT /v3/site with latitude and longitude sets it. */
    public void locateSite(String siteId, double latitude, double longitude) {
        synchronized (state) {
            site(siteId).fields.put("latitude", latitude);
            site(siteId).fields.put("longitude", longitude);
        }
    }

    /** The member's geofence triggers, as PUT /v3/site/{id}/user/{userId} with a geofence saves them. */
    public void saveGeofence(String siteId, String email, boolean triggerEnter, boolean triggerExit) {
        synchronized (state) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("trigger_enter", triggerEnter);
            g.put("trigger_exit", triggerExit);
            CloudState.saveGeofence(member(siteId, email), g);
        }
    }

    // ---- playing the devices ----

    /** The site's open pairing window (opened by the app's install request) is answered by a device of that kind. */
    public String pairDevice(String siteId, String definitionId, String label, String mac) {
        synchronized (state) {
            return str(dispatcher.pair(site(siteId), definitionId, label, mac).get("device_id"));
        }
    }

    /**
     * A camera reads the QR code that the app shows for the site and joins the home network it carries: when that
     * network is [ssid] with [password] (the network around the camera), the camera comes online. A camera of the
     * site with that MAC changes its network (its wifi_ssid setting, device.wifi.ok); another joins the site (an All-in-One confirms with
     * device.install.buzzAio.confirmedByAio, an indoor camera with device.install.buzzSic.confirmedBySic, an outdoor
     * camera with device.install.buzzSoc.confirmedBySoc). Returns
     * the camera's device id, or null when the code's network is not that one (the camera stays offline).
     */
    public String deviceReadsQrCode(String siteId, String definitionId, String mac, String ssid, String password) {
        synchronized (state) {
            CloudState.Site s = site(siteId);
            Map<String, Object> qr = s.qrCode;
            if (qr == null || !ssid.equals(qr.get("ssid")) || !password.equals(qr.get("password"))) return null;
            for (Map<String, Object> d : s.devices.values()) {
                if (mac.equalsIgnoreCase(str(d.get("mac")))) {
                    CloudState.merge(d, CloudDispatcher.map("settings", CloudDispatcher.map("global", CloudDispatcher.map("wifi_ssid", ssid))));
                    dispatcher.emit(s.id, "device.wifi.ok", CloudDispatcher.map("device_id", d.get("device_id")));
                    return str(d.get("device_id"));
                }
            }
            Map<String, Object> d = state.addDevice(s, definitionId, "", mac);
            state.addEvent(s, "device_install", "device.install.ok", null, d, null, CloudDispatcher.map("device", str(d.get("label"))));
            if (definitionId.equals("mss_aio_1"))
                dispatcher.emit(s.id, "device.install.buzzAio.confirmedByAio", CloudDispatcher.map("device_id", d.get("device_id"),
                        "type", "lorvivik_one", "mac", mac));
            else if (definitionId.equals("sp_outdoor_cam1"))
                dispatcher.emit(s.id, "device.install.buzzSoc.confirmedBySoc", CloudDispatcher.map("device_id", d.get("device_id"),
                        "mac", mac));
            else
                dispatcher.emit(s.id, "device.install.buzzSic.confirmedBySic", CloudDispatcher.map("device_id", d.get("device_id"),
                        "mac", mac));
            return str(d.get("device_id"));
        }
    }

    public boolean pairingWindowOpen(String siteId, String definitionId) {
        synchronized (state) {
            CloudState.Install w = site(siteId).installs.get(definitionId);
            return w != null && w.until >= System.currentTimeMillis();
        }
    }

    public boolean automationScanOpen(String siteId) {
        synchronized (state) {
            return site(siteId).automationScanUntil >= System.currentTimeMillis();
        }
    }

    /** The Link 2+'s running io/RTS scan finds a device of that kind (IoWindowCovering, RTSRemote); returns its id. */
    public String automationScanFinds(String siteId, String definitionId, String label) {
        synchronized (state) {
            CloudState.Site s = site(siteId);
            if (s.automationScanUntil < System.currentTimeMillis())
                throw new IllegalStateException("no automation scan running on site " + s.id);
            Map<String, Object> d = state.addDevice(s, definitionId, label, "");
            state.addEvent(s, "device_install", "device.install.ok", null, d, null, CloudDispatcher.map("device", str(d.get("label"))));
            return str(d.get("device_id"));
        }
    }

    /** A remote control's button: "arm", "partial", "disarm" or "sos" (a panic alarm). */
    public void pressFob(String siteId, String deviceId, String button) {
        synchronized (state) {
            CloudState.Site s = site(siteId);
            Map<String, Object> d = device(s, deviceId);
            switch (button) {
                case "arm" -> dispatcher.setSecurityLevel(s, "armed", null, d);
                case "partial" -> dispatcher.setSecurityLevel(s, "partial", null, d);
                case "disarm" -> dispatcher.setSecurityLevel(s, "disarmed", null, d);
                case "sos" -> dispatcher.raiseSecurityAlarm(s, "panic", false, true, null, d, null);
                default -> throw new IllegalArgumentException("button " + button);
            }
        }
    }

    /**
     * A detector sees an intrusion (motion, an opening). It raises a trespass alarm when the site is armed, or
     * partially armed and the detector guards the perimeter (a door/window sensor); returns whether it did.
     * Under a diagnosis, the detector answers its test instead (device.status) and true is returned.
     */
    public boolean detect(String siteId, String deviceId) {
        synchronized (state) {
            CloudState.Site s = site(siteId);
            Map<String, Object> d = device(s, deviceId);
            // a device under a diagnosis answers it
            if (s.testing.contains(deviceId)) {
                dispatcher.reportStatus(s, d, new LinkedHashMap<>());
                return true;
            }
            String level = str(s.fields.get("security_level"));
            String def = CloudState.definitionId(d);
            boolean perimeter = def.equals("mss_tag");
            if (!(level.equals("armed") || level.equals("partial") && perimeter)) return false;
            String detection = perimeter ? "opening" : def.contains("cam") ? "picture_motion" : "ir_motion";
            dispatcher.raiseSecurityAlarm(s, "trespass", false, true, null, d, detection);
            return true;
        }
    }

    /**
     * An alarm from a device (deviceId may be null): "trespass", "panic", "smoke", "autoProtection" are security
     * alarms; "fire" and "water" are domestic alarms, whose id is returned (null for the others).
     */
    public String raiseAlarm(String siteId, String type, String deviceId) {
        synchronized (state) {
            CloudState.Site s = site(siteId);
            Map<String, Object> d = deviceId == null ? null : device(s, deviceId);
            if (type.equals("fire") || type.equals("water"))
                return str(dispatcher.raiseDomesticAlarm(s, type, d).get("alarm_id"));
            dispatcher.raiseSecurityAlarm(s, type, false, !type.equals("autoProtection"), null, d,
                    type.equals("smoke") ? "smoke" : null);
            return null;
        }
    }

    /** An intrusion seen by a detector whose siren waits for the user (manual_alarm): the app offers to sound it. */
    public void raiseManualAlarm(String siteId, String deviceId) {
        synchronized (state) {
            CloudState.Site s = site(siteId);
            dispatcher.raiseSecurityAlarm(s, "trespass", true, false, null, device(s, deviceId), null);
        }
    }

    /**
     * A device reports its state: status fields as GET /v3/site/{id}/device shows them (battery_level, device_lost,
     * rlink_quality_percent, last_offline_at...) are stored, and the app hears them as device.status. Readings that
     * the device answers later come from them too (a camera's ambient_light_level, the Link's radio_quality_percent).
     */
    public void reportStatus(String siteId, String deviceId, Map<String, Object> status) {
        synchronized (state) {
            CloudState.Site s = site(siteId);
            dispatcher.reportStatus(s, device(s, deviceId), status);
        }
    }

    /**
     * A camera records a detection ("alarm.trespass.infraredImageDetection", "alarm.trespass.imageHumanDetection"...)
     * from startSeconds (Unix time) for seconds, with its clip when media; the video server lists it among the
     * camera's timeline events. Returns the event's id.
     */
    public String cameraEvent(String siteId, String deviceId, String event, long startSeconds, int seconds, boolean media) {
        synchronized (state) {
            CloudState.Site s = site(siteId);
            device(s, deviceId);
            String id = CloudState.uuid();
            s.cameraEvents.computeIfAbsent(deviceId, k -> new java.util.ArrayList<>()).add(CloudDispatcher.map(
                    "camera_event_u_u_i_d", id, "device_id", deviceId, "site_id", siteId, "camera_id", deviceId,
                    "event", event, "message_type", "alarm", "occurred_at", startSeconds, "end_at", startSeconds + seconds,
                    "security_level", 0, "has_media", media));
            return id;
        }
    }

    /** A camera's continuous recording of [startSeconds, startSeconds + seconds] (Unix time): a sequence; returns its id. */
    public String cameraSequence(String siteId, String deviceId, long startSeconds, int seconds) {
        synchronized (state) {
            CloudState.Site s = site(siteId);
            device(s, deviceId);
            String id = CloudState.uuid();
            s.cameraSequences.computeIfAbsent(deviceId, k -> new java.util.ArrayList<>()).add(CloudDispatcher.map(
                    "sequence_id", id, "start_time", startSeconds, "duration", seconds, "delay", 0));
            return id;
        }
    }

    /** The video exports the app asked for: device_id, date, duration, export_download_url. */
    public List<Map<String, Object>> videoExports(String siteId) {
        synchronized (state) {
            return copy(site(siteId).exports);
        }
    }

    /** The push-to-talk clips the app sent to the site's cameras: device_id, file, audio (sent as AAC). */
    public List<Map<String, Object>> talks(String siteId) {
        synchronized (state) {
            return copy(site(siteId).talks);
        }
    }

    /** Any websocket event for the site: {key, site_id, device_id, ...fields}. */
    public void emit(String siteId, String key, Map<String, Object> fields) {
        synchronized (state) {
            dispatcher.emit(siteId, key, fields);
        }
    }

    // ---- looking at the state ----

    /** The site's plan as GET /v4/payment/site/{id}/service answers it. */
    public Map<String, Object> plan(String siteId) {
        synchronized (state) {
            return copy(state.planJson(site(siteId)));
        }
    }

    /** A partner's set-up of the site (its configuration), or null when there is none. */
    public Map<String, Object> partnerSetup(String siteId, String partner) {
        synchronized (state) {
            Map<String, Object> c = site(siteId).partners.get(partner);
            return c == null ? null : copy(c);
        }
    }

    public String securityLevel(String siteId) {
        synchronized (state) {
            return str(site(siteId).fields.get("security_level"));
        }
    }

    /** The user's data as GET /v3/user answers it (with its sites). */
    public Map<String, Object> userData(String email) {
        synchronized (state) {
            return copy(state.userJson(user(email)));
        }
    }

    public List<String> siteIds(String email) {
        synchronized (state) {
            String id = user(email).id;
            List<String> out = new ArrayList<>();
            for (CloudState.Site s : state.sites.values()) if (s.members.containsKey(id)) out.add(s.id);
            return out;
        }
    }

    public List<Map<String, Object>> devices(String siteId) {
        synchronized (state) {
            return copy(new ArrayList<>(site(siteId).devices.values()));
        }
    }

    public List<Map<String, Object>> history(String siteId) {
        synchronized (state) {
            return copy(site(siteId).events);
        }
    }

    /** The actions the app sent to a device (action name to request body, "sound:<name>" for a sound played, "reset" and "reset_wifi" for the resets), in order. */
    public Map<String, Object> deviceActions(String siteId, String deviceId) {
        synchronized (state) {
            return copy(site(siteId).deviceActions.getOrDefault(deviceId, new LinkedHashMap<>()));
        }
    }

    /** A member of the site as GET /v3/site/{id}/user/{userId} answers it (fields, profiles, geofence). */
    public Map<String, Object> siteUser(String siteId, String email) {
        synchronized (state) {
            return copy(state.siteUserJson(member(siteId, email)));
        }
    }

    /** The geofence checks (action and params) the member's phone sent for the site, oldest first. */
    public List<Map<String, Object>> geofenceChecks(String siteId, String email) {
        synchronized (state) {
            return copy(member(siteId, email).geofenceChecks);
        }
    }

    /** The pushes (Firebase data maps: category, message, custom) sent to the user's phones, oldest first. */
    public List<Map<String, String>> pushes(String email) {
        synchronized (state) {
            return copy(user(email).pushes);
        }
    }

    /** The site's calendar entries (GET /v3/site/{id}/scenario). */
    public List<Map<String, Object>> calendar(String siteId) {
        synchronized (state) {
            return copy(new ArrayList<>(site(siteId).scenarios.values()));
        }
    }

    public boolean passwordIs(String email, String password) {
        synchronized (state) {
            return user(email).password.equals(password);
        }
    }

    /** The phones registered for push (phone id to registration). */
    public Map<String, Object> mobiles(String email) {
        synchronized (state) {
            return copy(new LinkedHashMap<String, Object>(user(email).mobiles));
        }
    }

    public List<Map<String, Object>> feedback() {
        synchronized (state) {
            return copy(state.feedback);
        }
    }

    /** Text messages that clients sent on the websocket. */
    public List<String> receivedMessages() {
        synchronized (state) {
            return new ArrayList<>(state.received);
        }
    }

    public int openWebsockets() {
        return dispatcher.sockets.size();
    }

    /** The open websockets that the account's token opened (the app hears the account's sites' events on them). */
    public int openWebsockets(String email) {
        String id;
        synchronized (state) {
            id = user(email).id;
        }
        int n = 0;
        for (CloudDispatcher.Socket socket : dispatcher.sockets) if (id.equals(socket.userId)) n++;
        return n;
    }

    private CloudState.User user(String email) {
        CloudState.User u = state.userByEmail(email);
        if (u == null) throw new IllegalArgumentException("no account " + email);
        return u;
    }

    private CloudState.Member member(String siteId, String email) {
        CloudState.Member m = site(siteId).members.get(user(email).id);
        if (m == null) throw new IllegalArgumentException(email + " is no member of site " + siteId);
        return m;
    }

    private CloudState.Site site(String siteId) {
        CloudState.Site s = state.sites.get(siteId);
        if (s == null) throw new IllegalArgumentException("no site " + siteId);
        return s;
    }

    private static Map<String, Object> device(CloudState.Site s, String deviceId) {
        Map<String, Object> d = s.devices.get(deviceId);
        if (d == null) throw new IllegalArgumentException("no device " + deviceId + " on site " + s.id);
        return d;
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T value) {
        try {
            return (T) CloudDispatcher.normalize(CloudDispatcher.JSON.fromJson(CloudDispatcher.JSON.toJson(value)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
