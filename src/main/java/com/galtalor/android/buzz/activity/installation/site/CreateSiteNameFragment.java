/*
 * First step of site creation. A single name field, prefilled with a default name string, must be
 * non-blank before Next passes it to CreateSiteActivity.setSiteName and switches to
 * CreateSiteAddressFragment. The toolbar gets a close button, and its click reaches
 * onBackPressedSafe on the activity through ToolbarViews.
 */
package com.galtalor.android.buzz.activity.installation.site;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.validator.NotBlankValidation;
import com.galtalor.android.buzz.common.validator.ValidationError;
import com.galtalor.android.buzz.common.validator.ValidationListener;
import com.galtalor.android.buzz.common.validator.Validator;
import com.quby.apps.toonSecurity.R;

import java.util.List;

public class CreateSiteNameFragment extends GaltalorFragment {
    @BindView(R.id.edit_name)
    EditText mEditName;

    /**
     * Holder that ToolbarHelper.inject binds to the toolbar's close button.
     */
    private ToolbarViews toolbarViews = new ToolbarViews();
    private Validator validator;

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_create_site_name;
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);

        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), com.galtalor.android.buzz.R.layout.toolbar_close);

        ToolbarHelper.endNewToolbar(getActivity());

        // Runs after toolbar_close has been added and the toolbar finished, so the close button
        // exists for binding.
        ToolbarHelper.inject(toolbarViews, this.getActivity());

        Utils.setClearErrorOnTextChange(mEditName);
        // Set on every view creation, so the field starts from the default name string.
        mEditName.setText(getResources().getString(com.galtalor.android.buzz.R.string.default_site_name));

        return v;
    }

    @OnClick(R.id.btn_next)
    public void goNext() {
        // Results arrive through the ValidationListener set in onViewCreated.
        validator.validate();
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsHub.Companion.getInstance().event(com.galtalor.android.buzz.R.string.Screen_SiteName);
    }

    public CreateSiteActivity getCreateSiteActivity() {
        return ((CreateSiteActivity) getActivity());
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
                // Clears an error left from a failed attempt.
                mEditName.setError(null);

                // The name is stored in the activity before switching fragments, because this
                // fragment's field is gone after the switch.
                CreateSiteNameFragment.this.getCreateSiteActivity().setSiteName(mEditName.getText().toString());
                CreateSiteNameFragment.this.getCreateSiteActivity().changeFragment(new CreateSiteAddressFragment());
            }
        });
        // Non-blank is the only rule on the name.
        validator.add(new NotBlankValidation(mEditName));
    }

    /**
     * Inner, non-static class, so close can reach the fragment's activity.
     */
    class ToolbarViews {
        // Bound to the toolbar close button by the generated view binding
        void close() {
            getLorvivikActivity().onBackPressedSafe();
        }
    }
}
