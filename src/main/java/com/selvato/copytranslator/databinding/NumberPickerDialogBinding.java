/*
 * Wraps the number_picker_dialog layout around an EditText for the typed value and a TextView for
 * the range. inflate loads the layout, adds it to the parent only when asked and hands the root to
 * bind. bind looks both views up by id in order and builds the binding only if both exist.
 * Otherwise the first missing id is reported in a NullPointerException.
 */
package com.selvato.copytranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvato.copytranslator.R;

public final class NumberPickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText txtInputValue;

  @NonNull
  public final TextView txtRange;

  private NumberPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText txtInputValue, @NonNull TextView txtRange) {
    this.rootView = rootView;
    this.txtInputValue = txtInputValue;
    this.txtRange = txtRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.number_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first failure: if txtInputValue is absent, txtRange is never searched
      // and the error names txtInputValue.
      id = R.id.txtInputValue;
      EditText txtInputValue = ViewBindings.findChildViewById(rootView, id);
      if (txtInputValue == null) {
        break missingId;
      }

      id = R.id.txtRange;
      TextView txtRange = ViewBindings.findChildViewById(rootView, id);
      if (txtRange == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new NumberPickerDialogBinding((ConstraintLayout) rootView, txtInputValue, txtRange);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
