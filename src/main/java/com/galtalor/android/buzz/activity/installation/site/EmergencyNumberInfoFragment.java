/*
 * Shows the emergency phone number held by the hosting CreateSiteActivity, lets the user change it
 * through EmergencyChangePhoneActivity and confirms with the activity's callApi. The activity
 * holds the shared state: the number is read from it when the view is built and written back when
 * the edit screen returns. While attached, the fragment registers itself as the activity's
 * LoadingListener, so the activity can swap the content for a progress view.
 */
package com.galtalor.android.buzz.activity.installation.site;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.phone.EmergencyChangePhoneActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class EmergencyNumberInfoFragment extends GaltalorFragment implements LoadingListener {

    @BindView(R.id.emergency_number)
    TextView emergencyNumber;

    @BindView(R.id.content_container)
    ViewGroup contentContainer;

    @BindView(com.quby.apps.toonSecurity.R.id.progress)
    View progress;


    /**
     * Casts the host, so a ClassCastException follows if the fragment is attached to any other
     * activity type.
     */
    public CreateSiteActivity getCreateSiteActivity(){
        return (CreateSiteActivity) getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 42 matches the one passed in onEdit; results with any other request code or
        // result code are ignored.
        if(requestCode==42 && resultCode==45){
            String phone=data.getStringExtra("phoneres");
            String country=data.getStringExtra("countryres");
            // An empty or missing number leaves the stored phone, its country and the label
            // unchanged.
            if(!TextUtils.isEmpty(phone)) {
                getCreateSiteActivity().setPhone(phone);
                getCreateSiteActivity().setPhoneCountry(country);
                emergencyNumber.setText(phone);
            }
        }
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must run before the fields are touched below, or emergencyNumber would still be
        // null.
        ButterKnife.bind(this, view);

        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addBackComponent(
                getLorvivikActivity(),
                R.layout.toolbar_back,
                com.quby.apps.toonSecurity.R.id.toolbar_back);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.emergency_number_title));
        ToolbarHelper.endNewToolbar(getActivity());

        // Registering here means setLoading can only be called after the progress and container
        // views are bound.
        emergencyNumber.setText(getCreateSiteActivity().getPhone());
        getCreateSiteActivity().setLoadingListener(this);
        return view;
    }

    @OnClick(com.quby.apps.toonSecurity.R.id.btn_done)
    public void onDone(){
        getCreateSiteActivity().callApi();
    }

    @OnClick(R.id.edit_emergency_number)
    public void onEdit(){
        startActivityForResult(EmergencyChangePhoneActivity.getIntent(getContext(),getCreateSiteActivity().getPhoneCountry(), getCreateSiteActivity().getPhone()), 42);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_Emergency_Number_Confirmation);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_emergency_number_info;
    }

    @Override
    public void setLoading(boolean isLoading) {
        if(isLoading){
            progress.setVisibility(View.VISIBLE);
            contentContainer.setVisibility(View.GONE);
        } else {
            progress.setVisibility(View.GONE);
            contentContainer.setVisibility(View.VISIBLE);
        }
    }
}
