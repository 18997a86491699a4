/*
 * Walks the translate screen from the choice of languages to a stored translation. The saved codes
 * seed the spinners, and both swapping and choosing detection write back to settings. Translating
 * detected English first shows a download prompt for the missing models. Once they are downloaded,
 * the result appears, is recorded in history and can be copied.
 */
package com.selvato.copytranslator.views.screen

import android.content.ClipboardManager
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.core.content.getSystemService
import com.selvato.copytranslator.AppTest
import com.selvato.copytranslator.currentFragment
import com.selvato.copytranslator.databinding.TranslateFragmentBinding
import com.selvato.copytranslator.idleMain
import com.selvato.copytranslator.launchMainActivity
import com.selvato.copytranslator.models.items.LanguageItem
import com.selvato.copytranslator.models.repository.SettingsRepository
import com.selvato.copytranslator.models.repository.TranslationRepository
import com.selvato.copytranslator.views.adapter.LanguageListAdapter
import com.selvato.copytranslator.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslateFragmentTest : AppTest() {

    @Test
    fun translatesDetectedTextOnceTheModelsAreDownloaded() {
        SettingsRepository(app).setFromLanguageCode("it")
        SettingsRepository(app).setToLanguageCode("de")
        val activity = launchMainActivity()
        val binding = DataBindingUtil.getBinding<TranslateFragmentBinding>(activity.currentFragment().requireView())!!
        waitUntil("languages") { binding.spnLangFrom.adapter != null && binding.spnLangTo.adapter != null }

        // "detect language" heads the source list; the saved target is restored.
        assertEquals(60, binding.spnLangFrom.adapter.count)
        assertEquals("it", (binding.spnLangFrom.selectedItem as LanguageItem).languageCode)
        assertEquals(59, (binding.spnLangTo.adapter as LanguageListAdapter).items.size)
        assertEquals("de", (binding.spnLangTo.selectedItem as LanguageItem).languageCode)

        binding.btnSwapLang.performClick()
        idleMain()
        // Swapping writes both codes back to settings at once.
        assertEquals("de" to "it", SettingsRepository(app).run { getFromLanguageCode() to getToLanguageCode() })
        binding.spnLangFrom.setSelection(0)
        idleMain()
        // Detection is stored as an empty code, and swapping is disabled while detection is
        // chosen.
        assertEquals("", SettingsRepository(app).getFromLanguageCode())
        assertEquals(false, binding.btnSwapLang.isEnabled)

        // An ordinary sentence, identified with ML Kit's default confidence of 0.5
        val text = "Good morning, my friend. How are you feeling this wonderful day?"
        binding.txtFromText.setText(text)
        binding.btnTranslate.performClick()
        waitUntil("download prompt") { binding.layoutNeedDownload.visibility == View.VISIBLE }
        // The prompt lists both the detected source, English, and the target, Italian after the
        // swap, and nothing is translated yet.
        assertEquals("English, Italian", binding.txtNeedDownloadLanguage.text.toString())
        assertEquals("", binding.txtToText.text.toString())

        binding.btnDownloadNeededModel.performClick()
        // The prompt hides once the models are in; the translation is then requested again.
        waitUntil("models") { binding.layoutNeedDownload.visibility == View.GONE }
        binding.btnTranslate.performClick()
        waitUntil("translation") { binding.txtToText.text.isNotEmpty() }
        // The result is the input prefixed with the target code in brackets.
        assertEquals("[it] $text", binding.txtToText.text.toString())

        val history = runBlocking { TranslationRepository(app).getTranslationHistoryItemList() }
        // History records the detected language, en, not the empty detection code.
        assertEquals(listOf("en" to "[it] $text"), history.map { it.fromLanguageCode to it.toText })

        binding.btnCopyTranslatedText.performClick()
        idleMain()
        // Copy puts the translated text on the system clipboard.
        assertEquals("[it] $text", app.getSystemService<ClipboardManager>()!!.primaryClip!!.getItemAt(0).text)

        binding.btnClearFromText.performClick()
        idleMain()
        assertEquals("", binding.txtFromText.text.toString())
    }
}
