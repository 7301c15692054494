/*
 * Lets the user choose an emergency number: 112, 911, or a custom number typed into mPhone. Each
 * choice writes the number into the activity's selected emergency number, rebuilds the toolbar so
 * the validate button appears or disappears, and refreshes the check marks. updateEmergencyChecks
 * derives the shown check only from that stored number: "112" and "911" select their own rows, and
 * any other value, including "", selects the custom row. validate hands the chosen number and the
 * region code back to the activity and finishes it.
 */
package com.galtalor.android.buzz.activity.phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class EmergencyChangePhoneFragment extends ChangePhoneFragment {

	class ToolbarViews {
	}

	@BindView(R.id.emergency_112_check)
	View emergency112check = null;

	@BindView(R.id.emergency_911_check)
	View emergency911check = null;

	@BindView(R.id.emergency_other_check)
	View emergencyOtherCheck = null;

	@BindView(R.id.custom_number_overlay)
	View customNumberOverlay = null;

	/**
	 * This is the object filled by ToolbarHelper.inject each time setupToolbar rebuilds the
	 * toolbar.
	 */
	private ChangePhoneFragment.ToolbarViews toolbarViews = new ChangePhoneFragment.ToolbarViews();

	private EmergencyChangePhoneActivity getEmergencyActivity() {
		return (EmergencyChangePhoneActivity) getLorvivikActivity();
	}

	/**
	 * Returns the entered number in E164 format, or as typed if it cannot be parsed.
	 * Returns the initial number when nothing is entered.
	 */
	private String getEnteredPhoneNumber() {
		// An empty field yields the initial number. A parsable entry such as "01 23 45 67 89" with
		// region "FR" becomes "+33123456789". Text that libphonenumber cannot parse is returned
		// unchanged.
		String phoneRes = getEmergencyActivity().getInitialPhoneNumber();
		if (!mPhone.getText().toString().isEmpty()) {
			try {
				Phonenumber.PhoneNumber phone = getPhoneNumberUtil().parse(mPhone.getText().toString(), getRegionCode());
				phoneRes = getPhoneNumberUtil().format(phone, PhoneNumberUtil.PhoneNumberFormat.E164);
			} catch (NumberParseException e1) {
				// We save the phone number as is
				phoneRes = mPhone.getText().toString();
			}
		}
		return phoneRes;
	}

	private void updateEmergencyChecks() {
		final String number = getEmergencyActivity().getSelectedEmergencyNumber();
		// The custom-number overlay is visible only while 112 or 911 is chosen, so onOtherClick
		// can fire only in that state.
		switch (number) {
			case "112":
				emergency911check.setVisibility(View.INVISIBLE);
				emergency112check.setVisibility(View.VISIBLE);
				emergencyOtherCheck.setVisibility(View.INVISIBLE);
				customNumberOverlay.setVisibility(View.VISIBLE);
				break;

			case "911":
				emergency911check.setVisibility(View.VISIBLE);
				emergency112check.setVisibility(View.INVISIBLE);
				emergencyOtherCheck.setVisibility(View.INVISIBLE);
				customNumberOverlay.setVisibility(View.VISIBLE);
				break;

			default:
				emergency911check.setVisibility(View.INVISIBLE);
				emergency112check.setVisibility(View.INVISIBLE);
				emergencyOtherCheck.setVisibility(View.VISIBLE);
				customNumberOverlay.setVisibility(View.GONE);
				break;
		}
	}

	@OnTextChanged(value = R.id.change_phone_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	public void customPhoneNumberChanged(CharSequence text) {
		// Typing updates the selection only while the custom row is checked, so text changes made
		// while 112 or 911 is chosen leave that choice alone.
		if (emergencyOtherCheck.getVisibility() == View.VISIBLE) {
			getEmergencyActivity().setSelectedEmergencyNumber(getEnteredPhoneNumber());
			setupToolbar();
			updateEmergencyChecks();
		}
	}

	@OnClick(R.id.emergency_112_overlay)
	public void on112Click() {
		getEmergencyActivity().setSelectedEmergencyNumber("112");
		setupToolbar();
		updateEmergencyChecks();
	}

	@OnClick(R.id.emergency_911_overlay)
	public void on911Click() {
		getEmergencyActivity().setSelectedEmergencyNumber("911");
		setupToolbar();
		updateEmergencyChecks();
	}

	@Override
	@NonNull
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		return view;
	}

	@OnClick(R.id.custom_number_overlay)
	public void onOtherClick() {
		// Storing "" falls into the default case and checks the custom row. It also makes
		// showToolbarValidate true unless the initial number is itself "".
		getEmergencyActivity().setSelectedEmergencyNumber("");
		setupToolbar();
		updateEmergencyChecks();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The checks reflect the number that the activity's onGaltalorCreate stored before this
		// view existed.
		mCountryChevron.setVisibility(View.VISIBLE);
		updateEmergencyChecks();
	}

	@Override
	protected void setupToolbar() {
		ToolbarHelper.startNewToolbar(getEmergencyActivity());
		ToolbarHelper.addComponent(getEmergencyActivity(), R.layout.toolbar_simple_title);
		ToolbarHelper.setToolbarTitle(getEmergencyActivity(), getEmergencyActivity().getToolbarTitle());

		// The validate button is added only when the selected number differs from the initial one.
		if (getEmergencyActivity().showToolbarValidate())
			ToolbarHelper.addComponent(getEmergencyActivity(), R.layout.toolbar_validate_primary);

		if (getEmergencyActivity().useLorvivikToolbarBackground())
			ToolbarHelper.setToolbarBackground(getEmergencyActivity(), android.R.color.transparent);

		ToolbarHelper.endNewToolbar(getEmergencyActivity());
		// inject runs after endNewToolbar so the toolbar's current views are bound into
		// toolbarViews.
		ToolbarHelper.inject(this.toolbarViews, getEmergencyActivity());
	}

	@Override
	protected void validate() {
		final Intent returnIntent;
		final String phoneRes;
		// For the custom case, the field is re-read instead of using the stored number. An empty
		// field therefore returns the initial number.
		switch (getEmergencyActivity().getSelectedEmergencyNumber()) {
			case "112":
			case "911":
				phoneRes = getEmergencyActivity().getSelectedEmergencyNumber();
				break;

			default:
				phoneRes = getEnteredPhoneNumber();
				break;
		}
		// The caller gets the number under "phoneres" and the region code from getRegionCode under
		// "countryres", with result code 45.
		returnIntent = new Intent();
		returnIntent.putExtra("phoneres", phoneRes);
		returnIntent.putExtra("countryres", getRegionCode());
		getEmergencyActivity().setResult(45, returnIntent);
		getEmergencyActivity().finish();
	}

}
