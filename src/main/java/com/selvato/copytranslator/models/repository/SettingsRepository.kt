/*
 * Stores app settings as typed get and set pairs over the default SharedPreferences, each pair
 * bound to one private key in the companion object. Getters return a fixed or resource-derived
 * default while a key is absent. Setters write through the androidx edit extension. Popup position
 * and animation are stored as the code strings defined by PositionRepository and
 * AnimationRepository, and the theme string is mapped to a style resource on read.
 */
package com.selvato.copytranslator.models.repository

import android.app.Application
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.preference.PreferenceManager
import com.selvato.copytranslator.R

/**
 * 設定データを管理するリポジトリ
 *
 * @property application application
 */
class SettingsRepository(private val application: Application) {
    /**
     * Uses the app's default preferences file, so any other code reading
     * getDefaultSharedPreferences sees the same keys and values.
     */
    private val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application.applicationContext)

    fun getVersionCode(): Int {
        // -1 is returned until a value has been stored. The same holds for the reviewed version
        // code and the cancel time.
        return pref.getInt(KEY_VCODE, -1)
    }
    fun setVersionCode(value: Int) {
        // edit without commit = true calls apply(): the in-memory value changes at once and the
        // disk write happens in the background.
        pref.edit {
            putInt(KEY_VCODE, value)
        }
    }

    fun getReviewedVersionCode(): Int {
        return pref.getInt(KEY_REVIEWED_VCODE, -1)
    }
    fun setReviewedVersionCode(value: Int) {
        pref.edit {
            putInt(KEY_REVIEWED_VCODE, value)
        }
    }

    fun getCancelReviewTime(): Long {
        return pref.getLong(KEY_CANCEL_REVIEW_TIME, -1)
    }
    fun setCancelReviewTime(value: Long) {
        pref.edit {
            putLong(KEY_CANCEL_REVIEW_TIME, value)
        }
    }

    fun getThemeSettings(): String {
        // The !! holds because a non-null default is passed. A key holding a non-String value
        // would make getString throw instead.
        return pref.getString(KEY_THEME, "white")!!
    }
    fun setThemeSettings(value: String) {
        pref.edit {
            putString(KEY_THEME, value)
        }
    }
    fun getThemeSettingsById(): Int {
        // Reads the stored name and picks a style, for example "black" to AppTheme_Black. An
        // absent key reads as "white" and gives AppTheme_White, while any unrecognized stored name
        // gives AppTheme_Dark.
        return when (getThemeSettings()) {
            "dark" -> R.style.AppTheme_Dark
            "black" -> R.style.AppTheme_Black
            "light" -> R.style.AppTheme_Light
            "white" -> R.style.AppTheme_White
            else -> R.style.AppTheme_Dark
        }
    }

    fun getFromLanguageCode(): String {
        return pref.getString(KEY_FROM_LANGUAGE_CODE, "")!!
    }
    fun setFromLanguageCode(value: String) {
        pref.edit {
            putString(KEY_FROM_LANGUAGE_CODE, value)
        }
    }

    fun getToLanguageCode(): String {
        // An absent target language reads as "en".
        return pref.getString(KEY_TO_LANGUAGE_CODE, "en")!!
    }
    fun setToLanguageCode(value: String) {
        pref.edit {
            putString(KEY_TO_LANGUAGE_CODE, value)
        }
    }

    fun getPopupIconColor(): Int {
        // The default color is resolved from resources with the application theme on each read
        // while the key is absent. Once a color int is stored, it wins.
        return pref.getInt(KEY_POPUP_ICON_COLOR,
            ResourcesCompat.getColor(application.resources,
                R.color.def_icon_color, application.theme))
    }
    fun setPopupIconColor(value: Int) {
        pref.edit {
            putInt(KEY_POPUP_ICON_COLOR, value)
        }
    }

    fun getPopupTextColor(): Int {
        return pref.getInt(KEY_POPUP_TEXT_COLOR,
            ResourcesCompat.getColor(application.resources,
                R.color.def_text_color, application.theme))
    }
    fun setPopupTextColor(value: Int) {
        pref.edit {
            putInt(KEY_POPUP_TEXT_COLOR, value)
        }
    }

    fun getPopupBackColor(): Int {
        return pref.getInt(KEY_POPUP_BACK_COLOR,
            ResourcesCompat.getColor(application.resources,
                R.color.def_back_color, application.theme))
    }
    fun setPopupBackColor(value: Int) {
        pref.edit {
            putInt(KEY_POPUP_BACK_COLOR, value)
        }
    }

    fun getPopupBorderColor(): Int {
        return pref.getInt(KEY_POPUP_BORDER_COLOR,
            ResourcesCompat.getColor(application.resources,
                R.color.def_border_color, application.theme))
    }
    fun setPopupBorderColor(value: Int) {
        pref.edit {
            putInt(KEY_POPUP_BORDER_COLOR, value)
        }
    }

    fun getPopupBorderWidth(): Int {
        // Default widths and sizes are plain ints, and no unit is applied here. Callers decide how
        // to scale them.
        return pref.getInt(KEY_POPUP_BORDER_WIDTH, 1)
    }
    fun setPopupBorderWidth(value: Int) {
        pref.edit {
            putInt(KEY_POPUP_BORDER_WIDTH, value)
        }
    }

    fun getPopupCornerRadius(): Int {
        return pref.getInt(KEY_POPUP_CORNER_RADIUS, 10)
    }
    fun setPopupCornerRadius(value: Int) {
        pref.edit {
            putInt(KEY_POPUP_CORNER_RADIUS, value)
        }
    }

    fun getPopupMargin(): Int {
        return pref.getInt(KEY_POPUP_MARGIN, 8)
    }
    fun setPopupMargin(value: Int) {
        pref.edit {
            putInt(KEY_POPUP_MARGIN, value)
        }
    }

    fun getPopupDisplayTime(): Int {
        return pref.getInt(KEY_POPUP_DISPLAY_TIME, 5)
    }
    fun setPopupDisplayTime(value: Int) {
        pref.edit {
            putInt(KEY_POPUP_DISPLAY_TIME, value)
        }
    }

    fun getPopupPosition(): String {
        // Stores a PositionRepository code. An absent key reads as TOP, whereas getPosition turns
        // an unrecognized stored code into Gravity.BOTTOM.
        return pref.getString(KEY_POPUP_POSITION, PositionRepository.TOP)!!
    }
    fun setPopupPosition(value: String) {
        pref.edit {
            putString(KEY_POPUP_POSITION, value)
        }
    }

    fun getPopupInAnimation(): String {
        // The in and out animations are separate keys with the same FADE default, so each can be
        // changed independently.
        return pref.getString(KEY_POPUP_IN_ANIMATION, AnimationRepository.FADE)!!
    }
    fun setPopupInAnimation(value: String) {
        pref.edit {
            putString(KEY_POPUP_IN_ANIMATION, value)
        }
    }

    fun getPopupOutAnimation(): String {
        return pref.getString(KEY_POPUP_OUT_ANIMATION, AnimationRepository.FADE)!!
    }
    fun setPopupOutAnimation(value: String) {
        pref.edit {
            putString(KEY_POPUP_OUT_ANIMATION, value)
        }
    }

    companion object {
        /**
         * These strings are the actual names in the preferences file. Changing one orphans
         * existing values, and its getter falls back to the default.
         */
        private const val KEY_VCODE = "key_vcode"
        private const val KEY_REVIEWED_VCODE = "key_reviewed_vcode"
        private const val KEY_CANCEL_REVIEW_TIME = "key_cancel_review_time"
        private const val KEY_THEME = "key_theme"
        private const val KEY_FROM_LANGUAGE_CODE = "key_from_language_code"
        private const val KEY_TO_LANGUAGE_CODE = "key_to_language_code"
        private const val KEY_POPUP_ICON_COLOR = "key_popup_icon_color"
        private const val KEY_POPUP_TEXT_COLOR = "key_popup_text_color"
        private const val KEY_POPUP_BACK_COLOR = "key_popup_back_color"
        private const val KEY_POPUP_BORDER_COLOR = "key_popup_border_color"
        private const val KEY_POPUP_BORDER_WIDTH = "key_popup_border_width"
        private const val KEY_POPUP_CORNER_RADIUS = "key_popup_corner_radius"
        private const val KEY_POPUP_MARGIN = "key_popup_margin"
        private const val KEY_POPUP_DISPLAY_TIME = "key_popup_display_time"
        private const val KEY_POPUP_POSITION = "key_popup_position"
        private const val KEY_POPUP_IN_ANIMATION = "key_popup_in_animation"
        private const val KEY_POPUP_OUT_ANIMATION = "key_popup_out_animation"
    }
}
