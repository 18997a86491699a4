/*
 * Entry point for text passed in through the text-selection menu. It reads the processed text and
 * asks for notification permission on Android 13 and later. It then makes sure overlay drawing is
 * allowed before starting PopupTranslateService as a foreground service with that text, and
 * finishes. Both permission launchers are registered as property initializers, ahead of onCreate,
 * as the Activity Result API requires.
 */
package com.selvato.copytranslator.views

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.selvato.copytranslator.R
import com.selvato.copytranslator.models.services.PopupTranslateService
import com.selvato.copytranslator.models.utils.getOverlayPermissionIntent
import com.selvato.copytranslator.models.utils.isGrantedOverlayPermission

class SelectedTextActivity : AppCompatActivity() {

    // Permission
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
        }

    /**
     * The result code is ignored and the permission is checked again directly; the activity
     * finishes whether or not the popup starts.
     */
    private val getOverlayPermission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            if (isGrantedOverlayPermission(applicationContext)) {
                startPopupTranslateService(fromText)
                finish()
            } else {
                finish()
            }
        }

    /**
     * Kept as a field because the overlay result callback reads it later; it is empty when the
     * intent carries no text extra.
     */
    var fromText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fromText = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)?.toString() ?: ""
        // Neither check waits for the other: the notification request is launched and the overlay
        // check runs right after it.
        checkNotificationPermission()
        checkOverlayPermission()
    }

    private fun startPopupTranslateService(translateText: String) {
        val serviceIntent =
            Intent(applicationContext, PopupTranslateService::class.java)
        serviceIntent.putExtra(PopupTranslateService.KEY_FROM_TEXT, translateText)
        // Calls startForegroundService on API 26 and later, and startService below that.
        ContextCompat.startForegroundService(applicationContext, serviceIntent)
    }

    // Permission

    // 通知権限
    private fun checkNotificationPermission() {
        // 通知
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip
            // the request.
            return
        }

        val status = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.POST_NOTIFICATIONS
        )
        val isRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        )
        if (status != PackageManager.PERMISSION_GRANTED) {
            // The request is launched only when the permission is denied and no rationale is due;
            // when a rationale would be shown, nothing is asked.
            if (!isRationale) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }

            // 以後表示しない
            // isRationale == false
        }
    }

    // オーバーレイ権限
    private fun checkOverlayPermission() {
        // If the permission is already granted, the service starts and the activity finishes at
        // once; otherwise a dialog explains the request first.
        if (isGrantedOverlayPermission(applicationContext)) {
            startPopupTranslateService(fromText)
            finish()
        } else {
            // OK opens the overlay settings screen, whose return is handled by
            // getOverlayPermission; Cancel finishes without translating.
            AlertDialog.Builder(this)
                .setTitle(R.string.permission_request)
                .setMessage(R.string.permission_request_msg)
                .setPositiveButton(R.string.ok) { _, _ ->
                    // 許可ページへ
                    getOverlayPermission.launch(getOverlayPermissionIntent())
                }
                .setNegativeButton(R.string.cancel) { _, _ -> finish() }
                .show()
        }
    }
}
