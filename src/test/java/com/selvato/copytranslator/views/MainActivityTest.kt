/*
 * Launches MainActivity from the launcher entry on a fresh app and checks what a first start sets
 * up. That covers the stored theme, the translate start screen, the recorded launch and version,
 * the ad views, and the introduction leading to help. A second test walks the drawer through every
 * top-level destination.
 */
package com.selvato.copytranslator.views

import androidx.preference.PreferenceManager
import com.google.android.gms.ads.AdView
import com.google.android.material.navigation.NavigationView
import com.selvato.copytranslator.AppTest
import com.selvato.copytranslator.R
import com.selvato.copytranslator.confirmLatestDialog
import com.selvato.copytranslator.idleMain
import com.selvato.copytranslator.launchMainActivity
import com.selvato.copytranslator.models.manager.VersionUpManager
import com.selvato.copytranslator.models.repository.SettingsRepository
import com.selvato.copytranslator.navController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {

    @Test
    fun launcherStartsWithStoredThemeOnTranslateScreen() {
        // commit() writes synchronously, so the theme is stored before the activity reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_theme", "dark").commit()
        val activity = launchMainActivity()

        assertEquals(R.style.AppTheme_Dark, activity.activityThemeResId)
        assertEquals(R.id.translateFragment, activity.navController().currentDestination?.id)
        assertEquals(app.getString(R.string.translate), activity.supportActionBar?.title)
        // The first launch is recorded, so the introduction shows once.
        assertFalse(VersionUpManager(app).isFirstLaunched())
        assertEquals(13, SettingsRepository(app).getVersionCode())
        // The ads stand-in serves nothing: an empty banner and an empty native-ad list.
        assertTrue(activity.findViewById<android.view.ViewGroup>(R.id.linAds).getChildAt(0) is AdView)
        assertEquals(emptyList<Any>(), activity.nativeAdList.value)

        confirmLatestDialog()  // the introduction
        idleMain()
        // Confirming the introduction moves navigation from the translate screen to help.
        assertEquals(R.id.helpFragment, activity.navController().currentDestination?.id)
    }

    @Test
    fun drawerReachesEveryTopScreen() {
        val activity = launchMainActivity()
        val navView = activity.findViewById<NavigationView>(R.id.navView)
        val destinations = listOf(
            R.id.translationHistoryFragment, R.id.manageLanguageFragment, R.id.settingsFragment,
            R.id.backupFragment, R.id.helpFragment, R.id.aboutFragment, R.id.translateFragment
        )
        for (destination in destinations) {
            // Menu item ids equal the destination ids, so each item is triggered by its
            // destination id. The list ends on the translate screen, returning to where the launch
            // started.
            navView.menu.performIdentifierAction(destination, 0)
            // Navigation completes on the main looper, so the looper is idled before the
            // destination is read.
            idleMain()
            assertEquals(destination, activity.navController().currentDestination?.id)
        }
    }
}
