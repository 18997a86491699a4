package com.selvato.copytranslator.views.screen.popupsettings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.selvato.copytranslator.models.items.ValueItem
import com.selvato.copytranslator.models.repository.AnimationRepository
import com.selvato.copytranslator.models.repository.PositionRepository
import com.selvato.copytranslator.models.repository.SettingsRepository

class PopupSettingsViewModel(application: Application) : AndroidViewModel(application) {

    private val settingsRepository = SettingsRepository(application)
    private val positionRepository = PositionRepository(application)
    private val animationRepository = AnimationRepository(application)

    var iconColor = MutableLiveData(settingsRepository.popupIconColor)
    var textColor = MutableLiveData(settingsRepository.popupTextColor)
    var backColor = MutableLiveData(settingsRepository.popupBackColor)
    var borderColor = MutableLiveData(settingsRepository.popupBorderColor)
    var borderWidth = MutableLiveData(settingsRepository.popupBorderWidth)
    var cornerRadius = MutableLiveData(settingsRepository.popupCornerRadius)
    var margin = MutableLiveData(settingsRepository.popupMargin)
    var displayTime = MutableLiveData(settingsRepository.popupDisplayTime)

    /**
     * These start empty. Unless initPositionSpinner or initAnimationSpinner runs before onPause,
     * the fallback values get saved.
     */
    var position = MutableLiveData<String>()

    var inAnimation = MutableLiveData<String>()
    var outAnimation = MutableLiveData<String>()

    /**
     * The block runs when the LiveData first becomes active and emits the repository list once.
     */
    val positionList: LiveData<List<ValueItem>> = liveData {
        val list = positionRepository.positionList
        emit(list)
    }
    val animationList: LiveData<List<ValueItem>> = liveData {
        val list = animationRepository.animationList
        emit(list)
    }

    private val _showPopupMessage = MutableLiveData<String>()
    val showPopupMessage: LiveData<String>
        get() = _showPopupMessage

    fun initPositionSpinner() {
        position.value = settingsRepository.popupPosition
    }

    fun initAnimationSpinner() {
        inAnimation.value = settingsRepository.popupInAnimation
        outAnimation.value = settingsRepository.popupOutAnimation
    }

    /**
     * Writes every field back to settings. A null value is saved as 0, "top" or "none", replacing
     * whatever was stored.
     */
    fun onPause() {
        settingsRepository.popupIconColor = iconColor.value ?: 0
        settingsRepository.popupTextColor = textColor.value ?: 0
        settingsRepository.popupBackColor = backColor.value ?: 0
        settingsRepository.popupBorderColor = borderColor.value ?: 0
        settingsRepository.popupBorderWidth = borderWidth.value ?: 0
        settingsRepository.popupCornerRadius = cornerRadius.value ?: 0
        settingsRepository.popupMargin = margin.value ?: 0
        settingsRepository.popupDisplayTime = displayTime.value ?: 0

        settingsRepository.popupPosition = position.value ?: "top"
        settingsRepository.popupInAnimation = inAnimation.value ?: "none"
        settingsRepository.popupOutAnimation = outAnimation.value ?: "none"
    }

    /**
     * Steps one place toward the top: bottom becomes center, center becomes top. Top, unknown
     * values and null stay unchanged.
     */
    fun setUpPosition() {
        position.value?.let {
            position.value =
                when (it) {
                    "center" -> "top"
                    "bottom" -> "center"
                    else -> it
                }
        }
    }

    /**
     * Steps one place toward the bottom: top becomes center, center becomes bottom. Bottom,
     * unknown values and null stay unchanged.
     */
    fun setDownPosition() {
        position.value?.let {
            position.value =
                when (it) {
                    "top" -> "center"
                    "center" -> "bottom"
                    else -> it
                }
        }
    }
}
