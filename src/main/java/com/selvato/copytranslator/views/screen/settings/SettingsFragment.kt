package com.selvato.copytranslator.views.screen.settings

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.selvato.copytranslator.R

class SettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Load preferences from an XML resource
        setPreferencesFromResource(R.xml.pref, rootKey)

        // Handle the click on the "Settings Popup" item
        val popupSettings = findPreference<PreferenceScreen>("key_popup_settings")
        // Without this key in the XML, the lookup is null and no listener is attached.
        popupSettings?.setOnPreferenceClickListener {
            // Navigate to the "PopupSettingsFragment"
            findNavController().navigate(R.id.action_settingsFragment_to_popupSettingsFragment)
            // Returning true marks the click handled.
            true
        }
    }
}
