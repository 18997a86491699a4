/*
 * Keeps the translate screen's views in step with a TranslateViewModel in both directions. Setting
 * the view model, or a change in any of its eight observed LiveData values, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the affected values and re-registers their observers. It then pushes text, spinner items,
 * spinner selections and visibilities into the views. User input flows back through three inverse
 * listeners that write spinner selections and typed text into the view model's MutableLiveData,
 * and five click listeners route by id into _internalCallbackOnClick, which calls the matching
 * view model method; these listener and click paths do nothing while mViewModel is null.
 */
package com.selvato.copytranslator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvato.copytranslator.R;
import com.selvato.copytranslator.models.items.LanguageItem;
import com.selvato.copytranslator.models.utils.CommonFunctionsKt;
import com.selvato.copytranslator.views.screen.translate.TranslateViewModel;
import com.selvato.copytranslator.views.utils.BindingUtilsKt;

import java.util.List;

/**
 * Acts as the Listener for the five click objects built in the constructor; each is handed this
 * binding together with an id from 1 to 5, and that id is what the switch in
 * _internalCallbackOnClick matches on.
 */
public class TranslateFragmentBindingImpl extends TranslateFragmentBinding implements com.selvato.copytranslator.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are described for this layout, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 16 to 23 of the bindings array that mapBindings fills; the
     * private constructor reads those same slots with fixed casts, so each id must stay paired
     * with the slot number the constructor expects.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adLayout, 16);
        sViewsWithIds.put(R.id.layoutFromTo, 17);
        sViewsWithIds.put(R.id.layoutFromText, 18);
        sViewsWithIds.put(R.id.txtFromTextTitle, 19);
        sViewsWithIds.put(R.id.layoutTranslate, 20);
        sViewsWithIds.put(R.id.layoutToText, 21);
        sViewsWithIds.put(R.id.txtToTextTitle, 22);
        sViewsWithIds.put(R.id.txtNeedDownloadLanguageTitle, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The root ScrollView (slot 0) and the LinearLayout in slot 1 have no field in the base
     * binding; they are kept here and used only to clear their tags in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * One click listener per button, each created with its own id; the id alone decides which view
     * model method runs, and executeBindings attaches these to the buttons only on a pass where
     * bit 0x200 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener spnLangFromandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        // Runs when the from-language spinner's selection changes: it reads the selected language
        // code back from the spinner and stores it in viewModel.fromLanguageCode, which is
        // observed in slot 6, so the write sets bit 0x40 and causes a rebind of that spinner's
        // selection and of btnSwapLang's enabled state.
        @Override
        public void onChange() {
            // Inverse of viewModel.fromLanguageCode.getValue()
            String languageCode = BindingUtilsKt.getSelectedLanguageItem(spnLangFrom);
            // viewModel
            com.selvato.copytranslator.views.screen.translate.TranslateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or with a null fromLanguageCode LiveData, the user's choice is
            // simply not stored anywhere.
            if (viewModelJavaLangObjectNull) {
                // viewModel.fromLanguageCode
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromLanguageCode = viewModel.getFromLanguageCode();
                // viewModel.fromLanguageCode != null
                boolean viewModelFromLanguageCodeJavaLangObjectNull = false;
                viewModelFromLanguageCodeJavaLangObjectNull = (viewModelFromLanguageCode) != (null);
                if (viewModelFromLanguageCodeJavaLangObjectNull) {
                    // viewModel.fromLanguageCode.setValue(((java.lang.String) languageCode))
                    viewModelFromLanguageCode.setValue(((java.lang.String) languageCode));
                }
            }
        }
    };
    /**
     * Same flow as the from-language listener, but for spnLangTo and viewModel.toLanguageCode,
     * which is observed in slot 3 and sets bit 0x8 when written.
     */
    private InverseBindingListener spnLangToandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.toLanguageCode.getValue()
            String languageCode = BindingUtilsKt.getSelectedLanguageItem(spnLangTo);
            // viewModel
            com.selvato.copytranslator.views.screen.translate.TranslateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.toLanguageCode
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToLanguageCode = viewModel.getToLanguageCode();
                // viewModel.toLanguageCode != null
                boolean viewModelToLanguageCodeJavaLangObjectNull = false;
                viewModelToLanguageCodeJavaLangObjectNull = (viewModelToLanguageCode) != (null);
                if (viewModelToLanguageCodeJavaLangObjectNull) {
                    // viewModel.toLanguageCode.setValue(((java.lang.String) languageCode))
                    viewModelToLanguageCode.setValue(((java.lang.String) languageCode));
                }
            }
        }
    };
    /**
     * Fires on text changes in txtFromText once executeBindings installs the text watcher; the
     * current text is written to viewModel.fromText, observed in slot 1 (bit 0x2), whose rebind
     * writes the text back into the same EditText.
     */
    private InverseBindingListener txtFromTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fromText.getValue()
            String textString = TextViewBindingAdapter.getTextString(txtFromText);
            // viewModel
            com.selvato.copytranslator.views.screen.translate.TranslateViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // mViewModel is read into a local once, so the null check and the write below use the
            // same object even if setViewModel runs in between.
            if (viewModelJavaLangObjectNull) {
                // viewModel.fromText
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromText = viewModel.getFromText();
                // viewModel.fromText != null
                boolean viewModelFromTextJavaLangObjectNull = false;
                viewModelFromTextJavaLangObjectNull = (viewModelFromText) != (null);
                if (viewModelFromTextJavaLangObjectNull) {
                    // viewModel.fromText.setValue(((java.lang.String) textString))
                    viewModelFromText.setValue(((java.lang.String) textString));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 24-slot array, indices 0 to 23, with the views
     * it finds by binding tag or by the ids in sViewsWithIds; the private constructor then takes
     * each view from its slot.
     */
    public TranslateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TranslateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData observer slots, matching cases 0 to 7 in onFieldChange;
        // the view arguments must follow the base class constructor's parameter order, and slot 16
        // may be empty, in which case the ad binding passed up is null.
        super(bindingComponent, root, 8
            , (bindings[16] != null) ? com.selvato.copytranslator.databinding.AdViewBinding.bind((android.view.View) bindings[16]) : null
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the binding tags that let mapBindings find each bound view, so the views no
        // longer carry them once this binding owns them.
        this.btnClearFromText.setTag(null);
        this.btnCopyTranslatedText.setTag(null);
        this.btnDownloadNeededModel.setTag(null);
        this.btnSwapLang.setTag(null);
        this.btnTranslate.setTag(null);
        this.layoutNeedDownload.setTag(null);
        this.layoutTranslateResult.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pbDuringTranslate.setTag(null);
        this.pgDownloading.setTag(null);
        this.spnLangFrom.setTag(null);
        this.spnLangTo.setTag(null);
        this.txtFromText.setTag(null);
        this.txtNeedDownloadLanguage.setTag(null);
        this.txtToText.setTag(null);
        // Marks the root view as belonging to this binding, which is how DataBindingUtil finds an
        // existing binding for a view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.selvato.copytranslator.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.selvato.copytranslator.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.selvato.copytranslator.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.selvato.copytranslator.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.selvato.copytranslator.generated.callback.OnClickListener(this, 3);
        // Must come after the click listeners exist, because the first executeBindings pass (bit
        // 0x200) attaches mCallback1 to mCallback5 and the inverse listeners to the views.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x200 rather than adding to them, which is enough because
     * every property block in executeBindings tests a mask containing 0x200; the constructor's
     * call also discards the all-ones start value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains set, that is between a change being flagged and executeBindings
     * taking the flags.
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
     * Only variable id 3 is accepted, the same id that setViewModel announces through
     * notifyPropertyChanged; any other id leaves the binding untouched and returns false so the
     * caller can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.selvato.copytranslator.views.screen.translate.TranslateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned outside the lock; bit 0x100 is part of every mask from 0x301 to 0x380,
     * so the next pass re-reads every value from the new view model. For example, a null view
     * model leaves every value null or false, so pbDuringTranslate becomes GONE and the
     * need-download list counts as empty.
     */
    @Override
    public void setViewModel(@Nullable com.selvato.copytranslator.views.screen.translate.TranslateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding's bindable property about the new view model, then
        // schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a LiveData was registered in by updateLiveDataRegistration in
     * executeBindings, so slot numbers there and cases here must match; each cast relies on that
     * pairing, and an unknown slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFromLanguageList((androidx.lifecycle.LiveData<java.util.List<com.selvato.copytranslator.models.items.LanguageItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelFromText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelToText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelToLanguageCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDuringTranslating((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLanguageList((androidx.lifecycle.LiveData<java.util.List<com.selvato.copytranslator.models.items.LanguageItem>>) object, fieldId);
            case 6 :
                return onChangeViewModelFromLanguageCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNeedDownloadLanguage((androidx.lifecycle.LiveData<java.util.List<com.selvato.copytranslator.models.items.LanguageItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change a LiveData observer reports; only then is bit 0x1 set
     * and true returned, which makes the base class schedule a rebind. The seven handlers below
     * follow the same pattern, each with its own bit from 0x2 to 0x80.
     */
    private boolean onChangeViewModelFromLanguageList(androidx.lifecycle.LiveData<java.util.List<com.selvato.copytranslator.models.items.LanguageItem>> ViewModelFromLanguageList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFromText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToText(androidx.lifecycle.LiveData<java.lang.String> ViewModelToText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToLanguageCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToLanguageCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuringTranslating(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDuringTranslating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguageList(androidx.lifecycle.LiveData<java.util.List<com.selvato.copytranslator.models.items.LanguageItem>> ViewModelLanguageList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromLanguageCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFromLanguageCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedDownloadLanguage(androidx.lifecycle.LiveData<java.util.List<com.selvato.copytranslator.models.items.LanguageItem>> ViewModelNeedDownloadLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under one lock means a change arriving while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        TranslateViewModel viewModel = mViewModel;
        // viewModel.fromLanguageList
        LiveData<List<LanguageItem>> viewModelFromLanguageList = null;
        // viewModel.fromLanguageList.getValue()
        List<LanguageItem> viewModelFromLanguageListGetValue = null;
        // viewModel.fromText
        MutableLiveData<String> viewModelFromText = null;
        // viewModel.fromText.getValue()
        String viewModelFromTextGetValue = null;
        // viewModel.toText
        LiveData<String> viewModelToText = null;
        // viewModel.toText.getValue()
        String viewModelToTextGetValue = null;
        // viewModel.toLanguageCode
        MutableLiveData<String> viewModelToLanguageCode = null;
        // viewModel.toLanguageCode.getValue()
        String viewModelToLanguageCodeGetValue = null;
        // viewModel.duringTranslating
        LiveData<Boolean> viewModelDuringTranslating = null;
        // viewModel.duringTranslating.getValue()
        boolean viewModelDuringTranslatingGetValue = false;
        // viewModel.duringTranslating ? View.VISIBLE : View.GONE
        int viewModelDuringTranslatingViewVISIBLEViewGONE = 0;
        // viewModel.languageList
        LiveData<List<LanguageItem>> viewModelLanguageList = null;
        // viewModel.languageList.getValue()
        List<LanguageItem> viewModelLanguageListGetValue = null;
        // viewModel.fromLanguageCode
        MutableLiveData<String> viewModelFromLanguageCode = null;
        // viewModel.fromLanguageCode.getValue()
        String viewModelFromLanguageCodeGetValue = null;
        // viewModel.fromLanguageCode.getValue() != ""
        boolean viewModelFromLanguageCodeGetValueJavaLangObjectNotEmpty = false;
        // viewModel.needDownloadLanguage
        LiveData<List<LanguageItem>> viewModelNeedDownloadLanguage = null;
        // viewModel.needDownloadLanguage.getValue()
        List<LanguageItem> viewModelNeedDownloadLanguageGetValue = null;
        // joinToString(viewModel.needDownloadLanguage.getValue())
        String viewModelNeedDownloadLanguageJoinToString = null;
        // viewModel.needDownloadLanguage.getValue() == null
        boolean viewModelNeedDownloadLanguageGetValueJavaLangObjectNull = false;
        // viewModel.needDownloadLanguage.getValue() == null || viewModel.needDownloadLanguage.getValue().isEmpty()
        boolean viewModelNeedDownloadLanguageEmpty = false;
        // empty ? View.VISIBLE : View.GONE
        int viewModelNeedDownloadLanguageEmptyViewVISIBLEViewGONE = 0;
        // empty ? View.GONE : View.VISIBLE
        int viewModelNeedDownloadLanguageEmptyViewGONEViewVISIBLE = 0;

        // The locals above start as null, false or 0, so any value the view model or its LiveData
        // cannot supply reaches the views as that default; 0x3ff covers bits 0 to 9, the eight
        // LiveData bits plus the view model and full-refresh bits.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each block pairs one LiveData bit with 0x300, so it runs when that LiveData changed,
            // when the view model was replaced, or when everything was invalidated; a change to
            // fromLanguageList alone sets 0x1, so only this block and the matching view update
            // further down run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromLanguageList
                        viewModelFromLanguageList = viewModel.getFromLanguageList();
                    }
                    // Registers the current LiveData in slot 0 in place of whatever was there
                    // before, so after setViewModel the old view model's LiveData no longer
                    // reaches onFieldChange; passing null drops the observer for that slot.
                    updateLiveDataRegistration(0, viewModelFromLanguageList);

                    if (viewModelFromLanguageList != null) {
                        // read viewModel.fromLanguageList.getValue()
                        viewModelFromLanguageListGetValue = viewModelFromLanguageList.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromText
                        viewModelFromText = viewModel.getFromText();
                    }
                    // Slots 1 to 7 below follow the same rule, each slot number matching its case
                    // in onFieldChange and its bit in the block's mask.
                    updateLiveDataRegistration(1, viewModelFromText);

                    if (viewModelFromText != null) {
                        // read viewModel.fromText.getValue()
                        viewModelFromTextGetValue = viewModelFromText.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toText
                        viewModelToText = viewModel.getToText();
                    }
                    updateLiveDataRegistration(2, viewModelToText);

                    if (viewModelToText != null) {
                        // read viewModel.toText.getValue()
                        viewModelToTextGetValue = viewModelToText.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toLanguageCode
                        viewModelToLanguageCode = viewModel.getToLanguageCode();
                    }
                    updateLiveDataRegistration(3, viewModelToLanguageCode);

                    if (viewModelToLanguageCode != null) {
                        // read viewModel.toLanguageCode.getValue()
                        viewModelToLanguageCodeGetValue = viewModelToLanguageCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duringTranslating
                        viewModelDuringTranslating = viewModel.getDuringTranslating();
                    }
                    // safeUnbox below turns a missing LiveData or a null value into false, so the
                    // progress bar stays hidden until duringTranslating is explicitly true.
                    updateLiveDataRegistration(4, viewModelDuringTranslating);

                    // read viewModel.duringTranslating.getValue()
                    viewModelDuringTranslatingGetValue = ViewDataBinding.safeUnbox(viewModelDuringTranslating != null ? viewModelDuringTranslating.getValue() : null);
                    if((dirtyFlags & 0x310L) != 0) {
                        if(viewModelDuringTranslatingGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read viewModel.duringTranslating ? View.VISIBLE : View.GONE
                    viewModelDuringTranslatingViewVISIBLEViewGONE = ((viewModelDuringTranslatingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.languageList
                        viewModelLanguageList = viewModel.getLanguageList();
                    }
                    updateLiveDataRegistration(5, viewModelLanguageList);

                    if (viewModelLanguageList != null) {
                        // read viewModel.languageList.getValue()
                        viewModelLanguageListGetValue = viewModelLanguageList.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromLanguageCode
                        viewModelFromLanguageCode = viewModel.getFromLanguageCode();
                    }
                    updateLiveDataRegistration(6, viewModelFromLanguageCode);

                    if (viewModelFromLanguageCode != null) {
                        // read viewModel.fromLanguageCode.getValue()
                        viewModelFromLanguageCodeGetValue = viewModelFromLanguageCode.getValue();
                    }

                    // read viewModel.fromLanguageCode.getValue() != ""
                    viewModelFromLanguageCodeGetValueJavaLangObjectNotEmpty = (viewModelFromLanguageCodeGetValue) != ("");
            }
            // The need-download list drives the text of txtNeedDownloadLanguage through
            // CommonFunctionsKt.joinToString and, through the null and empty checks below, the
            // visibility of three views.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.needDownloadLanguage
                        viewModelNeedDownloadLanguage = viewModel.getNeedDownloadLanguage();
                    }
                    updateLiveDataRegistration(7, viewModelNeedDownloadLanguage);

                    if (viewModelNeedDownloadLanguage != null) {
                        // read viewModel.needDownloadLanguage.getValue()
                        viewModelNeedDownloadLanguageGetValue = viewModelNeedDownloadLanguage.getValue();
                    }

                    // read joinToString(viewModel.needDownloadLanguage.getValue())
                    viewModelNeedDownloadLanguageJoinToString = CommonFunctionsKt.joinToString(viewModelNeedDownloadLanguageGetValue);
                    // read viewModel.needDownloadLanguage.getValue() == null
                    viewModelNeedDownloadLanguageGetValueJavaLangObjectNull = (viewModelNeedDownloadLanguageGetValue) == (null);
                    // A non-null list sets bit 0x1000 so the isEmpty check below runs; a null list
                    // sets 0x2000 instead, so isEmpty is never called on it.
                    if((dirtyFlags & 0x380L) != 0) {
                        if(viewModelNeedDownloadLanguageGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
            }
        }

        // Reached only for a non-null list; the inner check repeats that guard before isEmpty is
        // called.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModelNeedDownloadLanguageGetValue != null) {
                    // read viewModel.needDownloadLanguage.getValue().isEmpty()
                    viewModelNeedDownloadLanguageEmpty = viewModelNeedDownloadLanguageGetValue.isEmpty();
                }
        }

        // Example: a list of two items gives empty false, so layoutNeedDownload is shown while
        // layoutTranslateResult and btnCopyTranslatedText are hidden; an empty or missing list
        // gives the reverse.
        if ((dirtyFlags & 0x380L) != 0) {

                // a missing list counts as empty
                viewModelNeedDownloadLanguageEmpty = ((viewModelNeedDownloadLanguageGetValueJavaLangObjectNull) ? (true) : (viewModelNeedDownloadLanguageEmpty));
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelNeedDownloadLanguageEmpty) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read empty ? View.VISIBLE : View.GONE
                viewModelNeedDownloadLanguageEmptyViewVISIBLEViewGONE = ((viewModelNeedDownloadLanguageEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read empty ? View.GONE : View.VISIBLE
                viewModelNeedDownloadLanguageEmptyViewGONEViewVISIBLE = ((viewModelNeedDownloadLanguageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    // Bit 0x200 is set only by invalidateAll, so the click listeners and the inverse listeners are
    // attached on the first pass after construction and after any later invalidateAll, not on
    // ordinary value changes.
    if ((dirtyFlags & 0x200L) != 0) {
        // api target 1

        this.btnClearFromText.setOnClickListener(mCallback2);
        this.btnCopyTranslatedText.setOnClickListener(mCallback4);
        this.btnDownloadNeededModel.setOnClickListener(mCallback5);
        this.btnSwapLang.setOnClickListener(mCallback1);
        this.btnTranslate.setOnClickListener(mCallback3);
        // The inverse listener is passed as the attribute-changed callback, so selection changes
        // in spnLangFrom reach spnLangFromandroidSelectedItemPositionAttrChanged; the two null
        // callbacks add no other handler. The next line does the same for spnLangTo.
        AdapterViewBindingAdapter.setOnItemSelectedListener(this.spnLangFrom, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, spnLangFromandroidSelectedItemPositionAttrChanged);
        AdapterViewBindingAdapter.setOnItemSelectedListener(this.spnLangTo, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, spnLangToandroidSelectedItemPositionAttrChanged);
        // The text watcher likewise calls txtFromTextandroidTextAttrChanged on each text change,
        // feeding viewModel.fromText.
        TextViewBindingAdapter.setTextWatcher(this.txtFromText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtFromTextandroidTextAttrChanged);
    }
    // The visibilities are opposite: layoutNeedDownload uses the GONE-when-empty value, while
    // btnCopyTranslatedText and layoutTranslateResult use the VISIBLE-when-empty value, so the
    // need-download area and the result area never show together.
    if ((dirtyFlags & 0x380L) != 0) {
        // api target 1

        this.btnCopyTranslatedText.setVisibility(viewModelNeedDownloadLanguageEmptyViewVISIBLEViewGONE);
        // The download button and the downloading progress bar both receive the raw list, which
        // may be null, and their state is left to BindingUtilsKt.
        com.selvato.copytranslator.views.utils.BindingUtilsKt.setIsNotDownloading(this.btnDownloadNeededModel, viewModelNeedDownloadLanguageGetValue);
        this.layoutNeedDownload.setVisibility(viewModelNeedDownloadLanguageEmptyViewGONEViewVISIBLE);
        this.layoutTranslateResult.setVisibility(viewModelNeedDownloadLanguageEmptyViewVISIBLEViewGONE);
        com.selvato.copytranslator.views.utils.BindingUtilsKt.setIsDownloading(this.pgDownloading, viewModelNeedDownloadLanguageGetValue);
        TextViewBindingAdapter.setText(this.txtNeedDownloadLanguage, viewModelNeedDownloadLanguageJoinToString);
    }
    // Runs when fromLanguageCode or the view model changed: the from spinner is moved to the
    // stored code, and btnSwapLang's enabled state is derived from the same value.
    if ((dirtyFlags & 0x340L) != 0) {
        // api target 1

        this.btnSwapLang.setEnabled(viewModelFromLanguageCodeGetValueJavaLangObjectNotEmpty);
        BindingUtilsKt.setSelectedLanguageItem(this.spnLangFrom, viewModelFromLanguageCodeGetValue);
    }
    // Uses the VISIBLE or GONE value derived from duringTranslating.
    if ((dirtyFlags & 0x310L) != 0) {
        // api target 1

        this.pbDuringTranslate.setVisibility(viewModelDuringTranslatingViewVISIBLEViewGONE);
    }
    // Each spinner has its own list source: spnLangFrom takes fromLanguageList (bit 0x1), while
    // spnLangTo below takes languageList (bit 0x20).
    if ((dirtyFlags & 0x301L) != 0) {
        // api target 1

        BindingUtilsKt.setLanguageItems(this.spnLangFrom, viewModelFromLanguageListGetValue);
    }
    if ((dirtyFlags & 0x320L) != 0) {
        // api target 1

        BindingUtilsKt.setLanguageItems(this.spnLangTo, viewModelLanguageListGetValue);
    }
    // The to spinner's selection follows toLanguageCode (bit 0x8), the value its inverse listener
    // writes.
    if ((dirtyFlags & 0x308L) != 0) {
        // api target 1

        BindingUtilsKt.setSelectedLanguageItem(this.spnLangTo, viewModelToLanguageCodeGetValue);
    }
    // Writing fromText into txtFromText is the forward half of the two-way binding whose reverse
    // half is txtFromTextandroidTextAttrChanged.
    if ((dirtyFlags & 0x302L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.txtFromText, viewModelFromTextGetValue);
    }
    // txtToText is one-way: toText is plain LiveData, and no listener here writes it back.
    if ((dirtyFlags & 0x304L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.txtToText, viewModelToTextGetValue);
    }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each click listener was created with: 1 is btnSwapLang
        // (swapFromToLanguage), 2 is btnClearFromText (clearFromText), 3 is btnTranslate
        // (executeTranslate), 4 is btnCopyTranslatedText (copyTranslatedText) and 5 is
        // btnDownloadNeededModel (downloadNeededModel). Each case reads mViewModel once, so a
        // click before setViewModel does nothing, and an unknown id falls through the switch.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.selvato.copytranslator.views.screen.translate.TranslateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.swapFromToLanguage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.selvato.copytranslator.views.screen.translate.TranslateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clearFromText();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.selvato.copytranslator.views.screen.translate.TranslateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.executeTranslate();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.selvato.copytranslator.views.screen.translate.TranslateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.copyTranslatedText();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.selvato.copytranslator.views.screen.translate.TranslateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.downloadNeededModel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fromLanguageList
        flag 1 (0x2L): viewModel.fromText
        flag 2 (0x4L): viewModel.toText
        flag 3 (0x8L): viewModel.toLanguageCode
        flag 4 (0x10L): viewModel.duringTranslating
        flag 5 (0x20L): viewModel.languageList
        flag 6 (0x40L): viewModel.fromLanguageCode
        flag 7 (0x80L): viewModel.needDownloadLanguage
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.duringTranslating is false
        flag 11 (0x800L): viewModel.duringTranslating is true
        flag 12 (0x1000L): viewModel.needDownloadLanguage.getValue() is not null
        flag 13 (0x2000L): viewModel.needDownloadLanguage.getValue() is null
        flag 14 (0x4000L), flag 16 (0x10000L): viewModel.needDownloadLanguage is not empty
        flag 15 (0x8000L), flag 17 (0x20000L): viewModel.needDownloadLanguage is empty
    flag mapping end*/
}
