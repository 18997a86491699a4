/*
 * Binds the views of help_details_fragment: three buttons, the tab indicator and the pager.
 * Inflating routes through bind, which resolves every required child by id under the root before
 * it constructs the binding. A fully built instance therefore holds no null fields.
 */
package com.selvato.copytranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvato.copytranslator.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for help_details_fragment: the help pages, their tab indicator and the buttons.
 */
public final class HelpDetailsFragmentBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ViewPager2 vpHelp;

  private HelpDetailsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFinish, @NonNull Button btnNext, @NonNull Button btnPrev, @NonNull TabLayout indicator, @NonNull ViewPager2 vpHelp) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.indicator = indicator;
    this.vpHelp = vpHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so parent layout params are not used and the result is not
   * attached.
   */
  @NonNull
  public static HelpDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so root is the layout's own root. addView then attaches it when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.help_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnFinish, btnNext, btnPrev, indicator, vpHelp. id is assigned
    // before each one, so if indicator is missing, the break leaves id at R.id.indicator and the
    // message names it.
    missingId: {
      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vpHelp;
      ViewPager2 vpHelp = ViewBindings.findChildViewById(rootView, id);
      if (vpHelp == null) {
        break missingId;
      }

      return new HelpDetailsFragmentBinding((ConstraintLayout) rootView, btnFinish, btnNext, btnPrev, indicator, vpHelp);
    }
    // Reached only through a break; getResourceName gives the full name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
