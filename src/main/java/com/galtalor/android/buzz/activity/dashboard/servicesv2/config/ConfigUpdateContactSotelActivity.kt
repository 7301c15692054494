/*
 * Screen for choosing the contact for user 1 or user 2 of a professional service config.
 * onGaltalorCreate reads the isUser1 flag and the config from the intent and builds the toolbar.
 * It initialises the view model on first creation, subscribes to the view model's error,
 * change-phone and exit streams, and routes spinner selections to selectAUser. It fills the
 * spinner last. A phone change opens ChangePhoneActivity, whose result returns through
 * onActivityResult and updates the view model's raw and displayed phone.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.phone.ChangePhoneActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.SpinnerHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.common.TintableImageView
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig
import com.lorvivik.protect.sdk.model.GaltalorServiceV2SotelContact

class ConfigUpdateContactSotelActivity : LorvivikAbstractActivity() {
    /**
     * Which contact slot is edited: true means contact1, false means contact2. It comes from the
     * isUser1 extra.
     */
    private var user1 = true
    private var viewModel: ConfigUpdateContactSotelActivityViewModel? = null
    override fun getLayout(): Int
        = R.layout.activity_update_sotel_contact

    companion object {
        /**
         * Request code for ChangePhoneActivity, matched in onActivityResult.
         */
        const val REQUEST_CHANGE_PHONE = 40413
    }

    /**
     * For user 1, preselects contact1's userId, which may be null. For user 2, an empty or null
     * userId preselects "other" when contact2 exists and "--" when it does not; any other userId
     * is preselected as it is. For example, a contact2 whose userId is "" gives "other", and a
     * missing contact2 gives "--". The boolean passed to the spinner helper is true only for user
     * 1.
     */
    fun fillFormFields(user1: Boolean, config: GaltalorServiceV2ProConfig) {
        val site = LorvivikProtect.getCurrentSite()
        var oldData: GaltalorServiceV2SotelContact? = null
        if (user1)
            oldData = config.configuration?.contact1
        else
            oldData = config.configuration?.contact2
        if (user1)
            SpinnerHelper.fillServicesV2ContactSpinner(site,  this, findViewById(R.id.contactSelectOwner), R.layout.spinner_item_editmode, oldData?.userId, true, "")
        else {
            var selectedUser = "other"
            if (oldData?.userId.isNullOrEmpty()) {
                if (config.configuration != null && config.configuration?.contact2 != null) {

                    selectedUser = "other"
                } else
                    selectedUser = "--"
            } else if (oldData == null) {
                selectedUser = "other"
            } else
                selectedUser = oldData.userId ?: "other"

            SpinnerHelper.fillServicesV2ContactSpinner(site,  this, findViewById(R.id.contactSelectOwner), R.layout.spinner_item_editmode, selectedUser, false, "")
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(ConfigUpdateContactSotelActivityViewModel::class.java)
        return viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHANGE_PHONE && resultCode == 45) {
            // Only result code 45 for this request is handled, and a missing phoneres extra
            // becomes an empty string. The formatted text goes to phoneDisplay. The raw number
            // goes to phone, and the next change-phone launch sends it as "number".
            val phone = data?.getStringExtra("phoneres") ?: ""
            viewModel?.phoneDisplay?.set(viewModel?.displayPhone(phone))
            viewModel?.phone = phone
        }
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        user1 = intent.getBooleanExtra("isUser1", true)
        // Throws if the caller did not pass a GaltalorServiceV2ProConfig under "config"; the screen
        // cannot open without it.
        val serviceProfessionalConfig : GaltalorServiceV2ProConfig =   intent.getSerializableExtra("config") as GaltalorServiceV2ProConfig
        // The analytics event carries the user1 flag, so user 1 and user 2 visits can be told
        // apart.
        AnalyticsHub.getInstance().event(R.string.Screen_MyServices_ProAssistance_ContactSelection, user1)
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this,R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(this,  if(user1 ) getString(R.string.v2_services_professional_monitoring_config_user1_page_title) else getString(R.string.v2_services_professional_monitoring_config_user2_page_title))
        ToolbarHelper.addBackComponent(this,R.layout.toolbar_clear_right,com.quby.apps.toonSecurity.R.id.toolbar_back)
        val clear : TintableImageView? = findViewById(R.id.toolbar_clear)
        // The clear icon closes the screen without going through the view model.
        clear?.setOnClickListener(View.OnClickListener {
            finish()
        })
        ToolbarHelper.endNewToolbar(this)
        // The view model must be initialised before the subscriptions and spinner filling below,
        // which rely on its state. A view model retained across a configuration change keeps its state.
        if (lastNonConfigurationInstance == null)
            viewModel?.init(LorvivikProtect.getCurrentSite(), user1,serviceProfessionalConfig)
        // Server errors from the view model go to the base activity's failure handler; the
        // compositeDisposable holds each subscription.
        viewModel?.apiErrorEvent.subscribe(compositeDisposable){
            handleServerFailure(it)
        }
        viewModel?.changePhone.subscribe(compositeDisposable){

            // Opens the phone editor prefilled with the current phone, without the explanation and
            // with the offer title. The result comes back to onActivityResult under
            // REQUEST_CHANGE_PHONE.
            val intent = Intent(this, ChangePhoneActivity::class.java)
            intent.putExtra("number", viewModel?.phone)
            intent.putExtra("showexplain", false)
            intent.putExtra("title", R.string.offer_cops_name)
            startActivityForResult(intent, REQUEST_CHANGE_PHONE)
        }
        viewModel?.exitConfig.subscribe(compositeDisposable){
            finish()
        }
        val contactSelectOwner : Spinner = findViewById(R.id.contactSelectOwner)
        // The listener is attached before the spinner is filled below, so any selection the
        // spinner reports from then on reaches the view model.
        contactSelectOwner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The selected entry's text, not its position, is passed to selectAUser.
                viewModel?.let { it.selectAUser(findViewById<Spinner>(R.id.contactSelectOwner).selectedItem.toString()) }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        // Filling comes last so the view model and the listener are ready when the spinner gets
        // its entries.
        fillFormFields(user1, serviceProfessionalConfig)
    }
}
