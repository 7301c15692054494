/*
 * Settings screen for a key fob that shows its battery level and version and lets the user rename
 * it and assign it to a site user. fillFormFields copies device data into the views and builds the
 * "used by" spinner from the site's users. Choosing an entry calls bindUserOrDevice, which
 * switches between the user's photo and the fob picture and rewrites the name field.
 * createSettingsUpdateObject then packs the name field and the spinner choice into the update.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.UpdaterNullableValue;

import java.util.ArrayList;
import java.util.Map;

public class DeviceSettingsKeyFobFragment extends AbstractDeviceSettingsFragment {

    @BindView(com.galtalor.android.buzz.R.id.pic_user)
    ImageView mPicUser;

    @BindView(com.galtalor.android.buzz.R.id.pic_keyfob)
    ImageView mPicKeyfob;

    @BindView(com.galtalor.android.buzz.R.id.spinner_used_by)
    Spinner mSpinnerUsedby;

    @BindView(com.quby.apps.toonSecurity.R.id.edit_name)
    EditText editName;

    @BindView(com.quby.apps.toonSecurity.R.id.edit_version)
    EditText mEditVersion;

    @BindView(com.quby.apps.toonSecurity.R.id.battery_warning)
    ImageView mBatteryWarning;

    @BindView(com.quby.apps.toonSecurity.R.id.battery_indicator)
    BatteryIndicatorImageView mBatteryIndicator;

    @BindView(com.quby.apps.toonSecurity.R.id.informationTitleSection)
    SimpleTextCell mInformationTitleSection;

    @Override
    public int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_device_keyfob_layout;
    }

    @Override
    public int getTitle() {
        return com.galtalor.android.buzz.R.string.remote;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        editName.addTextChangedListener(getUpdateToolbarTextWatcher());
        Utils.setClearErrorOnTextChange(editName);
        // The header text does not depend on the device, so it is set once per view creation
        // rather than in fillFormFields.
        mInformationTitleSection.setViewModel(new SimpleTextCellViewModel(com.galtalor.android.buzz.R.string.settings_information_section, SimpleTextCell.Style.TITLE_SECTION));
        return view;
    }

    @Override
    protected void onToolbarValidate() {
        super.onToolbarValidate();
        editName.setError(null);
    }

    @NonNull
    @Override
    protected UpdaterDeviceSettings createSettingsUpdateObject() {
        String userSelected = null;
        if (mSpinnerUsedby.getSelectedItem() != null && mSpinnerUsedby.getSelectedItem() != "0") {
            userSelected = mSpinnerUsedby.getSelectedItem().toString();
        }
        final UpdaterNullableValue<String> userId = (userSelected == "0") ? UpdaterNullableValue.NULL() : UpdaterNullableValue.VALUE(userSelected);
        // The label is whatever the name field holds at save time. That can be the generated name
        // written by bindUserOrDevice rather than one the user typed.
        return new UpdaterDeviceSettings()
                .setLabel(editName.getText().toString())
                .setUserId(userId);
    }

    @Override
    public void fillFormFields(@NonNull LorvivikProtectUser user, @NonNull LorvivikProtectSite site, @NonNull LorvivikProtectDevice device) {
        // INVISIBLE rather than GONE keeps the warning's space in the layout, so nothing reflows
        // when the warning toggles.
        mBatteryWarning.setVisibility(BatteryIndicatorImageView.shouldDisplayWarning(device.getStatus().getBatteryLevel()) ? View.VISIBLE : View.INVISIBLE);
        mBatteryIndicator.setLevelFromCloud(device.getStatus().getBatteryLevel());
        mEditVersion.setText(device.getVersion());

        // Binds the picture and name from the device's stored user before the spinner exists, so
        // the screen is filled even if no selection event arrives.
        bindUserOrDevice(device, site.getUser(device.getSettings().getGlobal().getUserId()));

        final ArrayList<Map.Entry<String, String>> spinnerEntries = new ArrayList<>();
        // The "not assigned" entry comes first with key "0", the same key used below as the
        // default selection, so a fob whose stored user is not listed lands on it.
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("0", getString(com.galtalor.android.buzz.R.string.MR_001_notAssign)), spinnerEntries);
        final ArrayList<LorvivikProtectSiteUser> admin = new ArrayList<>();
        // Only enabled users whose profile is admin or guest-kid are offered; the list is named
        // admin but holds both kinds.
        for (LorvivikProtectSiteUser siteUser : site.getUsers()) {
            if (siteUser.isEnabled()) {
                if (siteUser.getProfiles().isAdmin() || siteUser.getProfiles().isGuestKid()) {
                    admin.add(siteUser);
                }
            }
        }

        String userSelected = "0";
        // Each offered user becomes an entry keyed by user id, and an id equal to the device's
        // stored user id becomes the preselected key. For example, stored id "42" with users "17"
        // and "42" preselects "42".
        for (LorvivikProtectSiteUser siteUser : admin) {
            final String displayName = siteUser.getDisplayName();
            final String userId = siteUser.getUserId();
            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(userId, displayName), spinnerEntries);
            if (TextUtils.equals(userId, device.getSettings().getGlobal().getUserId())) {
                userSelected = siteUser.getUserId();
            }
        }
        SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), mSpinnerUsedby, spinnerEntries, userSelected, com.galtalor.android.buzz.R.layout.spinner_item_editmode, false);

        // Every selection change rebinds the picture and name, so picking a user replaces the name
        // field with the generated name.
        mSpinnerUsedby.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String userId = mSpinnerUsedby.getItemAtPosition(position).toString();
                final LorvivikProtectSiteUser user = site.getUser(userId);
                bindUserOrDevice(device, user);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected, the fob falls back to its own picture and stored label.
                bindUserOrDevice(device, null);
            }
        });
    }

    /**
     * Keeps exactly one of the two pictures visible. With a user, it loads their photo and sets
     * the name from the auto_name_keyfob format filled with the display name. Without one, it
     * restores the device's stored label. Both branches overwrite whatever the name field held.
     */
    final void bindUserOrDevice(@NonNull LorvivikProtectDevice device, @Nullable LorvivikProtectSiteUser user) {
        if (user != null) {
            mPicUser.setVisibility(View.VISIBLE);
            mPicKeyfob.setVisibility(View.GONE);
            Utils.loadPhoto(getActivity(), mPicUser, user);
            editName.setText(String.format(getString(com.galtalor.android.buzz.R.string.auto_name_keyfob), user.getDisplayName()));
        } else {
            mPicUser.setVisibility(View.GONE);
            mPicKeyfob.setVisibility(View.VISIBLE);
            editName.setText(device.getLabel());
        }
    }
}
