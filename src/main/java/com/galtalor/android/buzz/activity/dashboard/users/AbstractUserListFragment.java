/*
 * Base fragment for site user lists: it binds the swipe layout and progress bar, registers itself
 * as an API data listener for the lifetime of its view, and stops its tagged requests when the
 * view is destroyed. A pull to refresh requests the current site's users. A switch change on a
 * user item sends a profile-enabled update for the matching site user. A successful change to the
 * signed-in user's own entry triggers a full dashboard reload. Subclasses provide the list UI; the
 * shared progress bar both shows loading and blocks further switch changes.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.quby.apps.toonSecurity.R;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiDataListener;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.FragmentBoundApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase;
import com.lorvivik.protect.sdk.model.UpdaterSiteUser;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

public abstract class AbstractUserListFragment extends GaltalorFragment implements ApiDataListener, SwipeRefreshLayout.OnRefreshListener {

    protected static final String TAG = "Buzz/UserList";

    @BindView(R.id.swipe_to_refresh)
    SwipeRefreshLayout mSwipeToRefresh;
    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * Optional; when set, it is told to lock or unlock the interface while a user update is
     * loading.
     */
    @Nullable
    UsersRecyclerView.OnInterfaceLockListener interfaceLockListener = null;

    /**
     * Behavior setters
     */
    void setInterfaceLockListener(@Nullable UsersRecyclerView.OnInterfaceLockListener interfaceLockListener) {
        this.interfaceLockListener = interfaceLockListener;
    }

    @CallSuper
    protected EditUserFragment getEditUserFragment(String user_id){
        // The id travels in the arguments bundle under "user_id", so the edit fragment can read it
        // back after being recreated.
        EditUserFragment editUserFragment = new EditUserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", user_id);
        editUserFragment.setArguments(bundle);
        return editUserFragment;
    }

    /**
     * Lifecycle
     */
    @Override
    @CallSuper
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view returned by super, so the layout from getLayout must already be
        // inflated there.
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so the listener is active only while a view
        // exists.
        LorvivikProtect.getApi().registerApiDataListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels only the requests carrying this fragment's tag, so pending callbacks do not
        // touch views that are gone.
        LorvivikProtect.getApi().stopRequests(FragmentBoundApiCallback.getTag(this));
        LorvivikProtect.getApi().unregisterApiDataListener(this);
    }

    /**
     * UI events
     */

    protected UsersRecyclerView.OnSwitchCheckedChangeListener switchesListener = new UsersRecyclerView.OnSwitchCheckedChangeListener() {
        @Override
        public void onCheckedChange(final UserItem item, boolean newChecked, View v) {
            // A visible progress bar means a request is in flight; the change is dropped and no
            // update is sent.
            if(progress.getVisibility() != View.VISIBLE) {

                onUserSwitchChange(item.getUser_id(), newChecked);

            }
        }
    };

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once; loading is shown through the progress bar instead.
        stopSwipeRefreshLayout(mSwipeToRefresh);
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        // Without a current site, the refresh does nothing beyond stopping the spinner.
        if (site != null) {
            ((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).siteUsers(site.getSiteId())
                    .subscribe(new ApiCallback<LorvivikProtectItems<LorvivikProtectSiteUser>>() {
                        @Override
                        public void onApiError(@NonNull ApiException e) {
                            handleServerFailure(e);
                        }

                        @Override
                        public void onApiLoading(boolean isLoading) {
                            // INVISIBLE rather than GONE keeps the bar's space in the layout, so
                            // the list does not shift.
                            progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
                        }

                        @NonNull
                        @Override
                        public String getTag() {
                            return "Buzz/UserList";
                        }
                    });
        }
    }

    void onUserSwitchChange(String userid, boolean enable){
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        final LorvivikProtectUserBase user = LorvivikProtect.getData().getUser();
        // No update can be built without both a current site and a signed-in user.
        if(site == null || user == null){
            return;
        }
        for (final LorvivikProtectSiteUser su : site.getUsers()) {

            // Every site user whose id equals userid gets its own update request; if none match,
            // nothing is sent.
            boolean isetSel = su.getUserId().equals(userid);
            // True when the switch belongs to the signed-in user, which decides both the refresh
            // step and the dashboard reload.
            final boolean isMe = user.getUserId().equals(userid);
            if(isetSel) {
                // Copies the site user's current profiles and then changes only their enabled flag
                // to the switch's new state.
                UpdaterSiteUser upd = new UpdaterSiteUser().setProfilesFrom(su).setProfilesEnabled(enable);
                // The update result goes through SiteRefreshFunction, built with isMe, before it
                // reaches the callback.
                LorvivikProtect.getApi().user.updateSiteUser(site.getSiteId(), su.getUserId(), upd)
                        .flatMap(new SiteRefreshFunction(isMe))
                        .subscribe(new FragmentBoundApiCallback<Object>() {
                            @Override
                            public Fragment getFragment() {
                                return AbstractUserListFragment.this;
                            }

                            @Override
                            public void onApiError(@NonNull ApiException exception) {
                                handleServerFailure(exception);
                            }

                            @Override
                            public void onApiLoading(boolean isLoading) {
                                // The lock follows the loading state, so the interface unlocks
                                // when loading ends.
                                if (interfaceLockListener != null) {
                                    interfaceLockListener.lockInterface(isLoading);
                                }
                                progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
                            }

                            @Override
                            public void onApiSuccess(@NonNull Object data) {
                                // Other users' changes trigger no reload; the cast is guarded by
                                // the instanceof check.
                                if(isMe && (getActivity() != null) && (getActivity() instanceof DashboardActivity)) {
                                    ((DashboardActivity) getActivity()).hardReloadDashboard();
                                }
                            }
                        });
            }
        }
    }

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_users_list;
    }

}
