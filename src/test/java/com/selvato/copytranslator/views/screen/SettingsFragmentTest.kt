/*
 * Covers the settings screen and the popup settings screen. The first test checks that a chosen
 * theme is stored and used by the next activity, and that the popup settings entry navigates to
 * its screen. The second test seeds popup values and checks that the controls show them. It then
 * changes them through the seek bar, the number dialog, the preview and the colour button, and
 * reads the stored values only after leaving the screen.
 */
package com.selvato.copytranslator.views.screen

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.selvato.copytranslator.AppTest
import com.selvato.copytranslator.R
import com.selvato.copytranslator.databinding.PopupSettingsFragmentBinding
import com.selvato.copytranslator.idleMain
import com.selvato.copytranslator.launchMainActivity
import com.selvato.copytranslator.models.items.ValueItem
import com.selvato.copytranslator.models.repository.SettingsRepository
import com.selvato.copytranslator.navController
import com.selvato.copytranslator.open
import com.selvato.copytranslator.views.screen.settings.SettingsFragment
import com.selvato.copytranslator.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest : AppTest() {
    private val settings get() = SettingsRepository(app)

    @Test
    fun themeChoiceAppliesAtTheNextStartAndPopupSettingsOpen() {
        val activity = launchMainActivity()
        val fragment = activity.open(R.id.settingsFragment) as SettingsFragment
        // Setting the value the way the preference itself does persists it; the check launches a
        // new activity to read the theme that activity applies.
        fragment.findPreference<ListPreference>("key_theme")!!.value = "black"
        assertEquals(R.style.AppTheme_Black, launchMainActivity().activityThemeResId)

        fragment.findPreference<Preference>("key_popup_settings")!!.performClick()
        idleMain()
        assertEquals(R.id.popupSettingsFragment, activity.navController().currentDestination?.id)
    }

    @Test
    fun popupSettingsShowChangeAndAreSavedOnPause() {
        // These are seeded before launch so that the screen reads them when it is created.
        settings.setPopupBorderWidth(3)
        settings.setPopupPosition("bottom")
        settings.setPopupInAnimation("zoom_in")
        val activity = launchMainActivity()
        val fragment = activity.open(R.id.popupSettingsFragment)
        val binding = DataBindingUtil.getBinding<PopupSettingsFragmentBinding>(fragment.requireView())!!
        // The spinners receive their adapters asynchronously, so their selections are checked only
        // after that.
        waitUntil("spinners") { binding.spnPopupPosition.adapter != null && binding.spnOutAnimation.adapter != null }
        assertEquals(3, binding.sbBorderWidth.progress)
        assertEquals("3", binding.txtBorderWidthValue.text.toString())
        assertEquals("bottom", (binding.spnPopupPosition.selectedItem as ValueItem).value)
        assertEquals("zoom_in", (binding.spnInAnimation.selectedItem as ValueItem).value)

        // Moving the seek bar updates its value label.
        binding.sbCornerRadius.progress = 20
        idleMain()
        assertEquals("20", binding.txtCornerRadiusValue.text.toString())

        // The number dialog refuses a value outside the seek bar's range.
        binding.txtMarginValue.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val input = dialog.findViewById<EditText>(R.id.txtInputValue)!!
        // The confirm button is disabled with 99 and enabled with 12, so the margin's maximum lies
        // from 12 to 98.
        input.setText("99")
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
        input.setText("12")
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleMain()
        assertEquals("12", binding.txtMarginValue.text.toString())

        // The preview's up button moves the position one step.
        binding.popupPreview.findViewById<android.view.View>(R.id.btnUp).performClick()
        idleMain()
        // One step up from the seeded bottom gives center.
        assertEquals("center", (binding.spnPopupPosition.selectedItem as ValueItem).value)

        // A colour panel opens the colour picker.
        binding.btnIconColor.performClick()
        idleMain()
        // The picker is found by its fragment tag in the parent fragment manager.
        assertTrue(fragment.parentFragmentManager.findFragmentByTag("ColorPickerDialog") != null)

        // Leaving the screen pauses it, which is when the values are written; nothing was read
        // from storage before this point.
        activity.navController().popBackStack()
        idleMain()
        assertEquals(20, settings.getPopupCornerRadius())
        assertEquals(12, settings.getPopupMargin())
        assertEquals("center", settings.getPopupPosition())
        // The in-animation was never touched, so its seeded value is kept.
        assertEquals("zoom_in", settings.getPopupInAnimation())
    }
}
