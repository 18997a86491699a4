package com.selvato.copytranslator.models.repository

import android.app.Application
import android.view.Gravity
import com.selvato.copytranslator.R
import com.selvato.copytranslator.models.items.ValueItem

/**
 * 表示位置のデータを管理するリポジトリ
 *
 * @property application application
 */
class PositionRepository(private val application: Application) {
    /**
     * 表示位置リストを返す
     *
     * @return 表示位置リスト
     */
    fun getPositionList(): List<ValueItem> {
        val topStr = application.getString(R.string.position_top)
        val centerStr = application.getString(R.string.position_center)
        val bottomStr = application.getString(R.string.position_bottom)
        return listOf(
            ValueItem(topStr, TOP),
            ValueItem(centerStr, CENTER),
            ValueItem(bottomStr, BOTTOM),
        )
    }

    /**
     * コードから表示位置のGravityに変換する
     *
     * @param posType 表示位置のコード
     * @return 表示位置のGravity
     */
    fun getPosition(posType: String): Int {
        // Any code other than TOP or CENTER, including empty or unknown ones, becomes
        // Gravity.BOTTOM.
        return if (posType == TOP) {
            Gravity.TOP
        } else if (posType == CENTER) {
            Gravity.CENTER
        } else {
            Gravity.BOTTOM
        }
    }

    /**
     * These codes are stored as settings values. Renaming one turns saved choices into BOTTOM.
     */
    companion object {
        const val TOP = "top"
        const val CENTER = "center"
        const val BOTTOM = "bottom"
    }
}
