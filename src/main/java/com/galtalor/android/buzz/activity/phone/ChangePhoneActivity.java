package com.galtalor.android.buzz.activity.phone;

import android.os.Bundle;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

/**
 * Edits a phone number with its dialing code. Extras: "number" (the current number), "title" (a
 * string resource for the toolbar) and "showexplain" (shows the explanation below the field,
 * true by default). Returns result 45 with the number in E164 form under "phoneres".
 */
public class ChangePhoneActivity extends AbstractChangePhoneActivity {

	@Override
	public ChangePhoneFragment getChangePhoneFragment() {
		return new ChangePhoneFragment();
	}

	@Override
	public int getChangePhoneFragmentLayout() {
		return R.layout.fragment_phone_editing;
	}

	@Override
	public int getChangeCountryFragmentLayout() {
		return R.layout.fragment_lorvivik_phone_country_editing;
	}

	@Override
	public String getToolbarTitle() {
		// The "title" extra must be a string resource id, or getString throws
		// Resources.NotFoundException. Without the extra, change_phone_title is used.
		return getString(getIntent().getIntExtra("title", R.string.change_phone_title));
	}

	@Override
	public boolean showToolbarValidate() {
		return true;
	}

	@Override
	public void onGaltalorCreate(Bundle savedInstanceState) {
		// super runs first. It restores the country code, or starts the phone fragment on a fresh
		// start.
		super.onGaltalorCreate(savedInstanceState);
		ToolbarHelper.setToolbar(this);
		setToolbarBackOnly();
		// The toolbar arrow calls onBackPressedSafe instead of finishing the activity directly.
		ToolbarHelper.setNavigationOnClick(this, v -> onBackPressedSafe());
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_emergency_change_phone;
	}
}
