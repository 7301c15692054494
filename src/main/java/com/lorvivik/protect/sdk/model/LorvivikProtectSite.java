/*
 * Models one site. The site's own fields hold its address, security level, feature flags, partner
 * origin and other settings. Devices, users, scenarios, emergency data, services and plans are not
 * kept here: each call looks them up by site_id in the shared store returned by
 * LorvivikProtect.getData(), so they stay empty or null until that store has an entry for this
 * site. A runtime testing state ties the site to its devices: setTestingState resets the
 * per-device testing flags or clears the diagnosis expiry, and isAllDevicesStatusUpdated and
 * isAllDevicesTestingStopped read those flags back.
 */
package com.lorvivik.protect.sdk.model;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.lorvivik.protect.datamodel.dto.interfaces.Device;
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.alarm.GaltalorDomesticAlarm;
import com.lorvivik.protect.sdk.model.alarm.GaltalorSecurityAlarm;
import com.lorvivik.protect.sdk.model.device.hkp.HkpGateway;
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote;
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemoteRfidBadge;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings({"unused"})
public class LorvivikProtectSite {
    // Values of the TestingState int definition below. testingStatus starts at TESTING_INITIAL,
    // and setTestingState reacts to TESTING_INITIAL and TESTING_STARTED.
    public static final int TESTING_ASKED = 11;
    public static final int TESTING_STARTED = 12;
    public static final int TESTING_INITIAL = 13;


    // Starting value of max_users, which getMaxUsers returns.
    public static final int HKP_DEFAULT_MAX_USERS = 21;

    // The greedy leading ".*" backtracks to the last "(" that still lets the label end with ")".
    // For "Home (Guest)" group 1 is "Guest", and for "A (b) (c)" it is "c".
    // getInvitedByDisplayName uses this pattern as its last fallback.
    private final static Pattern PATTERN_LABEL_INVITED = Pattern.compile(".*\\((.*)\\)");

    // Source-only annotation that limits a String to the partner origin constants below. The
    // checks run in lint and the IDE, not at run time.
    @StringDef({B2B_AXA_FR_PRO, B2B_AXA_FR_CUSTOMER, B2B_LEROY_MERLIN, B2B_AXA_IT_PRO, B2B_AXA_IT_CUSTOMER, B2B_NONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface B2BPartner {
    }

    // Partner origin values, compared against the origin field. isAxaFr accepts this value or the
    // next one, and isAxaFrPro accepts only this one.
    public static final String B2B_AXA_FR_PRO = "b2b:axa-fr-pro";
    public static final String B2B_AXA_FR_CUSTOMER = "b2b:axa-fr-part";
    public static final String B2B_LEROY_MERLIN = "b2b:leroy-merlin";
    public static final String B2B_AXA_IT_PRO = "b2b:axa-it-p";
    public static final String B2B_AXA_IT_CUSTOMER = "b2b:axa-it-a";
    public static final String B2B_NONE = "b2b:null";

    // Values of the SecurityLevel definition. The security_level field is a plain String, and
    // setSecurityLevel stores whatever it is given without checking.
    public static final String SECURITY_ARMED = "armed";
    public static final String SECURITY_DISARMED = "disarmed";
    public static final String SECURITY_PARTIAL = "partial";

    @StringDef({SECURITY_ARMED, SECURITY_DISARMED, SECURITY_PARTIAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SecurityLevel {
    }

    public static final String DIAGNOSIS_OK = "diagnosis.ok";
    // Orders sites by label with String.compareTo. The comparison is by UTF-16 code unit and
    // case-sensitive, so "Zoo" sorts before "apartment".
    public static final Comparator<LorvivikProtectSite> COMPARATOR_LABEL_ASC = (o1, o2) -> o1.label.compareTo(o2.label);

    // Possible values of bundle_type, which getBundleType returns. The field is null by default.
    public static final String BUNDLE_TYPE_HOME = "home";
    public static final String BUNDLE_TYPE_FLAT = "flat";

    // Key for every lookup in the shared LorvivikProtect data. While it is empty, the lookups find
    // only what the store holds under "".
    private String site_id = "";

    private String label = "";

    private String timezone = "";

    private String short_site_id = "";

    private String token = "";

    private String name = "";

    private String security_level = "";

    // Wrapped by getProfiles and scanned by hasProfileEnabled. setProfiles can replace it with
    // null, and hasProfileEnabled checks for that.
    private List<GaltalorProfile> profiles = new ArrayList<>();

    // Starts as a non-null empty invitation, so hasInvitationAndValidProfile and
    // getInvitedByDisplayName can call into it at once.
    private LorvivikProtectSiteInvitation invitation = new LorvivikProtectSiteInvitation();

    private String address1 = "";

    private String address2 = "";

    private String zip_code = "";

    private String crosstreet = "";

    private String complement = "";

    private String region = "";

    private String country = "";

    private String city = "";

    private String police_phone_number = "";

    private GaltalorSecurityAlarm alarm = new GaltalorSecurityAlarm();

    private List<GaltalorDomesticAlarm> domestic_alarm = new ArrayList<>();

    private boolean smoke_alarm_listening_enabled = false;

    private boolean shutter_automatic_enabled = false;

    private boolean outdoor_shutter_automatic_enabled = false;

    private boolean presence_enabled = false;

    private boolean mfa_available = false;

    private boolean mfa_enabled = false;

    private boolean read_only = false;

    private boolean privacy_active = false;

    @Nullable
    private GaltalorGeofence geofence = null;

    private String alexa_state = "";

    private GaltalorDiagnosis diagnosis = new GaltalorDiagnosis();

    // getServices returns this object itself. It is separate from the per-site service data read
    // from the shared store.
    private Services services = new Services();

    // Starts at 1. setServicesVersion overwrites it without any range check.
    private int services_version = 1;

    private String axa_it_phone_number = "";

    private String axa_it_phone_number_displayed = "";

    private String axa_fr_phone_number = "";

    private String axa_fr_phone_number_displayed = "";

    // Returned by both getB2BOrigin and getOrigin, and compared by the partner checks.
    private String origin = "";


    // hasFeature matches exact strings against this list with contains.
    private List<String> features = new ArrayList<>();

    // Builds a new list on each call, keeping device order, so adding to or removing from the
    // result does not change the site's devices.
    @NonNull
    public List<LorvivikProtectDeviceVideo> getVideoDevices() {
        ArrayList<LorvivikProtectDeviceVideo> devices = new ArrayList<>();
        for (LorvivikProtectDevice s : getDevices()) {
            if (s instanceof LorvivikProtectDeviceVideo)
                devices.add((LorvivikProtectDeviceVideo) s);
        }
        return devices;
    }

    // Each flag latches once true, and the loop returns as soon as both are set. A
    // LorvivikProtectSoc counts as outdoor, and any other LorvivikProtectDeviceVideo counts as
    // indoor. Example: [Soc, other video] sets outdoor on the first item and indoor on the second,
    // then returns true. An empty list gives false.
    public boolean hasIndoorAndOutdoorVideoDevices() {
        boolean has_indoor = false;
        boolean has_outdoor = false;
        if (getDevices().size() > 0) {
            List<LorvivikProtectDevice> devices = getDevices();
            for (LorvivikProtectDevice d : devices) {
                if (!has_outdoor)
                    has_outdoor = (d instanceof LorvivikProtectSoc);
                if (!has_indoor)
                    has_indoor = (d instanceof LorvivikProtectDeviceVideo) && !(d instanceof LorvivikProtectSoc);
                if (has_indoor && has_outdoor)
                    return true;
            }
        }
        return false;
    }

    // First requires at least one LorvivikProtectDeviceVideo, then returns true only if none of
    // the devices is a non-Soc video device. No devices, or no video devices, gives false.
    public boolean hasOnlyOutdoorVideoDevices() {
        if (getDevices().size() > 0 && hasVideoDevices()) {
            List<LorvivikProtectDevice> devices = getDevices();
            for (LorvivikProtectDevice d : devices) {
                // Non-video devices are ignored here; only a video device that is not a
                // LorvivikProtectSoc makes the result false.
                if ((d instanceof LorvivikProtectDeviceVideo) && !(d instanceof LorvivikProtectSoc))
                    return false;
            }
            return true;
        }
        return false;
    }

    // Any device that is not a LorvivikProtectDeviceVideo gives false. An empty list also gives
    // false, not true.
    public boolean hasOnlyVideoDevices() {
        if (getDevices().size() > 0) {
            List<LorvivikProtectDevice> devices = getDevices();
            for (LorvivikProtectDevice d : devices) {
                if (!(d instanceof LorvivikProtectDeviceVideo))
                    return false;
            }
            return true;
        }
        return false;
    }

    // True on the first LorvivikProtectDeviceVideo found, and false for an empty list.
    public boolean hasVideoDevices() {
        if (getDevices().size() > 0) {
            List<LorvivikProtectDevice> devices = getDevices();
            for (LorvivikProtectDevice d : devices) {
                if (d instanceof LorvivikProtectDeviceVideo)
                    return true;
            }
        }
        return false;
    }

    @IntDef({TESTING_ASKED, TESTING_STARTED, TESTING_INITIAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TestingState {
    }

    // Runtime-only state, changed through setTestingState and read by getTestingState.
    private transient @TestingState
    int testingStatus = TESTING_INITIAL;

    // Coordinates default to 0 and are set only through the setters below, which do no range
    // checks.
    private double longitude = 0d;

    private double latitude = 0d;

    // Needs both the shared API info and at least one device for this site.
    public boolean isGlobalTestingEnabled() {
        return LorvivikProtect.getData().getApiInfo() != null && getDevices().size() > 0;
    }

    // Delegates to the diagnosis object, so replacing it with setDiagnosis changes the answer.
    public boolean isGlobalTestingObsolete() {
        return diagnosis.isDeviceDiagnosisExpired();
    }

    public int getTestingState() {
        return testingStatus;
    }

    // Acts only when the state changes. Calling it with TESTING_INITIAL while already initial
    // leaves the device flags untouched. TESTING_ASKED only stores the value.
    public void setTestingState(@TestingState int testing_state) {
        if (this.testingStatus != testing_state) {
            this.testingStatus = testing_state;
            if (testing_state == TESTING_INITIAL) {
                // Clears both flags on the device objects held in the shared store, so every other
                // holder of this site's devices sees the reset.
                for (LorvivikProtectDevice it : this.getDevices()) {
                    it.setTestingUpdated(false);
                    it.setTestingStarted(false);
                }
            } else if (testing_state == TESTING_STARTED) {
                // Clears the expiry on the current diagnosis, so isGlobalTestingObsolete returns
                // false until it is marked expired again.
                this.getDiagnosis().setDeviceDiagnosisExpired(false);
            }
        }
    }

    public boolean isAllPlugsOnline() {
        boolean isall = true;
        // Only LorvivikProtectLink devices are checked; with no such device, or no device at all, the
        // result is true.
        for (LorvivikProtectDeviceJson s : getDevices()) {
            if (s instanceof LorvivikProtectLink) {
                if (!s.getStatus().isOnline()) {
                    isall = false;
                    break;
                }
            }
        }
        return isall;
    }

    // Stops at the first device whose testing update flag is false. With no devices the result is
    // true.
    public boolean isAllDevicesStatusUpdated() {
        boolean all_updated = true;
        for (LorvivikProtectDevice it : this.getDevices()) {
            if (!it.isTestingUpdated()) {
                all_updated = false;
                break;
            }
        }
        return all_updated;
    }

    // False as soon as any device still reports testing started. With no devices the result is
    // true.
    public boolean isAllDevicesTestingStopped() {
        boolean stopped = true;
        for (LorvivikProtectDevice it : this.getDevices()) {
            if (it.isTestingStarted()) {
                stopped = false;
                break;
            }
        }
        return stopped;
    }

    public String getAxaFrPhoneNumber() {
        return this.axa_fr_phone_number;
    }

    public String getAxaItPhoneNumber() {
        return this.axa_it_phone_number;
    }

    public String getAxaFrPhoneNumberDisplayed() {
        return this.axa_fr_phone_number_displayed;
    }

    public String getAxaItPhoneNumberDisplayed() {
        return this.axa_it_phone_number_displayed;
    }

    public String getB2BOrigin() {
        return this.origin;
    }

    // TextUtils.equals handles null. The default origin "" matches neither constant, so it gives
    // false.
    public boolean isAxaFr() {
        return TextUtils.equals(getB2BOrigin(), B2B_AXA_FR_CUSTOMER) || TextUtils.equals(getB2BOrigin(), B2B_AXA_FR_PRO);
    }

    public boolean isAxaFrPro() {
        return TextUtils.equals(getB2BOrigin(), B2B_AXA_FR_PRO);
    }

    public boolean hasFeature(String feature) {
        return features.contains(feature);
    }

    // Display flags set only through their setters and returned as stored.
    private boolean display_kid_presence = false;

    private boolean display_guest_presence = false;

    private GaltalorPlan plan = new GaltalorPlan();

    // Returned by getCountdown.
    private int exit_delay = 0;

    // Nullable. hasHkpInstaller treats both null and "" as no installer.
    @Nullable
    private String installer_id = "";

    // While brand is null, isHkp, isToon, isIlo and isSP all return false.
    @Nullable
    private Brand brand = null;

    @Nullable
    private String bundle_type = null;

    private boolean subscription_active = false;

    // Starts at HKP_DEFAULT_MAX_USERS, which is 21.
    private int max_users = HKP_DEFAULT_MAX_USERS;


    /**
     * Checks if user has invitation accepted and right profile.
     *
     * @return <code>true</code> if invitation has been accepted and the profile is admin, community or kid
     */
    public boolean hasInvitationAndValidProfile() {
        // getProfiles wraps the current profile list in a new GaltalorProfiles each time.
        GaltalorProfiles profiles = getProfiles();
        // The invitation must be accepted, and also one of the three profile checks must hold. An
        // accepted invitation with none of those profiles gives false.
        return invitation.isAccepted() && (profiles.isAdmin() || profiles.isCommunity() || profiles.isGuestKid());
    }

    public boolean isPrivacyActive() {
        return this.privacy_active;
    }

    public void setPrivacyActive(boolean privacy_active) {
        this.privacy_active = privacy_active;
    }

    public void setSecurityLevel(String security_level) {
        this.security_level = security_level;
    }

    public void setServicesVersion(int version) {
        this.services_version = version;
    }

    /**
     * Returns the devices of this site that are instances of the given class.
     *
     * @return the devices of this site that are instances of the given class
     */
    public <T extends LorvivikProtectDevice> List<T> getDevices(@NonNull Class<T> clazz) {
        // Keeps device order. clazz.cast is used only after isInstance succeeds, so each added
        // item is already of type T.
        ArrayList<T> devices = new ArrayList<>();
        List<LorvivikProtectDevice> all_devices = getDevices();
        for (LorvivikProtectDevice d : all_devices) {
            if (clazz.isInstance(d))
                devices.add(clazz.cast(d));
        }
        return devices;
    }

    // Both the users entry and the devices entry must exist for site_id. Either list can be empty
    // and this still returns true.
    public boolean isUsersDevicesDataLoaded() {
        return LorvivikProtect.getData().getSitesUsers().containsKey(site_id) && LorvivikProtect.getData().getSitesDevices().containsKey(site_id);
    }

    @NonNull
    public List<LorvivikProtectDevice> getDevices() {
        // Devices are not stored on the site; they are looked up in the shared LorvivikProtect data
        // by site_id on every call. A site without an entry gets a new empty list, so changes to
        // that list are not kept.
        return LorvivikProtect.getData().getSitesDevices().containsKey(site_id) ? LorvivikProtect.getData().getSitesDevices().get(site_id) : new ArrayList<>();
    }

    // Reads the shared store directly and returns the first device in list order whose id equals
    // id. It returns null when the site has no entry or the list is null.
    @Nullable
    public LorvivikProtectDevice getDevice(@NonNull String id) {
        if (LorvivikProtect.getData().getSitesDevices().containsKey(site_id)) {
            List<LorvivikProtectDevice> devices = LorvivikProtect.getData().getSitesDevices().get(site_id);
            if (devices != null) {
                for (LorvivikProtectDevice d : devices) {
                    if (d.getDeviceId().equals(id)) {
                        return d;
                    }
                }
            }
        }
        return null;
    }

    // Null when the shared store has no emergency data for site_id.
    @Nullable
    public GaltalorEmergencyData getEmergencyData() {
        return LorvivikProtect.getData().getSitesEmergencyData().containsKey(site_id) ? LorvivikProtect.getData().getSitesEmergencyData().get(site_id) : null;
    }

    // Same lookup pattern as getEmergencyData, over the site's info map.
    @Nullable
    public GaltalorNestInfo getNestInfo() {
        return LorvivikProtect.getData().getSitesNestInfo().containsKey(site_id) ? LorvivikProtect.getData().getSitesNestInfo().get(site_id) : null;
    }

    public String getTimezone() {
        return timezone;
    }

    // An empty timezone falls back to the device's default zone. TimeZone.getTimeZone returns GMT
    // for an ID it does not recognise, so "Mars/Base" gives GMT rather than null.
    public TimeZone getTimezoneObject() {
        return !TextUtils.isEmpty(timezone) ? TimeZone.getTimeZone(timezone) : TimeZone.getDefault();
    }

    public String getSiteId() {
        return site_id;
    }

    public String getShortSiteId() {
        return short_site_id;
    }


    public String getName() {
        return name;
    }

    public String getOrigin() {
        return origin;
    }

    // Same pattern as getDevices: a site with no users entry gets a new empty list that is not
    // stored.
    @NonNull
    public List<LorvivikProtectSiteUser> getUsers() {
        return LorvivikProtect.getData().getSitesUsers().containsKey(site_id) ? LorvivikProtect.getData().getSitesUsers().get(site_id) : new ArrayList<>();
    }

    // TextUtils.equals treats two nulls as equal, so a null id returns the first user whose id is
    // also null.
    @Nullable
    public LorvivikProtectSiteUser getUser(@Nullable String id) {
        List<LorvivikProtectSiteUser> users = getUsers();
        for (LorvivikProtectSiteUser u : users) {
            if (TextUtils.equals(u.getUserId(), id)) {
                return u;
            }
        }
        return null;
    }

    @NonNull
    public List<LorvivikProtectSiteScenario> getScenarios() {
        // A missing entry gives a new, unstored empty list.
        return LorvivikProtect.getData().getSitesScenarios().containsKey(site_id) ? LorvivikProtect.getData().getSitesScenarios().get(site_id) : new ArrayList<>();
    }

    @NonNull
    public List<Device> getDataModelDevices() {
        return LorvivikProtect.getData().getSitesDataModelDevices().containsKey(site_id) ? LorvivikProtect.getData().getSitesDataModelDevices().get(site_id) : new ArrayList<>();
    }

    // Skips null devices and devices without DeviceInfo. Objects.equals handles a null id, and the
    // first match in list order is returned.
    @Nullable
    public Device getDataModelDevice(@NonNull String id) {
        if (LorvivikProtect.getData().getSitesDataModelDevices().containsKey(site_id)) {
            List<Device> data_model_devices = LorvivikProtect.getData().getSitesDataModelDevices().get(site_id);
            if (data_model_devices != null) {
                for (Device d : data_model_devices) {
                    if (d != null) {
                        DeviceInfo deviceInfo = d.getDeviceInfo();
                        if (deviceInfo != null && Objects.equals(deviceInfo.getDeviceId(), id)) {
                            return d;
                        }
                    }
                }
            }
        }
        return null;
    }

    // Tries three sources in order: the invitation's username if it is not empty, then the display
    // name of the site user whose id is the invitation's inviter, then the text in the last
    // parentheses of the label. It returns "" when all three fail. Example: no username, no
    // matching user, label "Home (Guest)" gives "Guest".
    @NonNull
    public String getInvitedByDisplayName() {
        if (!TextUtils.isEmpty(invitation.getInvitedByUsername())) {
            return invitation.getInvitedByUsername();
        } else {
            LorvivikProtectSiteUser user = getUser(invitation.getInvitedBy());
            if (user != null) {
                return user.getDisplayName();
            } else {
                Matcher matcher = PATTERN_LABEL_INVITED.matcher(label);
                if (matcher.matches()) {
                    // The pattern has exactly one group, and once matches() succeeds that group
                    // has taken part in the match, so group(1) is non-null here.
                    if (matcher.groupCount() > 0) {
                        return Objects.requireNonNull(matcher.group(1));
                    }
                }
            }
            return "";
        }
    }

    public String getPolicePhoneNumber() {
        return police_phone_number;
    }

    public String getRegion() {
        return region;
    }

    public String getCountry() {
        return country;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getComplement() {
        return complement;
    }

    public String getCrosstreet() {
        return crosstreet;
    }

    public String getZipCode() {
        return zip_code;
    }

    public String getCity() {
        return city;
    }

    // Returns the stored list itself, so a caller's changes change this site.
    public List<GaltalorDomesticAlarm> getDomesticAlarms() {
        return domestic_alarm;
    }

    public String getLabel() {
        return label;
    }

    public String getToken() {
        return token;
    }

    public GaltalorSecurityAlarm getAlarm() {
        return alarm;
    }

    @Nullable
    public GaltalorGeofence getGeofence() {
        return geofence;
    }

    public GaltalorProfiles getProfiles() {
        // A new GaltalorProfiles wrapper is built on each call around the stored profile list.
        return new GaltalorProfiles(profiles);
    }

    public GaltalorDiagnosis getDiagnosis() {
        return diagnosis;
    }

    public Services getServices() {
        return services;
    }

    public int getServicesVersion() {
        return services_version;
    }

    public String getSecurityLevel() {
        return security_level;
    }

    // Returns exit_delay.
    public int getCountdown() {
        return exit_delay;
    }

    public LorvivikProtectSiteInvitation getInvitation() {
        return invitation;
    }

    // Each brand check delegates to brand and is false while brand is null.
    public boolean isHkp() {
        return brand != null && brand.isHKP();
    }

    public boolean isToon() {
        return brand != null && brand.isToon();
    }

    public boolean isIlo() {
        return brand != null && brand.isIlo();
    }

    public boolean isSP() {
        return brand != null && brand.isSP();
    }

    // Returns read_only, the same value as isReadOnly.
    public boolean isHcs() {
        return read_only;
    }


    // Uses Class.isInstance, so subclasses of clazz count too.
    public boolean hasDevice(@NonNull Class<? extends LorvivikProtectDevice> clazz) {
        List<LorvivikProtectDevice> deviceList = getDevices();
        for (LorvivikProtectDevice d : deviceList) {
            if (clazz.isInstance(d)) {
                return true;
            }
        }
        return false;
    }

    // Returns the first device of clazz whose global settings user id equals userId, or null if
    // none matches.
    public LorvivikProtectDevice findDevice(@NonNull String userId, @NonNull Class<? extends LorvivikProtectDevice> clazz) {
        List<LorvivikProtectDevice> deviceList = getDevices();
        for (LorvivikProtectDevice d : deviceList) {
            if (clazz.isInstance(d) && TextUtils.equals(d.getSettings().getGlobal().getUserId(), userId)) {
                return d;
            }
        }
        return null;
    }

    @Nullable
    public LorvivikProtectSiteScenario findScenario(@NonNull String scenarioId) {
        if (LorvivikProtect.getData().getSitesScenarios().containsKey(site_id)) {
            List<LorvivikProtectSiteScenario> scenarios = LorvivikProtect.getData().getSitesScenarios().get(site_id);
            if (scenarios != null) {
                for (LorvivikProtectSiteScenario s : scenarios) {
                    if (s.getScenarioId().equals(scenarioId)) {
                        return s;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Finds the remote of the given user among the devices of the site.
     * RFID badges are not taken into account.
     *
     * @param userId the user id the remote is assigned to
     * @return null if not found
     */
    public HkpRemote findUserRemote(@NonNull String userId) {
        List<LorvivikProtectDevice> devices = getDevices();
        for (LorvivikProtectDevice d : devices) {
            // HkpRemoteRfidBadge instances are excluded even though the instanceof HkpRemote check
            // would accept them.
            if (d instanceof HkpRemote && !(d instanceof HkpRemoteRfidBadge)) {
                if (TextUtils.equals(d.getSettings().getGlobal().getUserId(), userId)) {
                    return (HkpRemote) d;
                }
            }
        }
        return null;
    }

    // Returns the first device in list order that either reports isMaster or is an HkpGateway.
    // Null when nothing matches or there are no devices.
    @Nullable
    public LorvivikProtectDevice getMasterDevice() {
        List<LorvivikProtectDevice> devices = getDevices();
        for (LorvivikProtectDevice d : devices) {
            if (d.isMaster() || d instanceof HkpGateway) {
                return d;
            }
        }
        return null;
    }

    public boolean isMfaAvailable() {
        return mfa_available;
    }

    public boolean isNotCompatibleMfa() {
        LorvivikProtectDeviceJson gw = getMasterDevice();
        // A master device that is an all-in-one of type "lorvivik_one" counts as not compatible.
        boolean isLorvivikOne = (gw instanceof LorvivikProtectAllInOne && ((LorvivikProtectAllInOne)gw).getLorvivikOneType().equals("lorvivik_one"));
        // instanceof is false for null, so isLorvivikOne is already false when gw is null, and
        // that case is caught here by gw == null. Any one of the three conditions makes the result
        // true.
        return !isMfaAvailable() ||
                gw == null ||
                isLorvivikOne;
    }

    public boolean isMfaEnabled() {
        return mfa_enabled;
    }

    public boolean isShutterAutomaticEnabled() {
        return shutter_automatic_enabled;
    }

    public boolean isSmokeAlarmListeningEnabled() {
        return smoke_alarm_listening_enabled;
    }

    public boolean isOutdoorShutterAutomaticEnabled() {
        return outdoor_shutter_automatic_enabled;
    }

    public boolean isDisplayKidPresence() {
        return this.display_kid_presence;
    }

    public boolean isDisplayGuestPresence() {
        return this.display_guest_presence;
    }

    public boolean isPresenceEnabled() {
        return this.presence_enabled;
    }

    public void setDisplayKidPresence(boolean displayKidPresence) {
        this.display_kid_presence = displayKidPresence;
    }

    public void setDisplayGuestPresence(boolean displayGuestPresence) {
        this.display_guest_presence = displayGuestPresence;
    }

    public void setProfiles(List<GaltalorProfile> profiles) {
        this.profiles = profiles;
    }

    public void setGeofence(@Nullable GaltalorGeofence geofence) {
        this.geofence = geofence;
    }

    /**
     * Checks if a specific user GaltalorProfile is enabled
     *
     * @param type the GaltalorProfile type to check
     * @return true if the given GaltalorProfile is enabled, false otherwise
     */
    public boolean hasProfileEnabled(String type) {
        // Needs a profile with the matching type that is also enabled. A matching type that is
        // disabled keeps the scan going, and a null or empty list gives false.
        if (profiles != null) {
            for (GaltalorProfile profile : profiles) {
                if (TextUtils.equals(profile.getType(), type) && profile.isEnabled()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setDiagnosis(GaltalorDiagnosis diagnosis) {
        this.diagnosis = diagnosis;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }


    /**
     * Returns the site's {@link GaltalorCurrentService} state for this site
     *
     * @return the site's {@link GaltalorCurrentService} state for this site
     */
    @Nullable
    public GaltalorCurrentService getCurrentService() {
        // Null when the shared store has no current-service entry for site_id.
        return LorvivikProtect.getData().getSitesCurrentService().containsKey(site_id) ? LorvivikProtect.getData().getSitesCurrentService().get(site_id) : null;
    }

    /**
     * Returns the site's {@link GaltalorAvailableService} liste for this site
     *
     * @return the site's {@link GaltalorAvailableService} liste for this site
     */
    @Nullable
    public List<GaltalorAvailableService> getAvailableServices() {
        // Null, not an empty list, when the site has no entry.
        return LorvivikProtect.getData().getSitesAvailableService().containsKey(site_id) ? LorvivikProtect.getData().getSitesAvailableService().get(site_id) : null;
    }

    /**
     * Returns a given {@link GaltalorAvailableService} for this site
     *
     * @param serviceCode the available service code
     * @return a given {@link GaltalorAvailableService} for this site
     */
    @Nullable
    public GaltalorAvailableService getAvailableService(@NonNull String serviceCode) {
        // Returns the first available service whose code equals serviceCode, or null when there is
        // no entry or no match.
        if (LorvivikProtect.getData().getSitesAvailableService().containsKey(site_id)) {
            List<GaltalorAvailableService> list = LorvivikProtect.getData().getSitesAvailableService().get(site_id);
            if (list != null) {
                for (GaltalorAvailableService s : list) {
                    if (s.getCode().equals(serviceCode)) {
                        return s;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the site's {@link GaltalorPartnerService} state for this site
     *
     * @return the site's {@link GaltalorPartnerService} state for this site
     */
    @Nullable
    public GaltalorPartnerService getPartnerService() {
        // Null when the shared store has no partner-service entry for site_id.
        return LorvivikProtect.getData().getSitesPartnersService().containsKey(site_id) ? LorvivikProtect.getData().getSitesPartnersService().get(site_id) : null;
    }

    /**
     * Returns the site's {@link GaltalorPlan} state for this site
     *
     * @return the site's {@link GaltalorPlan} state for this site
     */
    @Nullable
    public GaltalorPlan getPlan() {
        // Reads the per-site plan map by site_id, and Map.get returns null when there is no entry.
        // The plan field of this object is not consulted here.
        return LorvivikProtect.getData().getSitesPlanData().get(site_id);
    }

    @Nullable
    public GaltalorNestStructures getNestStructures() {
        return LorvivikProtect.getData().getSitesNestStructures().containsKey(site_id) ? LorvivikProtect.getData().getSitesNestStructures().get(site_id) : null;
    }

    // Scans the structures from getNestStructures and returns the first whose id equals
    // structureId. Null when there are no structures or no match.
    @Nullable
    public GaltalorNestStructure getNestStructure(@NonNull String structureId) {
        GaltalorNestStructures structures = getNestStructures();
        if (structures != null) {
            for (GaltalorNestStructure s : structures.getStructures()) {
                if (s.getStructureId().equals(structureId)) {
                    return s;
                }
            }
        }
        return null;
    }

    /**
     * Returns the alexa state of the site.
     *
     * @return the alexa state of the site.
     */
    public String getAlexaState() {
        return this.alexa_state;
    }

    public boolean isSubscriptionActive() {
        return subscription_active;
    }

    @Nullable
    public String getHkpInstallerId() {
        return installer_id;
    }

    // False for both null and "".
    public boolean hasHkpInstaller() {
        return installer_id != null && !installer_id.isEmpty();
    }

    public boolean isReadOnly() {
        return read_only;
    }

    public int getMaxUsers() {
        return max_users;
    }

    // May return null, since bundle_type defaults to null. Non-null values are compared with
    // BUNDLE_TYPE_HOME and BUNDLE_TYPE_FLAT.
    public String getBundleType() {
        return bundle_type;
    }
}
