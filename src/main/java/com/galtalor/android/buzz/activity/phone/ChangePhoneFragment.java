package com.galtalor.android.buzz.activity.phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;
import butterknife.Optional;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

import java.util.Locale;

/**
 * A phone number field with its dialing code. The code lives in the hosting
 * AbstractChangePhoneActivity, so it survives the trip to CountryListFragment and back.
 */
public class ChangePhoneFragment extends GaltalorFragment {

	/**
	 * Views of the activity toolbar: the validate button runs validate().
	 */
	class ToolbarViews {
		@Optional
		@OnClick(R.id.toolbar_validate)
		void onValidate() {
			validate();
		}
	}

	EditText mPhone = null;

	View mCountryChevron = null;

	private TextView mCountryCode = null;

	private boolean initialized = false;

	private ToolbarViews toolbarViews = new ToolbarViews();

	private AbstractChangePhoneActivity getChangePhoneActivity() {
		return (AbstractChangePhoneActivity) getActivity();
	}

	protected PhoneNumberUtil getPhoneNumberUtil() {
		return PhoneNumberUtil.getInstance();
	}

	/**
	 * The region of the selected dialing code, "ZZ" when none is known.
	 */
	protected String getRegionCode() {
		return getPhoneNumberUtil().getRegionCodeForCountryCode(getChangePhoneActivity().getCountryCode());
	}

	@Override
	protected int getLayout() {
		return getChangePhoneActivity().getChangePhoneFragmentLayout();
	}

	@Override
	@NonNull
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = super.onCreateView(inflater, container, savedInstanceState);
		mPhone = view.findViewById(R.id.change_phone_number);
		mCountryChevron = view.findViewById(R.id.country_chevron);
		mCountryCode = view.findViewById(R.id.change_phone_country_code);
		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (!initialized) {
			initialized = true;
			initFromInitialNumber();
		}
		mCountryCode.setText("+" + getChangePhoneActivity().getCountryCode());
		final View.OnClickListener countryClick = v -> getLorvivikActivity().changeFragment(
				CountryListFragment.getInstance(new Locale("", getRegionCode()).getDisplayCountry()));
		mCountryCode.setOnClickListener(countryClick);
		mCountryChevron.setOnClickListener(countryClick);
		final View explain = view.findViewById(R.id.change_phone_explain);
		if (explain != null)
			explain.setVisibility(getChangePhoneActivity().showExplain() ? View.VISIBLE : View.GONE);
		setupToolbar();
	}

	/**
	 * An international number ("+33612345678") gives its dialing code and shows its national part;
	 * otherwise the code comes from the "country" extra, then from the device locale.
	 */
	private void initFromInitialNumber() {
		final AbstractChangePhoneActivity activity = getChangePhoneActivity();
		Phonenumber.PhoneNumber number = null;
		try {
			number = getPhoneNumberUtil().parse(activity.getInitialPhoneNumber(), null);
		} catch (NumberParseException e) {
			// not an international number
		}
		if (activity.getCountryCode() == 0) {
			if (number != null) {
				activity.setNewCountryCode(number.getCountryCode());
			} else {
				final String country = activity.getInitialCountry() != null ? activity.getInitialCountry() : Locale.getDefault().getCountry();
				activity.setNewCountryCode(getPhoneNumberUtil().getCountryCodeForRegion(country.toUpperCase(Locale.ROOT)));
			}
		}
		if (number != null)
			mPhone.setText(String.valueOf(number.getNationalNumber()));
	}

	protected void setupToolbar() {
		final AbstractChangePhoneActivity activity = getChangePhoneActivity();
		ToolbarHelper.startNewToolbar(activity);
		ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title);
		ToolbarHelper.setToolbarTitle(activity, activity.getToolbarTitle());

		if (activity.showToolbarValidate())
			ToolbarHelper.addComponent(activity, R.layout.toolbar_validate_primary);

		if (activity.useLorvivikToolbarBackground())
			ToolbarHelper.setToolbarBackground(activity, android.R.color.transparent);

		ToolbarHelper.endNewToolbar(activity);
		ToolbarHelper.inject(toolbarViews, activity);
	}

	/**
	 * Returns result 45 with the number in E164 form under "phoneres" and the region under
	 * "countryres"; a number that does not parse is refused on the field.
	 */
	protected void validate() {
		try {
			final Phonenumber.PhoneNumber phone = getPhoneNumberUtil().parse(mPhone.getText().toString(), getRegionCode());
			final Intent returnIntent = new Intent();
			returnIntent.putExtra("phoneres", getPhoneNumberUtil().format(phone, PhoneNumberUtil.PhoneNumberFormat.E164));
			returnIntent.putExtra("countryres", getRegionCode());
			getChangePhoneActivity().setResult(45, returnIntent);
			getChangePhoneActivity().finish();
		} catch (NumberParseException e) {
			mPhone.setError(getString(R.string.change_phone_invalid));
		}
	}
}
