/*
 * Builds the NavDirections the settings screen navigates with; the two global actions delegate to
 * NavigationDirections, while the popup-settings action is built here.
 */
package com.selvato.copytranslator.views.screen.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvato.copytranslator.NavigationDirections
import com.selvato.copytranslator.R

class SettingsFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalRequestReviewDialog(): NavDirections =
        NavigationDirections.actionGlobalRequestReviewDialog()

    public fun actionGlobalHelpFragment(): NavDirections = NavigationDirections.actionGlobalHelpFragment()

    /**
     * ActionOnlyNavDirections carries only the action id, so no arguments reach the popup settings
     * destination.
     */
    public fun actionSettingsFragmentToPopupSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_popupSettingsFragment)
  }
}
