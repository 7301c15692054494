/*
 * Shows AXA assistance details inside the dashboard. onCreateView builds a toolbar with a title
 * and a back button, then shows the current site's displayed AXA phone number. The root view comes
 * from the parent class's onCreateView, and the generated view binding fills mDisplayedPhone and
 * wires the phone icon's dial click. While the fragment is resumed the dashboard's bottom
 * navigation is hidden, and onPause shows it again.
 */
package com.galtalor.android.buzz.activity.axa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import org.jetbrains.annotations.NotNull;

public class AxaAssistanceFragment extends GaltalorFragment {

    @BindView(R.id.axa_phone_displayed)
    TextView mDisplayedPhone;

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding right after the view is created fills mDisplayedPhone before it is written
        // below.
        ButterKnife.bind(this, view);
        // The toolbar is built only while the fragment is attached to an activity; detached, it is
        // skipped.
        if (getActivity() != null) {
            ToolbarHelper.startNewToolbar(getActivity());
            ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
            ToolbarHelper.setToolbarTitle(this.getActivity(), this.getString(R.string.emergency_axa_it_name));
            ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back,
                    com.quby.apps.toonSecurity.R.id.toolbar_back);
            ToolbarHelper.endNewToolbar(getActivity());
        }

        LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
        // With no current site the text view keeps its layout default.
        if (currentSite != null) mDisplayedPhone.setText(currentSite.getAxaItPhoneNumberDisplayed());
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Precondition: the host activity is a DashboardActivity, as the cast requires; passing
        // false restores the bottom navigation.
        if (getLorvivikActivity() != null) {
            ((DashboardActivity)getLorvivikActivity()).hideBottomNavigationView(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getLorvivikActivity() != null) {
            ((DashboardActivity)getLorvivikActivity()).hideBottomNavigationView(true);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_axa_assistance;
    }
}
