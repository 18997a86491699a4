package com.selvato.copytranslator.views.dialogs

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.selvato.copytranslator.databinding.TranslationHistoryDetailDialogBinding
import com.selvato.copytranslator.models.repository.TranslationRepository
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.runBlocking

class TranslationHistoryDetailDialog : BottomSheetDialogFragment() {

    private lateinit var binding: TranslationHistoryDetailDialogBinding
    /**
     * Reading these arguments throws if the navigation call did not pass "id".
     */
    private val args: TranslationHistoryDetailDialogArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = TranslationHistoryDetailDialogBinding.inflate(layoutInflater)
        val application = requireContext().applicationContext as Application
        val repository = TranslationRepository(application)
        // This blocks until the item is loaded, so binding.item is already set when the dialog is
        // returned.
        val item = runBlocking { repository.getTranslationHistoryItem(args.id) }
        binding.item = item
        // Using the base dialog keeps the bottom-sheet behaviour for the inflated layout.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(binding.root)
        return dialog
    }
}
