/*
 * Resolves data-bound layouts to their binding classes for this module. The static maps are filled
 * once at class load. getDataBinder checks a root view's tag against sKeys before it picks the
 * binding class. getLayoutId turns a tag into a layout id, and convertBrIdToString names the
 * variable ids from BR. collectDependencies hands the caller one more mapper, from the base
 * adapters library, to be merged with this one.
 */
package com.selvato.copytranslator;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvato.copytranslator.databinding.ManageLanguageFragmentBindingImpl;
import com.selvato.copytranslator.databinding.PopupSettingsFragmentBindingImpl;
import com.selvato.copytranslator.databinding.TranslateFragmentBindingImpl;
import com.selvato.copytranslator.databinding.TranslationHistoryDetailDialogBindingImpl;
import com.selvato.copytranslator.databinding.TranslationHistoryFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-bound layout (root tagged "layout/<name>_0") to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key is the tag data binding writes on a layout's root, value the layout id; a tag not listed
   * here fails in getDataBinder and gives 0 in getLayoutId.
   */
  private static final HashMap<String, Integer> sKeys = new HashMap<>();

  /**
   * Sparse because the ids need not be contiguous; BR has no id 2, so convertBrIdToString(2) gives
   * null.
   */
  private static final SparseArray<String> sBrIds = new SparseArray<>();

  static {
    sKeys.put("layout/manage_language_fragment_0", R.layout.manage_language_fragment);
    sKeys.put("layout/popup_settings_fragment_0", R.layout.popup_settings_fragment);
    sKeys.put("layout/translate_fragment_0", R.layout.translate_fragment);
    sKeys.put("layout/translation_history_detail_dialog_0", R.layout.translation_history_detail_dialog);
    sKeys.put("layout/translation_history_fragment_0", R.layout.translation_history_fragment);
    sBrIds.put(BR._all, "_all");
    sBrIds.put(BR.item, "item");
    sBrIds.put(BR.viewModel, "viewModel");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // A tag that is not a String, or is not listed, yields null here. A listed tag for another
    // layout, such as layout/translate_fragment_0 passed with
    // R.layout.translation_history_fragment, fails the comparison below.
    Integer tagLayoutId = sKeys.get(tag);
    if (tagLayoutId == null || tagLayoutId != layoutId) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.manage_language_fragment) {
      return new ManageLanguageFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.popup_settings_fragment) {
      return new PopupSettingsFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.translate_fragment) {
      return new TranslateFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.translation_history_detail_dialog) {
      return new TranslationHistoryDetailDialogBindingImpl(component, view);
    } else if (layoutId == R.layout.translation_history_fragment) {
      return new TranslationHistoryFragmentBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No tag, or an unknown one, maps to 0; layout/translate_fragment_0 maps to
    // R.layout.translate_fragment.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return sBrIds.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
