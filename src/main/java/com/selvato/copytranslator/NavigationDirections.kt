/*
 * Supplies NavDirections for two global actions; each carries only an action id and no arguments,
 * and the private constructor leaves only the companion factories.
 */
package com.selvato.copytranslator

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationDirections private constructor() {

    companion object {
        fun actionGlobalRequestReviewDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_requestReviewDialog)
        fun actionGlobalHelpFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_helpFragment)
    }

}
