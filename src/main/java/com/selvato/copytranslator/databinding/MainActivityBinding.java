/*
 * Binds main_activity, whose root is itself the drawer. bind checks for the mainLayout child and
 * hands it to MainLayoutBinding.bind, which resolves that layout's own children. It then checks
 * for navView. The nested binding is exposed as mainLayout.
 */
package com.selvato.copytranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvato.copytranslator.R;
import com.google.android.material.navigation.NavigationView;

/**
 * View binding for main_activity: the drawer holding the included main layout and the navigation view.
 */
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView, since the root view is the drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MainLayoutBinding mainLayout;

  @NonNull
  public final NavigationView navView;

  private MainActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull MainLayoutBinding mainLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainLayout = mainLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as the drawer, so no lookup can fail here; a root that is not a
      // DrawerLayout throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.mainLayout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      // This runs before navView is checked. A child missing inside the included layout therefore
      // throws from MainLayoutBinding.bind, naming that id, even if navView is also absent.
      MainLayoutBinding binding_mainLayout = MainLayoutBinding.bind(mainLayout);

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new MainActivityBinding((DrawerLayout) rootView, drawerLayout, binding_mainLayout, navView);
    }
    // Names the id left by the failing step: mainLayout or navView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
