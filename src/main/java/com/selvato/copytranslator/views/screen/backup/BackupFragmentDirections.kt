/*
 * Exposes the global navigation actions to the help screen and the review-request dialog by
 * delegating to NavigationDirections, and the private constructor prevents instances.
 */
package com.selvato.copytranslator.views.screen.backup

import androidx.navigation.NavDirections
import com.selvato.copytranslator.NavigationDirections

class BackupFragmentDirections private constructor() {
    companion object {
        fun actionGlobalRequestReviewDialog(): NavDirections =
            NavigationDirections.actionGlobalRequestReviewDialog()

        fun actionGlobalHelpFragment(): NavDirections =
            NavigationDirections.actionGlobalHelpFragment()
    }
}
