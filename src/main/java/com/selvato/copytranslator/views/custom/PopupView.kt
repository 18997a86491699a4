/*
 * Shows a translated snippet in a styled card with up, down, pin, settings and model-download
 * buttons, and hides it after a timed delay. The style properties push their values straight into
 * the inflated binding, which the constructors create. A banner lists requested languages whose
 * models are not ready, but only when a lifecycle owner is passed to the constructor. show() plays
 * the in-animation, then starts a Timer whose task posts dismiss() back to the view. dismiss()
 * plays the out-animation and calls onDismissHandler; pinning cancels the timer and makes show()
 * do nothing.
 */
package com.selvato.copytranslator.views.custom

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.selvato.copytranslator.R
import com.selvato.copytranslator.databinding.PopupViewBinding
import com.selvato.copytranslator.models.items.LanguageItem
import com.selvato.copytranslator.models.repository.AnimationRepository
import com.selvato.copytranslator.models.repository.TranslationRepository
import java.util.Timer
import java.util.TimerTask

class PopupView : ConstraintLayout {

    private lateinit var binding: PopupViewBinding

    private lateinit var translationRepository: TranslationRepository

    private lateinit var languageList: LiveData<List<LanguageItem>>

    private lateinit var _needDownloadLanguageCodes: MutableLiveData<List<String>>

    private lateinit var needDownloadLanguage: LiveData<List<LanguageItem>>

    /**
     * Forwarding to the LiveData uses setValue, so assign this on the main thread, since LiveData
     * rejects setValue from other threads.
     */
    var needDownloadLanguageCodes: List<String> = listOf()
        set(value) {
            field = value
            _needDownloadLanguageCodes.value = value
        }

    var fromLanguage: String = ""

    var toLanguage: String = ""

    var fromText: String = ""
        set(value) {
            field = value
            binding.txtFromText.text = value
        }

    var toText: String = ""
        set(value) {
            field = value
            binding.txtToText.text = value
        }

    private var isPinned = false

    /**
     * In seconds; startDismissTimer multiplies by 1000, and 0 schedules the dismissal at once.
     */
    var displayTime = 0

    private var isDisplayed = false

    private var dismissTimer: Timer? = null

    /**
     * Name passed to AnimationRepository when the popup first appears; null skips the
     * in-animation.
     */
    var inAnimation: String? = ""

    var outAnimation: String? = ""

    var iconColor: Int = 0
        set(value) {
            field = value
            binding.btnUp.setColorFilter(value)
            binding.btnDown.setColorFilter(value)
            binding.btnPin.setColorFilter(value)
            binding.btnSettings.setColorFilter(value)
            binding.btnDownloadNeededModel.setColorFilter(value)
        }

    var textColor: Int = 0
        set(value) {
            field = value
            binding.txtFromText.setTextColor(value)
            binding.txtToText.setTextColor(value)
            binding.txtNeedDownloadLanguageTitle.setTextColor(value)
            binding.txtNeedDownloadLanguage.setTextColor(value)
        }

    var backColor: Int = 0
        set(value) {
            field = value
            binding.cvPopup.setCardBackgroundColor(value)
        }

    var borderColor: Int = 0
        set(value) {
            field = value
            binding.cvPopup.strokeColor = value
        }

    var borderWidth: Int = 0
        set(value) {
            field = value
            // Converts dp to pixels, e.g. 2 dp at density 3.0 gives 6 px. The same amount pads the
            // content, so the content sits inside the stroke.
            val width = (value * this.context.resources.displayMetrics.density).toInt()
            binding.cvPopup.strokeWidth = width
            binding.cvPopup.setContentPadding(width, width, width, width)
        }

    var cornerRadius = 0
        set(value) {
            field = value
            // Kept as a float, so fractional pixel radii are not truncated.
            binding.cvPopup.radius = (value * this.context.resources.displayMetrics.density)
        }

    var margin: Int = 0
        set(value) {
            field = value
            val margin = (value * this.context.resources.displayMetrics.density).toInt()
            // Applied as padding on the root, so the gap sits inside this view's bounds around the
            // card.
            binding.popupRoot.setPadding(margin, margin, margin, margin)
        }

    var onUpClickHandler: (() -> Unit)? = null

    var onDownClickHandler: (() -> Unit)? = null

    var onDismissHandler: (() -> Unit)? = null

    var onSettingsClickHandler: (() -> Unit)? = null

    var onClickDownloadModelHandler: (() -> Unit)? = null

    /**
     * Read only in initView, so setting it after construction attaches no banner observer.
     */
    var lifecycleOwner: LifecycleOwner? = null

    private fun setPinned(value: Boolean) {
        isPinned = value
        val iconId = if (value)
            R.drawable.ic_baseline_push_pin_24
        else
            R.drawable.ic_outline_push_pin_24
        binding.btnPin.setImageResource(iconId)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, owner: LifecycleOwner) : super(context) {
        // Must be set before initView, which reads it to decide whether to observe the
        // missing-language list.
        this.lifecycleOwner = owner
        initView(context)
    }

    private fun initView(context: Context) {
        // The cast throws if the application context is not an Application.
        val app = context.applicationContext as Application
        binding = PopupViewBinding.inflate(LayoutInflater.from(context), this, true)

        translationRepository = TranslationRepository(app)
        languageList = translationRepository.getLanguageList()
        // For codes ["en","ja"], where the list has en at status 100 and ja at status 50, the
        // result is [ja]. Codes missing from the list are dropped, and order follows the codes.
        // switchMap rebuilds the mapping when the language list changes, and the inner map reruns
        // when the codes change.
        _needDownloadLanguageCodes = MutableLiveData<List<String>>()
        // Languages of the requested codes whose model is not fully downloaded yet (status 100)
        needDownloadLanguage = languageList.switchMap { languages ->
            _needDownloadLanguageCodes.map { needDownloads ->
                needDownloads.map { key ->
                    languages.firstOrNull { it.languageCode == key }
                }.filterNotNull().filter { it.downloadStatus != 100 }
            }
        }

        binding.btnUp.setOnClickListener {
            onUpClickHandler?.invoke()
        }

        binding.btnDown.setOnClickListener {
            onDownClickHandler?.invoke()
        }

        binding.btnPin.setOnClickListener {
            // Unpinning restarts the full display time rather than resuming the old countdown.
            setPinned(!this.isPinned)
            if (isPinned)
                cancelDismissTimer()
            else
                startDismissTimer()
        }

        binding.btnSettings.setOnClickListener {
            onSettingsClickHandler?.invoke()
        }

        binding.btnDownloadNeededModel.setOnClickListener {
            this.onClickDownloadModelHandler?.invoke()
        }

        val owner = this.lifecycleOwner
        if (owner != null) {
            needDownloadLanguage.observe(owner) {
                if (it != null) {
                    // An empty list means every requested model is ready, so the translation shows
                    // in place of the banner.
                    if (it.isEmpty()) {
                        binding.txtToText.visibility = View.VISIBLE
                        binding.layoutNeedDownload.visibility = View.GONE
                        binding.txtNeedDownloadLanguage.text = ""
                    } else {
                        binding.txtToText.visibility = View.GONE
                        // Joined with the default ", " separator.
                        binding.txtNeedDownloadLanguage.text =
                            it.joinToString(transform = { lang -> lang.languageName })
                        binding.layoutNeedDownload.visibility = View.VISIBLE
                    }

                    // Status 50 means a model download is in progress
                    val isDownloading = it.any { item -> item.downloadStatus == 50 }
                    // The progress bar and the download button are mutually exclusive, so a second
                    // download can't be started from here while one is running.
                    binding.pgDownloading.visibility = if (isDownloading) View.VISIBLE else View.GONE
                    binding.btnDownloadNeededModel.visibility =
                        if (isDownloading) View.GONE else View.VISIBLE
                }
            }
        }
    }

    fun show() {
        // A pinned popup stays exactly as it is, and no timer is restarted.
        if (isPinned) return

        this.visibility = View.VISIBLE

        // A repeat show() while visible only restarts the countdown and does not replay the
        // in-animation.
        if (isDisplayed)
            startDismissTimer()
        else {
            inAnimation?.let { name ->
                val app = this.context.applicationContext as Application
                val animation = AnimationRepository(app).getInAnimation(name)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {}
                    override fun onAnimationRepeat(p0: Animation?) {}
                    override fun onAnimationEnd(p0: Animation?) {
                        startDismissTimer()
                    }
                })
                this.startAnimation(animation)
            }
        }

        // Marked displayed at once, before the animation ends, so a quick second show() takes the
        // timer branch.
        isDisplayed = true
    }

    fun dismiss() {
        val app = this.context.applicationContext as Application
        // Hidden and de-timed first; onDismissHandler runs only when the out-animation ends.
        this.visibility = View.INVISIBLE
        isDisplayed = false
        cancelDismissTimer()

        outAnimation?.let { name ->
            val animation = AnimationRepository(app).getOutAnimation(name)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}
                override fun onAnimationRepeat(p0: Animation?) {}
                override fun onAnimationEnd(p0: Animation?) {
                    onDismissHandler?.invoke()
                }
            })
            this.startAnimation(animation)
        }
    }

    private fun startDismissTimer() {
        cancelDismissTimer()
        // For example, 5 seconds gives 5000 ms.
        val displayTime = this.displayTime * 1000L
        // Each call makes a new Timer with its own thread. The cancel above ensures at most one
        // dismissal is pending.
        dismissTimer = Timer()
        dismissTimer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer thread, so dismiss is posted to the view's message
                // queue before it touches views.
                post { dismiss() }
            }
        }, displayTime)
    }

    private fun cancelDismissTimer() {
        // Cancelling stops both the pending task and the timer's thread.
        dismissTimer?.cancel()
        dismissTimer = null
    }
}
