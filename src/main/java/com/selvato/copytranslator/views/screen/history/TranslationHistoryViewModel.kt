/*
 * Holds the state of the translation history screen: the stored list from the repository, an edit
 * mode flag and a selection of entries. Clicks either open an entry or, in edit mode, toggle it in
 * the selection. Changes reach the screen as one-shot LiveData events: a row index to redraw, a
 * title, a popup text or an entry to open. Each event is set and then reset to null, so observers
 * must ignore null. Deletion and copying run in viewModelScope and report back through the popup
 * event.
 */
package com.selvato.copytranslator.views.screen.history

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvato.copytranslator.R
import com.selvato.copytranslator.models.items.TranslationHistoryItem
import com.selvato.copytranslator.models.repository.TranslationRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TranslationHistoryViewModel(application: Application) : AndroidViewModel(application) {
    private val translationRepository = TranslationRepository(application)

    /**
     * The repository's LiveData is exposed directly; its current value is also used to find row
     * indexes for redraws.
     */
    private val _translationHistoryList = translationRepository.getTranslationHistoryList()
    val translationHistoryList: LiveData<List<TranslationHistoryItem>> get() = _translationHistoryList

    private val _isEditMode = MutableLiveData<Boolean>()
    val isEditMode: LiveData<Boolean> get() = _isEditMode
    /**
     * A plain list rather than LiveData, so each change is announced through the updateItem and
     * setTitle events.
     */
    private val _selectedItems = mutableListOf<TranslationHistoryItem>()
    val selectedItems: List<TranslationHistoryItem> get() = _selectedItems

    private val _showPopupMessage = MutableLiveData<String?>()
    val showPopupMessage: LiveData<String?> get() = _showPopupMessage
    private val _updateItem = MutableLiveData<Int?>()
    val updateItem: LiveData<Int?> get() = _updateItem
    private val _setTitle = MutableLiveData<String?>()
    val setTitle: LiveData<String?> get() = _setTitle

    private val _navigateToHistoryDetail = MutableLiveData<TranslationHistoryItem?>()
    val navigateToHistoryDetail: LiveData<TranslationHistoryItem?> get() = _navigateToHistoryDetail

    fun setEditMode(isEditMode: Boolean) {
        _isEditMode.value = isEditMode
        if (!isEditMode) clearSelection()
    }
    fun onItemClick(item: TranslationHistoryItem) {
        if (_isEditMode.value == true) {
            switchItemSelection(item)
        } else {
            // Reset right away so observers handle the navigation only once
            _navigateToHistoryDetail.value = item
            _navigateToHistoryDetail.value = null
        }
    }
    fun switchItemSelection(item: TranslationHistoryItem) {
        if (_selectedItems.contains(item)) {
            _selectedItems.remove(item)
        } else {
            _selectedItems.add(item)
        }

        // Removing the last selected item turns edit mode off; the clearSelection call that
        // follows finds an empty list and does nothing.
        if (_selectedItems.isEmpty()) {
            setEditMode(false)
        }

        // indexOf gives null when the list is not loaded and -1 when the item is absent; in both
        // cases no redraw is sent.
        val index = _translationHistoryList.value?.indexOf(item)
        if (index != null && index >= 0) {
            _updateItem.value = index
            _updateItem.value = null
        }
        // The title is the selection count, for example "3" after three toggles, and "0" once the
        // last item is removed.
        _setTitle.value = _selectedItems.size.toString()
        _setTitle.value = null
    }
    private fun clearSelection() {
        // A copy is iterated because switchItemSelection removes entries from _selectedItems,
        // which would break direct iteration; each removal also redraws that row.
        val clearItem = mutableListOf<TranslationHistoryItem>()
        clearItem.addAll(_selectedItems)
        for(item in clearItem) switchItemSelection(item)
    }
    fun deleteSelectedTranslationHistory(): Job = viewModelScope.launch {
        // The delete is called before setEditMode(false), because leaving edit mode clears the
        // selection.
        translationRepository.deleteTranslationHistory(_selectedItems)
        setEditMode(false)
        _showPopupMessage.value = getApplication<Application>().getString(R.string.complete)
        _showPopupMessage.value = null
    }

    /**
     * Edit mode and the selection are not changed here.
     */
    fun deleteAllTranslationHistory(): Job = viewModelScope.launch {
        translationRepository.deleteAllTranslationHistory()
    }

    fun copyTranslatedText(item: TranslationHistoryItem): Job = viewModelScope.launch {
        // viewModelScope runs on the main thread, so the LiveData value can be set directly after
        // the copy.
        val clipboard = getApplication<Application>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Translated Text", item.toText))
        _showPopupMessage.value = getApplication<Application>().getString(R.string.copied)
        _showPopupMessage.value = null
    }
}
