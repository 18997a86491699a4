/*
 * Exposes the global navigation actions to this screen by handing each factory call to
 * NavigationDirections. The private constructor leaves only the companion functions usable.
 */
package com.selvato.copytranslator.views.screen.about

import androidx.navigation.NavDirections
import com.selvato.copytranslator.NavigationDirections

class AboutFragmentDirections private constructor() {
  companion object {
    fun actionGlobalRequestReviewDialog(): NavDirections =
        NavigationDirections.actionGlobalRequestReviewDialog()

    fun actionGlobalHelpFragment(): NavDirections = NavigationDirections.actionGlobalHelpFragment()
  }
}
