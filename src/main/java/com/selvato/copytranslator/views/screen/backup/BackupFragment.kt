/*
 * Shows a preference screen with two entries that open system file pickers: one to choose an XML
 * backup to import, one to create a document to export to. The picked URI comes back through
 * onActivityResult, and the request code routes it to the matching BackupViewModel call. Import
 * asks for confirmation first, since it replaces all data. The view model's LiveData drives
 * snackbars, message dialogs and a non-cancelable progress dialog while the work runs.
 */
package com.selvato.copytranslator.views.screen.backup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.selvato.copytranslator.R
import com.selvato.copytranslator.models.manager.BackupManager
import com.selvato.copytranslator.models.utils.showMessageDlg
import com.google.android.material.snackbar.Snackbar

class BackupFragment : PreferenceFragmentCompat() {
    companion object {
        /**
         * These codes tell the two picker results apart in onActivityResult, so they must stay
         * distinct.
         */
        private const val REQUEST_IMPORT_BACKUP = 11
        private const val REQUEST_EXPORT_BACKUP = 21

        /**
         * These keys must match the keys in R.xml.backup, or findPreference returns null and the
         * click listener is never attached.
         */
        private const val KEY_IMPORT_BACKUP = "key_import_backup"
        private const val KEY_EXPORT_BACKUP = "key_export_backup"
    }


    private val viewmodel: BackupViewModel by viewModels()


    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.backup, rootKey)

        findPreference<Preference>(KEY_IMPORT_BACKUP)?.setOnPreferenceClickListener {
            importBackup()
            // Returning true marks the click as handled.
            true
        }
        findPreference<Preference>(KEY_EXPORT_BACKUP)?.setOnPreferenceClickListener {
            exportBackup()
            true
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers are bound to viewLifecycleOwner so they stop when the view is destroyed, and
        // null values are skipped.
        viewmodel.showPopupMessage.observe(viewLifecycleOwner) {
            if(it != null) Snackbar.make(requireView(), it, Snackbar.LENGTH_SHORT).show()
        }
        viewmodel.showMessageDialog.observe(viewLifecycleOwner) {
            if(it != null) showMessageDlg(requireActivity(), it)
        }


        // The observer lambda captures this variable, so it holds at most one open progress
        // dialog. The null check stops a repeated true from stacking a second dialog, and any
        // non-true value (false or null) dismisses and clears it.
        var runningDialog: AlertDialog? = null
        viewmodel.showRunningDialog.observe(viewLifecycleOwner) {
            if(it == true) {
                if(runningDialog == null)
                    runningDialog = showRunningDialog()
            } else {
                runningDialog?.dismiss()
                runningDialog = null
            }
        }

        // The superclass inflates the preference list itself.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun importBackup() {
        val getIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "text/xml"
        }
        startActivityForResult(Intent.createChooser(getIntent,
            getString(R.string.import_backup)), REQUEST_IMPORT_BACKUP)
    }
    private fun exportBackup() {
        val application = requireActivity().application
        // This name is only prefilled as the document title, and the user may change it in the
        // picker.
        val exportFileName = BackupManager(application).newBackupFileName
        val putIntent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "text/xml"
            putExtra(Intent.EXTRA_TITLE, exportFileName)
        }
        startActivityForResult(Intent.createChooser(putIntent,
            getString(R.string.export_backup)), REQUEST_EXPORT_BACKUP)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker returns a different result code and is ignored.
        if(resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                REQUEST_IMPORT_BACKUP -> {
                    // The URI is read only when OK is pressed. Cancel, or a result with no URI,
                    // leaves the data untouched.
                    AlertDialog.Builder(requireActivity())
                        .setTitle(R.string.import_backup)
                        .setMessage(R.string.replace_all_data)
                        .setPositiveButton(R.string.ok) { _,_ ->
                            data?.data?.let { uri ->
                                viewmodel.importBackup(uri)
                            }
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
                }
                REQUEST_EXPORT_BACKUP -> {
                    // Export starts at once, with no confirmation, because it writes to the
                    // document the user just created.
                    data?.data?.let { uri ->
                        viewmodel.exportBackup(uri)
                    }
                }
            }
        }

    }


    /**
     * With setCancelable(false), back presses and outside taps cannot close this dialog, so only
     * the observer's dismiss removes it.
     */
    private fun showRunningDialog(): AlertDialog {
        return AlertDialog
            .Builder(requireActivity())
            .setView(R.layout.running_dialog)
            .setCancelable(false)
            .show()
    }


}
