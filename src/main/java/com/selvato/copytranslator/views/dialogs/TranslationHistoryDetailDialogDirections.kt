/*
 * Exposes the review-dialog and help global actions from the history detail dialog, each
 * delegating to NavigationDirections; no instance can be created.
 */
package com.selvato.copytranslator.views.dialogs

import androidx.navigation.NavDirections
import com.selvato.copytranslator.NavigationDirections

class TranslationHistoryDetailDialogDirections private constructor() {
  companion object {
    public fun actionGlobalRequestReviewDialog(): NavDirections =
        NavigationDirections.actionGlobalRequestReviewDialog()

    public fun actionGlobalHelpFragment(): NavDirections = NavigationDirections.actionGlobalHelpFragment()
  }
}
