/*
 * Exposes two navigation actions for the popup settings screen by passing each call through to
 * NavigationDirections; the private constructor leaves only the companion functions usable.
 */
package com.selvato.copytranslator.views.screen.popupsettings

import androidx.navigation.NavDirections
import com.selvato.copytranslator.NavigationDirections

class PopupSettingsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalRequestReviewDialog(): NavDirections =
            NavigationDirections.actionGlobalRequestReviewDialog()

        fun actionGlobalHelpFragment(): NavDirections =
            NavigationDirections.actionGlobalHelpFragment()
    }
}
