/*
 * Connects the key fob fragment's eight view fields to views in its inflated layout and clears
 * them on unbind. Ids come from two R classes: the one imported here, and the app's own R for the
 * pictures and spinner. The layout must therefore define both sets. The constructor must run after
 * inflation and before the fragment touches its fields, and unbind detaches the fragment so it no
 * longer holds any view.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.quby.apps.toonSecurity.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public class DeviceSettingsKeyFobFragment_ViewBinding implements Unbinder {
    private DeviceSettingsKeyFobFragment target;

    @UiThread
    public DeviceSettingsKeyFobFragment_ViewBinding(DeviceSettingsKeyFobFragment target, View source) {
        this.target = target;

        // Each lookup fails instead of yielding null when the id is missing or has another widget
        // type, which is why the fragment uses the fields without null checks.
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.mPicUser = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.pic_user, "field 'mPicUser'", ImageView.class);
        target.mPicKeyfob = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.pic_keyfob, "field 'mPicKeyfob'", ImageView.class);
        target.mSpinnerUsedby = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.spinner_used_by, "field 'mSpinnerUsedby'", Spinner.class);
        target.mBatteryWarning = Utils.findRequiredViewAsType(source, R.id.battery_warning, "field 'mBatteryWarning'", ImageView.class);
        target.mBatteryIndicator = Utils.findRequiredViewAsType(source, R.id.battery_indicator, "field 'mBatteryIndicator'", BatteryIndicatorImageView.class);
        target.mEditVersion = Utils.findRequiredViewAsType(source, R.id.edit_version, "field 'mEditVersion'", EditText.class);
        target.mInformationTitleSection = Utils.findRequiredViewAsType(source, R.id.informationTitleSection, "field 'mInformationTitleSection'", SimpleTextCell.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DeviceSettingsKeyFobFragment target = this.target;
        // A cleared target marks the binding as released, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editName = null;
        target.mPicUser = null;
        target.mPicKeyfob = null;
        target.mSpinnerUsedby = null;
        target.mBatteryWarning = null;
        target.mBatteryIndicator = null;
        target.mEditVersion = null;
        target.mInformationTitleSection = null;
    }
}
