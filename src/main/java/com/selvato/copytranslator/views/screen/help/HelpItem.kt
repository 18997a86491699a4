package com.selvato.copytranslator.views.screen.help

import java.io.Serializable

/**
 * One help page: its image and its text, as resource ids.
 */
data class HelpItem(
    val imageResId: Int,
    val textResId: Int
) : Serializable
