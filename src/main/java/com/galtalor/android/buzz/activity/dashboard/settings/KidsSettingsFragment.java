/*
 * Shows the current site's enabled users who have the kid profile in two lists, and lets the user
 * turn presence display on or off for each kid. onCreateView binds the views, builds the toolbar,
 * registers for data updates and gives both lists one shared switch listener. onDataUpdate and a
 * successful pull-to-refresh both rebuild the lists through refreshKidLists, which reads
 * LorvivikProtect.getCurrentSite(). A switch toggle sends updateSiteUser, chains it through
 * UpdateSiteUserFlatMap and reports to PresenceUpdateCallback. onDestroyView stops requests under
 * the fragment's tag and unregisters the data listener.
 */
package com.galtalor.android.buzz.activity.dashboard.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.lorvivik.protect.components.common.QuietSwitchCompat;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiDataListener;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.GaltalorData;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.GaltalorGeofence;
import com.lorvivik.protect.sdk.model.LorvivikProtectFob;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.UpdaterSiteUser;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own ApiDataListener and refresh listener, so its registration must follow the view's
 * lifetime: it is registered in onCreateView and removed in onDestroyView.
 */
public class KidsSettingsFragment extends GaltalorFragment implements ApiDataListener, SwipeRefreshLayout.OnRefreshListener {

    //region Attributes
    @BindView(R.id.switch_notif)
    QuietSwitchCompat mSwitchNotif;
    /**
     * Holds kids that get a presence switch.
     */
    @BindView(R.id.list_kids)
    RecyclerView mRecyclerView;
    /**
     * Holds enabled kids with neither a key fob nor a username; their rows are built without a
     * switch.
     */
    @BindView(R.id.list_disabled_kids)
    RecyclerView mRecyclerView2;
    /**
     * Visible while a presence update is loading; switchesListener uses that visibility as a busy
     * flag.
     */
    @BindView(com.quby.apps.toonSecurity.R.id.progress)
    ProgressBar progress;
    @BindView(com.quby.apps.toonSecurity.R.id.swipe_to_refresh)
    SwipeRefreshLayout mSwipeToRefresh;
    /**
     * Shown only when the second list has entries and the notification switch is checked.
     */
    @BindView(R.id.kid_explain)
    TextView txtKidExplain;

    /**
     * Both adapters are created in onCreateView, and refreshKidLists depends on them being set by
     * then.
     */
    private KidsRecyclerView.KidsAdapter kidsAdapter;
    private KidsRecyclerView.KidsAdapter disabledKidsAdapter;

    //endregion


    //region Overrides
    @Override
    protected int getLayout() {
        return R.layout.fragment_settings_kids;
    }

    @Override
    public boolean onBackPressedDelegate() {
        // Clears any running pull-to-refresh indicator before the back press is handled.
        stopSwipeRefreshLayout(mSwipeToRefresh);
        return super.onBackPressedDelegate();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come first, because every view field used below is assigned here.
        ButterKnife.bind(this, view);

        LorvivikAbstractActivity activity = getLorvivikActivity();
        if (activity != null) {
            ToolbarHelper.startNewToolbar(activity);
            ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title);
            ToolbarHelper.setToolbarTitle(activity, getString(R.string.appNameKids));
            ToolbarHelper.addBackComponent(activity, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back);
            ToolbarHelper.endNewToolbar(activity);
        }

        // From here on onDataUpdate can rebuild the lists whenever data arrives; this is paired
        // with the unregister call in onDestroyView.
        LorvivikProtect.getApi().registerApiDataListener(this);


        // Both lists share one listener, so toggles from either list go through the same busy
        // check and update path.
        kidsAdapter = new KidsRecyclerView.KidsAdapter(mRecyclerView, switchesListener);
        disabledKidsAdapter = new KidsRecyclerView.KidsAdapter(mRecyclerView2, switchesListener);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(kidsAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        mRecyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView2.setHasFixedSize(true);
        mRecyclerView2.setAdapter(disabledKidsAdapter);
        mRecyclerView2.setNestedScrollingEnabled(false);
        // Marks the second list as not activated, so activated-state styling does not apply to it.
        mRecyclerView2.setActivated(false);

        mSwipeToRefresh.setColorSchemeResources(R.color.primary);
        mSwipeToRefresh.setOnRefreshListener(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the same tag string the callbacks return from getTag, then unregisters so that data
        // updates no longer reach the fragment once its views are gone.
        LorvivikProtect.getApi().stopRequests("Buzz/KidsSettingsF");
        LorvivikProtect.getApi().unregisterApiDataListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume hides the bottom navigation and this call shows it again, so the two calls must
        // stay paired.
        if(getLorvivikActivity() != null && getLorvivikActivity() instanceof DashboardActivity) {
            ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(false);
        }
    }

    @Override
    public void onRefresh() {
        // Without a current site no request is made.
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).siteUsers(site.getSiteId())
                    .subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onApiSuccess(@NonNull Object data) {
                            stopSwipeRefreshLayout(mSwipeToRefresh);
                            refreshKidLists();
                        }

                        @Override
                        public void onApiError(@NonNull ApiException exception) {
                            // The refresh indicator is stopped on both outcomes, before the error
                            // is passed to handleServerFailure.
                            stopSwipeRefreshLayout(mSwipeToRefresh);
                            handleServerFailure(exception);
                        }

                        // Loading state is ignored here; the swipe indicator is the only progress
                        // cue for this request.
                        @Override
                        public void onApiLoading(boolean isLoading) {

                        }

                        @NonNull
                        @Override
                        public String getTag() {
                            // Same tag that onDestroyView passes to stopRequests.
                            return "Buzz/KidsSettingsF";
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs the screen event on every resume, not only on first display.
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_Kids);

        if(getLorvivikActivity() != null && getLorvivikActivity() instanceof DashboardActivity) {
            ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(true);
        }
    }

    @Override public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Attached after super.onViewStateRestored, so any checked state restored there is set
        // before the listener exists.
        mSwitchNotif.setOnCheckedChangeListener(new KidsNotifSwitchListener(this));
    }

    //endregion


    //region Public API
    @Override
    public void onDataUpdate(GaltalorData dataUpdated, boolean isShallow) {
        // Any update, shallow or not, rebuilds both lists; neither parameter is read.
        refreshKidLists();
    }
    //endregion


    //region Listener
    protected KidsRecyclerView.OnSwitchCheckedChangeListener switchesListener = new KidsRecyclerView.OnSwitchCheckedChangeListener() {
        @Override
        public void onCheckedChange(KidsRecyclerView.Item item, boolean isChecked, View view) {
            // Toggles are dropped while PresenceUpdateCallback shows the progress bar for an
            // update in flight.
            if (progress.getVisibility() == View.VISIBLE) return;
            displayMyPresenceUserChecked(item.user_id, isChecked);
        }
    };
    //endregion


    //region Business
    private void displayMyPresenceUserChecked(String user_id, boolean isChecked) {

        // Only the displayMyPresence field is set on the updater.
        UpdaterSiteUser user = new UpdaterSiteUser().setDisplayMyPresence(isChecked);

        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site == null) return;

        // The update result goes to UpdateSiteUserFlatMap with the site and user id, and the
        // chained result reaches PresenceUpdateCallback, which drives the progress bar and error
        // handling.
        LorvivikProtect.getApi().user.updateSiteUser(site.getSiteId(), user_id, user)
                .flatMap(new UpdateSiteUserFlatMap(this, site, user_id))
                .subscribe(new PresenceUpdateCallback(this));

    }

    private void refreshKidLists() {

        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site == null) return;

        // Sets the switch silently from the site flag; when the site-wide kid presence flag is
        // off, both lists are hidden.
        mSwitchNotif.setCheckedSilent(site.isDisplayKidPresence());
        mRecyclerView.setVisibility(site.isDisplayKidPresence() ? View.VISIBLE : View.GONE);
        mRecyclerView2.setVisibility(site.isDisplayKidPresence() ? View.VISIBLE : View.GONE);
        List<KidsRecyclerView.Item> kids = new ArrayList<>();
        List<KidsRecyclerView.Item> kidsDisabled = new ArrayList<>();

        List<LorvivikProtectSiteUser> users = site.getUsers();
        // Sorts by name ascending, in place, on the list that site.getUsers() returned, so rows
        // keep that order.
        Collections.sort(users, LorvivikProtectSiteUser.COMPARATOR_NAME_ASC);

        // Kids with a key fob or an account get a presence switch, the others are listed without one
        for(LorvivikProtectSiteUser user: users) {
            // A kid has a key fob when site.findDevice finds a fob device for their user id.
            boolean hasKeyFob = site.findDevice(user.getUserId(), LorvivikProtectFob.class) != null;
            // Example: an enabled kid with a fob and a null username goes to the first list, while
            // an enabled kid with no fob and an empty username goes to the second. Users without
            // the kid profile, or not enabled, are skipped.
            if (user.getProfiles().has("kid") && user.isEnabled() && (hasKeyFob || (user.getUsername() != null && !user.getUsername().isEmpty()))) {
                addKidItem(kids, user, site, true);
            } else if (user.getProfiles().has("kid") && user.isEnabled() && !hasKeyFob && (user.getUsername() == null || user.getUsername().isEmpty())) {
                addKidItem(kidsDisabled, user, site, false);
            }
        }

        // Example: one kid without a fob or username plus a checked switch shows the text; an
        // empty second list hides it.
        txtKidExplain.setVisibility(!kidsDisabled.isEmpty() && mSwitchNotif.isChecked() ? View.VISIBLE : View.GONE);

        kidsAdapter.refresh((KidsRecyclerView.Item[]) kids.toArray(new KidsRecyclerView.Item[kids.size()]));
        disabledKidsAdapter.refresh((KidsRecyclerView.Item[]) kidsDisabled.toArray(new KidsRecyclerView.Item[kidsDisabled.size()]));
    }

    /**
     * Builds one row and appends it to holder; switchVisible is false for rows in the second list.
     */
    private void addKidItem(List<KidsRecyclerView.Item> holder, @NonNull LorvivikProtectSiteUser user, @NonNull LorvivikProtectSite site, boolean switchVisible) {
        KidsRecyclerView.Item item = new KidsRecyclerView.Item();
        item.user_id = user.getUserId();
        item.name = user.getDisplayName();
        item.user_for_pic = user;
        item.phone_indicator_disp = true;
        // The phone indicator is highlighted for owners or for any user with a non-empty username.
        item.phone_indicator_highlight = user.getProfiles().has("owner") ||
                !TextUtils.isEmpty(user.getUsername());
        item.keyfob_indicator_disp = true;
        item.keyfob_indicator_highlight = site.findDevice(user.getUserId(), LorvivikProtectFob.class) != null;
        // Owners never get a switch, even in the first list.
        item.switch_disp = switchVisible && !user.getProfiles().has("owner");
        item.switch_on = user.isDisplayMyPresence();
        // A location text is chosen only when the switch is both shown and on; a null geofence
        // leaves profile unset.
        if (item.switch_on && item.switch_disp) {
            GaltalorGeofence geofence = user.getGeofence();
            if (geofence != null) {
                // A fob deactivation status of "ok" or "missing.tag" means location comes from the
                // key fob.
                if (TextUtils.equals(geofence.getFobDeactivationStatus(), "ok") || TextUtils.equals(geofence.getFobDeactivationStatus(), "missing.tag")) {
                    item.profile = getString(R.string.geo_kids_location_using_keyfob);
                } else {
                    // A zero in either coordinate is treated as no phone position. Example:
                    // latitude 52.1 with longitude 0 gives the warning text.
                    if (geofence.getLatitude() == 0 || geofence.getLongitude() == 0) {
                        item.profile = getString(R.string.geo_kids_location_using_smartphone_warning);
                        item.isWarning = true;
                    } else {
                        // With both coordinates set, a missing phone id still gives the warning;
                        // otherwise the row gets the plain smartphone text and no warning.
                        if (geofence.getLocationPhoneId() == null || geofence.getLocationPhoneId().isEmpty()) {
                            item.profile = getString(R.string.geo_kids_location_using_smartphone_warning);
                            item.isWarning = true;
                        } else {
                            item.profile = getString(R.string.geo_kids_location_using_smartphone);
                            item.isWarning = false;
                        }
                    }
                }
            }
        } else {
            item.profile = getString(R.string.geo_kids_location_not_tracked);
        }

        // Rows are appended in iteration order, so the sorted order is kept.
        holder.add(item);
    }


    //endregion


}
