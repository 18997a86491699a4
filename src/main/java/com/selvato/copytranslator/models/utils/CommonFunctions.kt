/*
 * Top-level helpers for the activities: a Play Store availability check, a one-button message
 * dialog, an overlay permission check with its settings intent, and a name joiner for a nullable
 * language list.
 */
package com.selvato.copytranslator.models.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.selvato.copytranslator.R
import com.selvato.copytranslator.models.items.LanguageItem

fun isEnabledGooglePlay(context: Context): Boolean {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("market://details?id=" + context.packageName)
    val list = context.packageManager.queryIntentActivities(intent, 0)
    return list.isNotEmpty()
}

/**
 * The handler is optional; with null, OK only dismisses the dialog.
 */
fun showMessageDlg(activity: Activity, msg: String, onPositiveButtonClickHandler: (() -> Unit)? = null) {
    AlertDialog.Builder(activity)
        .setMessage(msg)
        .setPositiveButton(R.string.ok) { _, _ -> onPositiveButtonClickHandler?.invoke() }
        .show()
}

// Permission
fun isGrantedOverlayPermission(context: Context): Boolean {
    return Settings.canDrawOverlays(context)
}

/**
 * The package URI is fixed rather than taken from a Context, so the settings screen always opens
 * for com.selvato.copytranslator.
 */
fun getOverlayPermissionIntent(): Intent {
    return Intent(
        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
        Uri.parse("package:com.selvato.copytranslator")
    )
}

/**
 * A null list gives an empty string; otherwise the call with a lambda binds to the standard
 * joinToString, so names English and Japanese give "English, Japanese".
 */
fun List<LanguageItem>?.joinToString(): String {
    return this?.joinToString{ it.languageName } ?: ""
}
