/*
 * Gives the popup_settings_fragment layout a typed binding. It holds one public final reference
 * for each view the constructor receives, plus a nullable view model field that only the concrete
 * setViewModel writes. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. What comes back is the concrete
 * binding the data binding library maps to the layout, cast to this abstract type. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated forms that
 * accept one.
 */
package com.selvato.copytranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvato.copytranslator.R;
import com.selvato.copytranslator.views.custom.PopupView;
import com.selvato.copytranslator.views.screen.popupsettings.PopupSettingsViewModel;
import com.jaredrummler.android.colorpicker.ColorPanelView;

public abstract class PopupSettingsFragmentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper rather than a visible widget: it places itself at the outer edge of
   * the views it references.
   */
  @NonNull
  public final Barrier barrierAnimationTitle;

  /**
   * Typed as ConstraintLayout, not as a button, so click listeners go on the layout itself.
   */
  @NonNull
  public final ConstraintLayout btnBackColor;

  @NonNull
  public final ConstraintLayout btnBorderColor;

  @NonNull
  public final ConstraintLayout btnIconColor;

  @NonNull
  public final ConstraintLayout btnTextColor;

  /**
   * ColorPanelView comes from the colorpicker library and draws a colour swatch; five fields share
   * this type.
   */
  @NonNull
  public final ColorPanelView colorPanelView;

  @NonNull
  public final ColorPanelView pnlBackColor;

  @NonNull
  public final ColorPanelView pnlBorderColor;

  @NonNull
  public final ColorPanelView pnlIconColor;

  @NonNull
  public final ColorPanelView pnlTextColor;

  /**
   * Typed as the app's PopupView, so its own methods are callable without a cast.
   */
  @NonNull
  public final PopupView popupPreview;

  /**
   * SeekBars report integer progress only; turning that progress into widths, radii, times or
   * margins is not done in this class.
   */
  @NonNull
  public final SeekBar sbBorderWidth;

  @NonNull
  public final SeekBar sbCornerRadius;

  @NonNull
  public final SeekBar sbDisplayTime;

  @NonNull
  public final SeekBar sbMargin;

  /**
   * A Spinner shows no entries until an adapter is set on it, and this class sets none.
   */
  @NonNull
  public final Spinner spnInAnimation;

  @NonNull
  public final Spinner spnOutAnimation;

  @NonNull
  public final Spinner spnPopupPosition;

  @NonNull
  public final TextView txtAnimationTitle;

  @NonNull
  public final TextView txtBorderWidthTitle;

  @NonNull
  public final TextView txtBorderWidthValue;

  @NonNull
  public final TextView txtCornerRadiusTitle;

  @NonNull
  public final TextView txtCornerRadiusValue;

  @NonNull
  public final TextView txtDisplayTimeTitle;

  @NonNull
  public final TextView txtDisplayTimeValue;

  @NonNull
  public final TextView txtInAnimationTitle;

  @NonNull
  public final TextView txtMarginTitle;

  @NonNull
  public final TextView txtMarginValue;

  @NonNull
  public final TextView txtOutAnimationTitle;

  @NonNull
  public final TextView txtPositionTitle;

  @NonNull
  public final TextView txtPreviewTitle;

  /**
   * Written only by subclasses through setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected PopupSettingsViewModel mViewModel;

  /**
   * Parameters are positional and many share a type, so swapping two TextViews or two SeekBars
   * still compiles but wires the wrong views; the order must match what the subclass passes.
   */
  protected PopupSettingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierAnimationTitle, ConstraintLayout btnBackColor,
      ConstraintLayout btnBorderColor, ConstraintLayout btnIconColor,
      ConstraintLayout btnTextColor, ColorPanelView colorPanelView, ColorPanelView pnlBackColor,
      ColorPanelView pnlBorderColor, ColorPanelView pnlIconColor, ColorPanelView pnlTextColor,
      PopupView popupPreview, SeekBar sbBorderWidth, SeekBar sbCornerRadius, SeekBar sbDisplayTime,
      SeekBar sbMargin, Spinner spnInAnimation, Spinner spnOutAnimation, Spinner spnPopupPosition,
      TextView txtAnimationTitle, TextView txtBorderWidthTitle, TextView txtBorderWidthValue,
      TextView txtCornerRadiusTitle, TextView txtCornerRadiusValue, TextView txtDisplayTimeTitle,
      TextView txtDisplayTimeValue, TextView txtInAnimationTitle, TextView txtMarginTitle,
      TextView txtMarginValue, TextView txtOutAnimationTitle, TextView txtPositionTitle,
      TextView txtPreviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAnimationTitle = barrierAnimationTitle;
    this.btnBackColor = btnBackColor;
    this.btnBorderColor = btnBorderColor;
    this.btnIconColor = btnIconColor;
    this.btnTextColor = btnTextColor;
    this.colorPanelView = colorPanelView;
    this.pnlBackColor = pnlBackColor;
    this.pnlBorderColor = pnlBorderColor;
    this.pnlIconColor = pnlIconColor;
    this.pnlTextColor = pnlTextColor;
    this.popupPreview = popupPreview;
    this.sbBorderWidth = sbBorderWidth;
    this.sbCornerRadius = sbCornerRadius;
    this.sbDisplayTime = sbDisplayTime;
    this.sbMargin = sbMargin;
    this.spnInAnimation = spnInAnimation;
    this.spnOutAnimation = spnOutAnimation;
    this.spnPopupPosition = spnPopupPosition;
    this.txtAnimationTitle = txtAnimationTitle;
    this.txtBorderWidthTitle = txtBorderWidthTitle;
    this.txtBorderWidthValue = txtBorderWidthValue;
    this.txtCornerRadiusTitle = txtCornerRadiusTitle;
    this.txtCornerRadiusValue = txtCornerRadiusValue;
    this.txtDisplayTimeTitle = txtDisplayTimeTitle;
    this.txtDisplayTimeValue = txtDisplayTimeValue;
    this.txtInAnimationTitle = txtInAnimationTitle;
    this.txtMarginTitle = txtMarginTitle;
    this.txtMarginValue = txtMarginValue;
    this.txtOutAnimationTitle = txtOutAnimationTitle;
    this.txtPositionTitle = txtPositionTitle;
    this.txtPreviewTitle = txtPreviewTitle;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the model marks bindings
   * dirty.
   */
  public abstract void setViewModel(@Nullable PopupSettingsViewModel viewModel);

  @Nullable
  public PopupSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes an explicit binding component; the three-argument overload passes
    // the default one.
    return ViewDataBinding.<PopupSettingsFragmentBinding>inflateInternal(inflater, R.layout.popup_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<PopupSettingsFragmentBinding>inflateInternal(inflater, R.layout.popup_settings_fragment, null, false, component);
  }

  public static PopupSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSettingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from popup_settings_fragment.
    return (PopupSettingsFragmentBinding)bind(component, view, R.layout.popup_settings_fragment);
  }
}
