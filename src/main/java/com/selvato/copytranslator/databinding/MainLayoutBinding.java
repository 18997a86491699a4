/*
 * Binds main_layout, the LinearLayout that holds the toolbar, the fragment container
 * myNavhostFragment and linAds. Besides its own inflate calls, it is built by
 * MainActivityBinding.bind from the view found under mainLayout.
 */
package com.selvato.copytranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvato.copytranslator.R;

/**
 * View binding for main_layout: the toolbar, the navigation host and the banner ad area.
 */
public final class MainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAds;

  @NonNull
  public final FragmentContainerView myNavhostFragment;

  @NonNull
  public final Toolbar toolbar;

  private MainLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linAds, @NonNull FragmentContainerView myNavhostFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.linAds = linAds;
    this.myNavhostFragment = myNavhostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order linAds, myNavhostFragment, toolbar, each setting id
    // first, so the exception names the first one that is absent.
    missingId: {
      id = R.id.linAds;
      LinearLayout linAds = ViewBindings.findChildViewById(rootView, id);
      if (linAds == null) {
        break missingId;
      }

      id = R.id.myNavhostFragment;
      FragmentContainerView myNavhostFragment = ViewBindings.findChildViewById(rootView, id);
      if (myNavhostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All three children were found; the root must be a LinearLayout, or this cast throws.
      return new MainLayoutBinding((LinearLayout) rootView, linAds, myNavhostFragment, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the toolbar id fails with "Missing required view with ID:"
    // followed by that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
