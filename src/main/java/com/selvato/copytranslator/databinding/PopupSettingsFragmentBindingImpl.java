/*
 * Keeps the popup settings screen and a PopupSettingsViewModel in step in both directions.
 * Thirteen LiveData values of the model drive color panels, seek bars, number labels, spinners,
 * the gravity of a LinearLayout and a PopupView preview, while seek bar and spinner listeners
 * write user edits back into the model's MutableLiveData. The shared state is the bit mask
 * mDirtyFlags: setViewModel, invalidateAll and the LiveData change callbacks set bits under a lock
 * and ask for a rebind, and executeBindings later takes and clears the mask and touches only the
 * views whose bits are set. The model must be supplied through setViewModel or setVariable; until
 * then numbers and colors bind as 0, the four value labels show "0", and strings and lists bind as
 * null.
 */
package com.selvato.copytranslator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvato.copytranslator.BR;
import com.selvato.copytranslator.R;
import com.selvato.copytranslator.views.screen.popupsettings.PopupSettingsViewModel;
import com.selvato.copytranslator.views.utils.BindingUtilsKt;

/**
 * Concrete binding for the popup settings layout; the superclass holds the typed view fields and
 * mViewModel, and this class fills them from the mapped view array and runs the update and
 * write-back logic.
 */
public class PopupSettingsFragmentBindingImpl extends PopupSettingsFragmentBinding  {

    /**
     * The layout has no included layouts, so null is passed straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 19 to 32 of the bindings array, so mapBindings can place views that
     * have an id but no bound value; slots 0 to 18 are views with bound values, found through the
     * layout tags that the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance, since the slot layout is
        // the same for each inflation.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnIconColor, 19);
        sViewsWithIds.put(R.id.btnTextColor, 20);
        sViewsWithIds.put(R.id.btnBackColor, 21);
        sViewsWithIds.put(R.id.btnBorderColor, 22);
        sViewsWithIds.put(R.id.txtBorderWidthTitle, 23);
        sViewsWithIds.put(R.id.txtCornerRadiusTitle, 24);
        sViewsWithIds.put(R.id.txtMarginTitle, 25);
        sViewsWithIds.put(R.id.txtDisplayTimeTitle, 26);
        sViewsWithIds.put(R.id.txtPositionTitle, 27);
        sViewsWithIds.put(R.id.txtAnimationTitle, 28);
        sViewsWithIds.put(R.id.txtInAnimationTitle, 29);
        sViewsWithIds.put(R.id.txtOutAnimationTitle, 30);
        sViewsWithIds.put(R.id.barrierAnimationTitle, 31);
        sViewsWithIds.put(R.id.txtPreviewTitle, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    // Inverse Binding Event Handlers
    private InverseBindingListener sbBorderWidthandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the seek bar progress back to viewModel.borderWidth
            int progress = sbBorderWidth.getProgress();
            // The model is read when the user drags, not when the listener is attached, so after
            // setViewModel swaps models the same listener writes into the new one; with no model
            // or a null LiveData the edit is dropped and the view model keeps its old value.
            PopupSettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> borderWidth = viewModel.getBorderWidth();
                if (borderWidth != null) {
                    // setValue must run on the main thread, which holds here because seek bar
                    // callbacks come from the UI thread.
                    borderWidth.setValue(progress);
                }
            }
        }
    };
    /**
     * Same write-back as for border width: the current seek bar progress, for example 12, becomes
     * the new cornerRadius value.
     */
    private InverseBindingListener sbCornerRadiusandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the seek bar progress back to viewModel.cornerRadius
            int progress = sbCornerRadius.getProgress();
            // Read at change time so a replaced model receives the edit; null model or LiveData
            // drops it.
            PopupSettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> cornerRadius = viewModel.getCornerRadius();
                if (cornerRadius != null) {
                    cornerRadius.setValue(progress);
                }
            }
        }
    };
    /**
     * Write-back for the display time seek bar; the integer progress goes into displayTime
     * unchanged, with no scaling.
     */
    private InverseBindingListener sbDisplayTimeandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the seek bar progress back to viewModel.displayTime
            int progress = sbDisplayTime.getProgress();
            // Read at change time so a replaced model receives the edit; null model or LiveData
            // drops it.
            PopupSettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> displayTime = viewModel.getDisplayTime();
                if (displayTime != null) {
                    displayTime.setValue(progress);
                }
            }
        }
    };
    /**
     * Write-back for the margin seek bar; the raw progress is stored as the margin value.
     */
    private InverseBindingListener sbMarginandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the seek bar progress back to viewModel.margin
            int progress = sbMargin.getProgress();
            // Read at change time so a replaced model receives the edit; null model or LiveData
            // drops it.
            PopupSettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> margin = viewModel.getMargin();
                if (margin != null) {
                    margin.setValue(progress);
                }
            }
        }
    };
    /**
     * Write-back for the in-animation spinner: the selection is turned into a String by
     * BindingUtilsKt.getSelectedSpinnerItem and stored in inAnimation, the same property that
     * executeBindings reads to set the spinner's selection.
     */
    private InverseBindingListener spnInAnimationandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the selected spinner item back to viewModel.inAnimation
            String selectedItem = BindingUtilsKt.getSelectedSpinnerItem(spnInAnimation);
            // Read at change time so a replaced model receives the edit; null model or LiveData
            // drops it.
            PopupSettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> inAnimation = viewModel.getInAnimation();
                if (inAnimation != null) {
                    inAnimation.setValue(selectedItem);
                }
            }
        }
    };
    /**
     * Write-back for the out-animation spinner, using the same String conversion as the
     * in-animation spinner and storing into outAnimation.
     */
    private InverseBindingListener spnOutAnimationandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the selected spinner item back to viewModel.outAnimation
            String selectedItem = BindingUtilsKt.getSelectedSpinnerItem(spnOutAnimation);
            // Read at change time so a replaced model receives the edit; null model or LiveData
            // drops it.
            PopupSettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> outAnimation = viewModel.getOutAnimation();
                if (outAnimation != null) {
                    outAnimation.setValue(selectedItem);
                }
            }
        }
    };
    /**
     * Write-back for the position spinner; the String stored in position is later compared with
     * "top" and "center" in executeBindings to choose the layout gravity.
     */
    private InverseBindingListener spnPopupPositionandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the selected spinner item back to viewModel.position
            String selectedItem = BindingUtilsKt.getSelectedSpinnerItem(spnPopupPosition);
            // Read at change time so a replaced model receives the edit; null model or LiveData
            // drops it.
            PopupSettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> position = viewModel.getPosition();
                if (position != null) {
                    position.setValue(selectedItem);
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the inflated view tree and returns an array of 33
     * slots, indexes 0 to 32, which the private constructor casts into typed fields.
     */
    public PopupSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 here must stay one above the highest slot used in sViewsWithIds and the casts
        // below, or the lookup of slot 32 fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the already mapped view array; each index below must match the slot the view got
     * during mapping, and the argument order must match the superclass constructor's parameters.
     */
    private PopupSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of LiveData observer slots, the same ids 0 to 12 used by
        // updateLiveDataRegistration and onFieldChange; changing the set of observed values means
        // changing this count with them.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.jaredrummler.android.colorpicker.ColorPanelView) bindings[16]
            , (com.jaredrummler.android.colorpicker.ColorPanelView) bindings[3]
            , (com.jaredrummler.android.colorpicker.ColorPanelView) bindings[4]
            , (com.jaredrummler.android.colorpicker.ColorPanelView) bindings[1]
            , (com.jaredrummler.android.colorpicker.ColorPanelView) bindings[2]
            , (com.selvato.copytranslator.views.custom.PopupView) bindings[18]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            );
        // Each bound view's tag is cleared after mapping so the tag used to locate it no longer
        // remains on the view.
        this.colorPanelView.setTag(null);
        // The root ScrollView takes no bound value; it is kept in a field only so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // This LinearLayout receives the gravity derived from the position value in
        // executeBindings.
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.pnlBackColor.setTag(null);
        this.pnlBorderColor.setTag(null);
        this.pnlIconColor.setTag(null);
        this.pnlTextColor.setTag(null);
        this.popupPreview.setTag(null);
        this.sbBorderWidth.setTag(null);
        this.sbCornerRadius.setTag(null);
        this.sbDisplayTime.setTag(null);
        this.sbMargin.setTag(null);
        this.spnInAnimation.setTag(null);
        this.spnOutAnimation.setTag(null);
        this.spnPopupPosition.setTag(null);
        this.txtBorderWidthValue.setTag(null);
        this.txtCornerRadiusValue.setTag(null);
        this.txtDisplayTimeValue.setTag(null);
        this.txtMarginValue.setTag(null);
        // Ties the root view to this binding object so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    /**
     * Overwrites the mask with bit 14 alone instead of OR-ing it in; that bit is part of every
     * group mask in executeBindings, so one pass still refreshes all views and also runs the
     * one-time setup block, for example 0x4000 & 0x6100 is non-zero, so displayTime is re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Only schedules the pass; views change when executeBindings runs, not inside this call.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set; there are no child bindings to ask, because
     * the layout has no includes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that knows only the variable id; id 3 is the one setViewModel
     * also reports through notifyPropertyChanged, and any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // A value that is not a PopupSettingsViewModel fails this cast with
            // ClassCastException; null passes and clears the model.
            setViewModel((com.selvato.copytranslator.views.screen.popupsettings.PopupSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 13 (0x2000), which is in every LiveData group mask but
     * not in the 0x4000-only setup block; the next pass therefore re-fetches and re-registers all
     * thirteen LiveData from the new model without reattaching the listeners.
     */
    @Override
    public void setViewModel(@Nullable com.selvato.copytranslator.views.screen.popupsettings.PopupSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 3 changed, before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the slot given to
     * updateLiveDataRegistration, so slot 5 is borderWidth and sets bit 0x20; an unknown slot
     * returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelInAnimation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCornerRadius((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPosition((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBorderColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBorderWidth((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIconColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelDisplayTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelPositionList((androidx.lifecycle.LiveData<java.util.List<com.selvato.copytranslator.models.items.ValueItem>>) object, fieldId);
            case 10 :
                return onChangeViewModelMargin((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelAnimationList((androidx.lifecycle.LiveData<java.util.List<com.selvato.copytranslator.models.items.ValueItem>>) object, fieldId);
            case 12 :
                return onChangeViewModelOutAnimation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this shape: only a whole-object change (BR._all, which is what a
     * LiveData emission reports) sets the bit 1 shifted left by the slot number, and the true
     * result tells the caller the binding is dirty.
     */
    private boolean onChangeViewModelBackColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBackColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: a new inAnimation value refreshes both the preview and the in-animation
     * spinner selection.
     */
    private boolean onChangeViewModelInAnimation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: refreshes preview corner radius, seek bar and its label.
     */
    private boolean onChangeViewModelCornerRadius(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCornerRadius, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: besides the spinner selection, this bit drives the gravity computed in
     * executeBindings.
     */
    private boolean onChangeViewModelPosition(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: border color panel and preview.
     */
    private boolean onChangeViewModelBorderColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBorderColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: border width preview, seek bar and label.
     */
    private boolean onChangeViewModelBorderWidth(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBorderWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: icon color panel and preview.
     */
    private boolean onChangeViewModelIconColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: text color panel and preview.
     */
    private boolean onChangeViewModelTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: display time preview, seek bar and label.
     */
    private boolean onChangeViewModelDisplayTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: only the position spinner's item list depends on this.
     */
    private boolean onChangeViewModelPositionList(androidx.lifecycle.LiveData<java.util.List<com.selvato.copytranslator.models.items.ValueItem>> ViewModelPositionList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: margin preview, seek bar and label.
     */
    private boolean onChangeViewModelMargin(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: one list feeds both animation spinners, so this bit refreshes both.
     */
    private boolean onChangeViewModelAnimationList(androidx.lifecycle.LiveData<java.util.List<com.selvato.copytranslator.models.items.ValueItem>> ViewModelAnimationList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: out-animation preview and spinner selection; its group mask becomes
     * 0x7000.
     */
    private boolean onChangeViewModelOutAnimation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOutAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a single pass: reads the model values whose bits are set, derives the gravity, then
     * pushes results into the views in a fixed order.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the same lock the setters use, so a change that
        // arrives while this pass runs sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local read of the model for the whole pass, so every group sees the same model even
        // if setViewModel runs meanwhile.
        com.selvato.copytranslator.views.screen.popupsettings.PopupSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBackColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInAnimation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCornerRadius = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPosition = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBorderColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBorderWidth = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIconColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDisplayTime = null;
        LiveData<java.util.List<com.selvato.copytranslator.models.items.ValueItem>> viewModelPositionList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMargin = null;
        LiveData<java.util.List<com.selvato.copytranslator.models.items.ValueItem>> viewModelAnimationList = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutAnimation = null;
        // These defaults are what the views receive when the model or a value is absent: 0 for
        // numbers and colors, false for the position tests, null for strings and lists.
        int viewModelBackColorViewModelBackColor1 = 0;
        int viewModelCornerRadiusViewModelCornerRadius = 0;
        int viewModelBorderColorViewModelBorderColor = 0;
        int viewModelBorderWidthViewModelBorderWidth = 0;
        int viewModelIconColorViewModelIconColor = 0;
        int viewModelTextColorViewModelTextColor = 0;
        int viewModelDisplayTimeViewModelDisplayTime = 0;
        int viewModelMarginViewModelMargin1 = 0;
        boolean viewModelPositionEqualsTop = false;
        boolean viewModelPositionViewModelPositionGetValueEqualsCenter = false;
        int viewModelPositionGravity = 0;
        int viewModelPositionEqualsTopGravity = 0;
        java.lang.String viewModelInAnimationViewModelInAnimationGetValue = null;
        java.lang.String viewModelPositionViewModelPositionGetValue = null;
        java.lang.String viewModelOutAnimationViewModelOutAnimationGetValue = null;
        java.util.List<com.selvato.copytranslator.models.items.ValueItem> viewModelPositionListGetValue = null;
        java.util.List<com.selvato.copytranslator.models.items.ValueItem> viewModelAnimationListGetValue = null;
        java.lang.String javaLangStringStringViewModelCornerRadius = null;
        java.lang.String javaLangStringStringViewModelDisplayTime = null;
        java.lang.String javaLangStringStringViewModelMargin = null;
        java.lang.String javaLangStringStringViewModelBorderWidth = null;

        // 0x7fff covers bits 0 to 14; since bits 15 to 18 are only ever set in the local copy,
        // this is true for any real change.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each group mask is its own slot bit plus 0x2000 (new model) plus 0x4000 (full
            // refresh); 0x6001 = 0x4000 + 0x2000 + 0x1, so backColor is re-read on its own change,
            // on a model swap or on invalidateAll.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backColor
                        viewModelBackColor = viewModel.getBackColor();
                    }
                    // Points observer slot 0 at the model's current LiveData, or at nothing when
                    // the model is null, so later emissions arrive in onFieldChange with id 0;
                    // safeUnbox below then turns a missing value into color 0.
                    updateLiveDataRegistration(0, viewModelBackColor);


                    // read viewModel.backColor.getValue()
                    viewModelBackColorViewModelBackColor1 = androidx.databinding.ViewDataBinding.safeUnbox((viewModelBackColor != null) ? viewModelBackColor.getValue() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inAnimation
                        viewModelInAnimation = viewModel.getInAnimation();
                    }
                    // Slot 1 is re-registered; unlike the integer groups, a null value stays null
                    // instead of becoming 0.
                    updateLiveDataRegistration(1, viewModelInAnimation);


                    // Without a LiveData the string stays null, which is passed on to the preview
                    // and the spinner.
                    if (viewModelInAnimation != null) {
                        // read viewModel.inAnimation.getValue()
                        viewModelInAnimationViewModelInAnimationGetValue = viewModelInAnimation.getValue();
                    }
            }
            // Reads the radius once and reuses the same int for the view and its label: a value of
            // 8 gives progress 8 and label text "8", and a null value gives 0 and "0".
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cornerRadius
                        viewModelCornerRadius = viewModel.getCornerRadius();
                    }
                    updateLiveDataRegistration(2, viewModelCornerRadius);


                    // read viewModel.cornerRadius.getValue()
                    viewModelCornerRadiusViewModelCornerRadius = androidx.databinding.ViewDataBinding.safeUnbox((viewModelCornerRadius != null) ? viewModelCornerRadius.getValue() : null);


                    // read String.valueOf(viewModel.cornerRadius.getValue())
                    javaLangStringStringViewModelCornerRadius = java.lang.String.valueOf(viewModelCornerRadiusViewModelCornerRadius);
            }
            // Gravity is built in up to three steps: the "top" test here, the "center" test
            // further down, and the combination after that.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.getPosition();
                    }
                    // Slot 3 is re-registered here so later position changes set bit 0x8.
                    updateLiveDataRegistration(3, viewModelPosition);


                    if (viewModelPosition != null) {
                        // read viewModel.position.getValue()
                        viewModelPositionViewModelPositionGetValue = viewModelPosition.getValue();
                    }


                    // A null position leaves equalsTop false, so a null value falls through to the
                    // center/bottom test.
                    if (viewModelPositionViewModelPositionGetValue != null) {
                        // read viewModel.position.getValue().equals("top")
                        viewModelPositionEqualsTop = viewModelPositionViewModelPositionGetValue.equals("top");
                    }
                    // Bits 18 and 17 exist only in this local copy and are never written back to
                    // mDirtyFlags; bit 17 makes the center test below run when the value is not
                    // "top".
                    if (viewModelPositionEqualsTop) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
            }
            // Border color uses the same unbox rule: no LiveData or no value binds color 0.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.borderColor
                        viewModelBorderColor = viewModel.getBorderColor();
                    }
                    updateLiveDataRegistration(4, viewModelBorderColor);


                    // read viewModel.borderColor.getValue()
                    viewModelBorderColorViewModelBorderColor = androidx.databinding.ViewDataBinding.safeUnbox((viewModelBorderColor != null) ? viewModelBorderColor.getValue() : null);
            }
            // Border width: the same int feeds the preview, the seek bar and the label, for
            // example 3 becomes "3".
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.borderWidth
                        viewModelBorderWidth = viewModel.getBorderWidth();
                    }
                    updateLiveDataRegistration(5, viewModelBorderWidth);


                    // read viewModel.borderWidth.getValue()
                    viewModelBorderWidthViewModelBorderWidth = androidx.databinding.ViewDataBinding.safeUnbox((viewModelBorderWidth != null) ? viewModelBorderWidth.getValue() : null);


                    // read String.valueOf(viewModel.borderWidth.getValue())
                    javaLangStringStringViewModelBorderWidth = java.lang.String.valueOf(viewModelBorderWidthViewModelBorderWidth);
            }
            // Icon color: a null value binds 0 to both the panel and the preview.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconColor
                        viewModelIconColor = viewModel.getIconColor();
                    }
                    updateLiveDataRegistration(6, viewModelIconColor);


                    // read viewModel.iconColor.getValue()
                    viewModelIconColorViewModelIconColor = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIconColor != null) ? viewModelIconColor.getValue() : null);
            }
            // Text color: a null value binds 0 to both the panel and the preview.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    updateLiveDataRegistration(7, viewModelTextColor);


                    // read viewModel.textColor.getValue()
                    viewModelTextColorViewModelTextColor = androidx.databinding.ViewDataBinding.safeUnbox((viewModelTextColor != null) ? viewModelTextColor.getValue() : null);
            }
            // Display time follows the cornerRadius pattern: the int goes to the preview and seek
            // bar and its decimal string to the label.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayTime
                        viewModelDisplayTime = viewModel.getDisplayTime();
                    }
                    updateLiveDataRegistration(8, viewModelDisplayTime);


                    // read viewModel.displayTime.getValue()
                    viewModelDisplayTimeViewModelDisplayTime = androidx.databinding.ViewDataBinding.safeUnbox((viewModelDisplayTime != null) ? viewModelDisplayTime.getValue() : null);


                    // read String.valueOf(viewModel.displayTime.getValue())
                    javaLangStringStringViewModelDisplayTime = java.lang.String.valueOf(viewModelDisplayTimeViewModelDisplayTime);
            }
            // The position list is passed on as is, null included, when there is no model or
            // value.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positionList
                        viewModelPositionList = viewModel.getPositionList();
                    }
                    updateLiveDataRegistration(9, viewModelPositionList);


                    if (viewModelPositionList != null) {
                        // read viewModel.positionList.getValue()
                        viewModelPositionListGetValue = viewModelPositionList.getValue();
                    }
            }
            // Margin follows the cornerRadius pattern: value, seek bar and label from one int.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.margin
                        viewModelMargin = viewModel.getMargin();
                    }
                    updateLiveDataRegistration(10, viewModelMargin);


                    // read viewModel.margin.getValue()
                    viewModelMarginViewModelMargin1 = androidx.databinding.ViewDataBinding.safeUnbox((viewModelMargin != null) ? viewModelMargin.getValue() : null);


                    // read String.valueOf(viewModel.margin.getValue())
                    javaLangStringStringViewModelMargin = java.lang.String.valueOf(viewModelMarginViewModelMargin1);
            }
            // The single animation list read here is later given to both animation spinners.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.animationList
                        viewModelAnimationList = viewModel.getAnimationList();
                    }
                    updateLiveDataRegistration(11, viewModelAnimationList);


                    if (viewModelAnimationList != null) {
                        // read viewModel.animationList.getValue()
                        viewModelAnimationListGetValue = viewModelAnimationList.getValue();
                    }
            }
            // 0x7000 is 0x4000 + 0x2000 + 0x1000, the out-animation group.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outAnimation
                        viewModelOutAnimation = viewModel.getOutAnimation();
                    }
                    updateLiveDataRegistration(12, viewModelOutAnimation);


                    if (viewModelOutAnimation != null) {
                        // read viewModel.outAnimation.getValue()
                        viewModelOutAnimationViewModelOutAnimationGetValue = viewModelOutAnimation.getValue();
                    }
            }
        }
        // Reached only when the "top" test failed in this pass; "center" gives CENTER, and any
        // other value, null included, gives BOTTOM, so "bottom" and "left" both end up at BOTTOM.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModelPositionViewModelPositionGetValue != null) {
                    // read viewModel.position.getValue().equals("center")
                    viewModelPositionViewModelPositionGetValueEqualsCenter = viewModelPositionViewModelPositionGetValue.equals("center");
                }
                if (viewModelPositionViewModelPositionGetValueEqualsCenter) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                viewModelPositionGravity = ((viewModelPositionViewModelPositionGetValueEqualsCenter) ? (android.view.Gravity.CENTER) : (android.view.Gravity.BOTTOM));
        }

        // Runs in the same cases as the position group; "top" gives TOP, otherwise the
        // center/bottom result is used; trace for "center": equalsTop false, bit 17 set,
        // equalsCenter true, so the result is Gravity.CENTER.
        if ((dirtyFlags & 0x6008L) != 0) {

                // "top" wins over the center/bottom choice
                viewModelPositionEqualsTopGravity = ((viewModelPositionEqualsTop) ? (android.view.Gravity.TOP) : (viewModelPositionGravity));
        }
        // Runs only on bit 14, so on the first pass and after a later invalidateAll, not on
        // setViewModel; listeners attached here keep working after a model swap because they read
        // mViewModel when they fire.
        if ((dirtyFlags & 0x4000L) != 0) {

                    // colorPanelView (slot 16) always shows a transparent color and is not tied to
                    // any model value.
                    this.colorPanelView.setColor(android.graphics.Color.TRANSPARENT);
                    // The preview's sample source and translated texts come from string resources,
                    // not from the model.
                    this.popupPreview.setFromText(this.popupPreview.getResources().getString(com.selvato.copytranslator.R.string.src_text));
                    this.popupPreview.setToText(this.popupPreview.getResources().getString(com.selvato.copytranslator.R.string.trans_text));
                    // Only the inverse listener is supplied and the other three callbacks are
                    // null, so the seek bar's changes are routed into the model through the
                    // write-back listener.
                    androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbBorderWidth, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, sbBorderWidthandroidProgressAttrChanged);
                    androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbCornerRadius, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, sbCornerRadiusandroidProgressAttrChanged);
                    androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbDisplayTime, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, sbDisplayTimeandroidProgressAttrChanged);
                    androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbMargin, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, sbMarginandroidProgressAttrChanged);
                    // Spinners use the same approach: only the inverse listener is supplied, so a
                    // new selection is written back to the model.
                    androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spnInAnimation, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spnInAnimationandroidSelectedItemPositionAttrChanged);
                    androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spnOutAnimation, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spnOutAnimationandroidSelectedItemPositionAttrChanged);
                    androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spnPopupPosition, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spnPopupPositionandroidSelectedItemPositionAttrChanged);
        }
        // Applies the derived gravity to the LinearLayout and selects the spinner entry matching
        // the raw position string.
        if ((dirtyFlags & 0x6008L) != 0) {

                    this.mboundView17.setGravity(viewModelPositionEqualsTopGravity);
                    com.selvato.copytranslator.views.utils.BindingUtilsKt.setSelectedSpinnerValue(this.spnPopupPosition, viewModelPositionViewModelPositionGetValue);
        }
        // Each color value is pushed to both its swatch panel and the preview so the two stay the
        // same.
        if ((dirtyFlags & 0x6001L) != 0) {

                    this.pnlBackColor.setColor(viewModelBackColorViewModelBackColor1);
                    this.popupPreview.setBackColor(viewModelBackColorViewModelBackColor1);
        }
        // Border color to its panel and the preview.
        if ((dirtyFlags & 0x6010L) != 0) {

                    this.pnlBorderColor.setColor(viewModelBorderColorViewModelBorderColor);
                    this.popupPreview.setBorderColor(viewModelBorderColorViewModelBorderColor);
        }
        // Icon color to its panel and the preview.
        if ((dirtyFlags & 0x6040L) != 0) {

                    this.pnlIconColor.setColor(viewModelIconColorViewModelIconColor);
                    this.popupPreview.setIconColor(viewModelIconColorViewModelIconColor);
        }
        // Text color to its panel and the preview.
        if ((dirtyFlags & 0x6080L) != 0) {

                    this.pnlTextColor.setColor(viewModelTextColorViewModelTextColor);
                    this.popupPreview.setTextColor(viewModelTextColorViewModelTextColor);
        }
        // Border width goes to the preview, the seek bar and the label in one step, so all three
        // show the same number.
        if ((dirtyFlags & 0x6020L) != 0) {

                    this.popupPreview.setBorderWidth(viewModelBorderWidthViewModelBorderWidth);
                    androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbBorderWidth, viewModelBorderWidthViewModelBorderWidth);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBorderWidthValue, javaLangStringStringViewModelBorderWidth);
        }
        // Corner radius to the preview, the seek bar and the label.
        if ((dirtyFlags & 0x6004L) != 0) {

                    this.popupPreview.setCornerRadius(viewModelCornerRadiusViewModelCornerRadius);
                    androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbCornerRadius, viewModelCornerRadiusViewModelCornerRadius);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCornerRadiusValue, javaLangStringStringViewModelCornerRadius);
        }
        // Margin to the preview, the seek bar and the label.
        if ((dirtyFlags & 0x6400L) != 0) {

                    this.popupPreview.setMargin(viewModelMarginViewModelMargin1);
                    androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbMargin, viewModelMarginViewModelMargin1);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMarginValue, javaLangStringStringViewModelMargin);
        }
        // Display time to the preview, the seek bar and the label.
        if ((dirtyFlags & 0x6100L) != 0) {

                    this.popupPreview.setDisplayTime(viewModelDisplayTimeViewModelDisplayTime);
                    androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbDisplayTime, viewModelDisplayTimeViewModelDisplayTime);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDisplayTimeValue, javaLangStringStringViewModelDisplayTime);
        }
        // The in-animation string goes both to the preview and to the spinner selection; null is
        // passed through unchanged.
        if ((dirtyFlags & 0x6002L) != 0) {

                    this.popupPreview.setInAnimation(viewModelInAnimationViewModelInAnimationGetValue);
                    com.selvato.copytranslator.views.utils.BindingUtilsKt.setSelectedSpinnerValue(this.spnInAnimation, viewModelInAnimationViewModelInAnimationGetValue);
        }
        // The out-animation string goes both to the preview and to the spinner selection.
        if ((dirtyFlags & 0x7000L) != 0) {

                    this.popupPreview.setOutAnimation(viewModelOutAnimationViewModelOutAnimationGetValue);
                    com.selvato.copytranslator.views.utils.BindingUtilsKt.setSelectedSpinnerValue(this.spnOutAnimation, viewModelOutAnimationViewModelOutAnimationGetValue);
        }
        // Both animation spinners get the same list, so they offer the same choices.
        if ((dirtyFlags & 0x6800L) != 0) {

                    com.selvato.copytranslator.views.utils.BindingUtilsKt.setSpinnerItems(this.spnInAnimation, viewModelAnimationListGetValue);
                    com.selvato.copytranslator.views.utils.BindingUtilsKt.setSpinnerItems(this.spnOutAnimation, viewModelAnimationListGetValue);
        }
        // The position spinner's items come from positionList, separate from the animation list.
        if ((dirtyFlags & 0x6200L) != 0) {

                    com.selvato.copytranslator.views.utils.BindingUtilsKt.setSpinnerItems(this.spnPopupPosition, viewModelPositionListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backColor
        flag 1 (0x2L): viewModel.inAnimation
        flag 2 (0x4L): viewModel.cornerRadius
        flag 3 (0x8L): viewModel.position
        flag 4 (0x10L): viewModel.borderColor
        flag 5 (0x20L): viewModel.borderWidth
        flag 6 (0x40L): viewModel.iconColor
        flag 7 (0x80L): viewModel.textColor
        flag 8 (0x100L): viewModel.displayTime
        flag 9 (0x200L): viewModel.positionList
        flag 10 (0x400L): viewModel.margin
        flag 11 (0x800L): viewModel.animationList
        flag 12 (0x1000L): viewModel.outAnimation
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewModel.position.getValue().equals("center")? android.view.Gravity.CENTER : android.view.Gravity.BOTTOM
        flag 16 (0x10000L): viewModel.position.getValue().equals("center")? android.view.Gravity.CENTER : android.view.Gravity.BOTTOM
        flag 17 (0x20000L): viewModel.position.getValue().equals("top")? android.view.Gravity.TOP : (center/bottom choice)
        flag 18 (0x40000L): viewModel.position.getValue().equals("top")? android.view.Gravity.TOP : (center/bottom choice)
    flag mapping end*/
}
