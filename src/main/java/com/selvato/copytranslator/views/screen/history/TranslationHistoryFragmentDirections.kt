/*
 * Builds the navigation actions that leave the translation history screen. A private NavDirections
 * data class carries a history entry's id to the detail dialog as a Bundle. The companion object's
 * factories are the only way to get actions; the two global ones delegate to the app-wide
 * NavigationDirections.
 */
package com.selvato.copytranslator.views.screen.history

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvato.copytranslator.NavigationDirections
import com.selvato.copytranslator.R

/**
 * The private constructor means no instances exist; callers use only the companion's functions.
 */
class TranslationHistoryFragmentDirections private constructor() {
  private data class ActionTranslationHistoryFragmentToTranslationHistoryDetailDialog(
    public val id: Long,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_translationHistoryFragment_to_translationHistoryDetailDialog

    /**
     * A new Bundle is built on each read, holding the id as a Long under the key "id".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  public companion object {
    public fun actionTranslationHistoryFragmentToTranslationHistoryDetailDialog(id: Long):
        NavDirections = ActionTranslationHistoryFragmentToTranslationHistoryDetailDialog(id)

    public fun actionGlobalRequestReviewDialog(): NavDirections =
        NavigationDirections.actionGlobalRequestReviewDialog()

    public fun actionGlobalHelpFragment(): NavDirections =
        NavigationDirections.actionGlobalHelpFragment()
  }
}
