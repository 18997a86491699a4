/*
 * Runs backup import and export from a screen and reports progress and results through LiveData.
 * Each operation launches a coroutine in viewModelScope, raises the running flag, calls a new
 * BackupManager with the given Uri, then posts a completion or failure text before lowering the
 * flag. Every posted value is followed at once by null. Observers therefore receive each event
 * once, and a re-subscribing observer only sees null. Observers must ignore null values.
 */
package com.selvato.copytranslator.views.screen.backup

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvato.copytranslator.R
import com.selvato.copytranslator.models.manager.BackupManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BackupViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds a one-shot toast-style text. It carries the localized "complete" or "failed" string,
     * then immediately returns to null.
     */
    private val _showPopupMessage = MutableLiveData<String?>()
    val showPopupMessage: LiveData<String?> = _showPopupMessage

    private val _showMessageDialog = MutableLiveData<String?>()
    val showMessageDialog: LiveData<String?> = _showMessageDialog

    /**
     * true while an operation runs and false when it ends, then null so the state is not replayed
     * to late observers.
     */
    private val _showRunningDialog = MutableLiveData<Boolean?>()
    val showRunningDialog: LiveData<Boolean?> = _showRunningDialog

    /**
     * viewModelScope runs on the main thread, so these synchronous value assignments reach active
     * observers in order: true, message, null, false, null.
     */
    fun importBackup(fileUri: Uri): Job = viewModelScope.launch {
        _showRunningDialog.value = true
        try {
            BackupManager(getApplication()).let {
                it.import(fileUri)
                _showPopupMessage.value = getApplication<Application>().getString(R.string.complete)
                // Resetting right after setting means an observer attached later, such as after a
                // configuration change, gets null instead of re-showing the old message.
                _showPopupMessage.value = null
            }
        } catch (e: Exception) {
            // Any Exception from BackupManager construction or import lands here. Only a generic
            // failure text is shown, and the exception detail is not exposed.
            _showPopupMessage.value = getApplication<Application>().getString(R.string.failed)
            _showPopupMessage.value = null
        }
        // Reached on both success and failure paths, so the running dialog is always dismissed
        // once the try block ends.
        _showRunningDialog.value = false
        _showRunningDialog.value = null
    }

    fun exportBackup(fileUri: Uri): Job = viewModelScope.launch {
        _showRunningDialog.value = true
        try {
            BackupManager(getApplication()).let {
                it.export(fileUri)
                _showPopupMessage.value = getApplication<Application>().getString(R.string.complete)
                _showPopupMessage.value = null
            }
        } catch (e: Exception) {
            _showPopupMessage.value = getApplication<Application>().getString(R.string.failed)
            _showPopupMessage.value = null
        }
        _showRunningDialog.value = false
        _showRunningDialog.value = null
    }

    private fun doInProgress(block: () -> Unit) {
        _showRunningDialog.value = true
        try {
            block()
            _showPopupMessage.value = getApplication<Application>().getString(R.string.complete)
            _showPopupMessage.value = null
        } catch (e: Exception) {
            _showPopupMessage.value = getApplication<Application>().getString(R.string.failed)
            _showPopupMessage.value = null
        }
        _showRunningDialog.value = false
        _showRunningDialog.value = null
    }
}
