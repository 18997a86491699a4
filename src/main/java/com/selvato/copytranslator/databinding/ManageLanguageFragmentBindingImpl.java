/*
 * Implements the manage_language_fragment binding. The public constructor has mapBindings walk the
 * inflated tree into a two-slot array, with slot 0 the root ConstraintLayout and slot 1 the
 * RecyclerView, and passes the list view to the base class. A dirty-flag word tracks pending work:
 * it starts with every bit set, invalidateAll sets it nonzero and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it. Setting the
 * view model writes no view property, so a rebind only resets the flags.
 */
package com.selvato.copytranslator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvato.copytranslator.R;
import com.selvato.copytranslator.views.screen.managelanguage.ManageLanguageViewModel;

public class ManageLanguageFragmentBindingImpl extends ManageLanguageFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 is where mapBindings stores the view with this id, which the constructor reads
        // back as bindings[1].
        sViewsWithIds.put(R.id.rvLanguageList, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ManageLanguageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array size: index 0 for the root and index 1 for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ManageLanguageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to track and returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root, then setRootTag stores this binding on
        // the root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 3 is recognised and routed to setViewModel; any other id returns false
        // so the caller learns this layout has no such variable.
        if (3 == variableId) {
            setViewModel((ManageLanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ManageLanguageViewModel ViewModel) {
        // Only stores the reference: no dirty flag is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
