/*
 * Asks the user for a store review in a plain dialog: the review button opens URL_STORE through an
 * ACTION_VIEW intent and then dismisses, while the close button only dismisses. Any dismissal
 * reaches onDismiss, which stores 13 through SettingsRepository, so either choice marks the
 * request as shown.
 */
package com.selvato.copytranslator.views.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.selvato.copytranslator.databinding.RequestReviewDialogBinding
import com.selvato.copytranslator.models.repository.SettingsRepository
import com.selvato.copytranslator.models.utils.Common.URL_STORE

class RequestReviewDialog : DialogFragment() {
    private lateinit var binding: RequestReviewDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = RequestReviewDialogBinding.inflate(layoutInflater)
        binding.btnReview.setOnClickListener {
            val uri = Uri.parse(URL_STORE)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            dismiss()
        }
        binding.btnClose.setOnClickListener { dismiss() }
        val dialog = Dialog(requireActivity())
        dialog.setContentView(binding.root)
        // Back presses and taps outside cannot close it, so the user has to pick one of the two
        // buttons.
        dialog.setCancelable(false)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val application = requireActivity().application
        // Remember that the review request was shown for this version
        SettingsRepository(application).setReviewedVersionCode(13)
    }
}
