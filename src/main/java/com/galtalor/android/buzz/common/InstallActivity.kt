/*
 * Gives this package an install activity base whose state and argument types are chosen by
 * subclasses; all behaviour comes from AbstractInstallActivity.
 */
package com.galtalor.android.buzz.common

import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallArguments
import com.galtalor.android.buzz.activity.installation.common.InstallState

abstract class InstallActivity<T_STATE : InstallState, T_ARGS : InstallArguments> : AbstractInstallActivity<T_STATE, T_ARGS>()
