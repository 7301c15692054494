/*
 * Hosts the second key fob install flow. It supplies the service class, layout and arguments to
 * the shared install activity, and creates its activity view model. It turns that view model's
 * exit subject into an exit with or without confirmation. Each install state passes through
 * handleFragmentTransition: step 50 is handled here by opening the success page with a shared
 * avatar image, and every other step is left to the base class.
 */
package com.galtalor.android.buzz.activity.installation.fobv2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.github.ajalt.autobundle.AutoBundle
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallSocExtensions.isStep
import com.galtalor.android.buzz.activity.installation.common.InstallState
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page050_Success
import com.galtalor.android.buzz.common.InstallActivity
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.circleimagetitlecell.CircleImageTitleCellViewModel
import com.lorvivik.protect.components.helper.AnimationTransition
import com.lorvivik.protect.components.helper.formatter.IconFormats

class InstallFobV2Activity : InstallActivity<InstallFobV2State, InstallFobV2Arguments>() {

    override fun getInstallService(): Class<InstallFobV2Service> {
        return InstallFobV2Service::class.java
    }

    override fun handleFragmentTransition(state: InstallState) {
        // Step 50 opens the success page, with a shared element transition on the avatar
        if (state.isStep(50)) {
            // Step 50 is only reached with fob install states, which is what this cast relies on.
            val fobState = state as InstallFobV2State
            val avatarVM: CircleImageTitleCellViewModel? = fobState.avatarVM
            // Prefers the assigned user's name. For example, an empty userNameAssigned with name
            // "Hall fob" gives "Hall fob".
            val assignedContactName = if (fobState.userNameAssigned.isNotEmpty()) fobState.userNameAssigned else fobState.name
            var transition: AnimationTransition? = null
            if (avatarVM != null) {
                // Both reads require the avatar icon to be an ImageUrl, since the cast is
                // unconditional.
                val imageUrl = (avatarVM.icon as IconFormats.ImageUrl).url
                val imagePlaceHolder = (avatarVM.icon as IconFormats.ImageUrl).namePlaceHolder
                transition = AnimationTransition(imageUrl, imagePlaceHolder, "sharedAnimation", null)
                // Gives the source view the same name the transition object carries, so the
                // success page can match the shared element.
                avatarVM.sharedImageForTransition?.get()?.transitionName = "sharedAnimation"
            }
            supportFragmentManager.beginTransaction().apply {
                // The shared element is added only when the stored view is still available and has
                // a transition name.
                if (avatarVM != null)  { avatarVM.sharedImageForTransition?.get()?.let { view -> ViewCompat.getTransitionName(view)?.let { name -> addSharedElement(view, name) } } }
                // Pushing this entry lets back navigation return to the page being replaced.
                addToBackStack("Page040_SelectUserViewModel")
                replace(R.id.content_frame, Page050_Success.newInstance(
                        transition, assignedContactName
                ))
                commit()
            }
        } else {
            super.handleFragmentTransition(state)
        }
    }

    /**
     * Stays null until initViewModel runs.
     */
    internal var viewModel: InstallFobV2ActivityViewModel? = null

    companion object {
        const val KEY_DEVICE_ID = "fob_device_id"
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, InstallFobV2Activity::class.java).apply {
                // Packs a default, empty argument object into the intent extras.
                AutoBundle.packIntent(InstallFobV2Arguments(), this)
            }
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        this.viewModel = ViewModelProvider(this).get(InstallFobV2ActivityViewModel::class.java)
        this.viewModel?.init(arguments)
        return this.viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        super.onGaltalorCreate(savedInstanceState)
        // The subscription is tied to compositeDisposable. A true value asks the user to confirm
        // leaving, and a false value leaves at once.
        subscribe(viewModel?.exitWithConfirmation, compositeDisposable) {
            if (it) {
                exitConfirmation()
            } else {
                exitWithoutConfirmation()
            }
        }
    }

    /**
     * Each read builds a new default argument object rather than reading the intent.
     */
    override val arguments: InstallFobV2Arguments get() {
        return InstallFobV2Arguments()
    }

    override fun getLayout(): Int {
        return R.layout.activity_install_fobv2
    }
}
