/*
 * Lets the user view and edit the current site's name, address, region, country, timezone and
 * police phone number, shows a static map of the site, links to geofence settings and offers site
 * deletion. fillFormFields copies the site into the widgets, and every edit fires a toolbar
 * listener. isEditionModeEnabled rebuilds an UpdaterSite from the widgets with buildUpdatedSite
 * and compares it with the site. onToolbarValidate sends that same UpdaterSite to the API, and
 * setFormLoading locks the toolbar and trash button while the request runs. The canDelete field is
 * shared between view creation and the loading state. Lifecycle callbacks are forwarded to the
 * MapView, and an API data listener keeps the map overlay and phone row in sync with server data.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.galtalor.android.buzz.activity.GaltalorFormValidateFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.GeofencingHelper;
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.GeofencingSetupGeofenceFragment;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.SpinnerHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.validator.NotBlankValidation;
import com.galtalor.android.buzz.common.validator.PhoneValidation;
import com.quby.apps.toonSecurity.R;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiDataListener;
import com.lorvivik.protect.sdk.GaltalorData;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.GaltalorCurrentService;
import com.lorvivik.protect.sdk.model.GaltalorGeofence;
import com.lorvivik.protect.sdk.model.GaltalorPartnerService;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.UpdaterSite;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Manage current site settings
 * A current site you can modify at this screen
 */

public class MySiteFragment extends GaltalorFormValidateFragment implements ApiDataListener, OnMapReadyCallback {

    public static final int INITIAL_FLAG;
    static {
        INITIAL_FLAG = 0;
    }
    /**
     * Recomputed in onCreateView from the arguments and the current site; setFormLoading reads it
     * again so the trash container reappears after a request only when deletion is allowed.
     */
    private boolean canDelete = true;

    @BindView(R.id.edit_name)   EditText mEditName;
    @BindView(com.galtalor.android.buzz.R.id.edit_address)   EditText mEditAddress;
    @BindView(com.galtalor.android.buzz.R.id.edit_address_more)   EditText mEditAddressMore;
    @BindView(com.galtalor.android.buzz.R.id.edit_state)   EditText mEditState;
    @BindView(com.galtalor.android.buzz.R.id.edit_zip)   EditText mEditZip;
    @BindView(com.galtalor.android.buzz.R.id.edit_town)   EditText mEditTown;
    @BindView(com.galtalor.android.buzz.R.id.spinner_country)   Spinner mSpinnerCountry;
    @BindView(com.galtalor.android.buzz.R.id.spinner_state)   Spinner mSpinnerState;
    @BindView(com.galtalor.android.buzz.R.id.spinner_timezone)   Spinner mSpinnerTimezone;
    @BindView(com.galtalor.android.buzz.R.id.edit_phone)   TextView mTextPhone;
    @BindView(com.galtalor.android.buzz.R.id.phone_container)   View mPhoneContainer;

    @BindView(R.id.container_trash)   View containerTrash;
    @BindView(R.id.progress)   ProgressBar progress;

    @Override
    public int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_myinstallation_mysite;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Modifications of site
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        // Deletion defaults to allowed when there are no arguments or no "canDeleteSite" key; only
        // an explicit false argument turns it off here.
        canDelete = getArguments() == null || !getArguments().containsKey("canDeleteSite") || getArguments().getBoolean("canDeleteSite");
        // A null site and Ilo or Hkp sites are excluded at this step, but the next statement can
        // turn deletion back on for an Hkp site regardless of the argument. For example, with
        // canDeleteSite false on an Hkp site whose installer id maps to no user, canDelete still
        // ends up true.
        canDelete = canDelete && site != null && site.isIlo() == false && site.isHkp() == false;

        // Hkp sites can be removed when no installer is attached or the installer has write rights
        canDelete = canDelete || (site != null && site.isHkp() &&
                (site.getUser(site.getHkpInstallerId()) == null   // No installer account attached
                || (site.getUser(site.getHkpInstallerId()).getProfiles() != null && site.getUser(site.getHkpInstallerId()).getProfiles().hasInstallerWriteRights())));

        Utils.setFirstLetterCapitalizeWatcher(mEditTown);
        Utils.setClearErrorOnTextChange(mEditName, mEditAddress, mEditAddressMore, mEditZip, mEditTown, mEditState);

        // Every text field and each spinner gets the base class's toolbar-update listener, so any
        // edit re-evaluates whether the toolbar's validate action should be offered.
        mEditAddress.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditAddressMore.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditName.addTextChangedListener(getUpdateToolbarTextWatcher());
        mTextPhone.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditTown.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditZip.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditState.addTextChangedListener(getUpdateToolbarTextWatcher());

        mSpinnerCountry.setOnItemSelectedListener(getUpdateToolbarSpinner());
        mSpinnerState.setOnItemSelectedListener(getUpdateToolbarSpinner());
        mSpinnerTimezone.setOnItemSelectedListener(getUpdateToolbarSpinner());

        // The country spinner is locked only when "canChangeCountry" is present and false;
        // newInstance stores its canChangeAddress flag under this key.
        mSpinnerCountry.setEnabled(getArguments() == null || !getArguments().containsKey("canChangeCountry") || getArguments().getBoolean("canChangeCountry"));

        // GONE here removes the trash row from layout entirely, whereas setFormLoading later uses
        // INVISIBLE.
        containerTrash.setVisibility(canDelete ? View.VISIBLE : View.GONE);

        // Maps must be initialized before the MapView is used. mapView.onCreate needs the saved
        // state so the map can restore itself, and getMapAsync later calls onMapReady on this
        // fragment.
        MapsInitializer.initialize(requireActivity());
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        // Paired with the unregister call in onDestroyView, so onDataUpdate touches views only
        // between view creation and view destruction.
        LorvivikProtect.getApi().registerApiDataListener(this);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView has usually already destroyed and nulled mapView, so this check keeps the
        // map from being destroyed twice.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        super.onDestroyView();
        // Cancels pending requests tagged "Buzz/ValidateFragment", the tag used by the site
        // update, ReloadDashboardCallback and the geofence restore, so no callback reaches this
        // fragment's views after they are gone.
        LorvivikProtect.getApi().stopRequests("Buzz/ValidateFragment");
        LorvivikProtect.getApi().unregisterApiDataListener(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        LorvivikProtectUser user = LorvivikProtect.getData().getUser();
        if (site != null && user != null && googleMap != null) {
            // All gestures are off, so the map acts as a fixed preview of the site location.
            googleMap.getUiSettings().setAllGesturesEnabled(false);

            double longitude = site.getLongitude();
            double latitude = site.getLatitude();
            // A coordinate that is exactly 0 counts as unset here, and the camera centres on a
            // fixed geocoded address instead. For example, latitude 0 with longitude 10 takes this
            // branch, while onDataUpdate shows the pin for the same values because it requires
            // both coordinates to be zero.
            if (longitude == 0 || latitude == 0) {
                LatLng ll = GeofencingHelper.getLocationFromAddress(getActivity(), "Place du Capitole", "", "31000", "Toulouse", "France");
                // Geocoding can return null, for example with no network; the camera then keeps
                // the map's default position.
                if (ll != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, 15.5f));
                }
            } else {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15.5f));
            }
        }
    }

    @OnClick(com.galtalor.android.buzz.R.id.action_edit_geofence)
    void editGeofence() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        LorvivikProtectUser user = LorvivikProtect.getData().getUser();

        if (site != null && user != null) {
            // With location permission granted, the geofence setup screen opens only when the site
            // already has a geofence, carrying its enter and exit trigger flags; otherwise nothing
            // happens.
            if (GeofencingHelper.hasUserGrantedPermissions(getActivity())) {
                GaltalorGeofence geofence = site.getGeofence();

                if (geofence != null) {
                    if (getLorvivikActivity() != null) {
                        // Go to geofencing settings
                        getLorvivikActivity().changeFragment(GeofencingSetupGeofenceFragment.newInstance(geofence.isTriggerEnter(), geofence.isTriggerExit()));
                    }
                }
            } else {
                // Asks for fine location permission. The explanation text depends on whether the
                // site has a master device.
                AndroidPermissionHelper.Builder.Companion.goWithPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        site.getMasterDevice() != null? com.galtalor.android.buzz.R.string.AndroidPermission_Geo_Texte2 : com.galtalor.android.buzz.R.string.AndroidPermission_Geo_Texte1,
                        com.galtalor.android.buzz.R.string.AndroidPermission_Geo_Texte3,
                        new AndroidPermissionHelper.PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                // Once permission is granted, geofences for all of the user's
                                // sites are re-registered from the server, and onDataUpdate
                                // refreshes the map overlay and phone row without waiting for a
                                // server push.
                                GeofencingHelper.restoreGeofencesFromServer(getActivity(), user.getSites(), user.getUserId(), "Buzz/ValidateFragment");
                                onDataUpdate(LorvivikProtect.getData(), true);
                            }

                            @Override
                            public void onPermissionDenied() {
                                // Refusing the permission leaves this screen by going back.
                                if (getLorvivikActivity() != null) {
                                    getLorvivikActivity().onBackPressedSafe();
                                }
                            }
                        }).start();
            }
        }
    }

    @Override
    protected void onToolbarValidate() {
        // Errors shown from a previous attempt are cleared before the request is sent.
        mEditName.setError(null);
        mEditAddress.setError(null);
        mEditAddressMore.setError(null);
        mEditZip.setError(null);
        mEditTown.setError(null);
        mEditState.setError(null);
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            // The payload is the same UpdaterSite used by isEditionModeEnabled. Failures go to
            // handleServerFailure, and loading changes drive setFormLoading.
            LorvivikProtect.getApi().user.updateSite(site.getSiteId(), buildUpdatedSite()).subscribe(new ApiCallback<Object>() {
                @Override
                public void onApiError(@NonNull ApiException t) {
                    handleServerFailure(t);
                }
                @Override
                public void onApiLoading(boolean isLoading) {
                    setFormLoading(isLoading);
                }
                @NonNull
                @Override
                public String getTag() { return "Buzz/ValidateFragment"; }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only name, address and town must be non-blank, and the phone goes through
        // PhoneValidation; the zip code, state and spinners have no validator.
        getFormValidator().add(new NotBlankValidation(mEditName));
        getFormValidator().add(new NotBlankValidation(mEditAddress));
        getFormValidator().add(new NotBlankValidation(mEditTown));
        getFormValidator().add(new PhoneValidation(mTextPhone));
    }

    protected void setFormLoading(boolean isLoading) {
        progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        // The trash container is shown only while not loading and deletion is allowed, and made
        // INVISIBLE (not GONE) otherwise, so layout space is kept.
        containerTrash.setVisibility(canDelete && !isLoading ? View.VISIBLE : View.INVISIBLE);
        // Disabling the toolbar while a request runs blocks a second validate tap until loading
        // ends.
        setToolbarClickable(!isLoading);
    }

    @OnClick(com.galtalor.android.buzz.R.id.btn_trash)
    public void trash() {
        // The analytics event is sent before the confirmation dialog is shown, so it is counted
        // even when the user cancels.
        AnalyticsHub.Companion.getInstance().event(com.galtalor.android.buzz.R.string.Btn_MyHome_Delete);
        DialogHelper.INSTANCE.displayDestructiveCustomDialog(getActivity(), com.galtalor.android.buzz.R.string.SiteEraseMod, com.galtalor.android.buzz.R.string.MU_005_trashOK, com.galtalor.android.buzz.R.string.btnCancel, false, new DeleteSiteClickListener(this), null, null);
    }

    public static MySiteFragment newInstance(boolean canDelete) {
        // Country changes are allowed by default.
        return newInstance(canDelete, true);
    }

    public static MySiteFragment newInstance(boolean canDelete, boolean canChangeAddress) {
        Bundle bundle = new Bundle();
        // These keys are read back in onCreateView; only the "canChangeCountry" flag affects the
        // country spinner.
        bundle.putBoolean("canDeleteSite", canDelete);
        bundle.putBoolean("canChangeCountry", canChangeAddress);
        MySiteFragment fragment = new MySiteFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private UpdaterSite buildUpdatedSite() {
        LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
        // The region comes from the state spinner while it is visible, which is for US sites, and
        // from the free-text field otherwise. A country of "--" is sent as an empty string.
        // Latitude and longitude are copied from the current site, or 0 when there is none, so
        // saving this form never moves the map position.
        return new UpdaterSite()
                .setLabel(mEditName.getText().toString())
                .setAddress1(mEditAddress.getText().toString())
                .setAddress2(mEditAddressMore.getText().toString())
                .setPolicePhoneNumber(mTextPhone.getText().toString())
                .setCity(mEditTown.getText().toString())
                .setZipCode(mEditZip.getText().toString())
                .setRegion(mSpinnerState.getVisibility() == View.VISIBLE ? mSpinnerState.getSelectedItem().toString() : mEditState.getText().toString())
                .setCountry(mSpinnerCountry.getSelectedItem().toString().equals("--")? "" : mSpinnerCountry.getSelectedItem().toString())
                .setLatitude(currentSite != null ? currentSite.getLatitude() : 0)
                .setLongitude(currentSite != null ? currentSite.getLongitude() : 0)
                .setTimezone(mSpinnerTimezone.getSelectedItem().toString());
    }

    @Override
    protected void fillFormFields() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            // Spinners are filled with the site's current values before the text fields, so the
            // country selection used by isEditionModeEnabled is already set.
            SpinnerHelper.fillCountrySpinner(
                    getActivity(),
                    mSpinnerCountry, com.galtalor.android.buzz.R.layout.spinner_item_editmode,
                    site.getCountry(), true
            );

            SpinnerHelper.fillStatesSpinner(
                    getActivity(),
                    mSpinnerState, com.galtalor.android.buzz.R.layout.spinner_item_editmode,
                    site.getRegion()
            );

            // The extra flag is true when the timezone contains "etc/" in any letter case, for
            // example "Etc/GMT+1"; an empty timezone gives false.
            SpinnerHelper.fillTimezoneSpinner(getActivity(), mSpinnerTimezone, com.galtalor.android.buzz.R.layout.spinner_item_editmode,
                    site.getTimezone(), !TextUtils.isEmpty(site.getTimezone()) && site.getTimezone().toLowerCase(Locale.getDefault()).contains("etc/"));

            ToolbarHelper.setToolbarTitle(requireActivity(), site.getLabel());

            mEditAddress.setText(site.getAddress1());
            mEditAddressMore.setText(site.getAddress2());
            mEditName.setText(site.getLabel());
            mTextPhone.setText(site.getPolicePhoneNumber());
            mEditTown.setText(site.getCity());
            mEditZip.setText(site.getZipCode());
            mEditState.setText(site.getRegion());
        }

    }

    @Override
    public boolean isEditionModeEnabled() {
        // Besides answering the question, this call swaps the region input: a selected country of
        // "US" shows the state spinner and hides the text field, and any other country does the
        // reverse.
        boolean isUs = mSpinnerCountry.getSelectedItem() != null && "US".equals(mSpinnerCountry.getSelectedItem().toString());

        if (isUs) {
            mSpinnerState.setVisibility(View.VISIBLE);
            mEditState.setVisibility(View.GONE);
        } else {
            mSpinnerState.setVisibility(View.GONE);
            mEditState.setVisibility(View.VISIBLE);
        }

        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        // Returns true only when a site exists and the widgets differ from it. For example,
        // changing only the town makes isEqual report a difference, so the result is true.
        return site != null && !buildUpdatedSite().isEqual(site);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 42 with result code 45 is handled, and a non-empty "phoneres" extra
        // replaces the phone text, which in turn fires the toolbar watcher.
        if (requestCode == 42 && resultCode == 45) {
            String phoneRes = data.getStringExtra("phoneres");
            if (!TextUtils.isEmpty(phoneRes)) {
                mTextPhone.setText(phoneRes);
            }
        }
    }

    /**
     * mapView is set to null in onDestroyView, which is why every lifecycle forwarder checks it
     * first.
     */
    @BindView(com.galtalor.android.buzz.R.id.geofence_map)   MapView mapView;
    @BindView(com.galtalor.android.buzz.R.id.detection_white_overlay)   View mOverlay;
    @BindView(com.galtalor.android.buzz.R.id.geofencing_map_subtext)   TextView mMapSubtext;
    @BindView(com.galtalor.android.buzz.R.id.geofence_map_pic)   ImageView locationPin;
    @BindView(com.galtalor.android.buzz.R.id.geofencing_touch_map)   TextView mMapHelper;

    @Override
    public void onDataUpdate(@NotNull GaltalorData data, boolean isEndPointSuccess) {
        // The base class handles the update first; the code below only adjusts this screen's
        // views.
        super.onDataUpdate(data, isEndPointSuccess);
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        LorvivikProtectUser user = LorvivikProtect.getData().getUser();

        if (site != null && user != null) {
            // Both coordinates at zero means no location, so the touch hint and white overlay are
            // shown and the pin is hidden; any other pair shows the pin and subtext.
            if (site.getLongitude() == 0 && site.getLatitude() == 0) {
                mMapHelper.setVisibility(View.VISIBLE);
                mMapSubtext.setVisibility(View.GONE);
                mOverlay.setVisibility(View.VISIBLE);
                locationPin.setVisibility(View.INVISIBLE);
            } else {
                mMapHelper.setVisibility(View.GONE);
                mMapSubtext.setVisibility(View.VISIBLE);
                mOverlay.setVisibility(View.GONE);
                locationPin.setVisibility(View.VISIBLE);
            }
        }

        // The phone row is hidden only when both services exist and the current status is not
        // "subscribing". For example, status "active" hides it, while a missing partner service or
        // a null site shows it.
        final GaltalorCurrentService currentService = site != null? site.getCurrentService() : null;
        final GaltalorPartnerService partnerService = site != null? site.getPartnerService() : null;
        if (site != null && currentService != null && partnerService != null) {
            if (!"subscribing".equals(currentService.getStatus())) {
                mPhoneContainer.setVisibility(View.GONE);
            } else {
                mPhoneContainer.setVisibility(View.VISIBLE);
            }
        } else {
            mPhoneContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dashboard receives false on pause and true on resume, so its bottom navigation state
        // is switched for as long as this screen is in the foreground.
        if (getLorvivikActivity() instanceof DashboardActivity) {
            ((DashboardActivity)getLorvivikActivity()).hideBottomNavigationView(false);
        }

        if (mapView != null) {
            // MapView needs the host's pause and resume forwarded to it to stop and restart
            // rendering.
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view event is logged on every resume, including returns from the geofence
        // screen or the permission flow.
        AnalyticsHub.Companion.getInstance().event(com.galtalor.android.buzz.R.string.Screen_MyHome);
        if (getLorvivikActivity() instanceof DashboardActivity) {
            ((DashboardActivity)getLorvivikActivity()).hideBottomNavigationView(true);
        }

        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mapView != null) {
            // Lets the map save its own state into the bundle that onCreateView later passes to
            // mapView.onCreate.
            mapView.onSaveInstanceState(outState);
        }
    }
}
