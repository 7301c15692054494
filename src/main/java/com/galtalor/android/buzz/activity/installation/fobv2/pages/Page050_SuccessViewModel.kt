/*
 * Builds the success screen model: an animated header with a close toolbar, the key fob image, a
 * success animation, a title and text cell, and a done button. The constructor assembles a default
 * header. init rebuilds the text cell and header from the transition and name that the fragment
 * passes in, which is why the header field is a var. A toolbar close click is sent out through
 * leftToolbarButtonClickEvent for the fragment to handle. The done button posts an install event
 * on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import app.common.helpers.CommonHelpers
import com.bumptech.glide.request.RequestListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.AnimationTransition
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page050_SuccessViewModel : LorvivikViewModel(TAG) {
    /**
     * Posts the "button.done" install event on the default EventBus rather than calling the
     * fragment.
     */
    private val onNextButtonClicked: () -> Unit = {
        CommonHelpers.postInstallEvent("button.done", EventBus.getDefault())
    }

    var animatedHeaderContentViewModel: AnimatedHeaderContentViewModel
    private val primaryButtonViewModel: PrimaryButtonCellViewModel
    /**
     * Content for the header built in the constructor; init replaces it with content that carries
     * the name.
     */
    private var titleContentViewModel: TitleContentCellViewModel = TitleContentCellViewModel(
        title = FormatStringFormats.StringRes(com.galtalor.android.buzz.R.string.addDevice_keyfob_endInstall_ttl),
        content = FormatStringFormats.StringReplace(com.galtalor.android.buzz.R.string.addDevice_keyfob_endInstall_user_txt, "",""))
    private val toolbarViewModel: ToolbarViewModel
    private val onLeftToolbarButtonClicked: () -> Unit
    /**
     * Emits true on each close click, and only to subscribers present at that moment.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()
    var animationTransition : AnimationTransition? = null
    /**
     * Held in an ObservableField so observers see the listener once init sets it.
     */
    var requestListener = ObservableField<RequestListener<Drawable>>()

    init {
        onLeftToolbarButtonClicked = {
            leftToolbarButtonClickEvent.onNext(true)
        }

        toolbarViewModel = ToolbarViewModel(leftIcon = R.drawable.ic_rsz_nav_close, leftIconClick = onLeftToolbarButtonClicked)

        primaryButtonViewModel = PrimaryButtonCellViewModel(buttonTextRes = R.string.addDevice_keyfob_endInstall_btn, onClickAction = onNextButtonClicked)

        animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
            toolbarViewModel,
            R.drawable.keyfob_3d_medium,
            "animation_install_success.json",
            titleContentViewModel, primaryButtonViewModel)
    }

    /**
     * With a null transition, the text uses the noUser string filled with the name. For example,
     * init(null, listener, "Fob") puts "Fob" into that string, and the header gets the previously
     * stored transition, which is null on a first call. A non-null transition is stored, given the
     * listener and switches the text to the user string with the name.
     */
    fun init(transition: AnimationTransition?, requestListener: RequestListener<Drawable>, name: String){
        this.requestListener.set(requestListener)
        titleContentViewModel = TitleContentCellViewModel(
            title = FormatStringFormats.StringRes(R.string.addDevice_keyfob_endInstall_ttl),
            content = FormatStringFormats.StringSimpleArgument(R.string.addDevice_keyfob_endInstall_noUser_txt, arrayOf(name)))
        // This reaches only a transition stored by an earlier init call; on the first call
        // animationTransition is still null and the line does nothing.
        animationTransition?.requestListener = requestListener

        transition?.let {
            animationTransition = it
            it.requestListener = requestListener
            titleContentViewModel = TitleContentCellViewModel(
                title = FormatStringFormats.StringRes(R.string.addDevice_keyfob_endInstall_ttl),
                content = FormatStringFormats.StringSimpleArgument(R.string.addDevice_keyfob_endInstall_user_txt, arrayOf(name)))
        }

        // Rebuilt so the header holds the text cell chosen above and the stored transition; the
        // one from the constructor is dropped.
        animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
                toolbarViewModel,
                R.drawable.keyfob_3d_medium,
                "animation_install_success.json",
                titleContentViewModel, primaryButtonViewModel, null, transition = animationTransition)
    }


    companion object {

        const val TAG = "Page050_SuccessViewModel"

    }


}
