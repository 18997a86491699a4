/*
 * Downloads and then deletes a language model through the manage-languages list. Each step's
 * dialog is confirmed, and the test waits for the row's buttons to swap.
 */
package com.selvato.copytranslator.views.screen

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvato.copytranslator.AppTest
import com.selvato.copytranslator.R
import com.selvato.copytranslator.confirmLatestDialog
import com.selvato.copytranslator.launchMainActivity
import com.selvato.copytranslator.open
import com.selvato.copytranslator.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManageLanguageFragmentTest : AppTest() {
    private fun RecyclerView.row(position: Int): View {
        // Lays out a tall list on every call so that rows are bound, and bound again after
        // changes; findViewHolderForAdapterPosition returns null for a position with no holder.
        measure(0, 0); layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun downloadsAndDeletesALanguageModel() {
        val activity = launchMainActivity()
        val list = activity.open(R.id.manageLanguageFragment).requireView()
            .findViewById<RecyclerView>(R.id.rvLanguageList)
        // The list fills asynchronously with 59 languages, in alphabetical order by name, as the
        // next two checks show.
        waitUntil("languages") { list.adapter?.itemCount == 59 }
        assertEquals("Afrikaans", list.row(0).findViewById<TextView>(R.id.txtLanguageName).text.toString())
        assertEquals("Albanian", list.row(1).findViewById<TextView>(R.id.txtLanguageName).text.toString())

        list.row(0).findViewById<View>(R.id.btnDownload).performClick()
        confirmLatestDialog()
        // After a download, the row shows Delete instead of Download; deleting swaps them back.
        waitUntil("downloaded") { list.row(0).findViewById<View>(R.id.btnDelete).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.row(0).findViewById<View>(R.id.btnDownload).visibility)

        list.row(0).findViewById<View>(R.id.btnDelete).performClick()
        confirmLatestDialog()
        waitUntil("deleted") { list.row(0).findViewById<View>(R.id.btnDownload).visibility == View.VISIBLE }
    }
}
