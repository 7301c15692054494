/*
 * Screen that starts, watches and stops a diagnosis for the current site, showing its devices in a
 * list and a sync/stop pair in the toolbar. The site's testing state drives the flow: a successful
 * start request sets 11, a "device.testing.start" websocket message moves 11 to 12, and stop, back
 * or timeout set 13. refresh() redraws the adapter and toolbar from that state, and it is called
 * from API data updates, websocket messages and resume. A 40 s task guards the start and a 30 s
 * task guards the running test. Hkp sites take another path: a site-users request replaces the
 * start call, and they get no sync or stop buttons.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.quby.apps.toonSecurity.R;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiDataListener;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.GaltalorData;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionServer;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class GlobalTestingFragment extends GaltalorFragment implements
        ApiDataListener, SwipeRefreshLayout.OnRefreshListener {

    public static final int STATE_NONE = 0;

    /**
     * Loops 0 to 1 every 1300 ms to animate the adapter's progress wheels; created and started in
     * onAttach, ended in onDetach.
     */
    private ValueAnimator progressAnimator;
    /**
     * Loaded in onCreateView and played on the sync icon by setSyncSpinning(true).
     */
    private Animation rotateAnimation;
    /**
     * Websocket feed for the current site, opened in onCreateView and disposed in onDestroyView.
     */
    private Disposable webSocketSubscription;

    @BindView(R.id.swipe_to_refresh)
    SwipeRefreshLayout mPullToRefresh;
    @BindView(R.id.list_devices)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * Created in onCreateView; refresh() uses it without a null check, so refresh() needs the view
     * to exist first.
     */
    private GlobalTestingAdapter adapter;

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_global_testing;
    }

    /**
     * Holder that ToolbarHelper.inject fills for non-Hkp sites; mSync is nullable because its
     * binding is optional.
     */
    class ToolbarViews {
        @BindView(com.galtalor.android.buzz.R.id.toolbar_sync)
        @Nullable
        ImageView mSync;
        @BindView(com.galtalor.android.buzz.R.id.toolbar_stop)
        TextView mStop;

        // Click handler of the stop button
        void stop() {
            stopDiagnosis(GlobalTestingFragment.this);
        }
    }

    /**
     * Injected instead of ToolbarViews for Hkp sites, whose toolbar has no sync or stop buttons.
     */
    private class ToolbarViewsHkp {

    }

    ToolbarViews toolbarViews = new ToolbarViews();

    private ToolbarViewsHkp toolbarViewsHkp = new ToolbarViewsHkp();

    /**
     * Used by startOrLoadDiagnosis for Hkp sites. Success redraws the list, and loading toggles
     * the progress bar.
     */
    private ApiCallback<LorvivikProtectItems<LorvivikProtectSiteUser>> siteUsersCallback = new ApiCallback<LorvivikProtectItems<LorvivikProtectSiteUser>>() {

        @Override
        public void onApiError(@NonNull ApiException error) {
            handleServerFailure(error);
        }

        @Override
        public void onApiLoading(boolean loading) {
            progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public void onApiSuccess(LorvivikProtectItems<LorvivikProtectSiteUser> data) {

            refresh();
        }

        @NotNull
        @Override
        public String getTag() {
            return "Buzz/GlobalTesting";
        }
    };

    /**
     * Used by startOrLoadDiagnosis for non-Hkp sites. An error shows a failure with a retry and
     * stops the sync spin.
     */
    private ApiCallback<Object> diagnosisCallback = new ApiCallback<Object>() {

        @Override
        public void onApiError(@NonNull ApiException error) {
            handleServerFailure(error, new RetryAction(this));
            setSyncSpinning(false);
        }

        @Override
        public void onApiLoading(boolean loading) {

            progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public void onApiSuccess(@NonNull Object data) {

            // Arms the 40 s start guard. If no "device.testing.start" message arrives in 40000 ms,
            // diagnosisTimeoutTask marks the site 13 and reports an error. onWebSocketMessage
            // cancels it once testing begins.
            postDelayedSafe(diagnosisTimeoutTask, 40000);
            LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
            if (site != null) {

                site.setTestingState(11);
            }
        }

        @NotNull
        @Override
        public String getTag() {
            return "Buzz/GlobalTesting";
        }
    };

    /**
     * Start timeout. It does nothing for a missing or Hkp site; otherwise it sets 13, shows an
     * unknown server error whose retry spins the sync icon and restarts the diagnosis, then
     * refreshes so the toolbar shows sync and hides stop.
     */
    private Runnable diagnosisTimeoutTask = () -> {

        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site == null || site.isHkp()) {
            return;
        }
        site.setTestingState(13);

        this.handleServerFailure(ApiExceptionServer.newUnknownError(), v -> {

            this.setSyncSpinning(true);
            this.startOrLoadDiagnosis();
        });

        this.refresh();
    };

    /**
     * Posted 30000 ms after the state moves from 11 to 12 in onWebSocketMessage.
     */
    private Runnable testingTimeoutTask = new TestingTimeoutRunnable(this);

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);

        progressAnimator = ValueAnimator.ofFloat(0f, 1f);
        progressAnimator.setDuration(1300);
        progressAnimator.setRepeatMode(ValueAnimator.RESTART);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Animation frames can arrive before onCreateView has built the adapter, hence the null
        // check.
        progressAnimator.addUpdateListener(animation -> {

            if (adapter != null) {
                float progress = (float) animation.getAnimatedValue();
                adapter.setProgressAllWheelProgress(progress);
            }
        });
        progressAnimator.start();
    }

    /**
     * With no site, or a site already at 13, back works normally. Otherwise the state is set to 13
     * first, a stop request is sent, and the default back handling runs only when that request
     * succeeds or fails. Returning true holds the press meanwhile. A second press during the
     * request finds 13 and goes straight back.
     */
    @Override
    public boolean onBackPressedDelegate() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site == null || site.getTestingState() == 13) {

            return super.onBackPressedDelegate();
        }

        site.setTestingState(13);

        LorvivikProtect.getApi().user
                .stopDiagnosis(site.getSiteId())
                .flatMap(new UserDataFunction(site))
                .subscribe(new ApiCallback<LorvivikProtectUser>() {

                    @Override
                    public void onApiError(@NonNull ApiException error) {

                        GlobalTestingFragment.super.onBackPressedDelegate();
                    }

                    @Override
                    public void onApiLoading(boolean loading) {

                        progress.setVisibility(loading ? View.VISIBLE
                                : View.INVISIBLE);
                    }

                    @Override
                    public void onApiSuccess(@NonNull LorvivikProtectUser data) {

                        GlobalTestingFragment.super.onBackPressedDelegate();
                    }

                    @NotNull
                    @Override
                    public String getTag() {
                        return "Buzz/GlobalTesting";
                    }
                });

        return true;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // Fills the @BindView fields through GlobalTestingFragment_ViewBinding; these must be set
        // before the list and pull-to-refresh setup below.
        ButterKnife.bind(this, v);

        FragmentActivity activity = getActivity();
        // Without an activity the bare view is returned, and the toolbar, list, listener and
        // websocket setup are all skipped.
        if (activity == null) return v;

        rotateAnimation = AnimationUtils.loadAnimation(activity, com.galtalor.android.buzz.R.anim.rotate_progress);
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnimation.setDuration(1000);

        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();

        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), com.galtalor.android.buzz.R.layout.toolbar_simple_title);
        ToolbarHelper.addBackComponent(getLorvivikActivity(), com.galtalor.android.buzz.R.layout.toolbar_back,
                R.id.toolbar_back);
        String title = getString(com.galtalor.android.buzz.R.string.diag_name);
        ToolbarHelper.setToolbarTitle(getActivity(), title);

        // Only non-Hkp sites get the sync button, which runs runDiagnosis(), and the stop button.
        if (site != null && !site.isHkp()) {
            ToolbarHelper.addComponent(getActivity(),
                    com.galtalor.android.buzz.R.layout.toolbar_sync, com.galtalor.android.buzz.R.id.toolbar_sync,
                    view -> GlobalTestingFragment.this.runDiagnosis());
            ToolbarHelper.addComponent(getActivity(), com.galtalor.android.buzz.R.layout.toolbar_stop);
        }

        ToolbarHelper.endNewToolbar(getActivity());

        // Binds the toolbar views just added; for Hkp sites toolbarViews stays unbound, so its
        // fields are only used on non-Hkp paths.
        if (site != null && site.isHkp()) {
            ToolbarHelper.inject(toolbarViewsHkp, getActivity());
        } else {
            ToolbarHelper.inject(toolbarViews, getActivity());
        }

        adapter = new GlobalTestingAdapter(mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        // Returning true makes change animations reuse the same holder instead of cross-fading a
        // copy, so the progress wheels are not rebuilt on each update.
        DefaultItemAnimator da = new DefaultItemAnimator() {
            @Override
            public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder) {
                return true;
            }
        };

        mRecyclerView.setItemAnimator(da);

        mPullToRefresh.setDistanceToTriggerSync(100);
        mPullToRefresh.setColorSchemeResources(com.galtalor.android.buzz.R.color.primary);
        mPullToRefresh.setElevation(16);
        mPullToRefresh.setOnRefreshListener(this);

        // Makes onDataUpdate redraw the screen on data changes; undone in onDestroyView.
        LorvivikProtect.getApi().registerApiDataListener(this);

        // Messages are delivered on the main thread because the handler touches views.
        webSocketSubscription = LorvivikProtect.getWebSocketObservableForCurrentSite()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWebSocketMessage);

        LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
        // An expired device diagnosis prompts the user, and OK starts or loads one right away.
        if (currentSite != null && currentSite.getDiagnosis().isDeviceDiagnosisExpired()) {

            DialogHelper.INSTANCE.displayCustomDialog(getActivity(),
                    com.galtalor.android.buzz.R.string.diag_shouldRun_popup, android.R.string.ok,
                    com.galtalor.android.buzz.R.string.btnCancel,
                    true, (dialogInterface, i) -> startOrLoadDiagnosis(),
                    null, null);
        }
        // Non-Hkp sites cannot swipe to refresh; they use the sync button instead.
        if (site != null && !site.isHkp()) {
            mPullToRefresh.setRefreshing(false);
            mPullToRefresh.setEnabled(false);
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        LorvivikProtect.getApi().unregisterApiDataListener(this);
        // Same tag as every callback's getTag() in this class.
        LorvivikProtect.getApi().stopRequests("Buzz/GlobalTesting");
        webSocketSubscription.dispose();
    }

    @Override
    public void onDetach() {

        progressAnimator.end();

        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Passes false here and true in onResume, so the dashboard's bottom navigation is handled
        // only while this screen is resumed.
        if (getLorvivikActivity() != null) ((DashboardActivity) getLorvivikActivity())
                .hideBottomNavigationView(false);
    }

    @Override
    public void onRefresh() {

        // The swipe indicator is stopped at once; the request itself shows progress through the
        // progress bar and sync spin.
        stopSwipeRefreshLayout(mPullToRefresh);

        runDiagnosis();
    }

    /**
     * Checks run in order. With no site nothing happens. If any plug is offline, only a
     * site-devices request is sent and the spin stops when it ends, even for Hkp sites. Otherwise
     * Hkp sites load directly. A "disarmed" site gets a confirmation, where OK starts and Cancel
     * stops the spin. Any other security level shows a snackbar and stops the spin.
     */
    final void runDiagnosis() {
        AnalyticsHub.Companion.getInstance().event(com.galtalor.android.buzz.R.string.Btn_SystemStatus_Rundiag);

        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site == null)  {
            return;
        }

        if (!site.isHkp()) {
            setSyncSpinning(true);
        }

        if (!site.isAllPlugsOnline()) {
            // Read again for the callbacks, which only stop the spin when the site is non-Hkp,
            // matching the start of the spin above.
            LorvivikProtectSite finalSite = LorvivikProtect.getCurrentSite();

            ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).siteDevices(site.getSiteId())
                .subscribe(new ApiCallback<Object>() {

                    @Override
                    public void onApiError(@NonNull ApiException error) {

                        GlobalTestingFragment.this.handleServerFailure(error,
                                new RetryOnSiteAction(this));
                        if (finalSite != null && !finalSite.isHkp()) {
                            GlobalTestingFragment.this.setSyncSpinning(false);
                        }
                    }

                    @Override
                    public void onApiSuccess(@NonNull Object data) {
                        if (finalSite != null && !finalSite.isHkp()) {
                            GlobalTestingFragment.this.setSyncSpinning(false);
                        }
                    }

                    @NotNull
                    @Override
                    public String getTag() {
                        return "Buzz/GlobalTesting";
                    }
                });
        } else if (site.isHkp()) {
            startOrLoadDiagnosis();
        } else if (site.getSecurityLevel()
                .equals("disarmed")) {
            DialogHelper.INSTANCE.displayCustomDialog(getActivity(),
                    com.galtalor.android.buzz.R.string.diag_beforeRun_popup, android.R.string.ok,
                    com.galtalor.android.buzz.R.string.btnCancel,
                    false, (dialogInterface, i) -> startOrLoadDiagnosis(),
                    (dialogInterface, i) -> setSyncSpinning(false), null);
        } else {
            if (getLorvivikActivity() != null) getLorvivikActivity()
                    .snackbarError(getString(com.galtalor.android.buzz.R.string.error_site_not_disarmed), null);
            setSyncSpinning(false);
        }
    }

    /**
     * Returns without redrawing when there is no site. For non-Hkp sites: 11 spins the sync icon
     * and shows it, hiding stop; 12 stops the spin, hides sync and shows stop; 13 stops the spin,
     * shows sync and hides stop. Any other state leaves the toolbar as it is.
     */
    private void refresh() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site == null) return;
        adapter.refresh(site);

        if (!site.isHkp()) {
            switch (site.getTestingState()) {

                case 11:
                    setSyncSpinning(true);
                    if (toolbarViews.mSync != null) toolbarViews.mSync.setVisibility(View.VISIBLE);
                    toolbarViews.mStop.setVisibility(View.GONE);
                    break;
                case 12:
                    setSyncSpinning(false);
                    if (toolbarViews.mSync != null) toolbarViews.mSync.setVisibility(View.GONE);
                    toolbarViews.mStop.setVisibility(View.VISIBLE);
                    break;
                case 13:
                    setSyncSpinning(false);
                    if (toolbarViews.mSync != null) toolbarViews.mSync.setVisibility(View.VISIBLE);
                    toolbarViews.mStop.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Static entry used by ToolbarViews.stop().
     */
    static void stopDiagnosis(GlobalTestingFragment fragment) {
        fragment.stopDiagnosis();
    }

    /**
     * Does nothing without a site. The stop button is disabled while the request loads, which
     * blocks repeat taps. Success only sets 13; the toolbar changes on the next refresh().
     */
    private void stopDiagnosis() {

        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site == null) return;

        LorvivikProtect.getApi().user
                .stopDiagnosis(site.getSiteId())
                .subscribe(new ApiCallback<Object>() {

                    @Override
                    public void onApiError(@NonNull ApiException error) {

                        GlobalTestingFragment.this.handleServerFailure(error,
                                new RetryStopAction(this));
                    }

                    @Override
                    public void onApiLoading(boolean loading) {

                        progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
                        toolbarViews.mStop
                                .setEnabled(!loading);
                    }

                    @Override
                    public void onApiSuccess(@NonNull Object data) {

                        site.setTestingState(13);
                    }

                    @NotNull
                    @Override
                    public String getTag() {
                        return "Buzz/GlobalTesting";

                    }
                });
    }

    /**
     * Does nothing when the optional sync icon is missing. While it spins, the icon is not
     * clickable, so a diagnosis cannot be triggered twice from it.
     */
    final void setSyncSpinning(boolean spinning) {

        if (spinning && toolbarViews.mSync != null) {

            toolbarViews.mSync.setClickable(false);
            toolbarViews.mSync.startAnimation(rotateAnimation);
        } else if (toolbarViews.mSync != null) {

            toolbarViews.mSync.setClickable(true);
            toolbarViews.mSync.clearAnimation();
        }
    }

    /**
     * Hkp sites fetch site users, other sites start a diagnosis, and a missing site does nothing.
     */
    private void startOrLoadDiagnosis() {

        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null && site.isHkp()) {
            ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user)
                    .siteUsers(site.getSiteId())
                    .subscribe(siteUsersCallback);
        } else if (site != null) {

            LorvivikProtect.getApi().user
                    .startDiagnosis(site.getSiteId())
                    .subscribe(diagnosisCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsHub.Companion.getInstance().event(com.galtalor.android.buzz.R.string.Screen_SystemStatus);

        if (getLorvivikActivity() != null) ((DashboardActivity) getLorvivikActivity())
                .hideBottomNavigationView(true);
    }

    @Override
    public void onResumeSafe() {
        refresh();
    }

    /**
     * Only "device.testing.start" in state 11 moves to 12. It cancels the 40 s start guard, arms
     * the 30 s testing guard and redraws the screen. Repeated start messages are ignored because
     * the state is no longer 11. Keys other than these two are ignored.
     */
    public void onWebSocketMessage(WsMsg event) {

        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();

        switch (event.getKey()) {
            case "device.status":
                refresh();
                break;
            case "device.testing.start":
                if (site == null || site.getTestingState() != 11) {
                    break;
                }

                site.setTestingState(12);
                removeCallbacksSafe(diagnosisTimeoutTask);
                postDelayedSafe(testingTimeoutTask, 30000);
                refresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDataUpdate(GaltalorData core, boolean fromApiCall) {
        refresh();
    }
}
