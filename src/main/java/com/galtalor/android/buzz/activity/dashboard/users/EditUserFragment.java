/*
 * Edit screen for one site user, chosen by the user_id argument, that fills a form from the
 * current site's cached data and sends changes back through the SDK API. fillFormFields builds the
 * name, photo and email fields and the group, community, keyfob, badge and remote pickers. Which
 * pickers appear depends on whether the site has a master device, whether it is an HKP site and
 * whether the screen was opened in community mode. isEditionModeEnabled compares the form with the
 * cached user to detect edits, and onToolbarValidate sends them as one sequential chain of
 * requests, then refills the form. The picked photo URI and the badge and remote ids found for
 * this user are kept in fields between these calls.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFormValidateFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ChoosePictureHelper;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.LorvivikProtectSiteUserExtensionKt;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.validator.NotBlankValidation;
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.GaltalorPhoto;
import com.lorvivik.protect.sdk.model.GaltalorProfile;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson;
import com.lorvivik.protect.sdk.model.LorvivikProtectFob;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.UpdaterNullableValue;
import com.lorvivik.protect.sdk.model.UpdaterSiteUser;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote;
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemoteRfidBadge;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Relies on members inherited from GaltalorFormValidateFragment such as getFormValidator,
 * handleServerFailure, setToolbarClickable, refreshToolbar and the toolbar update listeners.
 */
public class EditUserFragment extends GaltalorFormValidateFragment {

    /**
     * Returned by getTitle; the visible toolbar title is instead set from the user's display name
     * in fillFormFields.
     */
    public static final int DEFAULT_TITLE = 0;
    /**
     * Placeholder emitted by a save step that has nothing to send, so the following flatMap still
     * runs; those steps ignore the value they receive.
     */
    private static final Object EMPTY_RESULT = 0;
    /**
     * Groups offered when the site has a master device. Shown in this order.
     */
    private static final String[] ALL_GROUP_TYPES = {"owner", "admin", "kid", "guest"};
    /**
     * Groups offered when the site has no master device.
     */
    private static final String[] ADMIN_GROUP_TYPES = {"owner", "admin"};
    /**
     * Community types offered when the site has a master device. Shown in this order.
     */
    private static final String[] COMMUNITY_TYPES_WITH_MASTER = {"family", "neighbor"};
    /**
     * Community types offered when the site has no master device.
     */
    private static final String[] COMMUNITY_TYPES_WITHOUT_MASTER = {"family"};

    @BindView(R.id.container_group)
    ViewGroup mContainerGroup;
    @BindView(R.id.spinner_group)
    Spinner mSpinnerGroup;
    @BindView(R.id.container_community)
    ViewGroup mContainerCommunity;
    @BindView(R.id.spinner_community)
    Spinner mSpinnerCommunity;
    @BindView(R.id.pic_user)
    ImageView mPic;
    @BindView(R.id.text_photo_label)
    TextView mTxtPhotoLabel;
    @BindView(R.id.btn_resend)
    Button mBtnSendInvit;
    @BindView(R.id.container_photo)
    ViewGroup mContainerPhoto;
    @BindView(R.id.container_email)
    ViewGroup mContainerEmail;
    @BindView(R.id.container_keyfob)
    ViewGroup mContainerKeyfob;
    @BindView(R.id.spinner_keyfob)
    Spinner mSpinnerKeyfob;
    @BindView(R.id.container_badge)
    ViewGroup mContainerBadges;
    @BindView(R.id.spinner_badge)
    Spinner mSpinnerBadges;
    @BindView(R.id.container_remote)
    ViewGroup mContainerRemotes;
    @BindView(R.id.spinner_remote)
    Spinner mSpinnerRemotes;
    @BindView(R.id.edit_code)
    EditText mEditCode;
    @BindView(R.id.container_code)
    ViewGroup mContainerCode;
    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.edit_email)
    EditText mEditEmail;
    @BindView(R.id.container_trash)
    TextView mContainerTrash;
    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * Set from the community argument; when true the form shows the community picker instead of
     * the group picker.
     */
    private boolean community = false;
    /**
     * Read from the current site when the fragment is constructed, so a current site must already
     * be set at that point. When true the community picker stays hidden; fillFormFields also sets
     * it for a kid without email.
     */
    private boolean hkp = LorvivikProtect.getCurrentSite().isHkp();
    /**
     * Device id of the HKP remote assigned to this user, "0" meaning none. It is set while devices
     * load in fillFormFields and after a successful remote change, and compared with the picker to
     * detect an edit.
     */
    private String remoteDeviceId = "0";
    /**
     * Same as remoteDeviceId, for the RFID badge assigned to this user.
     */
    private String badgeDeviceId = "0";

    /**
     * From the user_id argument; while null, findSiteUser returns null and most actions do
     * nothing.
     */
    @Nullable
    private String userId = null;

    /**
     * Picture chosen but not yet uploaded. It is saved in the instance state under "pic", cleared
     * by the toolbar clear action and after a successful upload, and any non-null value counts as
     * an edit.
     */
    @Nullable
    private Uri photoUri;

    /**
     * Shows the badge picker only when at least one badge entry was collected; with an empty list
     * the container keeps its prior visibility and no adapter is attached. Appends a "0" no-badge
     * entry to the caller's list and preselects the badge recorded for this user, else "0".
     */
    static void setupBadgeSpinner(final EditUserFragment fragment, final List<Map.Entry<String, String>> entries) {
        if (!entries.isEmpty()) {
            fragment.mContainerBadges.setVisibility(View.VISIBLE);
            entries.add(new SpinnerArrayAdapter.SimpleEntry<>("0", fragment.getString(R.string.fob_no_assigned)));
            final String badgeDeviceId = fragment.badgeDeviceId;
            SpinnerArrayAdapter.createAndAttachToSpinner(fragment.getActivity(), fragment.mSpinnerBadges, entries, badgeDeviceId != null ? badgeDeviceId : "0", R.layout.spinner_item_editmode, false); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * Same rules as setupBadgeSpinner, for the remote picker, preselecting remoteDeviceId.
     */
    static void setupRemoteSpinner(final EditUserFragment fragment, final List<Map.Entry<String, String>> entries) {
        if (!entries.isEmpty()) {
            fragment.mContainerRemotes.setVisibility(View.VISIBLE);
            entries.add(new SpinnerArrayAdapter.SimpleEntry<>("0", fragment.getString(R.string.fob_no_assigned)));
            final String remoteDeviceId = fragment.remoteDeviceId;
            SpinnerArrayAdapter.createAndAttachToSpinner(fragment.getActivity(), fragment.mSpinnerRemotes, entries, remoteDeviceId != null ? remoteDeviceId : "0", R.layout.spinner_item_editmode, false);  //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * On HKP sites this only hides the container. Otherwise it builds an optional "0" none entry,
     * then family, plus neighbor when the site has a master device, and preselects the type of the
     * user's first community profile or "0". Example: master device, addNone true and no community
     * profile gives none, family, neighbor with none selected.
     */
    private void setupCommunitySpinner(@NonNull LorvivikProtectSite site, @NonNull final LorvivikProtectSiteUser siteUser, boolean addNone) {
        mContainerCommunity.setVisibility(hkp ? View.GONE : View.VISIBLE);
        if (!hkp) {
            List<Map.Entry<String, String>> entries = new ArrayList<>();
            if (addNone) {
                SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("0", getString(R.string.fob_no_assigned)), entries);
            }
            final boolean hasMaster = site.getMasterDevice() != null;
            final String[] availableTypes = hasMaster ? COMMUNITY_TYPES_WITH_MASTER : COMMUNITY_TYPES_WITHOUT_MASTER;
            for (String communityType : availableTypes) {
                SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(communityType, GaltalorProfile.getLabel(communityType)), entries);
            }
            final GaltalorProfile communityProfile = siteUser.getProfiles().getFirstCommunityProfile();
            final String profile = communityProfile != null ? communityProfile.getType() : "0";
            SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), mSpinnerCommunity, entries, profile, R.layout.spinner_item_editmode, false);
            // Must run after the container was made visible above, because when the group picker
            // is shown this narrows visibility to the guest case.
            updateCommunityVisibility();
        }
    }

    /**
     * Offers owner, admin, kid and guest with a master device, or owner and admin without one.
     * Owner is listed only for a user who already has the owner profile, so nobody can be moved
     * into owner here. Example: a non-owner on a site without a master device sees only admin. It
     * preselects the type of the user's first profile.
     */
    private void setupGroupSpinner(@NonNull LorvivikProtectSite site, @NonNull final LorvivikProtectSiteUser siteUser) {
        mContainerGroup.setVisibility(View.VISIBLE);
        List<Map.Entry<String, String>> entries = new ArrayList<>();
        final boolean hasMaster = site.getMasterDevice() != null;
        final String[] availableTypes = hasMaster ? ALL_GROUP_TYPES : ADMIN_GROUP_TYPES;
        for (String groupType : availableTypes) {
            if (groupType.equals("owner") && !siteUser.getProfiles().has("owner")) {
                continue;
            }
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(groupType, GaltalorProfile.getLabel(groupType)), entries);
        }
        final GaltalorProfile groupProfile = siteUser.getProfiles().getFirstProfile();
        SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), mSpinnerGroup, entries, groupProfile.getType(), R.layout.spinner_item_editmode, false);
    }

    /**
     * Each call looks the user up again in the current site, so results follow the latest site
     * data; returns null when there is no site or no user id.
     */
    @Nullable
    private LorvivikProtectSiteUser findSiteUser() {
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null && this.userId != null) {
            return site.getUser(this.userId);
        }
        return null;
    }

    /**
     * Builds the profile and access code update from the form. The group comes from the group
     * picker, falling back to the user's first profile type and then to none. Community comes from
     * its picker, falling back to family in community mode and "0" otherwise; "0" adds no profile.
     * Both profiles copy the user's current enabled flag. Example: guest and neighbor selected
     * gives profiles guest and neighbor.
     */
    @NonNull
    private UpdaterSiteUser buildUpdatedUser(@NonNull LorvivikProtectSiteUser siteUser) {
        final UpdaterSiteUser updater = new UpdaterSiteUser();
        final boolean enabled = siteUser.isEnabled();
        final List<GaltalorProfile> profiles = new ArrayList<>();
        final GaltalorProfile auxProfile = siteUser.getProfiles().getFirstProfile();
        final String groupSelected = mSpinnerGroup.getSelectedItem() != null ? mSpinnerGroup.getSelectedItem().toString() : auxProfile != null ? auxProfile.getType() : "";
        final String communitySelected = mSpinnerCommunity.getSelectedItem() == null ? community ? "family" : "0" : mSpinnerCommunity.getSelectedItem().toString();
        if (!groupSelected.isEmpty()) {
            profiles.add(GaltalorProfile.create(groupSelected, enabled));
        }
        if (!communitySelected.equals("0")) {
            profiles.add(GaltalorProfile.create(communitySelected, enabled));
        }
        // Comparing this updater with the site user via isEqual is how isEditionModeEnabled and
        // onToolbarValidate decide whether a profile request is needed.
        return updater
                .setProfilesFrom(profiles)
                .setAccessCode(mEditCode.getText().toString());
    }

    /**
     * Does nothing once hkp is true. When the group picker is visible, community is shown only
     * while guest is selected; with the group picker hidden, community is always shown. It also
     * runs at every isEditionModeEnabled check, so a group change is reflected there.
     */
    private void updateCommunityVisibility() {
        if (!hkp && mContainerGroup.getVisibility() == View.VISIBLE) {
            final String groupSelected = mSpinnerGroup.getSelectedItem() != null ? mSpinnerGroup.getSelectedItem().toString() : "";
            final boolean guest = groupSelected.equals("guest");
            mContainerCommunity.setVisibility(guest ? View.VISIBLE : View.GONE);
        } else if (!hkp) {
            mContainerCommunity.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_users_edit;
    }

    @Override
    public int getTitle() {
        return DEFAULT_TITLE;
    }

    /**
     * Logs a delete event tagged with the first profile, else the first community profile, then
     * asks for confirmation. The confirm action goes to DeleteUserClickListener, built with this
     * fragment, the app's current user, the site and the site user.
     */
    @OnClick(R.id.container_trash)
    public void delete() {
        if (Objects.requireNonNull(findSiteUser()).getProfiles().getFirstProfile() != null) {
            AnalyticsHub.Companion.getInstance().eventWithProfile(R.string.Btn_User_Delete, findSiteUser().getProfiles().getFirstProfile());
        } else if (findSiteUser().getProfiles().getFirstCommunityProfile() != null) {
            AnalyticsHub.Companion.getInstance().eventWithProfile(R.string.Btn_User_Delete, findSiteUser().getProfiles().getFirstCommunityProfile());
        }
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        final LorvivikProtectSiteUser siteUser = findSiteUser();
        final LorvivikProtectUser user = LorvivikProtect.getData().getUser();
        if (site == null || siteUser == null || user == null) {
            return;
        }
        int phraseRes = R.string.MU_005_trashUserMsgConfirm;
        // Admin wins over guest when a user holds both profiles; any other user gets the generic
        // message.
        if (siteUser.getProfiles().has("admin")) { //$NON-NLS-1$
            phraseRes = R.string.MU_005_trashAdminMsgConfirm;
        } else if (siteUser.getProfiles().has("guest")) { //$NON-NLS-1$
            phraseRes = R.string.MU_005_trashGuestMsgConfirm;
        }
        DialogHelper.INSTANCE.displayDestructiveCustomDialog(getActivity(),
                getString(phraseRes, siteUser.getDisplayName()), R.string.MU_005_trashOK, R.string.btnCancel, false, new DeleteUserClickListener(this, user, site, siteUser), null, null);
    }

    /**
     * Rebuilds every field from cached data; it also runs after each successful save. Without a
     * site, current user or site user it only hides the keyboard.
     */
    @Override
    protected void fillFormFields() {
        final LorvivikProtectUserBase user = LorvivikProtect.getData().getUser();
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        final LorvivikProtectSiteUser siteUser = findSiteUser();

        if (site == null || user == null || siteUser == null) {
            Utils.hideSoftKeyboard(getLorvivikActivity());
            return;
        }

        ToolbarHelper.setToolbarTitle(requireActivity(), siteUser.getDisplayName());

        // Display name
        mEditName.setText(siteUser.getDisplayName());

        // Photo
        if (photoUri != null) {
            Utils.loadPhoto(getActivity(), mPic, LorvivikProtectSiteUserExtensionKt.getInitials(siteUser), photoUri);
        } else {
            Utils.loadPhoto(getActivity(), mPic, siteUser.getPhotoId(), LorvivikProtectSiteUserExtensionKt.getInitials(siteUser));
        }
        final LorvivikProtectSiteUser currentSiteUser = site.getUser(user.getUserId());
        // If the current user is not found among the site's users, or is not an admin, or the
        // edited user has a username, name and photo are locked.
        if (!(currentSiteUser != null && currentSiteUser.getProfiles().isAdmin() && TextUtils.isEmpty(siteUser.getUsername()))) {
            // Only an admin may edit the name and photo of a user without an account
            mEditName.setEnabled(false);
            mTxtPhotoLabel.setVisibility(View.GONE);
            mContainerPhoto.setClickable(false);
            mContainerPhoto.setFocusable(false);
        }
        if (TextUtils.isEmpty(siteUser.getPhotoId())) {
            // the user does not have a photo
            mTxtPhotoLabel.setText(R.string.MU_005_addPhotoUser);
        } else {
            mTxtPhotoLabel.setText(R.string.MU_005_changePhotoUser);
        }

        // Owners can be neither deleted nor moved to another group.
        if (siteUser.getProfiles().has("owner")) {
            mContainerTrash.setVisibility(View.GONE);
            mSpinnerGroup.setEnabled(false);
        }

        // Users without a username keep their group fixed.
        if (TextUtils.isEmpty(siteUser.getUsername())) {
            mSpinnerGroup.setEnabled(false);
        }

        // With a master device the form shows either the community picker (community mode) or the
        // group picker plus device pickers and, for users with a username, a community picker with
        // a none choice. Without a master device only one picker is shown, read-only.
        final boolean hasMaster = site.getMasterDevice() != null;
        if (hasMaster) {
            if (community) {
                setupCommunitySpinner(site, siteUser, false);
                if (TextUtils.isEmpty(siteUser.getUsername())) {
                    mSpinnerCommunity.setEnabled(false);
                }
            } else {
                // Group
                setupGroupSpinner(site, siteUser);
                // HKP sites use an access code, remotes and badges in place of keyfobs.
                if (site.isHkp()) {
                    mContainerKeyfob.setVisibility(View.GONE);
                    mEditCode.setText(siteUser.getAccessCode());
                    // Handle remote
                    final List<Map.Entry<String, String>> remoteEntries = new ArrayList<>();
                    final List<Map.Entry<String, String>> badgeEntries = new ArrayList<>();
                    // Streams the cached site devices, fetching them from the API only when that
                    // list is empty, and runs ShowKeypadCodeConsumer on each one. It keeps the
                    // items IsHkpRemotePredicate accepts, records this user's badge and remote,
                    // maps each to a picker pair and collects them into badgeEntries and
                    // remoteEntries.
                    Single
                            .just(site.getDevices())
                            .flattenAsObservable(ListPassThroughFunction.INSTANCE)
                            .switchIfEmpty(((ApiRequestsUserGaltalor) LorvivikProtect.getApi().user).siteDevices(site.getSiteId()).flattenAsObservable(ItemsExtractFunction.INSTANCE))
                            .doOnNext(new ShowKeypadCodeConsumer(this))
                            .filter(IsHkpRemotePredicate.INSTANCE)
                            .map(sourceJson -> {
                                // A badge assigned to this user sets badgeDeviceId; any other
                                // remote assigned to this user sets remoteDeviceId, and with
                                // several matches the last one in the stream wins. The cast
                                // assumes the filter passed only HkpRemote items.
                                if (sourceJson instanceof HkpRemoteRfidBadge && userId != null && userId.equals(((HkpRemote) sourceJson).getSettings().getGlobal().getUserId())) {
                                    badgeDeviceId = ((HkpRemote) sourceJson).getDeviceId();
                                } else if (userId != null && userId.equals(((HkpRemote) sourceJson).getSettings().getGlobal().getUserId())) {
                                    remoteDeviceId = ((HkpRemote) sourceJson).getDeviceId();
                                }
                                return (HkpRemote) sourceJson;
                            })
                            .map(RemoteToPairFunction.INSTANCE)
                            // Collectors
                            .doOnNext(new PairEntryCollector(badgeEntries, remoteEntries))
                            .toList()
                            .subscribe(new ApiCallback<Object>() {
                                @Override
                                public void onApiError(@NonNull ApiException error) {
                                    handleServerFailure(error);
                                }

                                @Override
                                public void onApiLoading(boolean loading) {
                                    setFormLoading(loading);
                                }

                                @Override
                                public void onApiSuccess(Object succ) {
                                    // Runs only after the whole list has completed, so the ids
                                    // recorded above are in place as the pickers' default
                                    // selections.
                                    setupBadgeSpinner(EditUserFragment.this, badgeEntries);
                                    setupRemoteSpinner(EditUserFragment.this, remoteEntries);
                                }

                                @Override
                                @NonNull
                                public String getTag() {
                                    return "Buzz/ValidateFragment";
                                }
                            });
                } else {
                    // Handle keyfob
                    mContainerKeyfob.setVisibility(View.VISIBLE);
                    final List<Map.Entry<String, String>> keyfobEntries = new ArrayList<>();
                    final List<LorvivikProtectFob> fobDevices = site.getDevices(LorvivikProtectFob.class);
                    // Sorts the list in place by label ascending; the "0" entry added next stays
                    // first because entries are built from this sorted list afterwards.
                    Collections.sort(fobDevices, LorvivikProtectDevice.COMPARATOR_LABEL_ASC);

                    SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("0", getString(R.string.fob_no_assigned)), keyfobEntries);
                    for (LorvivikProtectDeviceJson fob : fobDevices) {
                        final String label = fob.getLabel();
                        final String deviceId = fob.getDeviceId();
                        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(deviceId, label), keyfobEntries);
                    }
                    // If a fob is assigned to this user, set the default selected entry to this fob. Fallback to "0"
                    final LorvivikProtectDeviceJson userFob = site.findDevice(siteUser.getUserId(), LorvivikProtectFob.class);
                    final String defaultDeviceId = userFob != null ? userFob.getDeviceId() : "0";
                    SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), mSpinnerKeyfob, keyfobEntries, defaultDeviceId, R.layout.spinner_item_editmode, false);
                }
                // Community picker with a none choice, added only for users with a username;
                // updateCommunityVisibility then limits it to guests.
                if (!TextUtils.isEmpty(siteUser.getUsername())) {
                    setupCommunitySpinner(site, siteUser, true);
                }
            }
        } else {
            // Without a master device the chosen picker is shown but disabled.
            if (community) {
                setupCommunitySpinner(site, siteUser, false);
                mSpinnerCommunity.setEnabled(false);
            } else {
                mSpinnerGroup.setEnabled(false);
                setupGroupSpinner(site, siteUser);
            }
        }

        // Send invit button
        if (TextUtils.equals(siteUser.getInvitationStatus(), "pending")) {
            mBtnSendInvit.setVisibility(View.GONE);
        } else {
            mBtnSendInvit.setVisibility(View.GONE);
        }

        // Email
        if (!TextUtils.isEmpty(siteUser.getUsername())) {
            mContainerEmail.setVisibility(View.VISIBLE);
            mEditEmail.setText(siteUser.getUsername());
            mEditEmail.setEnabled(false);
        }

        // Hide community for a kid without email
        if (siteUser.getProfiles().has("kid") && TextUtils.isEmpty(siteUser.getEmail())) {
            // Setting hkp also makes every later updateCommunityVisibility call leave the picker
            // alone, so community stays hidden for the rest of this fragment's life.
            hkp = true;
            mContainerCommunity.setVisibility(View.GONE);
        }

        Utils.hideSoftKeyboard(getLorvivikActivity());
    }

    /**
     * Returns true when any of these differ from cached data: a picked photo, profiles or access
     * code (via buildUpdatedUser), the display name, or the selection of a visible keyfob, badge
     * or remote picker. It refreshes community visibility first as a side effect.
     */
    @Override
    public boolean isEditionModeEnabled() {
        updateCommunityVisibility();

        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        final LorvivikProtectSiteUser siteUser = findSiteUser();

        boolean enabled = false;

        if (site != null && siteUser != null) {
            // A new photo was picked
            boolean photoEdited = photoUri != null;

            // Profiles and access code
            final boolean profilesEdited = !buildUpdatedUser(siteUser).isEqual(siteUser);

            final boolean nameEdited = !mEditName.getText().toString().equals(siteUser.getDisplayName());

            // Check keyfob
            final LorvivikProtectDeviceJson previousFob = site.findDevice(siteUser.getUserId(), LorvivikProtectFob.class);
            final String previousKeyfob = previousFob != null ? previousFob.getDeviceId() : "0";
            final boolean keyfobEdited;
            // A hidden picker, or one with no selection, never counts as edited.
            keyfobEdited = mContainerKeyfob.getVisibility() != View.GONE
                    && mSpinnerKeyfob.getSelectedItem() != null
                    && !mSpinnerKeyfob.getSelectedItem().toString().equals(previousKeyfob);
            final boolean badgeEdited;
            badgeEdited = mContainerBadges.getVisibility() != View.GONE
                    && mSpinnerBadges.getSelectedItem() != null
                    && !mSpinnerBadges.getSelectedItem().toString().equals(badgeDeviceId);
            final boolean remoteEdited;
            remoteEdited = mContainerRemotes.getVisibility() != View.GONE
                    && mSpinnerRemotes.getSelectedItem() != null
                    && !mSpinnerRemotes.getSelectedItem().toString().equals(remoteDeviceId);

            enabled = photoEdited || profilesEdited || keyfobEdited || remoteEdited || badgeEdited || nameEdited;
        }
        return enabled;
    }

    /**
     * Accepts the URI from ChoosePictureHelper only when it is non-null, the site user still
     * exists and the fragment is attached. It then stores it, shows it and refreshes the toolbar
     * so the pending change shows as an edit.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final Uri newPhotoUri = ChoosePictureHelper.onActivityResult(getActivity(), this, requestCode, resultCode, data);
        final LorvivikProtectSiteUser siteUser = findSiteUser();
        if (newPhotoUri != null && siteUser != null && getActivity() != null && isAdded()) {
            photoUri = newPhotoUri;
            Utils.loadPhoto(getActivity(), mPic, siteUser, photoUri);
            mTxtPhotoLabel.setText(R.string.MU_005_changePhotoUser);
            refreshToolbar();
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Arguments and the saved photo are read before super.onCreateView, and the bound
            // views are used only after it returns.
            userId = getArguments().getString("user_id");
            community = getArguments().getBoolean("community", false);
        }
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable("pic");
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Utils.setClearErrorOnTextChange(mEditName);
        // Every picker change and every name or code edit triggers the base class's toolbar update
        // listeners.
        mSpinnerKeyfob.setOnItemSelectedListener(getUpdateToolbarSpinner());
        mSpinnerBadges.setOnItemSelectedListener(getUpdateToolbarSpinner());
        mSpinnerRemotes.setOnItemSelectedListener(getUpdateToolbarSpinner());
        mSpinnerGroup.setOnItemSelectedListener(getUpdateToolbarSpinner());
        mSpinnerCommunity.setOnItemSelectedListener(getUpdateToolbarSpinner());
        mEditName.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditCode.addTextChangedListener(getUpdateToolbarTextWatcher());
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume: this passes false and onResume passes true to the dashboard's
        // hideBottomNavigationView; both casts require a DashboardActivity host.
        if (getLorvivikActivity() != null) {
            ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getLorvivikActivity() != null) {
            ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(true);
        }
        // No event is sent if the site user has disappeared, for example after the user was
        // deleted elsewhere.
        final LorvivikProtectSiteUser siteUser = findSiteUser();
        if (siteUser == null) {
            return;
        }
        // Screen event tagged with the first profile, else the first community profile; a user
        // with neither sends no event.
        if (siteUser.getProfiles().getFirstProfile() != null) {
            AnalyticsHub.Companion.getInstance().eventWithProfile(R.string.Screen_User_Profile, siteUser.getProfiles().getFirstProfile());
        } else if (siteUser.getProfiles().getFirstCommunityProfile() != null) {
            AnalyticsHub.Companion.getInstance().eventWithProfile(R.string.Screen_User_Profile, siteUser.getProfiles().getFirstCommunityProfile());
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps an unsent photo across recreation; onCreateView reads it back from "pic".
        outState.putParcelable("pic", photoUri);
    }

    @Override
    protected void onToolbarClear() {
        // Dropping the pending photo first means a cleared form no longer counts it as an edit.
        photoUri = null;
        super.onToolbarClear();
    }

    /**
     * On HKP sites the access code must be exactly 4 characters or the save is refused with a
     * snackbar: "1234" passes, "123" does not. Otherwise it runs one sequential chain: photo,
     * name, profiles and access code, then keyfob, remote and badge. A step with nothing to change
     * emits a placeholder so the next one runs, and a failure stops the rest.
     */
    @Override
    protected void onToolbarValidate() {
        mEditName.setError(null);
        final LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        final LorvivikProtectSiteUser siteUser = findSiteUser();
        Utils.hideSoftKeyboard(getLorvivikActivity());

        if (site != null && siteUser != null) {
            if (site.isHkp() && mEditCode.getText().toString().length() != 4) {
                if (getLorvivikActivity() != null) {
                    getLorvivikActivity().snackbarError(getLorvivikActivity().getString(R.string.hkp_key_code_4_numbers_mandatory), null);
                }
            } else {
                final Single<GaltalorPhoto> uploadPhotoSingle;
                if (photoUri != null) {
                    final String photoBase64 = Utils.getPhotoBase64(getActivity(), photoUri);
                    // If the photo cannot be encoded the save carries on without it and photoUri
                    // is kept.
                    if (photoBase64 != null) {
                        uploadPhotoSingle = LorvivikProtect.getApi().user.uploadPhoto(photoBase64)
                                .flatMap(new UpdateUserPhotoFunction(siteUser))
                                .doOnSuccess(photo -> photoUri = null);
                    } else {
                        uploadPhotoSingle = Single.just(GaltalorPhoto.EMPTY);
                    }
                } else {
                    uploadPhotoSingle = Single.just(GaltalorPhoto.EMPTY);
                }

                uploadPhotoSingle
                        // After the photo is updated.
                        // ------------------
                        // Update  user name.
                        .flatMap(new UpdateUserNameFunction(this, siteUser))

                        // After the name is updated
                        // ------------------
                        // Update site user profiles.
                        .flatMap(someObjectToIgnore -> {
                            final UpdaterSiteUser updater = buildUpdatedUser(siteUser);
                            final Single<?> res;
                            // No request when profiles and access code already match the cached
                            // user.
                            if (!updater.isEqual(siteUser)) {
                                res = LorvivikProtect.getApi().user.updateSiteUser(site.getSiteId(), siteUser.getUserId(), updater);
                            } else {
                                res = Single.just(EMPTY_RESULT);
                            }
                            return res;
                        })

                        // After the user profiles are updated
                        // ------------------
                        // Update keyfob assignment.
                        .flatMap(someObjectToIgnore -> {
                            final Single<?> res;
                            // Choosing "0" sends a null user id to the previously assigned fob,
                            // while choosing a fob sends this user's id to that fob. Example:
                            // previous 12 and choice "0" updates device 12 with null; previous "0"
                            // and choice 7 updates device 7 with this user's id.
                            if (mContainerKeyfob.getVisibility() != View.GONE && mSpinnerKeyfob.getSelectedItem() != null) {
                                final LorvivikProtectDeviceJson previousFob = site.findDevice(siteUser.getUserId(), LorvivikProtectFob.class);
                                final String previousKeyfob = previousFob != null ? previousFob.getDeviceId() : "0";
                                final String newKeyfobDeviceId = mSpinnerKeyfob.getSelectedItem().toString();
                                if (newKeyfobDeviceId.equals(previousKeyfob)) {
                                    res = Single.just(EMPTY_RESULT);
                                } else {
                                    final String nullableUserId = newKeyfobDeviceId.equals("0") ? null : siteUser.getUserId();
                                    res = LorvivikProtect.getApi().user.deviceChangeSettings(
                                            site.getSiteId(),
                                            newKeyfobDeviceId.equals("0") ? previousKeyfob : newKeyfobDeviceId,
                                            new UpdaterDeviceSettings().setUserId(UpdaterNullableValue.VALUE(nullableUserId)));
                                }
                            } else {
                                res = Single.just(EMPTY_RESULT);
                            }
                            return res;
                        })

                        // After the keyfob is assigned
                        // ------------------
                        // Update remote assignment.
                        .flatMap(someObjectToIgnore -> {
                            Single<?> res;
                            if (mContainerRemotes.getVisibility() != View.GONE && mSpinnerRemotes.getSelectedItem() != null) {
                                // Same assignment rules as the keyfob step, with the baseline
                                // found by findUserRemote. The remote is renamed from
                                // hkp_auto_name_remote with the user's first name, and on success
                                // remoteDeviceId follows the choice so isEditionModeEnabled sees
                                // no pending change.
                                final LorvivikProtectDeviceJson previousRemote = site.findUserRemote(siteUser.getUserId());
                                final String previousRemoteDeviceId = previousRemote != null ? previousRemote.getDeviceId() : "0";
                                final String newRemoteDeviceId = mSpinnerRemotes.getSelectedItem().toString();
                                if (previousRemoteDeviceId.equals(newRemoteDeviceId)) {
                                    res = Single.just(EMPTY_RESULT);
                                } else {
                                    final String nullableUserId = newRemoteDeviceId.equals("0") ? null : siteUser.getUserId();
                                    final String newRemoteLabel = String.format(getString(R.string.hkp_auto_name_remote), siteUser.getFirstname());
                                    res = LorvivikProtect.getApi().user.deviceChangeSettings(
                                            site.getSiteId(),
                                            newRemoteDeviceId.equals("0") ? previousRemoteDeviceId : newRemoteDeviceId,
                                            new UpdaterDeviceSettings().setLabel(newRemoteLabel).setUserId(UpdaterNullableValue.VALUE(nullableUserId)))
                                            .doOnSuccess(result -> remoteDeviceId = newRemoteDeviceId);
                                }
                            } else {
                                res = Single.just(EMPTY_RESULT);
                            }
                            return res;
                        })

                        // After the keyfob and remote setting change
                        // ------------------
                        // Update badge assignment.
                        .flatMap(someObjectToIgnore -> {
                            Single<?> res;
                            if (mContainerBadges.getVisibility() != View.GONE && mSpinnerBadges.getSelectedItem() != null) {
                                // Same rules as the remote step, with the baseline found by badge
                                // type and the label from hkp_auto_name_badge; on success
                                // badgeDeviceId follows the choice.
                                final LorvivikProtectDeviceJson previousBadge = site.findDevice(siteUser.getUserId(), HkpRemoteRfidBadge.class);
                                final String previousBadgeDeviceId = previousBadge != null ? previousBadge.getDeviceId() : "0";
                                final String newBadgeDeviceId = mSpinnerBadges.getSelectedItem().toString();
                                if (previousBadgeDeviceId.equals(newBadgeDeviceId)) {
                                    res = Single.just(EMPTY_RESULT);
                                } else {
                                    final String nullableUserId = newBadgeDeviceId.equals("0") ? null : siteUser.getUserId();
                                    final String newBadgeLabel = String.format(getString(R.string.hkp_auto_name_badge), siteUser.getFirstname());
                                    res = LorvivikProtect.getApi().user.deviceChangeSettings(
                                            site.getSiteId(),
                                            newBadgeDeviceId.equals("0") ? previousBadgeDeviceId : newBadgeDeviceId,
                                            new UpdaterDeviceSettings().setLabel(newBadgeLabel).setUserId(UpdaterNullableValue.VALUE(nullableUserId)))
                                            .doOnSuccess(result -> badgeDeviceId = newBadgeDeviceId);
                                }
                            } else {
                                res = Single.just(EMPTY_RESULT);
                            }
                            return res;
                        })
                        .subscribe(new ApiCallback<Object>() {
                            @Override
                            public void onApiError(@NonNull ApiException error) {
                                // A duplicate access code error gets its own message; every other
                                // error goes to the shared failure handler.
                                if (getLorvivikActivity() != null && error.getMessage().equals("error.access_code.already_exists")) {
                                    getLorvivikActivity().snackbarError(getString(R.string.hkp_key_code_already_exist), null);
                                } else {
                                    handleServerFailure(error);
                                }
                            }

                            @Override
                            public void onApiLoading(boolean loading) {
                                setFormLoading(loading);
                            }

                            @Override
                            public void onApiSuccess(Object succ) {
                                super.onApiSuccess(succ);
                                // Rebuilds the form from the site data once every step has
                                // succeeded.
                                fillFormFields();
                            }

                            @Override
                            @NonNull
                            public String getTag() {
                                return "Buzz/ValidateFragment";
                            }
                        });
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The name must not be blank for the form to validate.
        getFormValidator().add(new NotBlankValidation(mEditName));
    }

    @OnClick(R.id.container_photo)
    public void photo() {
        // Opens the picker only while the user exists; the result comes back through
        // onActivityResult.
        if (findSiteUser() != null) {
            ChoosePictureHelper.chooseGalleryOrCamera(this);
        }
    }

    @OnClick(R.id.btn_resend)
    void resend() {
        final LorvivikProtectSiteUser siteUser = findSiteUser();
        if (siteUser != null) {
            // Asks the API to send the activation again for this user and confirms with a snackbar
            // on success.
            LorvivikProtect.getApi().user.sendActivation(siteUser.getUserId()).subscribe(new ApiCallback<Object>() {
                @Override
                public void onApiError(@NonNull ApiException error) {
                    handleServerFailure(error);
                }

                @Override
                public void onApiLoading(boolean loading) {
                    setFormLoading(loading);
                }

                @Override
                public void onApiSuccess(@NonNull Object succ) {
                    if (getLorvivikActivity() != null) {
                        getLorvivikActivity().snackbarInfo(getString(R.string.CC_002_toast_email_resent));
                    }
                }

                @Override
                @NonNull
                public String getTag() {
                    return "Buzz/ValidateFragment";
                }
            });
        }
    }

    /**
     * Called from each request callback's onApiLoading: while loading it shows the progress bar
     * and blocks the delete action and toolbar.
     */
    protected void setFormLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        mContainerTrash.setClickable(!loading);
        setToolbarClickable(!loading);
    }

    /**
     * Hides the progress shown while a request runs.
     */
    void hideProgress() {
        progress.setVisibility(View.INVISIBLE);
    }

    /**
     * Handles a failed request as the API exception it stands for.
     */
    void replaceLorvivikExc(Throwable e) {
        handleServerFailure(ApiException.fromThrowable(e));
    }

}
