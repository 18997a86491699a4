/*
 * Declares the binding for the translation history detail dialog: public fields for its nine
 * views, a bindable TranslationHistoryItem, and static factories that either inflate the dialog
 * layout or bind a view that is already inflated. setItem is abstract, so a concrete subclass
 * decides how the item reaches the views.
 */
package com.selvato.copytranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvato.copytranslator.R;
import com.selvato.copytranslator.models.items.TranslationHistoryItem;

public abstract class TranslationHistoryDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCopyText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txtFromLanguage;

  @NonNull
  public final TextView txtFromText;

  @NonNull
  public final TextView txtFromTextTitle;

  @NonNull
  public final TextView txtLanguageSeparator;

  @NonNull
  public final TextView txtToLanguage;

  @NonNull
  public final TextView txtToText;

  @NonNull
  public final TextView txtToTextTitle;

  @Bindable
  protected TranslationHistoryItem mItem;

  /**
   * Only stores the views it is handed; the local field count goes straight to ViewDataBinding.
   */
  protected TranslationHistoryDetailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnCopyText, CardView cardView, TextView txtFromLanguage,
      TextView txtFromText, TextView txtFromTextTitle, TextView txtLanguageSeparator,
      TextView txtToLanguage, TextView txtToText, TextView txtToTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyText = btnCopyText;
    this.cardView = cardView;
    this.txtFromLanguage = txtFromLanguage;
    this.txtFromText = txtFromText;
    this.txtFromTextTitle = txtFromTextTitle;
    this.txtLanguageSeparator = txtLanguageSeparator;
    this.txtToLanguage = txtToLanguage;
    this.txtToText = txtToText;
    this.txtToTextTitle = txtToTextTitle;
  }

  public abstract void setItem(@Nullable TranslationHistoryItem item);

  @Nullable
  public TranslationHistoryItem getItem() {
    return mItem;
  }

  /**
   * Uses DataBindingUtil's default component; as with LayoutInflater, the view is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static TranslationHistoryDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate routes end in inflateInternal with translation_history_detail_dialog, here with
   * the caller's component and parent.
   */
  @NonNull
  @Deprecated
  public static TranslationHistoryDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslationHistoryDetailDialogBinding>inflateInternal(inflater, R.layout.translation_history_detail_dialog, root, attachToRoot, component);
  }

  /**
   * With no parent the layout is inflated with a null root and is not attached to anything.
   */
  @NonNull
  public static TranslationHistoryDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslationHistoryDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TranslationHistoryDetailDialogBinding>inflateInternal(inflater, R.layout.translation_history_detail_dialog, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  @NonNull
  public static TranslationHistoryDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslationHistoryDetailDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from translation_history_detail_dialog.
    return (TranslationHistoryDetailDialogBinding)bind(component, view, R.layout.translation_history_detail_dialog);
  }
}
