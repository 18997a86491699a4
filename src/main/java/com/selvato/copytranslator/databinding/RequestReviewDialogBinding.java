/*
 * Wraps the request_review_dialog layout around two buttons, an image, a rating bar and two text
 * views. inflate loads the layout, adds it to the parent only when asked and hands the root to
 * bind. bind looks the six views up by id in field order. The first one not found stops the
 * search, and its resource name is reported in a NullPointerException.
 */
package com.selvato.copytranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvato.copytranslator.R;

public final class RequestReviewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final ImageView imgAppImage;

  /**
   * A RatingBar reports its rating as a float; this class neither reads nor sets it.
   */
  @NonNull
  public final RatingBar rbFiveStar;

  @NonNull
  public final TextView txtRequestReview;

  @NonNull
  public final TextView txtRequestReviewTitle;

  /**
   * Positional parameters with repeated types: swapping the two Buttons or the two TextViews in
   * bind would still compile but bind the wrong views.
   */
  private RequestReviewDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnReview, @NonNull ImageView imgAppImage, @NonNull RatingBar rbFiveStar,
      @NonNull TextView txtRequestReview, @NonNull TextView txtRequestReviewTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReview = btnReview;
    this.imgAppImage = imgAppImage;
    this.rbFiveStar = rbFiveStar;
    this.txtRequestReview = txtRequestReview;
    this.txtRequestReviewTitle = txtRequestReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root the parent's layout params
    // while still returning the root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.request_review_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestReviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id on the view that was not found; views after it are never searched.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnReview;
      Button btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.imgAppImage;
      ImageView imgAppImage = ViewBindings.findChildViewById(rootView, id);
      if (imgAppImage == null) {
        break missingId;
      }

      id = R.id.rbFiveStar;
      RatingBar rbFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (rbFiveStar == null) {
        break missingId;
      }

      id = R.id.txtRequestReview;
      TextView txtRequestReview = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestReview == null) {
        break missingId;
      }

      id = R.id.txtRequestReviewTitle;
      TextView txtRequestReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestReviewTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RequestReviewDialogBinding((ConstraintLayout) rootView, btnClose, btnReview,
          imgAppImage, rbFiveStar, txtRequestReview, txtRequestReviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
