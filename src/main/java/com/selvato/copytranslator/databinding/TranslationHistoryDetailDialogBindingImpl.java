/*
 * Binds a TranslationHistoryItem into the history detail dialog. setItem stores the item and sets
 * dirty bit 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings later takes
 * and clears the flags under the lock. When either bit is set, it writes the item's two language
 * codes through BindingUtilsKt.setLanguageCode and its two texts through
 * TextViewBindingAdapter.setText. mapBindings finds the views once, into a ten-slot array that the
 * constructor casts into the superclass fields.
 */
package com.selvato.copytranslator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvato.copytranslator.BR;
import com.selvato.copytranslator.R;
import com.selvato.copytranslator.models.items.TranslationHistoryItem;
import com.selvato.copytranslator.views.utils.BindingUtilsKt;

public class TranslationHistoryDetailDialogBindingImpl extends TranslationHistoryDetailDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id, with their array slots; slot 0 is the root, and slots 1 to 4 hold
        // the bound text views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.txtLanguageSeparator, 6);
        sViewsWithIds.put(R.id.txtFromTextTitle, 7);
        sViewsWithIds.put(R.id.txtToTextTitle, 8);
        sViewsWithIds.put(R.id.btnCopyText, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TranslationHistoryDetailDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, four bound text views and the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TranslationHistoryDetailDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags used by mapBindings are cleared once the views are held in fields; setRootTag
        // then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.txtFromLanguage.setTag(null);
        this.txtFromText.setTag(null);
        this.txtToLanguage.setTag(null);
        this.txtToText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending item bit is replaced; 0x2 alone
                // still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, and a value that is not a
        // TranslationHistoryItem throws ClassCastException.
        if (BR.item == variableId) {
            setItem((TranslationHistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TranslationHistoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the lock keeps this from racing with
            // executeBindings as it clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags together, so a setItem arriving during a pass sets a
        // fresh bit and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TranslationHistoryItem item = mItem;
        java.lang.String itemFromLanguageCode = null;
        java.lang.String itemToLanguageCode = null;
        java.lang.String itemFromText = null;
        java.lang.String itemToText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all four strings null, so null is passed to all four setters.
                if (item != null) {
                    // read item.fromLanguageCode
                    itemFromLanguageCode = item.getFromLanguageCode();
                    // read item.toLanguageCode
                    itemToLanguageCode = item.getToLanguageCode();
                    // read item.fromText
                    itemFromText = item.getFromText();
                    // read item.toText
                    itemToText = item.getToText();
                }
        }
        // Either bit rewrites all four views. For example, the flags 0x2 set at construction bind
        // whatever mItem holds, which is null until setItem.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            BindingUtilsKt.setLanguageCode(this.txtFromLanguage, itemFromLanguageCode);
            TextViewBindingAdapter.setText(this.txtFromText, itemFromText);
            BindingUtilsKt.setLanguageCode(this.txtToLanguage, itemToLanguageCode);
            TextViewBindingAdapter.setText(this.txtToText, itemToText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
