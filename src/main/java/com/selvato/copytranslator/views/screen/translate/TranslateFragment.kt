/*
 * Binds the translate screen to TranslateViewModel and reacts to its LiveData. The saved languages
 * are restored once, after the spinners get their adapters, and only from then on are language
 * changes saved. It also shows view-model messages in a snackbar and spins the swap button on
 * request.
 */
package com.selvato.copytranslator.views.screen.translate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.OnRebindCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.selvato.copytranslator.databinding.TranslateFragmentBinding
import com.google.android.material.snackbar.Snackbar

class TranslateFragment : Fragment() {
    private val viewModel: TranslateViewModel by viewModels()
    private lateinit var binding: TranslateFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TranslateFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The saved languages are selected once the spinners have their lists.
        var isLanguageSpinnerInitialized = false
        binding.addOnRebindCallback(object : OnRebindCallback<TranslateFragmentBinding>() {
            override fun onBound(binding: TranslateFragmentBinding) {
                // onBound runs after every rebinding, and the spinner adapter stays null until the
                // binding has set it. The flag limits the restore to one call per created view.
                if (isLanguageSpinnerInitialized || binding.spnLangFrom.adapter == null) return
                isLanguageSpinnerInitialized = true
                viewModel.initLanguageSpinner()
            }
        })
        // Each selection is saved, so the popup translates between the same languages.
        viewModel.fromLanguageCode.observe(viewLifecycleOwner) {
            // The guard stops the values seen before the restore from overwriting the saved
            // choice.
            if (isLanguageSpinnerInitialized) viewModel.saveFromLanguage()
        }
        viewModel.toLanguageCode.observe(viewLifecycleOwner) {
            if (isLanguageSpinnerInitialized) viewModel.saveToLanguage()
        }

        viewModel.showPopupMessage.observe(viewLifecycleOwner) {
            if (it != null) Snackbar.make(requireView(), it, Snackbar.LENGTH_SHORT).show()
        }
        viewModel.swapLangAnimation.observe(viewLifecycleOwner) {
            if (it == true) {
                // rotationBy adds to the current angle, so each swap turns the button another 180
                // degrees over 300 ms.
                binding.btnSwapLang.animate().rotationBy(180f).setDuration(300).start()
            }
        }
        return binding.root
    }
}
