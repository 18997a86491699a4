/*
 * Exposes two global navigation actions for this screen by delegating to NavigationDirections; the
 * private constructor means it is used only through its companion object.
 */
package com.selvato.copytranslator.views.screen.managelanguage

import androidx.navigation.NavDirections
import com.selvato.copytranslator.NavigationDirections

class ManageLanguageFragmentDirections private constructor() {
    companion object {
        fun actionGlobalRequestReviewDialog(): NavDirections =
            NavigationDirections.actionGlobalRequestReviewDialog()

        fun actionGlobalHelpFragment(): NavDirections =
            NavigationDirections.actionGlobalHelpFragment()
    }
}
