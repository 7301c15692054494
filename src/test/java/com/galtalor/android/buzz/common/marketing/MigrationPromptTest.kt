package com.galtalor.android.buzz.common.marketing

import com.galtalor.android.buzz.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * The migration prompt: nothing in the app asks for it and this build (Toon) never opens it, but it keeps its count
 * of launches since the last time it would have asked (every 5th launch, or 2 days on).
 */
class MigrationPromptTest : AppTest() {

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("android_migration", 0)

    @Test
    fun theToonBuildKeepsTheMigrationPromptsLaunchCount() {
        AppMigrationManager.shouldOpenMigrationActivity()
        // The first call records the install date.
        assertTrue(prefs.getLong("android_install_date", 0) > 0)
        repeat(5) { AppMigrationManager.shouldOpenMigrationActivity() }
        // Six calls in all leave a count of 5.
        assertEquals(5, prefs.getInt("android_launch_times", -1))
        // the 5th launch counted: the prompt's turn, which starts the count again
        AppMigrationManager.shouldOpenMigrationActivity()
        assertEquals(0, prefs.getInt("android_launch_times", -1))
        // two days since the last turn: its turn again
        prefs.edit().putLong("android_last_launch", System.currentTimeMillis() - 2 * 24L * 3600 * 1000)
            .putInt("android_launch_times", 1).commit()
        AppMigrationManager.shouldOpenMigrationActivity()
        assertEquals(0, prefs.getInt("android_launch_times", -1))
    }
}
