/*
 * Declares the data-binding base type for the translate_fragment layout: public fields for its
 * buttons, spinners, text fields, progress bars and containers, plus a bindable view model. A
 * concrete subclass supplies setViewModel, and the static methods return one without callers
 * naming it. The two inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work through
 * ViewDataBinding.inflateInternal. bind follows the same pattern for a view that is already
 * inflated, and each path uses R.layout.translate_fragment.
 */
package com.selvato.copytranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvato.copytranslator.R;
import com.selvato.copytranslator.views.screen.translate.TranslateViewModel;

public abstract class TranslateFragmentBinding extends ViewDataBinding {
  /**
   * Holds the binding object for an included layout rather than a single view; reach the views
   * inside it through that binding's own fields.
   */
  @NonNull
  public final AdViewBinding adLayout;

  @NonNull
  public final ImageButton btnClearFromText;

  @NonNull
  public final ImageButton btnCopyTranslatedText;

  @NonNull
  public final ImageButton btnDownloadNeededModel;

  @NonNull
  public final ImageButton btnSwapLang;

  @NonNull
  public final Button btnTranslate;

  @NonNull
  public final ConstraintLayout layoutFromText;

  @NonNull
  public final ConstraintLayout layoutFromTo;

  @NonNull
  public final ConstraintLayout layoutNeedDownload;

  @NonNull
  public final ConstraintLayout layoutToText;

  @NonNull
  public final ConstraintLayout layoutTranslate;

  @NonNull
  public final ConstraintLayout layoutTranslateResult;

  @NonNull
  public final ProgressBar pbDuringTranslate;

  @NonNull
  public final ProgressBar pgDownloading;

  @NonNull
  public final Spinner spnLangFrom;

  @NonNull
  public final Spinner spnLangTo;

  @NonNull
  public final EditText txtFromText;

  @NonNull
  public final TextView txtFromTextTitle;

  @NonNull
  public final TextView txtNeedDownloadLanguage;

  @NonNull
  public final TextView txtNeedDownloadLanguageTitle;

  @NonNull
  public final TextView txtToText;

  @NonNull
  public final TextView txtToTextTitle;

  @Bindable
  protected TranslateViewModel mViewModel;

  /**
   * Stores each view reference unchanged. The first three arguments go to ViewDataBinding, which
   * uses them for its own binding state.
   */
  protected TranslateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdViewBinding adLayout, ImageButton btnClearFromText, ImageButton btnCopyTranslatedText,
      ImageButton btnDownloadNeededModel, ImageButton btnSwapLang, Button btnTranslate,
      ConstraintLayout layoutFromText, ConstraintLayout layoutFromTo,
      ConstraintLayout layoutNeedDownload, ConstraintLayout layoutToText,
      ConstraintLayout layoutTranslate, ConstraintLayout layoutTranslateResult,
      ProgressBar pbDuringTranslate, ProgressBar pgDownloading, Spinner spnLangFrom,
      Spinner spnLangTo, EditText txtFromText, TextView txtFromTextTitle,
      TextView txtNeedDownloadLanguage, TextView txtNeedDownloadLanguageTitle,
      TextView txtToText, TextView txtToTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.btnClearFromText = btnClearFromText;
    this.btnCopyTranslatedText = btnCopyTranslatedText;
    this.btnDownloadNeededModel = btnDownloadNeededModel;
    this.btnSwapLang = btnSwapLang;
    this.btnTranslate = btnTranslate;
    this.layoutFromText = layoutFromText;
    this.layoutFromTo = layoutFromTo;
    this.layoutNeedDownload = layoutNeedDownload;
    this.layoutToText = layoutToText;
    this.layoutTranslate = layoutTranslate;
    this.layoutTranslateResult = layoutTranslateResult;
    this.pbDuringTranslate = pbDuringTranslate;
    this.pgDownloading = pgDownloading;
    this.spnLangFrom = spnLangFrom;
    this.spnLangTo = spnLangTo;
    this.txtFromText = txtFromText;
    this.txtFromTextTitle = txtFromTextTitle;
    this.txtNeedDownloadLanguage = txtNeedDownloadLanguage;
    this.txtNeedDownloadLanguageTitle = txtNeedDownloadLanguageTitle;
    this.txtToText = txtToText;
    this.txtToTextTitle = txtToTextTitle;
  }

  /**
   * The subclass must implement this. Null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable TranslateViewModel viewModel);

  @Nullable
  public TranslateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TranslateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates translate_fragment into root, attaches it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<TranslateFragmentBinding>inflateInternal(inflater, R.layout.translate_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater has no parent to resolve the root view's XML layout parameters
    // against. The caller must attach the view and supply layout parameters.
    return ViewDataBinding.<TranslateFragmentBinding>inflateInternal(inflater, R.layout.translate_fragment, null, false, component);
  }

  public static TranslateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind helper with this layout's ID. The cast holds only if the
    // view was inflated from translate_fragment.
    return (TranslateFragmentBinding)bind(component, view, R.layout.translate_fragment);
  }
}
