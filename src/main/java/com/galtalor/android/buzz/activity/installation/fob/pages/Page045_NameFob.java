/*
 * A fob-installation page that asks for a name for the fob, checks that the entered text is not
 * blank, and on success posts an InstallEvent with key "fob.assign.name" and that text on the
 * default EventBus. onCreateView binds the views and sets up a close toolbar. onViewCreated then
 * builds the validator that the Next button runs. onStateChanged swaps the form for a progress
 * view while the install state is loading.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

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

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallEvent;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.fob.InstallFobActivity;
import com.galtalor.android.buzz.activity.installation.fob.InstallFobState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.validator.NotBlankValidation;
import com.galtalor.android.buzz.common.validator.ValidationError;
import com.galtalor.android.buzz.common.validator.ValidationListener;
import com.galtalor.android.buzz.common.validator.Validator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page045_NameFob extends InstallPage<InstallFobActivity> implements InstallStateListener<InstallFobState> {
	/**
	 * Built in onViewCreated, which the fragment lifecycle runs after onCreateView, so it exists
	 * by the time the Next button can be clicked.
	 */
	private Validator validator;

	@BindView(R.id.edit_fob)
	EditText mFobName;

	@BindView(R.id.content)
	ViewGroup mContent;

	@BindView(com.quby.apps.toonSecurity.R.id.progress)
	View mProgress;

	@Override
	protected int getLayout() {
		return R.layout.fragment_install_fob_name;
	}

	@NonNull
	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Fills the @BindView fields through the generated Page045_NameFob_ViewBinding, so it has
		// to run before mFobName is used just below.
		ButterKnife.bind(this, view);
		ToolbarFactory.start(this)
				.close()
				.build(new ToolbarFactory.Toolbar() {
					@Override
					public void toolbarClose() {
						// Closing is ignored while getInstall() returns null; otherwise the host
						// activity is asked to confirm leaving.
						if (getInstall() != null)
							getInstall().exitConfirmation();
					}
				});
		Utils.setClearErrorOnTextChange(mFobName);
		return view;
	}

	@OnClick(com.lorvivik.protect.sdk.R.id.btn_next)
	public void onNext() {
		validator.validate();
	}

	@Override
	public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		validator = new Validator(new ValidationListener() {
			@Override
			public void onValidationFailed(@NonNull List<ValidationError> errors) {
				// Errors are shown on this page's views and no event is posted, so the flow stays
				// on this page.
				Validator.Companion.displayErrors(view, errors);
			}

			@Override
			public void onValidationSucceeded() {
				mFobName.setError(null);
				EventBus.getDefault().post(new InstallEvent("fob.assign.name", mFobName.getText().toString()));
			}
		});

		validator.add(new NotBlankValidation(mFobName));
	}

	@Override
	public void onStateChanged(InstallFobState state) {
		// While loading, the form is GONE and the progress view is VISIBLE, and the other way
		// round otherwise, so exactly one of the two shows.
		mContent.setVisibility(state.isLoading() ? View.GONE : View.VISIBLE);
		mProgress.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);
	}
}
