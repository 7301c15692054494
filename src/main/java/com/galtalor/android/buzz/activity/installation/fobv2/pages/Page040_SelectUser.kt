/*
 * Fragment for choosing which user the new keyfob belongs to. It reports the screen to analytics
 * and styles the status bar when the view is created. It postpones the enter transition and uses
 * no exit transition. It wires three view model events: quit opens exit confirmation, state
 * results go to the install activity as RESULT_OK, and the new-user event opens `AddUserActivity`.
 * Install state changes received as an `InstallStateListener` are forwarded to the view model.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionInflater
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Activity
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class Page040_SelectUser : InstallPage<InstallFobV2Activity>(),
    InstallStateListener<InstallFobV2State> {

    private var viewModel: Page040_SelectUserViewModel? = null


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
                             ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Done after the superclass builds the view. The status bar takes the `primary` colour.
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_KeyFob_UserChoice)

        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // postpone the enter transition and use no exit transition
        postponeEnterTransition()

        // Uses the platform no-transition resource, so leaving this page shows no exit animation.
        exitTransition = TransitionInflater.from(context)
            .inflateTransition(android.R.transition.no_transition)


        // Quit clicks lead to the install activity's exit confirmation, if the activity is
        // attached.
        viewModel?.onQuitClickEvent.subscribe(compositeDisposable, { install?.exitConfirmation() })

        // Each emitted value is handed to the install activity's `setResult` together with
        // RESULT_OK.
        viewModel?.onStateChangedEvent.subscribe(compositeDisposable, { ok ->
            install?.setResult(Activity.RESULT_OK, ok)
        })

        this.viewModel?.onNewUserClickEvent.subscribe(compositeDisposable, { deviceId ->
            val intent = Intent(activity, AddUserActivity::class.java)
            // Sends the emitted device id under the `deviceIdKey` extra.
            intent.putExtra("deviceIdKey", deviceId)
            // Request code 2 identifies this launch when the add-user result returns.
            startActivityForResult(intent, 2)
        })
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page040_SelectUserViewModel::class.java)
        // Uses the SDK's current site rather than a site passed in by the activity.
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    /**
     * Does nothing while `viewModel` is null, for example before `initViewModel` has run.
     */
    override fun onStateChanged(state: InstallFobV2State) {
        viewModel?.onStateChanged(state)
    }

    override fun getLayout() = R.layout.fragment_install_fobv2_select_user

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
