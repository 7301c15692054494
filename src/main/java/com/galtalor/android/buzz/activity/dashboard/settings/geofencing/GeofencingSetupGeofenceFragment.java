/*
 * Shows a map on which the user pans to choose the site's geofence centre, then saves that point.
 * The map opens on the site's stored geofence point if there is one, otherwise on the geocoded
 * site address, otherwise on the device's last known location; after that, every camera move
 * updates targetLatLng. Saving first writes the coordinates to the site on the server, then builds
 * a geofence and registers it through GeofencingHelper, and the result comes back in
 * onSetupStatus. In update mode a successful registration also sends the stored site-user update
 * before the screen closes. The mode and the update payload are static fields, so they are shared
 * by every instance.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.Utils;
import com.lorvivik.protect.sdk.model.GaltalorGeofence;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectFob;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectTag;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase;
import com.lorvivik.protect.sdk.model.UpdaterSite;
import com.lorvivik.protect.sdk.model.UpdaterSiteUser;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class GeofencingSetupGeofenceFragment extends GaltalorFragment implements OnMapReadyCallback, GoogleMap.OnCameraChangeListener {

  /**
   * Used as the log tag and as the request tag, so onDestroyView can cancel every API call these
   * callbacks started.
   */
  private static final String PROTECT_TAG = "GeolocSetupHomeFr";

  public static final int DEFAULT_CODE = 0;

  /**
   * Because this is static, the latest newInstance call decides the mode for every instance,
   * including ones that already exist.
   */
  private static boolean updateSiteUserMode = false;

  /**
   * Read only when updateSiteUserMode is true, and then sent by onSetupStatus after the geofence
   * has been registered.
   */
  private static UpdaterSiteUser siteUserUpdate;

  @BindView(R.id.geofence_map)
  MapView mapView;

  @BindView(com.quby.apps.toonSecurity.R.id.progress)
  ProgressBar progress;

  /**
   * Stays null until the map places the camera or the camera moves; saveGeofence does nothing
   * while it is null.
   */
  @Nullable
  private LatLng targetLatLng = null;

  /**
   * Kept so that an earlier last-location request can be disposed before a new one starts, and
   * again in onDestroyView.
   */
  private Disposable locationSubscription = null;

  /**
   * The trigger flags are stored in the arguments bundle so they survive recreation; this overload
   * also switches update mode off.
   */
  public static GeofencingSetupGeofenceFragment newInstance(boolean triggerEnter, boolean triggerExit) {
    GeofencingSetupGeofenceFragment geolocationStep3Fragment = new GeofencingSetupGeofenceFragment();

    Bundle bundle = new Bundle();
    bundle.putBoolean("triggerEnter", triggerEnter);
    bundle.putBoolean("triggerExit", triggerExit);
    geolocationStep3Fragment.setArguments(bundle);

    updateSiteUserMode = false;
    siteUserUpdate = null;

    return geolocationStep3Fragment;
  }

  /**
   * The same as above, but it turns on update mode and keeps siteUser for onSetupStatus to send.
   */
  public static GeofencingSetupGeofenceFragment newInstance(boolean triggerEnter, boolean triggerExit, UpdaterSiteUser siteUser) {
    GeofencingSetupGeofenceFragment geolocationStep3Fragment = new GeofencingSetupGeofenceFragment();

    Bundle bundle = new Bundle();
    bundle.putBoolean("triggerEnter", triggerEnter);
    bundle.putBoolean("triggerExit", triggerExit);
    geolocationStep3Fragment.setArguments(bundle);

    updateSiteUserMode = true;
    siteUserUpdate = siteUser;

    return geolocationStep3Fragment;
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_settings_setup_geofencing;
  }

  @NonNull
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The superclass inflates getLayout(), and the bind must run before mapView is used below.
    View view = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);

    if (getActivity() != null) {
      ToolbarHelper.startNewToolbar(getActivity());
      ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
      ToolbarHelper.setToolbarTitle(getActivity(), getResources().getString(R.string.geo_msc_map1));
      ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back);
      ToolbarHelper.endNewToolbar(getActivity());
    }

    // A MapView needs its host's lifecycle events passed on to it; this method and the lifecycle
    // overrides below pass on create, resume, pause, save and destroy.
    mapView.onCreate(savedInstanceState);
    mapView.getMapAsync(this);

    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (mapView != null) {
      mapView.onDestroy();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    LorvivikProtect.getApi().stopRequests(PROTECT_TAG);
    if (this.locationSubscription != null) {
      this.locationSubscription.dispose();
    }
  }

  @Override
  public void onMapReady(GoogleMap map) {
    final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
    final LorvivikProtectUser user = LorvivikProtect.getData().getUser();
    // On early return no camera listener is set, so targetLatLng stays null and saving does
    // nothing.
    if (site == null || user == null || map == null) {
      return;
    }

    // The listener is set before the camera moves in code, so those moves also update
    // targetLatLng.
    map.setOnCameraChangeListener(this);
    map.getUiSettings().setRotateGesturesEnabled(false);

    if (GeofencingHelper.hasUserGrantedPermissions(getActivity()) && getLorvivikActivity() != null) {
      try {
        // Enabling the my-location layer throws SecurityException when the location permission is
        // missing, so the screen closes.
        map.setMyLocationEnabled(true);
      } catch (SecurityException e) {
        getLorvivikActivity().onBackPressedSafe();
        return;
      }

      // With no geofence on the site, the camera is not placed here, and saveGeofence returns
      // early anyway.
      final GaltalorGeofence geofence = site.getGeofence();
      if (geofence != null) {
        // A point of exactly (0, 0) counts as unset: (0, 0) is skipped, while (0, 5) is used.
        if (geofence.getLatitude() != 0 || geofence.getLongitude() != 0) {
          this.targetLatLng = new LatLng(geofence.getLatitude(), geofence.getLongitude());
        }
        if (this.targetLatLng == null) {
          // Second choice: geocode the site's address parts, which may still give null.
          this.targetLatLng = GeofencingHelper.getLocationFromAddress(getActivity(), site.getAddress1(),
              site.getAddress2(), site.getZipCode(), site.getCity(), site.getCountry());
        }
        if (this.targetLatLng == null) {
          if (this.locationSubscription != null) {
            this.locationSubscription.dispose();
          }
          // Fall back to the device's last known location once the location client is connected
          this.locationSubscription = Single.create(ClientConnectSubscriber.instance).subscribe(googleApiClient -> {
            Activity activity = getActivity();
            if (activity == null) {
              return;
            }
            Location location = null;
            if (GeofencingHelper.hasUserGrantedPermissions(activity)) {
              try {
                location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
              } catch (SecurityException e) {
                Log.e(PROTECT_TAG, "Can't access user location " + e);
              }
            }
            if (location != null && activity != null) {
              // The callback's thread depends on the emitter, so the camera move is posted to the
              // main looper, where map calls must run; zoom 15 matches the direct case.
              Handler handler = new Handler(activity.getMainLooper());
              this.targetLatLng = new LatLng(location.getLatitude(), location.getLongitude());
              handler.post(() -> map.moveCamera(CameraUpdateFactory.newLatLngZoom(this.targetLatLng, 15f)));
            }
          }, e -> Log.e(PROTECT_TAG, "Can't connect the location client " + e));
        } else {
          map.moveCamera(CameraUpdateFactory.newLatLngZoom(this.targetLatLng, 15));
        }
      }

    } else {
      getLorvivikActivity().onBackPressedSafe();
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    // The bottom navigation is hidden while this screen is resumed and shown again when it pauses.
    if (getLorvivikActivity() instanceof DashboardActivity) {
      ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(false);
    }

    if (mapView != null) {
      mapView.onPause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // Records a screen-view analytics event on every resume.
    AnalyticsHub.Companion.getInstance().event(R.string.Screen_MyHome_Map);

    if (getLorvivikActivity() instanceof DashboardActivity) {
      ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(true);
    }

    if (mapView != null) {
      mapView.onResume();
    }
  }

  @Override
  public void onSaveInstanceState(@NotNull Bundle outState) {
    super.onSaveInstanceState(outState);

    if (mapView != null) {
      mapView.onSaveInstanceState(outState);
    }
  }

  @OnClick(R.id.geofencing_setup_btn)
  void saveGeofence() {
    final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
    final LorvivikProtectUser user = LorvivikProtect.getData().getUser();
    // If the arguments are missing, both flags default to false.
    final boolean triggerEnter = getArguments() != null && getArguments().getBoolean("triggerEnter", false);
    final boolean triggerExit = getArguments() != null && getArguments().getBoolean("triggerExit", false);

    // Saving needs a chosen point and a site that already has a geofence object.
    if(site == null || this.targetLatLng == null || site.getGeofence() == null){
      return;
    }

    // Step one: save the chosen coordinates on the site through the server API.
    UpdaterSite updaterSite = new UpdaterSite();
    updaterSite.setLatitude(this.targetLatLng.latitude);
    updaterSite.setLongitude(this.targetLatLng.longitude);
    LorvivikProtect.getApi().user.updateSite(site.getSiteId(), updaterSite).subscribe(new ApiCallback<Object>() {
      @Override
      public void onApiSuccess(@NonNull Object response) {
        // If user is null, the site coordinates are saved but no geofence is registered and the
        // screen stays open.
        if(user != null) {
          String userId = user.getUserId();
          String siteId = site.getSiteId();
          double latitude = targetLatLng.latitude;
          double longitude = targetLatLng.longitude;
          int i = 450;
          boolean triggerEnter1 = triggerEnter;
          boolean triggerExit1 = triggerExit;

          // This is true only when the current user owns a fob and the site has a tag whose
          // support type is slidedoor, garage or externdoor. For example, a fob plus a garage tag
          // gives true, while a fob alone gives false.
          boolean hasAutomation = false;
          LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
          LorvivikProtectUserBase currentUser = LorvivikProtect.getData().getUser();
          if (currentSite != null && currentUser != null) {
            boolean hasFob = false;
            LorvivikProtectFob protectFob = null;
            for (LorvivikProtectDevice device : currentSite.getDevices(LorvivikProtectFob.class)) {
              if (currentUser.getUserId().equals(device.getSettings().getGlobal().getUserId()) && device instanceof LorvivikProtectFob) {
                protectFob = (LorvivikProtectFob) device;
                break;
              }
            }
            if (protectFob != null) {
              hasFob = true;
            }

            boolean hasDoorTag = false;
            for (LorvivikProtectDevice device : currentSite.getDevices(LorvivikProtectTag.class)) {
              switch (device.getSettings().getGlobal().getSupportType()) {
                case "slidedoor":
                case "garage":
                case "externdoor":
                  // Each of the three door types sets the flag; any other type leaves it as it
                  // was.
                  hasDoorTag = true;
              }
            }

            if (hasFob && hasDoorTag) {
              hasAutomation = true;
            }
          }

          GaltalorGeofence geofenceSetup = GaltalorGeofence.createInstance(userId, siteId, latitude, longitude, i, triggerEnter1,
              triggerExit1, hasAutomation, "", Utils.getPhoneId());

          // submitGeofence reads the fragment's current targetLatLng rather than this geofence's
          // coordinates, so a pan during the request changes the point that gets registered.
          submitGeofence(GeofencingSetupGeofenceFragment.this, user, site, geofenceSetup);
        }
      }

      @Override
      public void onApiError(@NonNull ApiException exception) {
        handleServerFailure(exception);
      }

      @Override
      public void onApiLoading(boolean loading) {
        // INVISIBLE keeps the layout space, so other views do not shift while a request runs.
        progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
      }

      @NonNull
      @Override
      public String getTag() {
        return PROTECT_TAG;
      }
    });
  }

  /**
   * Called for every camera move, whether from a user gesture or from code.
   */
  @Override
  public void onCameraChange(CameraPosition position) {
    this.targetLatLng = position.target;
  }

  /**
   * Only the trigger flags are taken from geofenceSetup; the result is delivered to the fragment's
   * onSetupStatus through the method reference.
   */
  static void submitGeofence(GeofencingSetupGeofenceFragment fragment, LorvivikProtectUser user, LorvivikProtectSite site, GaltalorGeofence geofenceSetup) {
    GeofencingHelper.addGeofenceForSite(fragment.getActivity(),
        geofenceSetup.isTriggerEnter(),
        geofenceSetup.isTriggerExit(),
        site.getSiteId(),
        user.getUserId(),
        fragment.targetLatLng,
        fragment::onSetupStatus);
  }

  public void onSetupStatus(Status status) {
    // The status may arrive after the fragment has left its activity, and in that case it is
    // ignored.
    if(getActivity() == null || getLorvivikActivity() == null || !isAdded()) {
      return;
    }

    if (status.isSuccess()) {
      if(updateSiteUserMode) {
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        final LorvivikProtectUser user = LorvivikProtect.getData().getUser();
        if(siteUserUpdate == null || site == null || user == null) {
          return;
        }

        // The site-user update runs first, then phone-id registration is chained on through
        // flatMap; the screen closes on success and also on error.
        LorvivikProtect.getApi().user.updateSiteUser(site.getSiteId(), user.getUserId(), siteUserUpdate)
            .flatMap(new RegisterPhoneIdFunction(this, site, user))
            .subscribe(new ApiCallback<Object>() {
              @Override
              public void onApiError(@NonNull ApiException exception) {
                handleServerFailure(exception);
                if (getLorvivikActivity() != null) {
                  getLorvivikActivity().onBackPressedSafe();
                }
              }

              @Override
              public void onApiLoading(boolean loading) {
                progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
              }

              @Override
              public void onApiSuccess(@NonNull Object response) {
                if (getLorvivikActivity() != null) {
                  getLorvivikActivity().onBackPressedSafe();
                }
              }

              @NonNull
              @Override
              public String getTag() {
                return PROTECT_TAG;
              }
            });
      } else {
        getLorvivikActivity().onBackPressedSafe();
      }
    } else if (status.getStatusMessage() != null) {
      getLorvivikActivity().snackbarError(status.getStatusMessage(), null);
    }
  }
}
