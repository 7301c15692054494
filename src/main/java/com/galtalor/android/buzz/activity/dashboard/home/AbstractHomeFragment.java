/*
 * Base fragment for the dashboard home screens that connects a pull-to-refresh layout and a
 * progress bar to the Lorvivik Protect SDK. onViewCreated registers the fragment as an API data
 * listener; onDestroyView unregisters it and stops requests tagged with TAG, so these two calls
 * bracket the view's life. Each safe resume refreshes the toolbar's site chooser and then calls
 * onRefresh. onRefresh always requests user data, and when a site is selected it also requests
 * site data and one snapshot per camera.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.camera.LorvivikProtectCameraActivity;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.dashboard.sites.SiteInvitationManager;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.widget.SiteChooserToolbarViews;
import com.quby.apps.toonSecurity.R;
import com.lorvivik.protect.sdk.ApiDataListener;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.GaltalorData;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;

public abstract class AbstractHomeFragment extends GaltalorFragment implements SwipeRefreshLayout.OnRefreshListener, ApiDataListener {

    /**
     * Tag passed to stopRequests when the view is destroyed and returned by
     * UserDataCallback.getTag, which ties those requests to this screen.
     */
    protected static final String TAG = "Buzz/Dashboard";

    /**
     * Null until initToolbar runs with an attached activity, so every reader checks it first.
     */
    @Nullable
    protected SiteChooserToolbarViews mToolbarViews;

    @BindView(R.id.swipe_to_refresh)
    SwipeRefreshLayout mPullToRefresh;
    @BindView(R.id.progress)
    ProgressBar mProgress;

    /**
     * Does nothing when the fragment has no Lorvivik activity, so late callbacks after detach show no
     * snackbar.
     */
    protected void displayUpdateError() {
        if (getLorvivikActivity() != null) {
            getLorvivikActivity().snackbarError(getString(com.galtalor.android.buzz.R.string.error_device_communication), null);
        }
    }

    protected DashboardActivity getDashboard() {
        return (DashboardActivity) getActivity();
    }


    /**
     * Starts a new toolbar, adds the site title chooser layout, ends it and only then injects the
     * chooser views. Without an activity nothing happens and mToolbarViews keeps its old value.
     */
    protected void initToolbar() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Init toolbar
            ToolbarHelper.startNewToolbar(activity);
            ToolbarHelper.addComponent(activity, com.galtalor.android.buzz.R.layout.toolbar_site_title_chooser);

            ToolbarHelper.endNewToolbar(activity);
            mToolbarViews = new SiteChooserToolbarViews();
            ToolbarHelper.inject(mToolbarViews, activity);
        }
    }

    @Override
    public boolean onBackPressedDelegate() {
        // Stops any running refresh spinner and returns false.
        stopSwipeRefreshLayout(mPullToRefresh);
        return false;
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                                   @Nullable final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the two required views; if the layout from super lacks swipe_to_refresh or
        // progress, ButterKnife throws here.
        ButterKnife.bind(this, view);

        // Pull to refresh
        mPullToRefresh.setDistanceToTriggerSync(100);
        mPullToRefresh.setColorSchemeResources(com.galtalor.android.buzz.R.color.primary);
        mPullToRefresh.setElevation(16.0f);
        mPullToRefresh.setOnRefreshListener(this);

        return view;
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onViewCreated and stops requests tagged with TAG.
        LorvivikProtect.getApi().stopRequests(TAG);
        LorvivikProtect.getApi().unregisterApiDataListener(this);
    }


    @Override
    public void onRefresh() {
        // The spinner stops at once, so any loading still in progress shows only through mProgress
        // via setLoading.
        stopSwipeRefreshLayout(mPullToRefresh);
        // User data only when no site is selected, otherwise user and site data plus camera snapshots
        UserDataCallback userDataCallback = new UserDataCallback(this);
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            LorvivikProtect.getApi().user.userDataAndSiteData(site.getSiteId())
                    .doOnDispose(new StopSiteLoadingAction(this))
                    .subscribe(userDataCallback);

            // Each video device gets its own snapshot request and callback. A site with three
            // cameras sends one data request and three snapshot requests.
            for (LorvivikProtectDeviceVideo videoDevice : site.getVideoDevices()) {
                LorvivikProtect.getApi().video.requestSnapshot(videoDevice)
                        .subscribe(new VideoSnapshotCallback(this));
            }
        } else {
            ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).userData()
                    .doOnDispose(new StopLoadingAction(this))
                    .subscribe(userDataCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the current site as seen the first time the screen resumes with it selected; later
        // resumes skip the write.
        if (LorvivikProtect.getCurrentSite() != null &&
                !SiteInvitationManager.INSTANCE.hasSeenSite(LorvivikProtect.getCurrentSite().getSiteId())) {
            SiteInvitationManager.INSTANCE.setSiteSeen(LorvivikProtect.getCurrentSite().getSiteId());
        }
    }

    @Override
    public void onResumeSafe() {
        super.onResumeSafe();

        // Refreshes the chooser from the user the SDK already holds, before onRefresh fetches new
        // data.
        LorvivikProtectUser user = LorvivikProtect.getData().getUser();
        if (user != null && mToolbarViews != null) {
            mToolbarViews.getSiteChooser().refresh(user, LorvivikProtect.getCurrentSite());
        }

        onRefresh();
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LorvivikProtect.getApi().registerApiDataListener(this);
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's layout space, so hiding it does not shift the
     * screen.
     */
    protected void setLoading(boolean loading) {
        mProgress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Opens the player only when cid names a video device on the site; result code 4574 comes back
     * to the Lorvivik activity.
     */
    protected void startCameraPlayer(@NonNull LorvivikProtectSite site, String cid, String SITE_ID) {
        // An unknown cid yields no video device, so nothing starts; the host must also be a
        // Lorvivik activity.
        if (site.getDevice(cid) instanceof LorvivikProtectDeviceVideo && getLorvivikActivity() != null) {
            Intent intent = new Intent(getActivity(), LorvivikProtectCameraActivity.class);
            intent.putExtra("camera_id", cid);
            intent.putExtra("EXTRA_SITE_ID", SITE_ID);
            getLorvivikActivity().startActivityForResult(intent, 4574);
        }
    }

    @CallSuper
    @Override
    public void onDataUpdate(GaltalorData data, boolean isFromCache) {
        // Runs for cached and fresh data alike and touches the chooser only when both the user and
        // the toolbar views exist.
        LorvivikProtectUser user = data.getUser();
        if (user != null && mToolbarViews != null) {
            mToolbarViews.getSiteChooser().refresh(user, LorvivikProtect.getCurrentSite());
        }
    }
}
