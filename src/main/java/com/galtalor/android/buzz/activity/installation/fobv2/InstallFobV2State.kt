package com.galtalor.android.buzz.activity.installation.fobv2

import com.galtalor.android.buzz.activity.installation.common.InstallState
import com.lorvivik.protect.components.cell.circleimagetitlecell.CircleImageTitleCellViewModel

/**
 * Values gathered during fob installation, filled after user assignment or renaming and read by
 * the result pages.
 */
class InstallFobV2State : InstallState() {
    /** Icon of user binded to fob.  */
    var avatarVM: CircleImageTitleCellViewModel? = null

    /** Name of the fob.  */
    var name = ""

    /** Id of user binded to fob.  */
    var fobUserId = ""
    /** Name of user binded to fob.  */
    var userNameAssigned = ""
}
