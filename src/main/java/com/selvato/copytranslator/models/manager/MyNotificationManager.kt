/*
 * Builds the foreground-service notification for popup translation, registering its channel first
 * where the platform requires channels.
 */
package com.selvato.copytranslator.models.manager

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.selvato.copytranslator.R

object MyNotificationManager {
    private const val POPUP_SERVICE_CHANNEL_ID = "popup_service"

    /**
     * The notification of the popup translation's foreground service, on its own channel.
     */
    fun getPopupServiceNotification(application: Application): Notification {
        // Channels exist only from API 26. This runs on every call, and registering the same id
        // again does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                POPUP_SERVICE_CHANNEL_ID,
                application.getString(R.string.popup_translation),
                NotificationManager.IMPORTANCE_LOW
            )
            application.getSystemService(NotificationManager::class.java)
                ?.createNotificationChannel(channel)
        }
        // On versions before API 26, NotificationCompat ignores the channel id.
        return NotificationCompat.Builder(application, POPUP_SERVICE_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(application.getString(R.string.app_name))
            .setContentText(application.getString(R.string.popup_translation))
            .build()
    }
}
