/*
 * Shows one translation history entry in a bottom sheet, looked up by the id passed as a
 * navigation argument, with a button that copies its translated text to the clipboard. The item is
 * loaded synchronously in onCreateDialog before the sheet is built, and the binding's item
 * variable drives what the layout displays.
 */
package com.selvato.copytranslator.views.dialogs

import android.app.Application
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.selvato.copytranslator.R
import com.selvato.copytranslator.databinding.TranslationHistoryDetailDialogBinding
import com.selvato.copytranslator.models.repository.TranslationRepository
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.runBlocking

class TranslationHistoryDetailDialog : BottomSheetDialogFragment() {

    private lateinit var binding: TranslationHistoryDetailDialogBinding
    private val args: TranslationHistoryDetailDialogArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = TranslationHistoryDetailDialogBinding.inflate(layoutInflater)
        val application = requireContext().applicationContext as Application
        val repository = TranslationRepository(application)
        // runBlocking holds the calling thread until the repository returns, so the item exists
        // before the binding and the click handler use it; the result is nullable, which is why
        // the copy handler reads toText with a safe call.
        val item = runBlocking { repository.getTranslationHistoryItem(args.id) }
        binding.item = item
        // Copies the translated text, as the copy button of a history row does.
        binding.btnCopyText.setOnClickListener {
            val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("Translated Text", item?.toText))
            Snackbar.make(binding.root, R.string.copied, Snackbar.LENGTH_SHORT).show()
        }
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(binding.root)
        return dialog
    }
}
