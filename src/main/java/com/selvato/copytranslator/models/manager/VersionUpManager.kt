/*
 * Tracks the stored version code to detect a first launch, and records the installed code once
 * that launch is handled.
 */
package com.selvato.copytranslator.models.manager

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat
import com.selvato.copytranslator.models.repository.SettingsRepository

class VersionUpManager(private val application: Application) {
    private val settingsRepository = SettingsRepository(application)

    /**
     * No version code has been stored yet.
     */
    fun isFirstLaunched(): Boolean = settingsRepository.getVersionCode() == -1

    /**
     * Stores the installed version code.
     */
    fun versionUp() {
        val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        // getLongVersionCode puts versionCodeMajor in the high 32 bits; toInt keeps the low 32,
        // the plain versionCode.
        settingsRepository.setVersionCode(PackageInfoCompat.getLongVersionCode(packageInfo).toInt())
    }
}
