/*
 * Backs the key-fob install page where a site user is picked to receive the fob. init turns each
 * user of the current site into an avatar cell, appends a new-user cell, and wraps them in a
 * header-and-list model with a close icon and a no-user button. Choosing a user or no user is
 * posted on the default EventBus, while quitting and asking for a new user go out through the
 * subjects. onStateChanged feeds the loading flag and the fob's device id in from the install
 * state.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import android.content.Intent
import androidx.core.util.Pair
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2State
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.circleimagetitlecell.CircleImageTitleCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.flexibleheaderavatarlist.FlexibleHeaderAvatarListViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page040_SelectUserViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page040_SelectUserViewModel"
    }

    /**
     * Assigned only at the end of init; onStateChanged reads it, so calling that before init
     * throws UninitializedPropertyAccessException.
     */
    lateinit var flexibleHeaderAvatarListViewModel: FlexibleHeaderAvatarListViewModel

    private val quitClickSubject = PublishSubject.create<Boolean?>()
    val onQuitClickEvent: PublishSubject<Boolean?>  get() = quitClickSubject

    private val stateChangedSubject = PublishSubject.create<Intent>()
    val onStateChangedEvent: PublishSubject<Intent>  get() = stateChangedSubject

    private val newUserClickSubject = PublishSubject.create<String?>()
    val onNewUserClickEvent: PublishSubject<String?> get() = newUserClickSubject

    /**
     * Given to the toolbar's left close icon; each press emits true on onQuitClickEvent.
     */
    private val quitClickAction = { onQuitClickEvent.onNext(true) }

    /**
     * Starts empty and is only set by onStateChanged, so a new-user click before the first state
     * change emits the empty value.
     */
    private var deviceId = ""

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        val userCells = mutableListOf<AbstractCellViewModel>()

        // With no current site or no user list the loop is skipped and the list ends up holding
        // only the new-user cell.
        currentSite?.users?.forEach { user ->
            val photoUrl = (galtalorApi?.user as ApiRequestsUserGaltalor?)?.getPhotoUrl(user.photoId)
            // Photo URL is used only when the user has a photo id; otherwise the first letter of
            // the display name is shown. An empty display name gives an empty placeholder.
            val cellVM = CircleImageTitleCellViewModel(
                name = SimpleStringFormats.StringSimple(user.displayName),
                icon = IconFormats.ImageUrl(
                    if (user.photoId.isNotEmpty()) photoUrl else null,
                    user.displayName.take(1),
                    R.color.separator,
                    R.color.text_slate_grey
                )
            )
            // Disables every cell in the list, this one included, and only then selects this cell,
            // so after a click exactly one cell is SELECTED; swapping the two steps would leave
            // the clicked cell disabled. The cast holds because every cell added to the list is a
            // CircleImageTitleCellViewModel. The chosen user travels with its cell as a Pair in
            // the fob.assign.user event.
            cellVM.onClickAction = {
                flexibleHeaderAvatarListViewModel.cellList.forEach { viewModel ->
                    (viewModel as CircleImageTitleCellViewModel).changeBehaviourEvent.onNext(
                        CircleImageTitleCellViewModel.Behaviour.DISABLED
                    )
                }
                cellVM.changeBehaviourEvent.onNext(
                    CircleImageTitleCellViewModel.Behaviour.SELECTED
                )

                EventBus.getDefault().post(InstallEvent("fob.assign.user", Pair(user, cellVM)))
            }
            userCells.add(cellVM)
        }

        // Appended after all users, so it is always the last cell; its click emits the deviceId
        // held at that moment on onNewUserClickEvent instead of posting to the EventBus.
        userCells.add(
            CircleImageTitleCellViewModel(
                name = SimpleStringFormats.StringRes(R.string.addUser_keyfobInstall_newUser),
                icon = IconFormats.StringPlaceholder(
                    "+",
                    R.color.separator,
                    R.color.text_slate_grey
                ),
                onClickAction = {newUserClickSubject.onNext(deviceId) }
            )
        )

        // The secondary button posts user.assign.none to the default EventBus for the no-user
        // choice, whereas the close icon only emits on onQuitClickEvent.
        flexibleHeaderAvatarListViewModel = FlexibleHeaderAvatarListViewModel(
            toolbar = ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = quitClickAction
            ),
            headerBackground = R.drawable.header_bg,
            illustration = R.drawable.keyfob_3d_medium,
            titleContent = TitleContentCellViewModel(
                title = R.string.addUser_keyfobInstall_tiltle,
                content = R.string.addUser_keyfobInstall_text
            ),
            R.string.addUser_keyfobInstall_text,
            cellList = userCells,
            false,
            null,
            secondaryButton = SecondaryButtonCellViewModel(
                buttonText = R.string.addUser_keyfobInstall_noUser,
                onClickAction = { CommonHelpers.postInstallEvent("user.assign.none", EventBus.getDefault()) }
            )
        )
    }

    /**
     * Each state update refreshes the list's loading flag, keeps the device id for later new-user
     * clicks, and emits a new Intent carrying it under the fob_device_id extra.
     */
    fun onStateChanged(newState: InstallFobV2State) {
        flexibleHeaderAvatarListViewModel.isLoading.onNext(newState.isLoading)
        deviceId = newState.deviceId
        val intent = Intent()
        intent.putExtra("fob_device_id", deviceId)
        stateChangedSubject.onNext(intent)
    }
}
