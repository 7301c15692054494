/*
 * Hosts the GSM network check step of the Link2Plus installation: it shows the layout and forwards
 * the close tap to the install activity's exit confirmation. initViewModel supplies the
 * fragment-scoped view model, and onViewCreated then subscribes to its click subject. The
 * null-safe chain means no subscription is made if the view model is still null at that point.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.addDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class Page031_GsmCheckNetwork : InstallPage<InstallLink2PlusActivity?>() {

    //region Private Properties
    private var viewModel: Page031_GsmCheckNetworkViewModel? = null
    //endregion

    //region Fragment's lifecycle methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        (lorvivikActivity)?.setStatusBarTheme(true, R.color.primary)
        // Logs the screen each time the view is created, so coming back to this page logs it
        // again.
        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_GSM_CheckNetwork)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observeOn moves delivery to the main thread before exitConfirmation is called on the
        // install activity, which is skipped if install is null. The disposable is added to
        // compositeDisposable rather than held here.
        viewModel?.leftToolbarButtonClickEvent
                ?.subscribeOn(Schedulers.newThread())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe { install?.exitConfirmation() }
                ?.addDispose(compositeDisposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes but is not shared with other pages.
        viewModel = ViewModelProvider(this).get(Page031_GsmCheckNetworkViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_plus_step_gsm_check_network
    }
    //endregion

}
