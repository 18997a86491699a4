/*
 * Covers the help pager, the about screen and the review request. installStore makes the store
 * page intent resolvable through Robolectric's package manager, and that decides whether the
 * store-dependent UI appears. The review tests are linked through one value. A saved reviewed
 * version code of 13 keeps the request from opening at launch, and answering the request saves
 * that code.
 */
package com.selvato.copytranslator.views.screen

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.selvato.copytranslator.AppTest
import com.selvato.copytranslator.R
import com.selvato.copytranslator.idleMain
import com.selvato.copytranslator.launchMainActivity
import com.selvato.copytranslator.models.repository.SettingsRepository
import com.selvato.copytranslator.navController
import com.selvato.copytranslator.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HelpAboutReviewTest : AppTest() {

    /** Makes the store app present: its page for this app can be opened. */
    private fun installStore() {
        val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        val store = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } }
        // From here on, a query for the store page intent returns this entry.
        shadowOf(app.packageManager).addResolveInfoForIntent(storeIntent, store)
    }

    @Test
    fun helpPagesArePagedToTheirEnd() {
        val activity = launchMainActivity()
        val topics = activity.open(R.id.helpFragment).requireView() as ListView
        // Clicks the entry at position 1, which opens the popup help topic, as the title check
        // below shows.
        topics.performItemClick(null, 1, 1)
        idleMain()
        assertEquals(app.getString(R.string.help_popup_title), activity.supportActionBar?.title)
        // The pager and its buttons are looked up from the root view that holds vpHelp.
        val view = activity.findViewById<View>(R.id.vpHelp).rootView
        val pager = view.findViewById<ViewPager2>(R.id.vpHelp)
        val next = view.findViewById<Button>(R.id.btnNext)
        // On the first page there is nothing to go back to.
        assertFalse(view.findViewById<Button>(R.id.btnPrev).isEnabled)
        next.performClick()
        next.performClick()
        idleMain()
        // Two steps from page 0 reach index 2, the last page, where Next is hidden and Finish
        // returns to the topic list.
        assertEquals(2, pager.currentItem)
        assertEquals(View.GONE, next.visibility)
        view.findViewById<Button>(R.id.btnFinish).performClick()
        idleMain()
        assertEquals(R.id.helpFragment, activity.navController().currentDestination?.id)
    }

    @Test
    fun aboutShowsTheAppAndOffersStoreButtonsOnlyWithTheStore() {
        var about = launchMainActivity().open(R.id.aboutFragment).requireView()
        assertEquals("Copy Translator", about.findViewById<TextView>(R.id.txtAppName).text.toString())
        assertEquals("1.3.0", about.findViewById<TextView>(R.id.txtVersionName).text.toString())
        // Without a resolvable store intent, the review button is hidden while the privacy policy
        // stays visible.
        assertEquals(View.GONE, about.findViewById<View>(R.id.btnReview).visibility)
        assertEquals(View.VISIBLE, about.findViewById<View>(R.id.btnPrivacyPolicy).visibility)

        installStore()
        // With the store present and no reviewed code, a launch opens the request dialog by
        // itself, as the last test shows. Saving 13 first keeps this launch off it, so the dialog
        // reached below can only come from the button.
        SettingsRepository(app).setReviewedVersionCode(13)
        val activity = launchMainActivity()
        about = activity.open(R.id.aboutFragment).requireView()
        about.findViewById<View>(R.id.btnReview).performClick()
        idleMain()
        assertEquals(R.id.requestReviewDialog, activity.navController().currentDestination?.id)
    }

    @Test
    fun reviewRequestAtLaunchOpensTheStoreAndIsNotAskedAgain() {
        installStore()
        val activity = launchMainActivity()
        assertEquals(R.id.requestReviewDialog, activity.navController().currentDestination?.id)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnReview).performClick()
        idleMain()
        // The store page is opened by its https address, not the market URI registered in
        // installStore.
        assertEquals(
            "https://play.google.com/store/apps/details?id=com.selvato.copytranslator",
            shadowOf(activity).nextStartedActivity.dataString
        )
        // Answering saves the current version code, 13, so the next launch lands on the translate
        // screen.
        assertEquals(13, SettingsRepository(app).getReviewedVersionCode())
        assertEquals(R.id.translateFragment, launchMainActivity().navController().currentDestination?.id)
    }
}
