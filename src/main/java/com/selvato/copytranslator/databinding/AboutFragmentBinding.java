/*
 * Gives typed access to the views of about_fragment, so callers need no lookups of their own.
 * Either inflate overload loads the layout and passes its root to bind. bind looks up each
 * required child by id and builds the binding, and getRoot returns that same root. A missing child
 * stops bind with an exception that names the first absent id.
 */
package com.selvato.copytranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvato.copytranslator.R;

/**
 * View binding for about_fragment.
 */
public final class AboutFragmentBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdFree;

  @NonNull
  public final Button btnMoreApps;

  @NonNull
  public final Button btnPrivacyPolicy;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtVersionName;

  private AboutFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdFree, @NonNull Button btnMoreApps, @NonNull Button btnPrivacyPolicy, @NonNull Button btnReview, @NonNull ImageView imgAppIcon, @NonNull TextView txtAppName, @NonNull TextView txtVersionName) {
    this.rootView = rootView;
    this.btnAdFree = btnAdFree;
    this.btnMoreApps = btnMoreApps;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnReview = btnReview;
    this.imgAppIcon = imgAppIcon;
    this.txtAppName = txtAppName;
    this.txtVersionName = txtVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards, so the parent still supplies
    // layout params while bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.about_fragment, parent, false);
    // With attachToParent true, parent must not be null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that was missing;
    // checks run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.btnAdFree;
      Button btnAdFree = ViewBindings.findChildViewById(rootView, id);
      if (btnAdFree == null) {
        break missingId;
      }

      id = R.id.btnMoreApps;
      Button btnMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreApps == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      Button btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnReview;
      Button btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.imgAppIcon;
      ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txtVersionName;
      TextView txtVersionName = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionName == null) {
        break missingId;
      }

      return new AboutFragmentBinding((ConstraintLayout) rootView, btnAdFree, btnMoreApps, btnPrivacyPolicy, btnReview, imgAppIcon, txtAppName, txtVersionName);
    }
    // Turns the id into its full resource name, such as <package>:id/btnReview, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
