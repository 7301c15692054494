/*
 * Settings screen for two geofence triggers, one for entering and one for leaving the site, with
 * optional key fob information. onDataUpdate, fed by the data listener registered in onCreateView,
 * fills the texts and sets both switches silently. A switch the user turns on while the other is
 * off opens GeofencingLimitationsActivity. onActivityResult then settles that switch and saves.
 * Other toggles save straight away. saveGeofence first asks for location permission if needed. It
 * then either opens the setup fragment, when there is no position, or sends the geofence to the
 * server.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper;
import com.galtalor.android.buzz.common.helper.GaltalorUserExtensionKt;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.lorvivik.protect.components.common.QuietSwitchCompat;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiDataListener;
import com.lorvivik.protect.sdk.GaltalorData;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.Utils;
import com.lorvivik.protect.sdk.model.GaltalorGeofence;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson;
import com.lorvivik.protect.sdk.model.LorvivikProtectFob;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectTag;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.UpdaterSiteUser;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GeofencingSettingsHomeFragment
    extends GaltalorFragment
    implements ApiDataListener {

  @BindView(R.id.geofencing_title)
  TextView mTitle;
  @BindView(R.id.geofencing_explain_1)
  TextView mExplain1;
  @BindView(R.id.geofencing_explain_2)
  TextView mExplain2;
  @BindView(R.id.geofencing_more_info)
  TextView mKnowMore;
  @BindView(R.id.switch_auto_enable_on_exit)
  QuietSwitchCompat mExitTriggerSwitch;
  @BindView(R.id.switch_auto_disable_on_enter)
  QuietSwitchCompat mEnterTriggerSwitch;
  @BindView(R.id.geofencing_keyfob_setup_container)
  ViewGroup mKeyfobSetupContainer;
  @BindView(R.id.adv_keyfob_container)
  ViewGroup mKeyfobAdvContainer;
  @BindView(R.id.adv_keyfob_title)
  AppCompatTextView mNoFobTitle;
  @BindView(R.id.adv_keyfob_text)
  TextView mNoFobText;
  @BindView(com.quby.apps.toonSecurity.R.id.adv_keyfob_link)
  TextView mNoFobKnowMoreTxt;
  @BindView(R.id.fob_profile_pic)
  ImageView mKeyFobPic;
  @BindView(R.id.geofencing_keyfob_setup_name)
  TextView mKeyFobName;
  @BindView(R.id.geofencing_keyfob_setup_more_info)
  TextView mFobKnowMoreTxt;
  @BindView(R.id.geofencing_keyfob_setup_explain)
  TextView mFobKnowMore;
  @BindView(R.id.geofencing_switch_deactivate_container)
  ViewGroup mDeactivateContainer;
  @BindView(com.quby.apps.toonSecurity.R.id.progress)
  ProgressBar progress;

  /**
   * Turning one switch on while the other is off opens the limitations screen instead of saving.
   * Request code 666 marks the enter switch and 777 the exit switch, so onActivityResult knows
   * which one to settle. Turning a switch off, or on while the other is already on, saves at once.
   */
  private final CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
    boolean saveGeofence = true;
    if (buttonView.getId() == mEnterTriggerSwitch.getId() && mEnterTriggerSwitch.isChecked() && !mExitTriggerSwitch.isChecked()) {
      Intent intent = new Intent(getLorvivikActivity(), GeofencingLimitationsActivity.class);
      startActivityForResult(intent, 666);
      saveGeofence = false;
    } else if (buttonView.getId() == mExitTriggerSwitch.getId() && mExitTriggerSwitch.isChecked() && !mEnterTriggerSwitch.isChecked()) {
      Intent intent = new Intent(getLorvivikActivity(), GeofencingLimitationsActivity.class);
      startActivityForResult(intent, 777);
      saveGeofence = false;
    }

    if (saveGeofence) {
      LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
      LorvivikProtectUser user = LorvivikProtect.getData().getUser();
      // Nothing is saved without both a current site and a user.
      if (user != null && site != null) {
        saveGeofence(user, site);
      }
    }
  };

  public GeofencingSettingsHomeFragment() {
    // Required empty public constructor
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Result code 100 means the limitations were accepted; the switch is set silently so the
    // listener does not start the screen again. On any other result the switch is turned off.
    if (requestCode == 666) {
      mEnterTriggerSwitch.setCheckedSilent(resultCode == 100);
    } else if (requestCode == 777) {
      mExitTriggerSwitch.setCheckedSilent(resultCode == 100);
    }

    // The save runs after the switch is settled, so a refused limitations screen stores that
    // switch as off.
    LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
    LorvivikProtectUser user = LorvivikProtect.getData().getUser();
    if (user != null && site != null) {
      saveGeofence(user, site);
    }
  }

  private void saveGeofence(@NonNull LorvivikProtectUser user, @NonNull LorvivikProtectSite site) {
    // Without the location permission nothing is built or sent, and the else branch asks for the
    // permission instead.
    if (GeofencingHelper.hasUserGrantedPermissions(getActivity())) {
      //Key fob partner
      boolean fob = isKeyfobUsable();
      GaltalorGeofence newGeofence;
      // A new geofence starts at latitude, longitude and radius 0. An existing one keeps its
      // position and radius, and only the trigger and fob flags change.
      if (site.getGeofence() == null) {
        // create
        newGeofence = GaltalorGeofence.createInstance(user.getUserId(), site.getSiteId(), 0, 0, 0,
                mEnterTriggerSwitch.isChecked(), mExitTriggerSwitch.isChecked(), fob, "", Utils.getPhoneId());
      } else {
        // update
        GaltalorGeofence currentGeofence = site.getGeofence();
        newGeofence = GaltalorGeofence.createInstance(user.getUserId(), site.getSiteId(),
                currentGeofence.getLatitude(), currentGeofence.getLongitude(), currentGeofence.getRadius(),
                mEnterTriggerSwitch.isChecked(), mExitTriggerSwitch.isChecked(), fob, "", Utils.getPhoneId());
      }
      boolean triggerActive = newGeofence.isTriggerExit() || newGeofence.isTriggerEnter();
      // 0/0 is the position given above to a geofence created without one.
      boolean noGeoloc = newGeofence.getLatitude() == 0 && newGeofence.getLongitude() == 0;


      // An active trigger needs a position unless a usable key fob covers it. For example, turning
      // on a switch for the first time without a fob opens the setup fragment rather than saving.
      if (triggerActive && noGeoloc && !fob) {
        editGeofence();
      } else {

        UpdaterSiteUser updaterSiteUser = new UpdaterSiteUser();
        updaterSiteUser.setGeofence(newGeofence);

        LorvivikProtect.getApi().user.updateSiteUser(site.getSiteId(), user.getUserId(), updaterSiteUser)
                .subscribe(new ApiCallback<Object>() {
                  @Override
                  public void onApiError(@NonNull ApiException error) {
                    handleServerFailure(error);
                  }

                  @Override
                  public void onApiLoading(boolean show) {
                    // The progress bar is made INVISIBLE, not GONE, so it keeps its layout space.
                    progress.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
                  }

                  @Override
                  public void onApiSuccess(@NonNull Object result) {

                    // Drop the cached geofence of this site when the keyfob handles it or no trigger is active
                    if (fob || !triggerActive) {
                      GeofencingHelper.deleteGeofenceInCacheAndServer(
                              getActivity(), site.getSiteId(), user.getUserId(), NoOpResultCallback.instance);
                    }
                  }

                  @NonNull
                  @Override
                  public String getTag() {
                    // The same tag is passed to stopRequests in onDestroyView.
                    return "GeolocSettingsHomeFr";
                  }
                });
      }
    } else {
      // missing some rights.
      int contentLocateScenarioDescription;
      // The permission explanation differs depending on whether the site has a master device.
      if (site.getMasterDevice() != null) {
        contentLocateScenarioDescription = R.string.AndroidPermission_Geo_Texte2;
      } else {
        contentLocateScenarioDescription = R.string.AndroidPermission_Geo_Texte1;
      }

      AndroidPermissionHelper.Builder.Companion.goWithPermission(getActivity(),
              Manifest.permission.ACCESS_FINE_LOCATION,
              contentLocateScenarioDescription,
              R.string.AndroidPermission_Geo_Texte3,
              new AndroidPermissionHelper.PermissionListener() {
                @Override
                public void onPermissionGranted() {
                  // After the grant, geofences are restored from the server for every site of the
                  // user. The screen then refreshes as if new data had arrived.
                  GeofencingHelper.restoreGeofencesFromServer(getActivity(), user.getSites(), user.getUserId(), "GeolocSettingsHomeFr");
                  onDataUpdate(LorvivikProtect.getData(), true);
                }

                @Override
                public void onPermissionDenied() {
                  // Refusing the permission leaves this screen.
                  getLorvivikActivity().onBackPressedSafe();
                }

              }
      ).start();
    }
  }

  @Override
  @NonNull
  public View onCreateView(@NotNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);
    ToolbarHelper.startNewToolbar(getActivity());
    ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
    ToolbarHelper.setToolbarTitle(getActivity(), getResources().getString(R.string.geo_title));
    ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back);
    ToolbarHelper.endNewToolbar(getActivity());

    // Registered here and unregistered in onDestroyView, so onDataUpdate only reaches this
    // fragment while its views exist.
    LorvivikProtect.getApi().registerApiDataListener(this);

    // The key fob advert starts hidden. onDataUpdate shows it only for a paired master device
    // without a usable fob.
    mKeyfobAdvContainer.setVisibility(View.GONE);
    mNoFobTitle.setText(R.string.geo_badgemkg_title);
    mNoFobText.setText(R.string.geo_badgemkg_description);

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Stops the requests sent under this screen's tag, including the save in saveGeofence.
    LorvivikProtect.getApi().stopRequests("GeolocSettingsHomeFr");
    LorvivikProtect.getApi().unregisterApiDataListener(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(false);
  }

  @Override
  public void onResume() {
    // The bottom navigation is hidden while this screen is resumed and shown again in onPause.
    super.onResume();
    AnalyticsHub.Companion.getInstance().event(R.string.Screen_SmartActivation);
    ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(true);
  }

  @Override
  public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // Listeners are attached after the saved checked states are restored, so restoring them does
    // not trigger a save or the limitations screen.
    mExitTriggerSwitch.setOnCheckedChangeListener(checkedChangeListener);
    mEnterTriggerSwitch.setOnCheckedChangeListener(checkedChangeListener);
  }

  /**
   * Opens the setup fragment and passes it the current switch states, so the triggers chosen here
   * carry over.
   */
  public void editGeofence() {
    getLorvivikActivity().changeFragment(
        GeofencingSetupGeofenceFragment.newInstance(
        mEnterTriggerSwitch.isChecked(), mExitTriggerSwitch.isChecked()));
  }

  @OnClick(R.id.geofencing_more_info)
  public void openMoreInfo() {
    AnalyticsHub.Companion.getInstance().event(R.string.Screen_SmartActivation_MoreInfo);
    LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
    LorvivikProtectUser user = LorvivikProtect.getData().getUser();
    // Any fob of this user selects the key fob dialog, even one that isKeyfobUsable would reject.
    // Otherwise the general geofencing dialog opens.
    boolean fob = site != null && user != null && findKeyfob(user, site) != null;
    if (fob) {
      openKeyfobInfo();
    } else {
      new GeofencingInfoDialog().show(getActivity().getSupportFragmentManager(), "GeolocSettingsHomeFr");
    }
  }


  @OnClick(R.id.geofencing_keyfob_setup_explain)
  public void openKeyfobInfo() {
    AnalyticsHub.Companion.getInstance().event(R.string.Screen_SmartActivation_MoreInfo);

    // The dialog receives whether the user owns a fob, which decides its title and link.
    GeofencingKeyfobInfoDialog.newInstance(hasKeyfob())
            .show(getActivity().getSupportFragmentManager(), "GeolocSettingsHomeFr");
  }

  @OnClick(com.quby.apps.toonSecurity.R.id.adv_keyfob_link)
  public void buyMoreKeyfobs() {
    AnalyticsHub.Companion.getInstance().event(R.string.Screen_SmartActivation_MoreInfo_Keyfob);

    // Opens the same dialog as openKeyfobInfo; only the analytics event differs.
    GeofencingKeyfobInfoDialog.newInstance(hasKeyfob())
      .show(getActivity().getSupportFragmentManager(), "GeolocSettingsHomeFr");
  }

  @Override
  public void onDataUpdate(GaltalorData data, boolean force) {
    LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
    LorvivikProtectUser user = LorvivikProtect.getData().getUser();
    if (site != null && user != null) {
      GaltalorGeofence geofence = site.getGeofence();
      LorvivikProtectDevice cse = site.getMasterDevice();
      LorvivikProtectDeviceJson keyfob = findKeyfob(user, site);
      boolean fob = keyfob != null;
      // A master device plus at least one more device counts as paired. For example, a site
      // holding only its master device has size 1 and gets the other texts.
      boolean csePhysicallyPaired = cse != null && site.getDevices().size() > 1;
      if (csePhysicallyPaired) {
        mTitle.setText(R.string.geo_mha_pasbadge_description1);
        // The fob block needs both a fob of this user and a supported tag. Otherwise the advert is
        // shown.
        if (fob && isKeyfobUsable()) {
          mKeyFobName.setText(keyfob.getLabel());
          mKeyFobPic.setVisibility(View.VISIBLE);
          com.galtalor.android.buzz.common.helper.Utils.loadPhoto(getActivity(), mKeyFobPic, user.getPhotoId(),
              GaltalorUserExtensionKt.getInitials(user));
          mFobKnowMoreTxt.setVisibility(View.INVISIBLE);
          // On a site where isHkp is true, neither the fob block nor the advert is shown.
          mKeyfobSetupContainer.setVisibility(site.isHkp() ? View.GONE : View.VISIBLE);
          mDeactivateContainer.setVisibility(View.GONE);
          mExplain2.setVisibility(View.GONE);
          mFobKnowMore.setText(R.string.geo_mha_badge_description1);
        } else {
          mKeyfobSetupContainer.setVisibility(View.GONE);
          mKeyfobAdvContainer.setVisibility(site.isHkp() ? View.GONE : View.VISIBLE);
        }
      } else {
        mTitle.setText(R.string.geo_msc_description1);
        mExplain1.setText(R.string.geo_msc_description2);
        mExplain2.setText(R.string.geo_msc_description3);
        mKeyfobSetupContainer.setVisibility(View.GONE);
        mKeyfobAdvContainer.setVisibility(View.GONE);
      }

      // One " >" suffixed label is shared by all three "know more" links.
      String moreInfoTextWithArrow = this.getString(R.string.Mdetection_info_know_more) + " >";
      mFobKnowMoreTxt.setText(moreInfoTextWithArrow);
      mKnowMore.setText(moreInfoTextWithArrow);
      mNoFobKnowMoreTxt.setText(moreInfoTextWithArrow);


      // With no stored geofence, both switches show off.
      boolean triggerExit = false;
      boolean triggerEnter = false;
      if (geofence != null) {
        triggerExit = geofence.isTriggerExit();
        triggerEnter = geofence.isTriggerEnter();
      }
      // Silent setting keeps the listener from saving again while the screen only mirrors the
      // loaded data.
      mEnterTriggerSwitch.setCheckedSilent(triggerEnter);
      mExitTriggerSwitch.setCheckedSilent(triggerExit);
    }
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_settings_home_geofencing;
  }

  private boolean hasKeyfob() {
    LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
    LorvivikProtectUser user = LorvivikProtect.getData().getUser();
    // Ownership alone decides here; isKeyfobUsable also requires a supported tag.
    return site != null && user != null && findKeyfob(user, site) != null;
  }
  /**
   * Returns true only when the user has a fob on the site and at least one tag's support type is
   * externdoor, slidedoor or garage. A fob with only tags of other types gives false. No site or
   * no user gives false.
   */
  private boolean isKeyfobUsable() {
    LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
    LorvivikProtectUser user = LorvivikProtect.getData().getUser();

    boolean isKeyfobUsed = false;
    boolean supportedTag = false;

    if (site != null && user != null) {
      isKeyfobUsed = findKeyfob(user, site) != null;
      List<LorvivikProtectTag> tags = site.getDevices(LorvivikProtectTag.class);
      for (LorvivikProtectTag tag : tags) {
        String supportType = tag.getSettings().getGlobal().getSupportType();
        // Any other support type leaves supportedTag unchanged, so one matching tag is enough.
        switch (supportType) {
          case "externdoor":
          case "slidedoor":
          case "garage":
            supportedTag = true;
            break;
        }
      }
    }

    return isKeyfobUsed && supportedTag;
  }

  /**
   * Returns the first fob on the site whose settings hold this user's id, or null when no fob
   * matches.
   */
  @Nullable
  private LorvivikProtectFob findKeyfob(@NonNull LorvivikProtectUser user,
                                     @NonNull LorvivikProtectSite site) {
    LorvivikProtectFob sfFob = null;
    List<LorvivikProtectFob> fobs = site.getDevices(LorvivikProtectFob.class);
    for (LorvivikProtectFob fob : fobs) {
      String userId = fob.getSettings().getGlobal().getUserId();
      // Because the comparison calls equals on the user's id, a fob with no user id in its
      // settings is not matched.
      if (user.getUserId().equals(userId)) {
        if (fob instanceof LorvivikProtectFob) {
          sfFob = (LorvivikProtectFob) fob;
          break;
        }
      }
    }
    return sfFob;
  }
}
