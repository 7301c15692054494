/*
 * Connects the calendar-entry settings layout to FragmentSettingsCalendarAddBinding by finding
 * each view with an id and handing it, cast to its widget type, to the superclass constructor. A
 * 64-bit dirty-flag field tracks pending work: invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it. executeBindings writes nothing to the views, so setting the view
 * model only stores a reference. Each access to the flags happens under the instance lock.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quby.apps.toonSecurity.R;

public class FragmentSettingsCalendarAddBindingImpl extends FragmentSettingsCalendarAddBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout, and
     * slots 1 to 20 hold the views listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.title_scenario, 2);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.container_group_seclev, 3);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.spinner_title, 4);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.spinner_seclev, 5);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.spinner_hkp, 6);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.container_group_time, 7);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.txt_hour, 8);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.spinner_hour, 9);
        sViewsWithIds.put(R.id.img1, 10);
        sViewsWithIds.put(R.id.img2, 11);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.img3, 12);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.img4, 13);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.img5, 14);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.img6, 15);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.img7, 16);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.container_delay, 17);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.container_group_delay, 18);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.spinner_delay, 19);
        sViewsWithIds.put(R.id.container_trash, 20);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks the hierarchy under root and fills a 21-slot array: the root plus 20 views
     * with ids.
     */
    public FragmentSettingsCalendarAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    /**
     * Each slot is cast in the order the superclass constructor expects. For example, bindings[17]
     * becomes containerDelay and bindings[1] becomes progress. The local field count is 0, so no
     * observable fields are registered.
     */
    private FragmentSettingsCalendarAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        // Associates this binding with the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted. The cast throws ClassCastException if the value is not
        // that view model type, and any other id returns false without changing state.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.settings.calendar.AddCalendarEntrySettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.calendar.AddCalendarEntrySettingsFragmentViewModel ViewModel) {
        // Sets no dirty flag and calls no rebind, because no view depends on the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. After it, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
