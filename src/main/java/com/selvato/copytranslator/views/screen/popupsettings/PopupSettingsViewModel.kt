/*
 * Holds the popup appearance settings while they are being edited. The colors, sizes and display
 * time are read from SettingsRepository when the view model is built, but position and the two
 * animations stay empty until initPositionSpinner and initAnimationSpinner load them. The spinner
 * choices come from PositionRepository and AnimationRepository through lists that are emitted
 * once. Edits stay only in the MutableLiveData fields until onPause writes every value back, so
 * the init calls need to run before onPause.
 */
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

    var iconColor = MutableLiveData(settingsRepository.getPopupIconColor())
    var textColor = MutableLiveData(settingsRepository.getPopupTextColor())
    var backColor = MutableLiveData(settingsRepository.getPopupBackColor())
    var borderColor = MutableLiveData(settingsRepository.getPopupBorderColor())
    var borderWidth = MutableLiveData(settingsRepository.getPopupBorderWidth())
    var cornerRadius = MutableLiveData(settingsRepository.getPopupCornerRadius())
    var margin = MutableLiveData(settingsRepository.getPopupMargin())
    var displayTime = MutableLiveData(settingsRepository.getPopupDisplayTime())

    /**
     * Starts with no value, so setUpPosition and setDownPosition do nothing until
     * initPositionSpinner fills it.
     */
    var position = MutableLiveData<String>()

    var inAnimation = MutableLiveData<String>()
    var outAnimation = MutableLiveData<String>()

    /**
     * The liveData block runs when the list first gets an active observer and emits the whole list
     * once.
     */
    val positionList: LiveData<List<ValueItem>> = liveData {
        val list = positionRepository.getPositionList()
        emit(list)
    }
    val animationList: LiveData<List<ValueItem>> = liveData {
        val list = animationRepository.getAnimationList()
        emit(list)
    }

    private val _showPopupMessage = MutableLiveData<String>()
    val showPopupMessage: LiveData<String>
        get() = _showPopupMessage

    /**
     * Reads the saved position at call time, replacing any unsaved edit held in position.
     */
    fun initPositionSpinner() {
        position.value = settingsRepository.getPopupPosition()
    }

    fun initAnimationSpinner() {
        inAnimation.value = settingsRepository.getPopupInAnimation()
        outAnimation.value = settingsRepository.getPopupOutAnimation()
    }

    /**
     * Writes every field back. A null numeric value is saved as 0, a null position as TOP and a
     * null animation as NONE, so if the init functions have not run, these defaults are what gets
     * stored.
     */
    fun onPause() {
        settingsRepository.setPopupIconColor(iconColor.value ?: 0)
        settingsRepository.setPopupTextColor(textColor.value ?: 0)
        settingsRepository.setPopupBackColor(backColor.value ?: 0)
        settingsRepository.setPopupBorderColor(borderColor.value ?: 0)
        settingsRepository.setPopupBorderWidth(borderWidth.value ?: 0)
        settingsRepository.setPopupCornerRadius(cornerRadius.value ?: 0)
        settingsRepository.setPopupMargin(margin.value ?: 0)
        settingsRepository.setPopupDisplayTime(displayTime.value ?: 0)

        settingsRepository.setPopupPosition(position.value ?: PositionRepository.TOP)
        settingsRepository.setPopupInAnimation(inAnimation.value ?: AnimationRepository.NONE)
        settingsRepository.setPopupOutAnimation(outAnimation.value ?: AnimationRepository.NONE)
    }

    /**
     * Moves one step toward the top: BOTTOM becomes CENTER and CENTER becomes TOP. TOP or any
     * other value stays as it is, and a null position stays null.
     */
    fun setUpPosition() {
        position.value?.let {
            position.value =
                when (it) {
                    PositionRepository.CENTER -> PositionRepository.TOP
                    PositionRepository.BOTTOM -> PositionRepository.CENTER
                    else -> it
                }
        }
    }

    /**
     * Mirrors setUpPosition: TOP becomes CENTER and CENTER becomes BOTTOM, while BOTTOM or any
     * unknown value stays as it is.
     */
    fun setDownPosition() {
        position.value?.let {
            position.value =
                when (it) {
                    PositionRepository.TOP -> PositionRepository.CENTER
                    PositionRepository.CENTER -> PositionRepository.BOTTOM
                    else -> it
                }
        }
    }
}
