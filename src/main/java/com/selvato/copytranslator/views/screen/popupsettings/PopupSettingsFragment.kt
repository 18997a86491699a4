/*
 * Runs a settings screen for a popup, with the layout bound to a view model through data binding.
 * Colour buttons open a colour picker and value labels open a number dialog, and each choice is
 * written into the matching view model LiveData. The number dialog's upper limit is the max of the
 * related seek bar. Arrow handlers on the preview view move the position, and a tap on the preview
 * plays a live popup. Observers show snackbar messages and build the spinners once their lists
 * arrive, and pausing the fragment hands control to the view model.
 */
package com.selvato.copytranslator.views.screen.popupsettings

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.selvato.copytranslator.R
import com.selvato.copytranslator.databinding.NumberPickerDialogBinding
import com.selvato.copytranslator.databinding.PopupSettingsFragmentBinding
import com.google.android.material.snackbar.Snackbar
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener

class PopupSettingsFragment : Fragment() {
    private val viewModel: PopupSettingsViewModel by viewModels()
    private lateinit var binding: PopupSettingsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PopupSettingsFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Makes the bound layout observe the view model's LiveData, so values set in the click
        // handlers below show up on screen.
        binding.lifecycleOwner = this

        binding.btnIconColor.setOnClickListener {
            // An unset colour falls back to 0 as the picker's starting colour; the chosen colour
            // goes back into the LiveData.
            showColorPickerDialog(viewModel.iconColor.value ?: 0) { viewModel.iconColor.value = it }
        }
        binding.btnTextColor.setOnClickListener {
            showColorPickerDialog(viewModel.textColor.value ?: 0) { viewModel.textColor.value = it }
        }
        binding.btnBackColor.setOnClickListener {
            showColorPickerDialog(viewModel.backColor.value ?: 0) { viewModel.backColor.value = it }
        }
        binding.btnBorderColor.setOnClickListener {
            showColorPickerDialog(viewModel.borderColor.value ?: 0) {
                viewModel.borderColor.value = it
            }
        }

        binding.txtBorderWidthValue.setOnClickListener {
            // The seek bar's progress is the dialog's default, and its max caps the range, so a
            // typed value always fits the bar.
            val defaultNumber = binding.sbBorderWidth.progress
            showNumberPickerDialog(
                R.string.border_width, defaultNumber, 0, binding.sbBorderWidth.max
            ) { viewModel.borderWidth.value = it }
        }
        binding.txtCornerRadiusValue.setOnClickListener {
            val defaultNumber = binding.sbCornerRadius.progress
            showNumberPickerDialog(
                R.string.corner_radius, defaultNumber, 0, binding.sbCornerRadius.max
            ) { viewModel.cornerRadius.value = it }
        }
        binding.txtMarginValue.setOnClickListener {
            val defaultNumber = binding.sbMargin.progress
            showNumberPickerDialog(
                R.string.margin_size, defaultNumber, 0, binding.sbMargin.max
            ) { viewModel.margin.value = it }
        }
        binding.txtDisplayTimeValue.setOnClickListener {
            val defaultNumber = binding.sbDisplayTime.progress
            showNumberPickerDialog(
                R.string.display_time, defaultNumber, 0, binding.sbDisplayTime.max
            ) { viewModel.displayTime.value = it }
        }
        binding.popupPreview.onUpClickHandler = { viewModel.setUpPosition() }
        binding.popupPreview.onDownClickHandler = { viewModel.setDownPosition() }
        binding.popupPreview.setOnClickListener { startPopupPreview() }

        viewModel.showPopupMessage.observe(viewLifecycleOwner) {
            // Null values are skipped, so nothing is shown until the view model posts a message.
            if (it == null) return@observe
            Snackbar.make(requireView(), it, Snackbar.LENGTH_SHORT).show()
        }
        viewModel.positionList.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // The spinner is built only after a non-null list arrives, so it is never filled from
            // an empty source.
            viewModel.initPositionSpinner()
        }
        viewModel.animationList.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            viewModel.initAnimationSpinner()
        }
        return binding.root
    }

    override fun onPause() {
        // The view model's pause handling runs before the fragment's own pause.
        viewModel.onPause()
        super.onPause()
    }

    private fun showColorPickerDialog(
        defaultColor: Int, onSelectedHandler: (color: Int) -> Unit
    ) {
        // The picker opens on the current colour, with custom colours, shades and an alpha slider
        // enabled.
        val dialog = ColorPickerDialog.newBuilder()
            .setAllowCustom(true)
            .setShowAlphaSlider(true)
            .setShowColorShades(true)
            .setColor(defaultColor)
            .create()
        dialog.setColorPickerDialogListener(object : ColorPickerDialogListener {
            override fun onColorSelected(dialogId: Int, color: Int) {
                onSelectedHandler(color)
            }

            // A dismissal leaves the value unchanged; only a selection calls the handler.
            override fun onDialogDismissed(dialogId: Int) {}
        })
        dialog.show(parentFragmentManager, "ColorPickerDialog")
    }

    private fun showNumberPickerDialog(
        titleResId: Int, defaultNumber: Int, min: Int, max: Int,
        onSelectedHandler: (number: Int) -> Unit,
    ) {
        val itemBinding = NumberPickerDialogBinding.inflate(layoutInflater)
        // OK parses the text and falls back to defaultNumber when the text is not an integer. For
        // example, empty input with default 5 returns 5.
        val dialog = AlertDialog.Builder(requireActivity()).setTitle(titleResId)
            .setView(itemBinding.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                onSelectedHandler.invoke(
                    itemBinding.txtInputValue.text.toString().toIntOrNull() ?: defaultNumber
                )
            }.setNegativeButton(R.string.cancel, null).create()
        itemBinding.txtRange.text = getString(R.string.range, min, max)
        itemBinding.txtInputValue.setText(defaultNumber.toString())
        // Selecting all on focus lets the first keystroke replace the default. The soft keyboard
        // is also forced visible for this dialog.
        itemBinding.txtInputValue.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                itemBinding.txtInputValue.selectAll()
                dialog.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                )
            }
        }
        itemBinding.txtInputValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // This listener is attached after the initial setText, so it first runs on edits made
            // once the dialog is shown. Unparsable text counts as the default and keeps OK
            // enabled. For example, with range 0 to 20, typing 25 disables OK, while 20 enables
            // it.
            override fun afterTextChanged(s: Editable?) {
                val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                val number = itemBinding.txtInputValue.text.toString().toIntOrNull() ?: defaultNumber
                button.isEnabled = min <= number && number <= max
            }
        })
        // Focus is requested before show, so the focus listener selects the text and sets the
        // keyboard mode.
        itemBinding.txtInputValue.requestFocus()
        dialog.show()
    }

    private fun startPopupPreview() {
        // Hides the preview while the real popup plays. The popup appears one second later, and
        // the preview returns one second after it is dismissed.
        binding.popupPreview.visibility = View.INVISIBLE
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // The dismiss handler is set before show, so the popup's dismissal always schedules
            // the preview's return.
            binding.popupPreview.onDismissHandler = {
                handler.postDelayed({ binding.popupPreview.visibility = View.VISIBLE }, 1000)
            }
            binding.popupPreview.show()
        }, 1000)
    }
}
