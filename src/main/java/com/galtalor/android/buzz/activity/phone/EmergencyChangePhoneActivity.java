/*
 * Hosts the emergency-number editing screen. It supplies EmergencyChangePhoneFragment as the
 * change-phone fragment, the layouts for it and for the country list, and the toolbar title. It
 * holds the currently selected emergency number, which onGaltalorCreate sets to
 * getInitialPhoneNumber() and the fragment changes through setSelectedEmergencyNumber.
 * showToolbarValidate compares that number with the initial one, so the fragment adds the validate
 * button only while the selection has changed.
 */
package com.galtalor.android.buzz.activity.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class EmergencyChangePhoneActivity extends AbstractChangePhoneActivity {

	/**
	 * Null until onGaltalorCreate runs. The fragment's switch statements and showToolbarValidate
	 * dereference it.
	 */
	private String selectedEmergencyNumber = null;

	public static Intent getIntent(Context context, String mCountryName, String mPhoneNumber) {
		Intent intent = new Intent(context, EmergencyChangePhoneActivity.class);
		intent.putExtra("country", mCountryName);
		intent.putExtra("number", mPhoneNumber);
		return intent;
	}

	@Override
	public ChangePhoneFragment getChangePhoneFragment() {
		return new EmergencyChangePhoneFragment();
	}

	@Override
	public int getChangePhoneFragmentLayout() {
		// Logs the screen event each time the layout is requested, not only once per activity.
		AnalyticsHub.Companion.getInstance().event(R.string.Screen_EmergencyNumber);
		return R.layout.fragment_emergency_number_editing;
	}

	public String getSelectedEmergencyNumber() {
		return selectedEmergencyNumber;
	}

	@Override
	public String getToolbarTitle() {
		return getString(R.string.emergency_number_title);
	}

	@Override
	public void onGaltalorCreate(Bundle savedInstanceState) {
		super.onGaltalorCreate(savedInstanceState);
		ToolbarHelper.setToolbar(this);
		setToolbarBackOnly();
		// The toolbar's navigation button goes back through onBackPressedSafe, the same path the
		// country list uses after a pick.
		ToolbarHelper.setNavigationOnClick(this, v -> onBackPressedSafe());
		selectedEmergencyNumber = getInitialPhoneNumber();
	}

	public void setSelectedEmergencyNumber(String selectedEmergencyNumber) {
		this.selectedEmergencyNumber = selectedEmergencyNumber;
	}

	@Override
	public boolean showToolbarValidate() {
		// Expects selectedEmergencyNumber to be set, which onGaltalorCreate does.
		return !selectedEmergencyNumber.equals(getInitialPhoneNumber());
	}

	@Override
	public int getChangeCountryFragmentLayout() {
		return R.layout.fragment_lorvivik_phone_country_editing;
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_emergency_change_phone;
	}
}
