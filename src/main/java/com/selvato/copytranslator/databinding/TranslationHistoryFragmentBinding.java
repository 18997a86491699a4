/*
 * Base binding for translation_history_fragment: it holds the RecyclerView and the bindable view
 * model field and creates instances through the data binding library. The overloads without a
 * component use DataBindingUtil's default one. Every overload passes the layout id to the library,
 * and DataBinderMapperImpl maps that id to TranslationHistoryFragmentBindingImpl.
 */
package com.selvato.copytranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvato.copytranslator.R;
import com.selvato.copytranslator.views.screen.history.TranslationHistoryViewModel;

public abstract class TranslationHistoryFragmentBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the array that mapBindings fills in the subclass, where it is found by
   * its id.
   */
  @NonNull
  public final RecyclerView rvTranslationHistoryList;

  /**
   * Stays null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected TranslationHistoryViewModel mViewModel;

  protected TranslationHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTranslationHistoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTranslationHistoryList = rvTranslationHistoryList;
  }

  /**
   * Implemented by TranslationHistoryFragmentBindingImpl, which only stores the value.
   */
  public abstract void setViewModel(@Nullable TranslationHistoryViewModel viewModel);

  @Nullable
  public TranslationHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TranslationHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslationHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslationHistoryFragmentBinding>inflateInternal(inflater, R.layout.translation_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TranslationHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslationHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TranslationHistoryFragmentBinding>inflateInternal(inflater, R.layout.translation_history_fragment, null, false, component);
  }

  public static TranslationHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslationHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This reaches DataBinderMapperImpl.getDataBinder, which throws RuntimeException for a view
    // with no tag and IllegalArgumentException unless the tag is
    // layout/translation_history_fragment_0.
    return (TranslationHistoryFragmentBinding)bind(component, view, R.layout.translation_history_fragment);
  }
}
