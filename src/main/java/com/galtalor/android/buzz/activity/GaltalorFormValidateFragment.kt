package com.galtalor.android.buzz.activity

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import butterknife.ButterKnife
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.quby.apps.toonSecurity.R
import com.lorvivik.protect.sdk.ApiDataListener
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect

abstract class GaltalorFormValidateFragment : GaltalorFragment(), ApiDataListener {

    /**
     * Form validator. Set it in [.onViewCreated] for example if you need to validate a form.
     */
    protected lateinit var formValidator: Validator

    /**
     * On every text changed event, it refreshes the toolbar
     */
    protected var updateToolbarTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            refreshToolbar()
        }
    }

    /**
     * On every checked state changed event, it refreshes the toolbar
     */
    protected var updateToolbarSwitch: CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, _ -> refreshToolbar() }

    /**
     * On every spinner item changed event, it refreshes the toolbar
     *
     * You may want to assign it as spinner listener. Like this:
     *
     * spinnerSelectTypeScenarios.onItemSelectedListener = updateToolbarSpinner
     */
    protected var updateToolbarSpinner: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
            refreshToolbar()
        }

        override fun onNothingSelected(adapterView: AdapterView<*>) {

        }
    }

    /**
     * Returns the fragment's title as defined in [StringRes]
     *
     * @return title res id, or 0 if no title
     */
    @StringRes
    open fun getTitle(): Int = 0

    /**
     * True if this fragment/screen has a back button at its left
     *
     * @return true to show back button
     */
    protected open fun hasBackButton(): Boolean = true

    /**
     * True if this fragment/screen has a logout / disconnect button at its right
     *
     * @return true to show logout button
     */
    protected open fun hasLogoutButton(): Boolean = false

    /**
     * Sets toolbar buttons' state accordingly to `isEditionModeEnabled` parameter
     *
     * @param isEditionModeEnabled is the edition mode enabled
     */
    private fun updateToolbarState(isEditionModeEnabled: Boolean) {
        // With no attached activity the toolbar is left untouched.
        activity?.also {
            ToolbarHelper.setToolbarFullOverlay(it, isEditionModeEnabled)
            onEditionModeChange(isEditionModeEnabled)
            // Back and logout buttons hide while editing so only clear and validate are offered;
            // INVISIBLE keeps their layout space.
            it.findViewById<View>(R.id.toolbar_back)
                    ?.let { b -> b.visibility = if (isEditionModeEnabled || !hasBackButton()) View.INVISIBLE else View.VISIBLE }
            it.findViewById<View>(com.galtalor.android.buzz.R.id.toolbar_disconnect)
                    ?.let { b -> b.visibility = if (isEditionModeEnabled || !hasLogoutButton()) View.INVISIBLE else View.VISIBLE }
            it.findViewById<View>(R.id.toolbar_clear)
                    ?.let { b -> b.visibility = if (isEditionModeEnabled) View.VISIBLE else View.INVISIBLE }
            it.findViewById<View>(R.id.toolbar_validate)
                    ?.let { b -> b.visibility = if (isEditionModeEnabled) View.VISIBLE else View.INVISIBLE }
        }
    }

    /**
     * Updates the toolbar current state
     */
    fun refreshToolbar() {
        // Subclasses decide dirtiness through isEditionModeEnabled; every listener above funnels
        // into this call.
        updateToolbarState(isEditionModeEnabled())
    }

    /**
     * Returns true if your UI is "dirty", i.e. it's not on its original state
     *
     * @return true if overlay must be shown
     */
    open fun isEditionModeEnabled(): Boolean = false

    open fun onEditionModeChange(enabled: Boolean) {

    }

    /**
     * [DashboardActivity] of [android.app.Activity]. Uses [.getActivity],
     * which may return null, so beware.
     *
     * @return the [DashboardActivity]
     */
    val dashboard: DashboardActivity
        get() = activity as DashboardActivity

    /**
     * Subclasses overriding this must call super, since the toolbar and its validate and clear
     * handlers are built here.
     */
    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = super.onCreateView(inflater, container, savedInstanceState)
        ButterKnife.bind(this, layout)
        // A title of 0 or less yields an empty toolbar title rather than a resource lookup.
        @StringRes val titleId = getTitle()
        val title = if (titleId > 0) getString(titleId) else ""
        // The toolbar is only built when a Lorvivik activity is attached; the build is closed by
        // endNewToolbar in onViewCreated.
        lorvivikActivity?.apply {
            ToolbarHelper.startNewToolbar(this)

            // Toolbar layout
            ToolbarHelper.addComponent(this, com.galtalor.android.buzz.R.layout.toolbar_simple_title)
            ToolbarHelper.setToolbarTitle(this, title)
            ToolbarHelper.addComponent(this,
                    com.galtalor.android.buzz.R.layout.toolbar_validate_primary,
                    R.id.toolbar_validate,
                    View.OnClickListener {
                        // formValidator is set in onViewCreated, so a tap before then would fail
                        // on the uninitialised lateinit.
                        Utils.hideSoftKeyboard(getActivity())
                        formValidator.validate()
                    }
            )
            // Clearing asks for confirmation first; only the positive button calls onToolbarClear.
            ToolbarHelper.addComponent(this, com.galtalor.android.buzz.R.layout.toolbar_clear, R.id.toolbar_clear,
                    View.OnClickListener { DialogHelper.displayCustomDialog(getActivity(),
                            com.galtalor.android.buzz.R.string.DeviceSettingsEraseMod,
                            com.galtalor.android.buzz.R.string.DeviceSettingsEraseModValid,
                            com.galtalor.android.buzz.R.string.btnCancel, true,
                            DialogInterface.OnClickListener { _, _ -> onToolbarClear() }, null, null) }
            )
            ToolbarHelper.addBackComponent(this, com.galtalor.android.buzz.R.layout.toolbar_back, R.id.toolbar_back)
        }

        return layout
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the shared activity toolbar to non-editing state so the next screen does not
        // inherit the overlay or clear and validate buttons.
        updateToolbarState(false)
    }

    /**
     * Called when "clear" toolbar button is tapped
     */
    @CallSuper
    protected open fun onToolbarClear() {
        // Clearing discards edits by refilling fields from stored data, then recomputes toolbar
        // state.
        Utils.hideSoftKeyboard(activity)

        // Reload data from storage
        fillFormFields()
        refreshToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated on each view creation so the listener holds the current view for showing
        // errors.
        formValidator = Validator(object : ValidationListener {
            override fun onValidationSucceeded() {
                onToolbarValidate()
            }

            override fun onValidationFailed(errors: List<ValidationError>) {
                Validator.displayErrors(view, errors)
            }
        })

        // Fields are filled before the toolbar is finished, so the toolbar state reflects the
        // populated form.
        fillFormFields()
        lorvivikActivity?.also {
            ToolbarHelper.endNewToolbar(it)
        }
    }

    /**
     * Form is populated when loading the current fragment / entering current screen.
     */
    protected open fun fillFormFields() {
    }

    /**
     * Registration here is paired with unregistering in onPause, so data updates only arrive while
     * resumed.
     */
    override fun onResumeSafe() {
        super.onResumeSafe()
        LorvivikProtect.getApi().registerApiDataListener(this)
        refreshToolbar()
    }

    override fun onPause() {
        super.onPause()
        // Pending requests tagged with TAG are cancelled when leaving the screen.
        LorvivikProtect.getApi().stopRequests(TAG)
        LorvivikProtect.getApi().unregisterApiDataListener(this)
    }

    /**
     * Implements this method in children screens / fragments.
     *
     *
     * Called when "save / validate" toolbar button is tapped.
     */
    protected open fun onToolbarValidate() {

    }

    /**
     * Enables or disables clicking on toolbar Validate and Clear buttons at the same time.
     *
     * @param clickable true setting them clickable
     */
    protected open fun setToolbarClickable(clickable: Boolean) {
        // Does nothing when detached; missing buttons are skipped.
        activity?.also {
            it.findViewById<View>(R.id.toolbar_validate)?.also { b -> b.isClickable = clickable }
            it.findViewById<View>(R.id.toolbar_clear)?.also { b -> b.isClickable = clickable }
        }
    }

    /**
     * Subclasses must call super so the toolbar follows data refreshes, including cached ones.
     */
    @CallSuper
    override fun onDataUpdate(data: GaltalorData, fromCache: Boolean) {
        refreshToolbar()
    }

    companion object {
        const val TAG = "Buzz/ValidateFragment"
    }


}
