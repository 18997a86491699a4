/*
 * Shows the translation history list and lets the user open an entry, copy its translated text, or
 * long-press to enter a multi-select mode, then delete the selected entries or all history after
 * confirming. Every click goes to TranslationHistoryViewModel, and the fragment reacts to its
 * LiveData: list changes go to the adapter, isEditMode starts or finishes a support action mode,
 * setTitle renames that mode, and updateItem redraws one row. The adapter is given the view
 * model's selectedItems, so selection state is kept in the view model rather than in the adapter.
 */
package com.selvato.copytranslator.views.screen.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvato.copytranslator.R
import com.selvato.copytranslator.databinding.TranslationHistoryFragmentBinding
import com.selvato.copytranslator.models.items.TranslationHistoryItem
import com.selvato.copytranslator.views.adapter.TranslationHistoryListAdapter
import com.google.android.material.snackbar.Snackbar

class TranslationHistoryFragment: Fragment() {

    private lateinit var binding: TranslationHistoryFragmentBinding
    private val viewModel: TranslationHistoryViewModel by viewModels()

    /**
     * Non-null only while the contextual action bar is shown; the long-press handler uses it to
     * tell whether edit mode is already active.
     */
    private var mActionMode: ActionMode? = null

    private val mActionModeCallback: ActionMode.Callback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.history_edit_mode, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Returning false tells the framework the menu needed no update on this pass.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when (item?.itemId) {
                R.id.mnuDelete -> {
                    showDeleteSelectedItemsDialog()
                    true
                }
                else -> false
            }
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // Nulling the field first matters because this runs both when the user closes the bar
            // and after finish() from the isEditMode observer; setEditMode(false) keeps the view
            // model in step when the user closes it, and any repeated false emission then finds a
            // null mode and does nothing.
            mActionMode = null
            viewModel.setEditMode(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TranslationHistoryFragmentBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        val adapter = TranslationHistoryListAdapter().apply {
            selectedItemList = viewModel.selectedItems
            setOnItemClickHandler { item ->
                viewModel.onItemClick(item)
            }
            // Only the first long press, when no action mode exists, enters edit mode and selects
            // the pressed item, returning true; while a mode is open it returns false and selects
            // nothing.
            setOnItemLongClickHandler { item ->
                if (mActionMode == null) {
                    viewModel.setEditMode(true)
                    viewModel.switchItemSelection(item)
                    true
                } else
                    false
            }
            setOnCopyTextClickHandler { item ->
                viewModel.copyTranslatedText(item)
            }
        }

        val lm = LinearLayoutManager(requireContext())
        binding.rvTranslationHistoryList.apply {
            setHasFixedSize(true)
            layoutManager = lm
            this.adapter = adapter
            addItemDecoration(DividerItemDecoration(requireContext(), lm.orientation))
        }

        // These observers use viewLifecycleOwner so they detach when the view is destroyed, while
        // the binding above uses the fragment as its lifecycle owner.
        viewModel.apply {
            showPopupMessage.observe(viewLifecycleOwner) { it ->
                it?.let {
                    Snackbar.make(requireView(), it, Snackbar.LENGTH_SHORT).show()
                }
            }
            translationHistoryList.observe(viewLifecycleOwner) { translationHistoryList ->
                translationHistoryList?.let {
                    adapter.submitList(it)
                }
            }
            // The emitted value is an adapter position, so only the row whose selection changed is
            // redrawn instead of the whole list.
            updateItem.observe(viewLifecycleOwner) { index ->
                index?.let { adapter.notifyItemChanged(it) }
            }
            setTitle.observe(viewLifecycleOwner) { value ->
                value?.let {
                    // The title only reaches the bar while a mode exists; a value emitted when no
                    // mode is open is dropped.
                    mActionMode?.title = it
                }
            }
            isEditMode.observe(viewLifecycleOwner) { value ->
                value?.let {
                    if (it)
                        // The returned mode is stored so later title changes and finish() reach
                        // it.
                        mActionMode = (requireActivity() as AppCompatActivity).startSupportActionMode(mActionModeCallback)
                    else if (!it)
                        // finish() triggers onDestroyActionMode above, which clears mActionMode.
                        mActionMode?.finish()
                }
            }
            navigateToHistoryDetail.observe(viewLifecycleOwner) { item ->
                item?.let {
                    navigateToTranslationHistoryDetail(item)
                }
            }
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.history, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.mnuClearAllHistory -> {
                showDeleteAllDialog()
            }
        }

        // The super call runs for every item, including Clear All, so its result is what this
        // method returns.
        return super.onOptionsItemSelected(item)
    }

    private fun showDeleteSelectedItemsDialog() {
        // Only the positive button deletes; cancel passes a null listener, so the dialog just
        // closes.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.delete)
            .setMessage(R.string.sure)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.deleteSelectedTranslationHistory()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun showDeleteAllDialog() {
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.clear_all_history)
            .setMessage(R.string.sure)
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.deleteAllTranslationHistory()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun navigateToTranslationHistoryDetail(item: TranslationHistoryItem) {
        // Only the entry's id is passed as the navigation argument to the detail dialog.
        val action = TranslationHistoryFragmentDirections.actionTranslationHistoryFragmentToTranslationHistoryDetailDialog(item.id)
        findNavController().navigate(action)
    }


}
