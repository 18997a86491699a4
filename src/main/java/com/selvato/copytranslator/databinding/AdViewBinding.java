/*
 * Wraps the root LinearLayout of the ad_view layout. bind only casts the root, since the binding
 * exposes no child views.
 */
package com.selvato.copytranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvato.copytranslator.R;

/**
 * View binding for ad_view, the ad area included in translate_fragment as adLayout.
 */
public final class AdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; it is added to parent
    // afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdViewBinding bind(@NonNull View rootView) {
    // There is no child lookup, so this never throws for a missing id; a root that is not a
    // LinearLayout throws ClassCastException.
    return new AdViewBinding((LinearLayout) rootView);
  }
}
