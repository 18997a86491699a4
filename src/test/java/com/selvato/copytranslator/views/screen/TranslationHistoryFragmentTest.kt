/*
 * Drives the history screen with three seeded rows: listing them, opening one in the detail dialog
 * and copying from it, deleting a selection made in edit mode, and clearing everything from the
 * options menu. Rows are read from bound view holders, so the list is laid out once the adapter
 * reports its items. The history() helper confirms that each deletion reached storage.
 */
package com.selvato.copytranslator.views.screen

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.RecyclerView
import com.selvato.copytranslator.AppTest
import com.selvato.copytranslator.R
import com.selvato.copytranslator.confirmLatestDialog
import com.selvato.copytranslator.history
import com.selvato.copytranslator.idleMain
import com.selvato.copytranslator.launchMainActivity
import com.selvato.copytranslator.models.items.TranslationHistoryItem
import com.selvato.copytranslator.models.repository.TranslationRepository
import com.selvato.copytranslator.navController
import com.selvato.copytranslator.open
import com.selvato.copytranslator.views.screen.history.TranslationHistoryFragment
import com.selvato.copytranslator.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TranslationHistoryFragmentTest : AppTest() {
    private val repository get() = TranslationRepository(app)

    /**
     * Reads a text view in a bound row; it fails with a null error when the position has no
     * holder.
     */
    private fun RecyclerView.rowText(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun listsOpensEditsAndDeletesTheHistory() {
        runBlocking {
            // The rows are inserted in this order and listed in reverse, so row 0 is Hola, row 1
            // Danke and row 2 Bonjour.
            repository.insertTranslationHistory(TranslationHistoryItem(0, "fr", "en", "Bonjour", "Hello", 1))
            repository.insertTranslationHistory(TranslationHistoryItem(0, "de", "en", "Danke", "Thanks", 2))
            repository.insertTranslationHistory(TranslationHistoryItem(0, "es", "en", "Hola", "Hi", 3))
        }
        val activity = launchMainActivity()
        val fragment = activity.open(R.id.translationHistoryFragment) as TranslationHistoryFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvTranslationHistoryList)
        waitUntil("rows") { list.adapter?.itemCount == 3 }
        // Laying out at screen size binds holders for all three rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        // Newest first
        assertEquals("Hola", list.rowText(0, R.id.txtFromText))
        // Language codes are shown by their English names, joined by an arrow.
        assertEquals("Spanish → English", list.rowText(0, R.id.txtLanguages))

        // A tap opens the details of the row.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleMain()
        assertEquals(R.id.translationHistoryDetailDialog, activity.navController().currentDestination?.id)
        val detail = (ShadowDialog.getLatestDialog())
        assertEquals("Danke", detail.findViewById<TextView>(R.id.txtFromText).text.toString())
        // The details are those of row 1: Danke, from German.
        assertEquals("German", detail.findViewById<TextView>(R.id.txtFromLanguage).text.toString())
        // Its copy button puts the translated text on the clipboard.
        detail.findViewById<View>(R.id.btnCopyText).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("Thanks", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Closing the dialog returns to the list before edit mode starts.
        activity.navController().popBackStack()
        idleMain()

        // A long press starts edit mode; taps toggle the selection; the title counts it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        // The long press selects Hola and the tap adds Bonjour.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idleMain()
        // The action mode is held in a private field, so it is read by reflection to check its
        // title and run its menu.
        val actionMode = TranslationHistoryFragment::class.java.getDeclaredField("mActionMode")
            .apply { isAccessible = true }.get(fragment) as ActionMode
        assertEquals("2", actionMode.title)
        actionMode.menu.performIdentifierAction(R.id.mnuDelete, 0)
        confirmLatestDialog()
        // Deleting Hola and Bonjour leaves only Danke.
        waitUntil("deleted") { list.adapter?.itemCount == 1 }
        assertEquals(listOf("Danke"), history())

        // The options menu clears the whole history after confirmation.
        shadowOf(activity).clickMenuItem(R.id.mnuClearAllHistory)
        confirmLatestDialog()
        // Clearing empties both the list and the stored history.
        waitUntil("cleared") { list.adapter?.itemCount == 0 }
        assertEquals(emptyList<String>(), history())
    }
}
