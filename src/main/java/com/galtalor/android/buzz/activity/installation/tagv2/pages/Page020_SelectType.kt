/*
 * Tag installation page where the user picks the kind of opening the tag goes on. It relays three
 * view model signals. Next posts a "button.next" install event, the toolbar's left click asks the
 * activity for exit confirmation, and a type selection enables the header's primary button and
 * posts a "select.tag.type" event naming the type. The selected value is matched against localized
 * string resources, so the emitted text must equal the resource text in the current locale.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page020_SelectType : InstallPage<InstallTagV2Activity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(isStatusBarTextWhite = true, color = R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_Tag_SupportType_Selection)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(isStatusBarTextWhite = true, color = R.color.primary)

        //On listen les events
        subscribe(viewModel?.onBtnNextEvent, compositeDisposable) {
            CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
        }

        //On listen les events
        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }

        //On listen les events
        subscribe(viewModel?.onSelectTypeEvent, compositeDisposable) {
            // This enables the primary button for any selected value, before the match below and
            // apart from it. A value that matches no branch still enables the button but posts
            // nothing.
            viewModel?.flexibleHeaderViewModel?.primaryButton?.enableEvent?.onNext(true)
            // Each branch compares against context?.getString. While the fragment has no context,
            // every branch is null and a non-null value matches none. For example, if the value
            // equals the text of R.string.window, the event carries the fixed key "window", not
            // the localized text.
            when (it) {
                context?.getString(R.string.window) -> {
                    CommonHelpers.postInstallEventWithTwo("select.tag.type", "window", EventBus.getDefault())
                }
                context?.getString(R.string.slidewindow) -> {
                    CommonHelpers.postInstallEventWithTwo("select.tag.type", "slidewindow", EventBus.getDefault())
                }
                context?.getString(R.string.externdoor) -> {
                    CommonHelpers.postInstallEventWithTwo("select.tag.type", "externdoor", EventBus.getDefault())
                }
                context?.getString(R.string.slidedoor) -> {
                    CommonHelpers.postInstallEventWithTwo("select.tag.type", "slidedoor", EventBus.getDefault())
                }
                context?.getString(R.string.interndoor) -> {
                    CommonHelpers.postInstallEventWithTwo("select.tag.type", "interndoor", EventBus.getDefault())
                }
                context?.getString(R.string.garage) -> {
                    CommonHelpers.postInstallEventWithTwo("select.tag.type", "garage", EventBus.getDefault())
                }
            }
        }

    }

    /**
     * This is null until initViewModel assigns it, and the safe calls in onViewCreated read it
     * from there.
     */
    private var viewModel: Page020_SelectTypeViewModel? = null
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page020_SelectTypeViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_tagv2_select_type
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
