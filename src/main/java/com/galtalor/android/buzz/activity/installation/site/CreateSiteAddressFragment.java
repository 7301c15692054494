/*
 * Second step of site creation. It collects street, extra address line, zip, state, town and
 * country, and requires address, town and zip to be non-blank. Selecting "US" in the country
 * spinner shows a state spinner; any other country shows a free-text state field instead. When
 * Next passes validation, it picks an emergency number from the country, pushes all values into
 * CreateSiteActivity with setAddressData and moves on to EmergencyNumberInfoFragment. The
 * validator is built in onViewCreated, so Next depends on that having run.
 */
package com.galtalor.android.buzz.activity.installation.site;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.SpinnerHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.validator.NotBlankValidation;
import com.galtalor.android.buzz.common.validator.ValidationError;
import com.galtalor.android.buzz.common.validator.ValidationListener;
import com.galtalor.android.buzz.common.validator.Validator;
import com.lorvivik.protect.sdk.model.CountryCodes;

import java.util.List;
import java.util.Map;

public class CreateSiteAddressFragment extends GaltalorFragment {
    @BindView(R.id.edit_address)
    EditText mEditAddress;
    @BindView(R.id.edit_address_more)
    EditText mEditAddressMore;
    @BindView(R.id.edit_zip)
    EditText mEditZip;
    @BindView(R.id.edit_state)
    EditText mEditState;
    @BindView(R.id.edit_town)
    EditText mEditTown;
    @BindView(R.id.spinner_country)
    Spinner mSpinnerCountry;
    @BindView(R.id.spinner_state)
    Spinner mSpinnerState;

    /**
     * Created in onViewCreated and read by onNext.
     */
    private Validator validator;

    @Override
    protected int getLayout() {
        return R.layout.fragment_create_site_address;
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);

        ToolbarHelper.startNewToolbar(getActivity());
        // Adds a back component to the toolbar between startNewToolbar and endNewToolbar.
        ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back);

        ToolbarHelper.endNewToolbar(getActivity());

        // Typing in any of these fields clears the error shown on it.
        Utils.setClearErrorOnTextChange(mEditAddress, mEditAddressMore, mEditZip, mEditState, mEditTown);
        // Forces state text to upper case as it is typed.
        mEditState.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        Utils.setFirstLetterCapitalizeWatcher(mEditTown);

        mSpinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Relies on the selected item's toString being the country code. The success
                // handler reads the same item as a Map.Entry and takes its key.
                if ("US".equals(mSpinnerCountry.getSelectedItem().toString())) {
                    mSpinnerState.setVisibility(View.VISIBLE);
                    mEditState.setVisibility(View.GONE);
                } else {
                    mSpinnerState.setVisibility(View.GONE);
                    mEditState.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The listener is registered before the spinner is filled, so the initial selection
        // already decides which state input is visible.
        SpinnerHelper.fillCountrySpinner(getActivity(), mSpinnerCountry, R.layout.spinner_item, null, false);
        SpinnerHelper.fillStatesSpinner(getActivity(), mSpinnerState, R.layout.spinner_item, null);

        return v;
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        // Results arrive through the ValidationListener set in onViewCreated.
        validator.validate();
    }

    public CreateSiteActivity getCreateSiteActivity() {
        // Assumes the host is CreateSiteActivity; any other host makes this cast throw
        // ClassCastException.
        return ((CreateSiteActivity) getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs the screen event on every resume, including returns from later steps.
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_SiteAddress);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        validator = new Validator(new ValidationListener() {
            @Override
            public void onValidationFailed(@NonNull List<ValidationError> list) {
                Validator.Companion.displayErrors(view, list);
            }

            @Override
            public void onValidationSucceeded() {
                // Clears leftover errors from an earlier failed attempt before the form is used.
                mEditAddress.setError(null);
                mEditAddressMore.setError(null);
                mEditZip.setError(null);
                mEditState.setError(null);
                mEditTown.setError(null);

                // Defaults to "911". "GB" gets "999". Any other code in EUROPEAN_COUNTRIES gets
                // "112". GB is checked first, so it keeps "999" whatever the European set holds.
                // For example, "US" gives "911".
                String emergencyNumber = "911";
                String selectedCountry = ((Map.Entry<String, String>) mSpinnerCountry.getSelectedItem()).getKey();
                if (selectedCountry.equals("GB")) {
                    emergencyNumber = "999";
                } else if (CountryCodes.EUROPEAN_COUNTRIES.contains(selectedCountry)) {
                    emergencyNumber = "112";
                }

                // Uses the text field, unless "US" is selected, in which case the state spinner's
                // item replaces it.
                String state = mEditState.getText().toString();
                if ("US".equals(mSpinnerCountry.getSelectedItem().toString())) {
                    state = mSpinnerState.getSelectedItem().toString();
                }

                // The emergency number fills the phone argument, and the country is passed as the
                // selected item's toString.
                CreateSiteAddressFragment.this.getCreateSiteActivity().setAddressData(
                    mEditAddress.getText().toString(),
                    mEditAddressMore.getText().toString(),
                    mEditZip.getText().toString(),
                    state,
                    mEditTown.getText().toString(),
                    mSpinnerCountry.getSelectedItem().toString(),
                    emergencyNumber
                );
                CreateSiteAddressFragment.this.getCreateSiteActivity().changeFragment(new EmergencyNumberInfoFragment());
            }
        });
        // Only these three are required, so the extra address line and the state may be empty.
        validator.add(new NotBlankValidation(mEditAddress));
        validator.add(new NotBlankValidation(mEditTown));
        validator.add(new NotBlankValidation(mEditZip));
    }
}
