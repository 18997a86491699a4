/*
 * Wraps the popup_view layout. inflate loads it, adds the root to the parent only when asked and
 * passes it to bind. bind looks up each required child by id in a fixed order and fails on the
 * first one it cannot find. The root itself is not looked up; it is cast and stored twice, as
 * rootView for getRoot and as the public popupRoot field. A failed lookup leaves id on the missing
 * view, and its resource name goes into a NullPointerException.
 */
package com.selvato.copytranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvato.copytranslator.R;
import com.google.android.material.card.MaterialCardView;

public final class PopupViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDown;

  @NonNull
  public final ImageButton btnDownloadNeededModel;

  @NonNull
  public final ImageButton btnPin;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final ImageButton btnUp;

  /**
   * MaterialCardView comes from the Material Components library: a card container with its own
   * corner and stroke settings.
   */
  @NonNull
  public final MaterialCardView cvPopup;

  @NonNull
  public final ConstraintLayout layoutNeedDownload;

  @NonNull
  public final ProgressBar pgDownloading;

  /**
   * Same object as rootView, because bind fills it from the cast root and not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout popupRoot;

  @NonNull
  public final TextView txtFromText;

  @NonNull
  public final TextView txtNeedDownloadLanguage;

  @NonNull
  public final TextView txtNeedDownloadLanguageTitle;

  @NonNull
  public final TextView txtToText;

  /**
   * Positional parameters, many of one type: the argument order in bind must match this list, or
   * views swap silently.
   */
  private PopupViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnDown,
      @NonNull ImageButton btnDownloadNeededModel, @NonNull ImageButton btnPin,
      @NonNull ImageButton btnSettings, @NonNull ImageButton btnUp,
      @NonNull MaterialCardView cvPopup, @NonNull ConstraintLayout layoutNeedDownload,
      @NonNull ProgressBar pgDownloading, @NonNull ConstraintLayout popupRoot,
      @NonNull TextView txtFromText, @NonNull TextView txtNeedDownloadLanguage,
      @NonNull TextView txtNeedDownloadLanguageTitle, @NonNull TextView txtToText) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnDownloadNeededModel = btnDownloadNeededModel;
    this.btnPin = btnPin;
    this.btnSettings = btnSettings;
    this.btnUp = btnUp;
    this.cvPopup = cvPopup;
    this.layoutNeedDownload = layoutNeedDownload;
    this.pgDownloading = pgDownloading;
    this.popupRoot = popupRoot;
    this.txtFromText = txtFromText;
    this.txtNeedDownloadLanguage = txtNeedDownloadLanguage;
    this.txtNeedDownloadLanguageTitle = txtNeedDownloadLanguageTitle;
    this.txtToText = txtToText;
  }

  /**
   * Returns the same instance as popupRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root the parent's layout params
    // while this method still returns the root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that view, so the
    // message below names it; later views are never searched.
    missingId: {
      id = R.id.btnDown;
      ImageButton btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btnDownloadNeededModel;
      ImageButton btnDownloadNeededModel = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadNeededModel == null) {
        break missingId;
      }

      id = R.id.btnPin;
      ImageButton btnPin = ViewBindings.findChildViewById(rootView, id);
      if (btnPin == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnUp;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.cvPopup;
      MaterialCardView cvPopup = ViewBindings.findChildViewById(rootView, id);
      if (cvPopup == null) {
        break missingId;
      }

      id = R.id.layoutNeedDownload;
      ConstraintLayout layoutNeedDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutNeedDownload == null) {
        break missingId;
      }

      id = R.id.pgDownloading;
      ProgressBar pgDownloading = ViewBindings.findChildViewById(rootView, id);
      if (pgDownloading == null) {
        break missingId;
      }

      // popupRoot needs no lookup because it is the root itself; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout popupRoot = (ConstraintLayout) rootView;

      id = R.id.txtFromText;
      TextView txtFromText = ViewBindings.findChildViewById(rootView, id);
      if (txtFromText == null) {
        break missingId;
      }

      id = R.id.txtNeedDownloadLanguage;
      TextView txtNeedDownloadLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtNeedDownloadLanguage == null) {
        break missingId;
      }

      id = R.id.txtNeedDownloadLanguageTitle;
      TextView txtNeedDownloadLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNeedDownloadLanguageTitle == null) {
        break missingId;
      }

      id = R.id.txtToText;
      TextView txtToText = ViewBindings.findChildViewById(rootView, id);
      if (txtToText == null) {
        break missingId;
      }

      return new PopupViewBinding((ConstraintLayout) rootView, btnDown, btnDownloadNeededModel,
          btnPin, btnSettings, btnUp, cvPopup, layoutNeedDownload, pgDownloading, popupRoot,
          txtFromText, txtNeedDownloadLanguage, txtNeedDownloadLanguageTitle, txtToText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
