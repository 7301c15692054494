/*
 * Holds the SDK's in-memory data: per-site maps keyed by site id (services, plan, emergency data,
 * devices in two forms, users, scenarios, Nest info, rooms), per-device maps of camera timeline
 * events and sequences, the API info and a string dictionary. Package-private setters fill the
 * maps entry by entry. The public getters hand out the same map objects, so callers see and can
 * change the live cache. Dictionary lookups fall back to the key and fill %name% placeholders. Two
 * static helpers turn API endpoint requests into URL strings, and toJson serializes the whole
 * object with the shared Moshi instance.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.datamodel.dto.interfaces.Device;
import com.lorvivik.protect.sdk.model.GaltalorApiInfo;
import com.lorvivik.protect.sdk.model.GaltalorAvailableService;
import com.lorvivik.protect.sdk.model.GaltalorCurrentService;
import com.lorvivik.protect.sdk.model.GaltalorEmergencyData;
import com.lorvivik.protect.sdk.model.GaltalorNestInfo;
import com.lorvivik.protect.sdk.model.GaltalorNestStructures;
import com.lorvivik.protect.sdk.model.GaltalorPartnerService;
import com.lorvivik.protect.sdk.model.GaltalorPlan;
import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineSequence;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.room.Room;
import com.lorvivik.protect.sdk.model.room.RoomList;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Keep
public class BaseData {

    /**
     * Null until setDictionary is called; every dictionary read checks for that and falls back
     * instead of failing.
     */
    private @Nullable Map<String, String> dictionary;
    private @Nullable
    GaltalorApiInfo apiInfo;
    private @NonNull Map<String, GaltalorPartnerService> sitesPartnersService = new HashMap<>();
    private @NonNull Map<String, GaltalorCurrentService> sitesCurrentService = new HashMap<>();
    private @NonNull Map<String, GaltalorPlan> sitesPlan = new HashMap<>();
    private @NonNull Map<String, List<GaltalorAvailableService>> sitesAvailableService = new HashMap<>();
    private @NonNull Map<String, GaltalorEmergencyData> sitesEmergency = new HashMap<>();
    /**
     * Two parallel device lists per site, the SDK model and the data-model Device type; each is
     * set on its own and nothing here keeps them in step.
     */
    private @NonNull Map<String, List<LorvivikProtectDevice>> sitesDevices = new HashMap<>();
    private @NonNull Map<String, List<Device>> sitesDataModelDevices = new HashMap<>();
    private @NonNull Map<String, List<LorvivikProtectSiteUser>> sitesUsers = new HashMap<>();
    private @NonNull Map<String, GaltalorNestInfo> sitesNestInfo = new HashMap<>();
    private @NonNull Map<String, GaltalorNestStructures> sitesNestStructures = new HashMap<>();
    private @NonNull Map<String, List<LorvivikProtectSiteScenario>> sitesScenarios = new HashMap<>();
    /**
     * Keyed by device id, not site id, unlike the site maps above.
     */
    private @NonNull Map<String, List<GaltalorTimelineEvent>> cameraEvents = new HashMap<>();
    private @NonNull Map<String, List<GaltalorTimelineSequence>> cameraSequences = new HashMap<>();
    /**
     * One room list per site; getRoom searches across all of them rather than a single site.
     */
    private @NonNull Map<String, RoomList> sitesRooms = new HashMap<>();

    /**
     * Builds the event media request for the camera's site and device, passes it through
     * AuthInterceptor.withStoredToken and keeps only the resulting URL string; mediaType goes to
     * the endpoint unchanged.
     */
    @NonNull
    static String getMediaUrl(@NonNull GaltalorTimelineEvent event, @NonNull LorvivikProtectDeviceVideo props, String mediaType) {
        return AuthInterceptor.withStoredToken(LorvivikProtect.getApi().endpoints
                .eventMedia(props.getSiteId(), props.getDeviceId(), event.getId(), mediaType).request()).url().toString();
    }

    /**
     * Get streaming url for a sequence.
     *
     * @param sequence   valid sequence
     * @param properties video device properties to get a streaming url from
     * @param start      requested start date of period. This can be in the past, it will be clamped to the last 30 days
     * @param end        requested end date of period. This can't be in the future, it will be clamped to now
     * @return http url for the stream
     */
    @NonNull
    static String getStreamUrl(@NonNull GaltalorTimelineSequence sequence, @NonNull LorvivikProtectDeviceVideo properties,
                                @SuppressWarnings("SameParameterValue") long start, @SuppressWarnings("SameParameterValue") long end) {

        // Times here are Unix seconds: now is derived from milliseconds, and the 30-day limit is
        // converted to seconds (2,592,000).
        final long maxOldStart = TimeUnit.DAYS.toSeconds(30);
        final long now = System.currentTimeMillis() / 1000;
        // Start becomes the latest of the requested start, now minus 30 days and the sequence
        // start; end becomes the earliest of the requested end, now and the sequence end. Example:
        // with now at 1,000,000,000, a requested start of 0 becomes 997,408,000, or the sequence
        // start if that is later. For a sequence that ended over 30 days ago, start comes out
        // after end, and nothing here checks the order.
        start = Math.max(Math.max(start, now - maxOldStart), sequence.getStartTime());
        end = Math.min(Math.min(end, now), sequence.getEndTime());
        return AuthInterceptor.withStoredToken(LorvivikProtect.getApi().videoEndpoints
                .sequenceStream(properties.getSiteId(), properties.getDeviceId(), sequence.getId(), start, end).request()).url().toString();
    }

    @Nullable
    public GaltalorApiInfo getApiInfo() {
        return apiInfo;
    }

    @NonNull List<GaltalorTimelineEvent> getCameraEvents(@NonNull String deviceId) {
        // A device with no entry gets a new empty list that is not stored, so adding to it leaves
        // the cache unchanged; a device with an entry gets the stored list itself.
        final List<GaltalorTimelineEvent> events = cameraEvents.get(deviceId);
        if (events == null) {
            return new ArrayList<>();
        }
        return events;
    }

    @NonNull List<GaltalorTimelineSequence> getCameraSequences(@NonNull String deviceId) {
        final List<GaltalorTimelineSequence> sequences = cameraSequences.get(deviceId);
        if (sequences == null) {
            return new ArrayList<>();
        }
        return sequences;
    }

    @NonNull Map<String, List<GaltalorTimelineEvent>> getCamerasEvents() {
        return cameraEvents;
    }

    @NonNull Map<String, List<GaltalorTimelineSequence>> getCamerasSequences() {
        return cameraSequences;
    }

    /**
     * Reads the dic_locale entry; returns an empty string when no dictionary is loaded or the
     * entry is absent.
     */
    @NonNull String getDictionaryLocale() {
        String code = "";
        if (dictionary != null) {
            String value = dictionary.get("dic_locale");
            if (value != null) {
                code = value;
            }
        }
        return code;
    }

    @Nullable
    public Room getRoom(String deviceRoomId) {
        // Scans every site's room list for a room with this id. The break leaves only the inner
        // loop, so the scan goes on through the remaining sites and a later match replaces an
        // earlier one; null means no site has the room.
        Room room = null;
        Iterator<RoomList> roomsListIterator = sitesRooms.values().iterator();
        while (roomsListIterator.hasNext()) {
            RoomList roomList = roomsListIterator.next();
            Iterator<Room> roomIterator = roomList.getRooms().iterator();
            while (roomIterator.hasNext()) {
                Room currentRoom = roomIterator.next();
                if (currentRoom.getId().equals(deviceRoomId)) {
                    room = currentRoom;
                    break;
                }
            }
        }
        return room;
    }

    @Nullable
    public RoomList getRooms(String siteId) {
        return sitesRooms.get(siteId);
    }

    @NonNull
    public Map<String, List<GaltalorAvailableService>> getSitesAvailableService() {
        return sitesAvailableService;
    }

    @NonNull
    public Map<String, GaltalorCurrentService> getSitesCurrentService() {
        return sitesCurrentService;
    }

    public Map<String, List<Device>> getSitesDataModelDevices() {
        return sitesDataModelDevices;
    }

    @NonNull
    public Map<String, List<LorvivikProtectDevice>> getSitesDevices() {
        return sitesDevices;
    }

    @NonNull
    public Map<String, GaltalorEmergencyData> getSitesEmergencyData() {
        return sitesEmergency;
    }

    @NonNull
    public Map<String, GaltalorNestInfo> getSitesNestInfo() {
        return sitesNestInfo;
    }

    @NonNull
    public Map<String, GaltalorNestStructures> getSitesNestStructures() {
        return sitesNestStructures;
    }

    @NonNull
    public Map<String, GaltalorPartnerService> getSitesPartnersService() {
        return sitesPartnersService;
    }

    @NonNull
    public Map<String, GaltalorPlan> getSitesPlanData() {
        return sitesPlan;
    }

    @NonNull
    public Map<String, List<LorvivikProtectSiteScenario>> getSitesScenarios() {
        return sitesScenarios;
    }

    @NonNull
    public Map<String, List<LorvivikProtectSiteUser>> getSitesUsers() {
        return sitesUsers;
    }

    @NonNull
    public String getStringDictionary(String dictionaryKey, @Nullable Map<String, String> metaDictionary) {
        // Falls back to the key itself when there is no dictionary or the key is missing, and
        // placeholders are filled only for keys that are found. Each meta entry replaces every
        // %key% occurrence in map iteration order, e.g. the value "You have %count% alerts" with
        // {count: "3"} gives "You have 3 alerts".
        String dictionaryValue = dictionaryKey;
        if (dictionary != null && dictionary.containsKey(dictionaryKey)) {
            dictionaryValue = dictionary.get(dictionaryKey);
            if (metaDictionary != null && metaDictionary.size() > 0) {
                for (Map.Entry<String, String> entry : metaDictionary.entrySet()) {
                    String identifier = "%" + entry.getKey() + "%";
                    dictionaryValue = dictionaryValue.replace(identifier, entry.getValue());

                }
            }
        }
        return dictionaryValue;
    }

    /**
     * Lets callers tell a real entry apart from the key fallback that getStringDictionary returns.
     */
    public boolean hasDictionaryString(String dictionaryKey) {
        return dictionary != null && dictionary.containsKey(dictionaryKey);
    }

    void setApiInfo(@NonNull GaltalorApiInfo apiInfo) {
        this.apiInfo = apiInfo;
    }

    /**
     * Replaces the whole dictionary with the map as passed; later lookups read this map directly.
     */
    void setDictionary(@NonNull Map<String, String> dictionary) {
        this.dictionary = dictionary;
    }

    /**
     * Each per-site setter replaces that site's entry whole, so a repeated site id overwrites the
     * earlier value.
     */
    void setSiteAvailableServices(@NonNull String siteId, @NonNull List<GaltalorAvailableService> availableServices) {
        sitesAvailableService.put(siteId, availableServices);
    }

    void setSiteCurrentServices(@NonNull String siteId, @NonNull GaltalorCurrentService currentServices) {
        sitesCurrentService.put(siteId, currentServices);
    }

    void setSiteDataModelDevices(@NonNull String siteId, List<Device> deviceList) {
        sitesDataModelDevices.put(siteId, deviceList);
    }

    void setSiteDevices(@NonNull String siteId, List<LorvivikProtectDevice> deviceList) {
        sitesDevices.put(siteId, deviceList);
    }

    void setSiteEmergency(@NonNull String siteId, @NonNull GaltalorEmergencyData currentServices) {
        sitesEmergency.put(siteId, currentServices);
    }

    void setSiteNestInfo(@NonNull String siteId, @NonNull GaltalorNestInfo nestInfo) {
        sitesNestInfo.put(siteId, nestInfo);
    }

    void setSiteNestStructures(@NonNull String siteId, @NonNull GaltalorNestStructures nestStructures) {
        sitesNestStructures.put(siteId, nestStructures);
    }

    void setSitePartnersServices(@NonNull String siteId, @NonNull GaltalorPartnerService partnerService) {
        sitesPartnersService.put(siteId, partnerService);
    }

    void setSitePlan(@NonNull String siteId, @NonNull GaltalorPlan plan) {
        sitesPlan.put(siteId, plan);
    }

    void setSiteRooms(@NonNull String siteId, RoomList roomList) {
        sitesRooms.put(siteId, roomList);
    }

    void setSiteScenario(@NonNull String siteId, List<LorvivikProtectSiteScenario> scenario) {
        sitesScenarios.put(siteId, scenario);
    }

    void setSiteUser(@NonNull String siteId, LorvivikProtectSiteUser user) {

        // Needs a user list already stored for the site through setSiteUsers. Replaces the first
        // user with the same user id in place; a user with no match is not added. set is not a
        // structural change, and the loop breaks right after it, so the iteration is not
        // disturbed.
        for (LorvivikProtectSiteUser u : sitesUsers.get(siteId)) {
            if (u.getUserId().equals(user.getUserId())) {
                sitesUsers.get(siteId).set(sitesUsers.get(siteId).indexOf(u), user);
                break;
            }
        }
    }

    void setSiteUsers(@NonNull String siteId, List<LorvivikProtectSiteUser> users) {
        sitesUsers.put(siteId, users);
    }

    public String toJson() {
        // Uses an adapter from the shared LorvivikProtect.MOSHI instance, so any adapters
        // registered there apply to the nested model types.
        final Moshi Moshi = com.lorvivik.protect.sdk.LorvivikProtect.MOSHI;
        final JsonAdapter<BaseData> adapter = Moshi.adapter(BaseData.class);
        return adapter.toJson(this);
    }
}
