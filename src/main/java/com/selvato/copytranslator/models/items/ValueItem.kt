package com.selvato.copytranslator.models.items

/**
 * name is the label a spinner shows, value the code that is stored.
 */
data class ValueItem(
    val name: String,
    val value: String
)
