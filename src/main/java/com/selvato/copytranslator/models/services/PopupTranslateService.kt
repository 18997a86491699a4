/*
 * Translates text handed to this service through an intent and shows the result in a floating
 * overlay window on top of other apps. Each start command enters the foreground and builds the
 * repositories, then a coroutine reads the language settings and detects the source language when
 * none is set. It translates, collects the language models that are not yet downloaded, and passes
 * everything to showPopup if overlay permission is granted. showPopup builds the overlay window
 * only once and updates its contents on later calls. Dismissing the popup tears the window down
 * and stops the service.
 */
package com.selvato.copytranslator.models.services

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleService
import androidx.navigation.NavDeepLinkBuilder

import com.selvato.copytranslator.R
import com.selvato.copytranslator.models.manager.MyNotificationManager
import com.selvato.copytranslator.models.repository.PositionRepository
import com.selvato.copytranslator.models.repository.SettingsRepository
import com.selvato.copytranslator.models.repository.TranslationRepository
import com.selvato.copytranslator.models.utils.isGrantedOverlayPermission
import com.selvato.copytranslator.views.custom.PopupView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PopupTranslateService : LifecycleService() {

    companion object {
        /**
         * Intent extra holding the text to translate; when it is missing or blank, the start
         * command does no work after entering the foreground.
         */
        const val KEY_FROM_TEXT = "key_from_text"
    }

    private lateinit var translationRepository: TranslationRepository
    private lateinit var settingsRepository: SettingsRepository

    private lateinit var windowManager: WindowManager
    /**
     * popupView and parentView are set together in showPopup and cleared together in the dismiss
     * handler, so null means no overlay is attached.
     */
    private var popupView: PopupView? = null
    private var parentView: LinearLayout? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // Runs on every start command, before the text is checked.
        startForeground(1, MyNotificationManager.getPopupServiceNotification(this.application))

        // These lateinit fields are assigned here, before the coroutine below reads them, and are
        // re-created on each start.
        windowManager = applicationContext.getSystemService(WINDOW_SERVICE) as WindowManager
        settingsRepository = SettingsRepository(this.application)
        translationRepository = TranslationRepository(this.application)

        CoroutineScope(Dispatchers.Main).launch {
            val fromLanguageCode = settingsRepository.getFromLanguageCode()
            val toLanguageCode = settingsRepository.getToLanguageCode()
            val fromText = intent?.getStringExtra(KEY_FROM_TEXT) ?: ""
            if (fromText.isBlank()) {
                return@launch
            }

            // Starts as the configured source code; when that is empty, it is replaced by the
            // detected language before translating.
            var okLanguageCode = fromLanguageCode
            // Any exception from detection or translation yields the localized error string as the
            // result. In that case okLanguageCode keeps whatever value it held when the exception
            // was thrown.
            val toText = try {
                if (okLanguageCode.isEmpty()) {
                    okLanguageCode = translationRepository.identifyLanguage(fromText)
                }
                translationRepository.executeTranslation(fromText, okLanguageCode, toLanguageCode)
            } catch (e: Exception) {
                getString(R.string.translate_error)
            }

            // Source and target models are checked separately, so one code can be added twice. For
            // example, source "en" and target "en" with no model give ["en", "en"], which
            // distinct() below reduces to ["en"].
            val needDownloadLanguageCodes = mutableListOf<String>()
            if (okLanguageCode.isNotBlank()) {
                val needDownload = !translationRepository.isDownloadedLanguageModel(okLanguageCode)
                if (needDownload) {
                    needDownloadLanguageCodes.add(okLanguageCode)
                }
            }
            if (toLanguageCode.isNotBlank()) {
                val needDownload = !translationRepository.isDownloadedLanguageModel(toLanguageCode)
                if (needDownload) {
                    needDownloadLanguageCodes.add(toLanguageCode)
                }
            }

            // ダウンロードが必要な場合は翻訳結果は削除する
            var okToText = ""
            // The translation, or the error text, is shown only when no model is missing;
            // otherwise the popup gets an empty result.
            if (needDownloadLanguageCodes.isEmpty()) {
                okToText = toText
            }

            withContext(Dispatchers.Main) {
                // Without overlay permission the popup is skipped silently.
                if (isGrantedOverlayPermission(applicationContext)) {
                    showPopup(
                        okLanguageCode,
                        toLanguageCode,
                        fromText,
                        okToText,
                        needDownloadLanguageCodes.distinct()
                    )
                }
            }
        }

        // After the system restarts a sticky service, the intent may be null, which leads to blank
        // text and the early return above.
        return START_STICKY
    }

    /**
     * Creates the overlay window on the first call only, then writes this call's languages, texts
     * and download list into the view and shows it.
     */
    private fun showPopup(
        fromLanguageCode: String,
        toLanguageCode: String,
        fromText: String,
        toText: String,
        needDownloadLanguageCodes: List<String>
    ) {
        if (popupView == null) {
            val positionRepository = PositionRepository(application)

            // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O onward; older versions
            // use TYPE_SYSTEM_ALERT.
            val layoutParamsType =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                } else {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                }
            // Full width with wrapped height. The flags keep keyboard focus in the app underneath,
            // let touches outside the popup pass through, and still deliver outside-touch events
            // to the window.
            val params = WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                layoutParamsType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT
            )
            // The stored position setting is mapped to a window gravity.
            params.gravity =
                positionRepository.getPosition(settingsRepository.getPopupPosition())

            popupView = PopupView(this.applicationContext, this)
            popupView?.apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                iconColor = settingsRepository.getPopupIconColor()
                textColor = settingsRepository.getPopupTextColor()
                backColor = settingsRepository.getPopupBackColor()
                borderColor = settingsRepository.getPopupBorderColor()
                borderWidth = settingsRepository.getPopupBorderWidth()
                cornerRadius = settingsRepository.getPopupCornerRadius()
                margin = settingsRepository.getPopupMargin()
                displayTime = settingsRepository.getPopupDisplayTime()
                inAnimation = settingsRepository.getPopupInAnimation()
                outAnimation = settingsRepository.getPopupOutAnimation()

                // Moves the popup one step up: BOTTOM to CENTER, CENTER to TOP, and any other
                // value stays as it is. The new position is saved, and the captured params object
                // is reapplied to parentView.
                onUpClickHandler = {
                    val new = when (settingsRepository.getPopupPosition()) {
                        PositionRepository.CENTER -> PositionRepository.TOP
                        PositionRepository.BOTTOM -> PositionRepository.CENTER
                        else -> settingsRepository.getPopupPosition()
                    }
                    settingsRepository.setPopupPosition(new)
                    params.gravity = positionRepository.getPosition(new)
                    windowManager.updateViewLayout(parentView, params)
                }
                // Mirror of the up handler: TOP to CENTER, CENTER to BOTTOM, and anything else
                // unchanged.
                onDownClickHandler = {
                    val new = when (settingsRepository.getPopupPosition()) {
                        PositionRepository.TOP -> PositionRepository.CENTER
                        PositionRepository.CENTER -> PositionRepository.BOTTOM
                        else -> settingsRepository.getPopupPosition()
                    }
                    settingsRepository.setPopupPosition(new)
                    params.gravity = positionRepository.getPosition(new)
                    windowManager.updateViewLayout(parentView, params)
                }

                // Opens the app at the popup settings screen through a navigation deep-link
                // pending intent.
                onSettingsClickHandler = {
                    NavDeepLinkBuilder(context)
                        .setGraph(R.navigation.navigation)
                        .setDestination(R.id.popupSettingsFragment)
                        .createPendingIntent()
                        .send()
                }
                // ポップアップからアプリに遷移
                setOnClickListener {
                    NavDeepLinkBuilder(context)
                        .setGraph(R.navigation.navigation)
                        .setDestination(R.id.translateFragment)
                        .createPendingIntent()
                        .send()
                }

                // Detaches the window and clears both view fields so the next showPopup builds a
                // fresh view, then stops the service.
                onDismissHandler = {
                    parentView?.removeAllViews()
                    windowManager.removeView(parentView)
                    parentView = null
                    popupView = null
                    stopSelf()
                }
            }

            // The window manager holds this LinearLayout rather than the PopupView itself, so
            // layout updates and removal go through parentView.
            parentView = LinearLayout(this).apply {
                addView(popupView)
            }
            windowManager.addView(parentView, params)
        }
        // Runs for both a newly built popup and an existing one, overwriting the previous
        // contents.
        popupView?.apply {
            this.fromLanguage = fromLanguageCode
            this.toLanguage = toLanguageCode
            this.fromText = fromText
            this.toText = toText
            this.needDownloadLanguageCodes = needDownloadLanguageCodes
            // The handler captures this call's download list and downloads the models one after
            // another in list order.
            this.onClickDownloadModelHandler = {
                CoroutineScope(Dispatchers.Main).launch {
                    needDownloadLanguageCodes.forEach { code ->
                        translationRepository.downloadLanguageModel(code)
                    }
                }
            }
        }
        popupView?.show()
    }
}
