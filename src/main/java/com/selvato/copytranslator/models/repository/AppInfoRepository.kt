/*
 * Looks up an installed app's display label and icon by package name through the PackageManager.
 * Both methods catch any exception, print its stack trace and return a fallback: the package name
 * itself for the label, null for the icon.
 */
package com.selvato.copytranslator.models.repository

import android.app.Application
import android.graphics.drawable.Drawable

/**
 * アプリの情報を管理するリポジトリ
 *
 * @property application application
 */
class AppInfoRepository(private val application: Application) {
    /**
     * パッケージ名からアプリ名を返す
     *
     * @param packageName パッケージ名
     * @return アプリ名
     */
    fun getAppName(packageName: String): String {
        // Starting from packageName means a lookup that throws, such as for an uninstalled
        // package, returns the raw package name as the label.
        var name = packageName
        try{
            val packageManager = application.packageManager
            // Flags 0 asks for the basic ApplicationInfo only, which is all getApplicationLabel
            // needs.
            val appInfo = packageManager.getApplicationInfo(packageName, 0)
            name = packageManager.getApplicationLabel(appInfo).toString()
        }
        catch (e:Exception) {
            e.printStackTrace()
        }
        return name
    }

    /**
     * パッケージ名からアプリアイコンを返す
     *
     * @param packageName パッケージ名
     * @return アプリアイコン
     */
    fun getAppIcon(packageName: String): Drawable? {
        // Stays null if getApplicationIcon throws, so callers must handle a missing icon.
        var icon: Drawable? = null
        try{
            val packageManager = application.packageManager
            icon = packageManager.getApplicationIcon(packageName)
        }
        catch (e:Exception) {
            e.printStackTrace()
        }
        return icon
    }
}
