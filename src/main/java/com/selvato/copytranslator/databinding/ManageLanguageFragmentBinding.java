/*
 * Gives the manage_language_fragment layout a typed binding that holds its RecyclerView, a
 * nullable view model reference and static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. What comes back is the concrete
 * binding the data binding library maps to the layout, cast to this abstract type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * forms that accept one.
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
import com.selvato.copytranslator.views.screen.managelanguage.ManageLanguageViewModel;

public abstract class ManageLanguageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLanguageList;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a view model
   * has been set.
   */
  @Bindable
  protected ManageLanguageViewModel mViewModel;

  protected ManageLanguageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLanguageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLanguageList = rvLanguageList;
  }

  public abstract void setViewModel(@Nullable ManageLanguageViewModel viewModel);

  @Nullable
  public ManageLanguageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ManageLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this is the overload to call; the four-argument form is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageLanguageFragmentBinding>inflateInternal(inflater, R.layout.manage_language_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ManageLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManageLanguageFragmentBinding>inflateInternal(inflater, R.layout.manage_language_fragment, null, false, component);
  }

  public static ManageLanguageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageLanguageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from manage_language_fragment; the
    // cast assumes that layout.
    return (ManageLanguageFragmentBinding)bind(component, view, R.layout.manage_language_fragment);
  }
}
