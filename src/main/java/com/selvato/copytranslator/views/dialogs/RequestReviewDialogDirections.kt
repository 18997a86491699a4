/*
 * Exposes the global review-dialog and help actions from this dialog's scope, each delegating to
 * NavigationDirections; the private constructor allows no instances.
 */
package com.selvato.copytranslator.views.dialogs

import androidx.navigation.NavDirections
import com.selvato.copytranslator.NavigationDirections

class RequestReviewDialogDirections private constructor() {
  companion object {
    public fun actionGlobalRequestReviewDialog(): NavDirections =
        NavigationDirections.actionGlobalRequestReviewDialog()

    public fun actionGlobalHelpFragment(): NavDirections = NavigationDirections.actionGlobalHelpFragment()
  }
}
