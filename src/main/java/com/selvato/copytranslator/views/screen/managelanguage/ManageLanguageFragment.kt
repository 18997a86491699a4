/*
 * Shows the list of language items, each with download and delete actions, and asks the user to
 * confirm each action before calling the view model. onCreateView inflates the binding and
 * connects the adapter's click handlers to the two dialog methods. It then sets up the
 * RecyclerView and observes two view model LiveData values. Popup messages appear as snackbars,
 * and language list updates are passed to the adapter. The view model is called only when the user
 * presses OK; Cancel just closes the dialog.
 */
package com.selvato.copytranslator.views.screen.managelanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvato.copytranslator.R
import com.selvato.copytranslator.databinding.ManageLanguageFragmentBinding
import com.selvato.copytranslator.models.items.LanguageItem
import com.selvato.copytranslator.views.adapter.ManageLanguageListAdapter
import com.google.android.material.snackbar.Snackbar

class ManageLanguageFragment : Fragment() {
    private val viewModel: ManageLanguageViewModel by viewModels()
    private lateinit var binding: ManageLanguageFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ManageLanguageFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData read by the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this

        val adapter = ManageLanguageListAdapter()
        adapter.setOnDownloadClickHandler { languageItem ->
            showDownloadModelDialog(languageItem)
        }
        adapter.setOnDeleteClickHandler { languageItem ->
            showDeleteModelDialog(languageItem)
        }

        val layoutManager = LinearLayoutManager(requireContext())

        // Tells the RecyclerView that changes to its items do not change its own size, so it can
        // skip remeasuring itself.
        binding.rvLanguageList.setHasFixedSize(true)
        binding.rvLanguageList.layoutManager = layoutManager
        binding.rvLanguageList.adapter = adapter
        binding.rvLanguageList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                layoutManager.orientation
            )
        )


        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.showPopupMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }

        // A null list is ignored, so the adapter keeps showing the last list it received.
        viewModel.languageList.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                adapter.submitList(list)
            }
        }

        return binding.root
    }

    /**
     * The message is the language name, a line break, then the confirmation string; only the
     * positive button starts the download.
     */
    private fun showDownloadModelDialog(languageItem: LanguageItem) {
        val message = languageItem.languageName +
                "\n" +
                getString(R.string.sure)
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.download)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.downloadLanguageModel(languageItem)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * This mirrors the download dialog, but OK deletes the model for this item.
     */
    private fun showDeleteModelDialog(languageItem: LanguageItem) {
        val message = languageItem.languageName +
                "\n" +
                getString(R.string.sure)
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.delete)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.deleteLanguageModel(languageItem)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
