/*
 * Shows the key fob success screen and holds its entry transition until the header image has
 * loaded or failed. onCreate postpones the enter transition and sets a move transition for shared
 * elements. initViewModel reads the arguments written by newInstance and builds a Glide listener
 * that restarts the transition. It passes that listener, the transition and the name to the view
 * model. onViewCreated subscribes to the view model's close-button subject, ties the subscription
 * to compositeDisposable and sends clicks to the install activity's exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionInflater
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.helper.AnimationTransition

class Page050_Success : InstallPage<InstallFobV2Activity>() {
    private var viewModel: Page050_SuccessViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Postponed here and started again only from the Glide listener in initViewModel, so the
        // move runs against the loaded image.
        this.postponeEnterTransition()
        sharedElementEnterTransition =
                TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The status bar is themed with the primary colour for this page.
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // Logged each time the view is created, so a recreated view logs the screen again.
        AnalyticsHub.getInstance().event(R.string.Screen_KeyFob_Success)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the toolbar close icon and the exit path end in exitConfirmation, so leaving is
        // always confirmed first.
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
           install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page050_SuccessViewModel::class.java)

        // The keys must match those written in newInstance. A missing transition stays null and a
        // missing name becomes an empty string.
        val transition =arguments?.getParcelable<AnimationTransition>("animationTransition")
        val transitionName =arguments?.getString("nameTransition")?:""


        // Both callbacks restart the postponed transition, so a failed image load does not leave
        // the screen waiting. Returning false lets Glide go on to update its target as usual.
        val requestListener = object: RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                startPostponedEnterTransition()
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                startPostponedEnterTransition()
                return false
            }
        }
        viewModel?.init(transition,requestListener, transitionName)

        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_fobv2_step_success


    override fun onDestroyView() {
        super.onDestroyView()


    }

    companion object {
        /**
         * The transition may be null; the view model then uses its text for that case.
         */
        fun newInstance(animationTransition: AnimationTransition?, name: String): Page050_Success {
            val page050_success = Page050_Success()
            val bundle = Bundle()
            bundle.putParcelable("animationTransition",animationTransition)
            bundle.putString("nameTransition", name)
            page050_success.arguments = bundle
            return page050_success
        }
    }
}
