package com.galtalor.android.buzz.activity.phone;

import android.os.Bundle;

import com.galtalor.android.buzz.activity.GaltalorActivity;

/**
 * Hosts a ChangePhoneFragment and, above it, the CountryListFragment that picks its dialing code.
 * The number to edit comes in the "number" extra the region in the "country" extra,
 * and "showexplain" (true by default) shows the explanation below the field.
 */
public abstract class AbstractChangePhoneActivity extends GaltalorActivity {

	/**
	 * This stays 0 until setNewCountryCode is called. It is kept across recreation under
	 * "countrycode".
	 */
	private int countryCode = 0;

	public abstract ChangePhoneFragment getChangePhoneFragment();

	public abstract int getChangePhoneFragmentLayout();

	public abstract int getChangeCountryFragmentLayout();

	public abstract String getToolbarTitle();

	public abstract boolean showToolbarValidate();

	public String getInitialPhoneNumber() {
		final String number = getIntent().getStringExtra("number");
		// A missing extra becomes an empty string, so callers never get null.
		return number != null ? number : "";
	}

	public String getInitialCountry() {
		// This returns null when no "country" extra was given.
		return getIntent().getStringExtra("country");
	}

	public boolean showExplain() {
		return getIntent().getBooleanExtra("showexplain", true);
	}

	public int getCountryCode() {
		return countryCode;
	}

	public void setNewCountryCode(int code) {
		countryCode = code;
	}

	public boolean useLorvivikToolbarBackground() {
		return false;
	}

	@Override
	public void onGaltalorCreate(Bundle savedInstanceState) {
		// On recreation the fragment manager restores the fragments already shown. The fragment is
		// only started on a fresh start, because starting it again would add a second copy.
		if (savedInstanceState != null) {
			countryCode = savedInstanceState.getInt("countrycode", 0);
		} else {
			startFragment(getChangePhoneFragment());
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The "countrycode" key must match the one read back in onGaltalorCreate.
		outState.putInt("countrycode", countryCode);
	}
}
