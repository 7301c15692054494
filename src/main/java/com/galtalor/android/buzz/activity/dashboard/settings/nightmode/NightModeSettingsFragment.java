/*
 * Shows the night mode settings screen: a swipe-to-refresh list of the current site's devices,
 * each with a night mode switch, and a link that opens a help dialog. onCreateView builds the
 * toolbar, creates the adapter with a holder pointing back at this fragment, and registers as an
 * API data listener. A swipe asks the server for the site's devices, but onApiSuccess only stops
 * the spinner; rows are rebuilt in onDataUpdate, from the current site, whenever the API reports
 * data. onDestroyView cancels requests tagged with TAG_LOG_REQUEST and unregisters the listener,
 * so that registration spans the view's lifetime.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nightmode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.quby.apps.toonSecurity.R;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiDataListener;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.GaltalorData;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

public class NightModeSettingsFragment extends GaltalorFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        ApiDataListener {

    /**
     * One tag is shared by the refresh request, the cancellation in onDestroyView and the help
     * dialog's fragment tag.
     */
    static final String TAG_LOG_REQUEST = "Buzz/NightModeStgs";

    @BindView(R.id.swipe_to_refresh)
    SwipeRefreshLayout mSwipeToRefresh;
    @BindView(com.galtalor.android.buzz.R.id.night_mode_more_info)
    TextView mInfo;
    @BindView(R.id.list_devices)
    RecyclerView mDeviceList;

    private NightModeRecyclerView$NightModeAdapter adapter;

    @Override
    public boolean onBackPressedDelegate() {
        stopSwipeRefreshLayout(mSwipeToRefresh);
        return super.onBackPressedDelegate();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        // The toolbar is only built when the fragment is attached to an activity; the list setup
        // below runs either way.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ToolbarHelper.startNewToolbar(activity);
            ToolbarHelper.addComponent(activity, com.galtalor.android.buzz.R.layout.toolbar_simple_title);
            ToolbarHelper.setToolbarTitle(activity, getString(com.galtalor.android.buzz.R.string.nightmode_title));
            ToolbarHelper.addBackComponent(getLorvivikActivity(), com.galtalor.android.buzz.R.layout.toolbar_back, R.id.toolbar_back);
            ToolbarHelper.endNewToolbar(activity);
        }

        // The holder gives the adapter this fragment, which the adapter passes to the callback of
        // each night mode change request.
        adapter = new NightModeRecyclerView$NightModeAdapter(mDeviceList, new FragmentHolder(NightModeSettingsFragment.this));
        mDeviceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fixed size tells RecyclerView that item changes do not change the list's own size, so
        // it can skip relaying out its parent.
        mDeviceList.setHasFixedSize(true);
        mDeviceList.setAdapter(adapter);

        mSwipeToRefresh.setColorSchemeResources(com.galtalor.android.buzz.R.color.primary);
        mSwipeToRefresh.setOnRefreshListener(this);
        mInfo.setText(getResources().getString(com.galtalor.android.buzz.R.string.learn_more));
        // Registered last, after the adapter exists, because onDataUpdate calls adapter.refresh.
        LorvivikProtect.getApi().registerApiDataListener(this);
        return view;
    }

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_settings_night_mode;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests still running under this screen's tag are cancelled, and the listener is
        // removed so no data update reaches the adapter once the view is gone.
        LorvivikProtect.getApi().stopRequests(TAG_LOG_REQUEST);
        LorvivikProtect.getApi().unregisterApiDataListener(this);
    }

    @Override
    public void onPause() {
        // Passes false to the bottom navigation call, the reverse of the true passed in onResume
        // while this screen is visible.
        super.onPause();
        ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(false);
    }

    @Override
    public void onRefresh() {
        // Without a current site no request is sent.
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).siteDevices(site.getSiteId())
                    .subscribe(new ApiCallback<LorvivikProtectItems>() {
                        @Override
                        public void onApiError(@NonNull ApiException exception) {
                            handleServerFailure(exception);
                        }

                        @Override
                        public void onApiLoading(boolean loading) {
                            // The spinner follows the loading flag, so it stops after success
                            // or an error.
                            mSwipeToRefresh.setRefreshing(loading);
                        }

                        @Override
                        public void onApiSuccess(@NonNull LorvivikProtectItems data) {
                            // The returned items are not read here; the list is rebuilt in
                            // onDataUpdate instead.
                            stopSwipeRefreshLayout(mSwipeToRefresh);
                        }

                        @NonNull
                        @Override
                        public String getTag() {
                            return TAG_LOG_REQUEST;
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen event is logged on every resume, not only on the first display.
        AnalyticsHub.Companion.getInstance().event(com.galtalor.android.buzz.R.string.Screen_NightMode);
        ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(true);
    }

    @OnClick(com.galtalor.android.buzz.R.id.night_mode_more_info)
    public void openMoreInfo() {
        AnalyticsHub.Companion.getInstance().event(com.galtalor.android.buzz.R.string.Screen_NightMode_MoreInfo);
        new NightModeInfoDialog().show(getFragmentManager(), TAG_LOG_REQUEST);
    }

    @Override
    public void onDataUpdate(GaltalorData galtalorData, boolean fromSSE) {
        // The payload and fromSSE are ignored: each update rebuilds the whole list from the
        // current site, and without a site the old rows stay shown.
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            adapter.refresh(site);
        }
    }
}
