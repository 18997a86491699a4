/*
 * Tests view-model rules without any screen: translation with detection, history selection against
 * edit mode, and the popup position steps. The translate test downloads the Spanish and English
 * models first, so that only detection decides the outcome.
 */
package com.selvato.copytranslator.views.screen

import com.selvato.copytranslator.AppTest
import com.selvato.copytranslator.R
import com.selvato.copytranslator.idleMain
import com.selvato.copytranslator.models.items.TranslationHistoryItem
import com.selvato.copytranslator.models.repository.TranslationRepository
import com.selvato.copytranslator.views.screen.history.TranslationHistoryViewModel
import com.selvato.copytranslator.views.screen.popupsettings.PopupSettingsViewModel
import com.selvato.copytranslator.views.screen.translate.TranslateViewModel
import com.selvato.copytranslator.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelRulesTest : AppTest() {

    @Test
    fun undetectableTextGivesTheErrorTextAndBlankTextLeavesTheOutput() {
        runBlocking {
            TranslationRepository(app).downloadLanguageModel("es")
            TranslationRepository(app).downloadLanguageModel("en")
        }
        // Idles the main looper after creation, before the inputs below are set.
        val viewModel = TranslateViewModel(app)
        idleMain()
        // An empty source code asks for detection; the target is English.
        viewModel.fromLanguageCode.value = ""
        viewModel.toLanguageCode.value = "en"
        fun translate(text: String): String? {
            viewModel.fromText.value = text
            viewModel.executeTranslate()
            // Each translation counts as finished when duringTranslating turns false.
            waitUntil("translated") { viewModel.duringTranslating.value == false }
            return viewModel.toText.value
        }

        // Digits and punctuation give the error text as the output.
        assertEquals(app.getString(R.string.translate_error), translate("12345 67890 !!!"))
        val spanish = "¿Dónde está la estación de tren, por favor?"
        assertEquals("[en] $spanish", translate(spanish))
        // Blank input leaves the previous Spanish result in place.
        assertEquals("[en] $spanish", translate("   "))
    }

    @Test
    fun historySelectionAndEditModeEndTogether() {
        val viewModel = TranslationHistoryViewModel(app)
        val first = TranslationHistoryItem(1, "fr", "en", "Bonjour", "Hello", 1)
        val second = TranslationHistoryItem(2, "de", "en", "Danke", "Thanks", 2)

        viewModel.setEditMode(true)
        viewModel.switchItemSelection(first)
        // Deselecting the only selected item ends edit mode.
        viewModel.switchItemSelection(first)
        assertEquals(false, viewModel.isEditMode.value)

        viewModel.setEditMode(true)
        viewModel.switchItemSelection(first)
        viewModel.switchItemSelection(second)
        // Ending edit mode with two items selected empties the selection.
        viewModel.setEditMode(false)
        assertEquals(emptyList<TranslationHistoryItem>(), viewModel.selectedItems)
    }

    @Test
    fun popupPositionStepsStopAtTopAndBottom() {
        val viewModel = PopupSettingsViewModel(app)
        viewModel.position.value = "center"
        // From center, the first step up reaches top and the second stays there.
        repeat(2) { viewModel.setUpPosition() }
        assertEquals("top", viewModel.position.value)
        // Stepping down from top gives center, then bottom, then bottom again.
        repeat(3) { viewModel.setDownPosition() }
        assertEquals("bottom", viewModel.position.value)
    }
}
