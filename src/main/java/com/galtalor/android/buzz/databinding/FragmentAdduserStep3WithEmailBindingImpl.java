/*
 * Drives the with-email add-user step-3 screen from a view model through seven observables:
 * code-row visibility, email text, keypad code, name visibility, name text, loading state and
 * avatar visibility. Each observable owns one dirty bit, the view model owns 0x80 and full
 * invalidation owns 0x100. Every binding in executeBindings runs only when its mask holds its own
 * bit or one of those two. A change in an observable sets its bit and triggers a rebind; the
 * rebind takes and clears the mask under the lock, re-reads and re-registers only the touched
 * observables, then writes text or visibility to the views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.R;

public class FragmentAdduserStep3WithEmailBindingImpl extends FragmentAdduserStep3WithEmailBinding {

    /**
     * Maps view ids to slots 7 to 12 for views with no binding expression: title, congrats text,
     * user info container, mail info text, share button and back button. Slots 0 to 6 are bound
     * views, found through tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.txtCongrats, 8);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.userInfos, 9);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.infoMail, 10);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.buttonShare, 11);
        sViewsWithIds.put(com.quby.apps.toonSecurity.R.id.buttonBack, 12);
    }
    /**
     * LinearLayout from slot 5; its visibility follows isCodeVisible, with GONE when false.
     */
    @NonNull
    private final LinearLayout mboundView11;
    /**
     * Root scroll view from slot 0, held only to clear its tag.
     */
    @NonNull
    private final ScrollView mboundView0;

    public FragmentAdduserStep3WithEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are needed because slot 12 is the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentAdduserStep3WithEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching onFieldChange cases 0 to 6.
        super(bindingComponent, root, 7
            , (AppCompatButton) bindings[12]
            , (ImageView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[9]
            );
        this.keypadCode.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[5];
        this.mboundView11.setTag(null);
        this.picUser.setTag(null);
        this.progress.setTag(null);
        this.txtEmail.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass reads all seven observables and writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 lies in every binding mask (0x181 through 0x1c0), so this single bit
                // reruns every binding.
                mDirtyFlags = 0x100L;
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
        // Id 1 is the view model variable, the same id passed to notifyPropertyChanged; any other
        // id returns false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3WithEmailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3WithEmailFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 lies in every binding mask, so a new or null view model re-reads every
            // observable and moves every listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 isCodeVisible, 1 txtEmail, 2 txtCode,
        // 3 txtNameVisibility, 4 txtName, 5 isLoading, 6 avatarVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCodeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTxtEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtCode((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelTxtNameVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTxtName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelAvatarVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCodeVisible(androidx.databinding.ObservableBoolean ViewModelIsCodeVisible, int fieldId) {
        // Every handler below follows the same rule: only fieldId 0, the whole-value change, sets
        // that observable's bit, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtCode(androidx.databinding.ObservableField<java.lang.Object> ViewModelTxtCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtNameVisibility(androidx.databinding.ObservableBoolean ViewModelTxtNameVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtName(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarVisibility(androidx.databinding.ObservableInt ViewModelAvatarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock lets changes made during this pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every observable stays null and every primitive keeps its
        // default: the code row becomes GONE, the progress bar and the name become invisible (4),
        // the avatar gets 0, which is VISIBLE, and the email, name and code are set to null.
        com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3WithEmailFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelTxtEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtEmail = null;
        androidx.databinding.ObservableBoolean viewModelIsCodeVisible = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelTxtCode = null;
        java.lang.Object viewModelTxtCodeGet = null;
        androidx.databinding.ObservableBoolean viewModelTxtNameVisibility = null;
        java.lang.String viewModelTxtNameGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int viewModelTxtNameVisibilityGetBoolean0Visible = 0;
        int viewModelAvatarVisibilityGet = 0;
        int viewModelIsCodeVisibleGetBooleanVISIBLE4GONE8 = 0;
        int viewModelIsLoadingGetBooleanVISIBLE4GONE0 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtName = null;
        androidx.databinding.ObservableInt viewModelAvatarVisibility = null;
        boolean viewModelIsCodeVisibleGetBoolean = false;
        boolean viewModelTxtNameVisibilityGetBoolean = false;
        boolean viewModelIsLoadingGetBoolean = false;

        // Mask 0x1ff covers the nine input bits 0 to 8; bits 0x200 and up are only set on the
        // local copy below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is isCodeVisible's bit 0x1 plus the view model bit 0x80 and the
            // invalidate bit 0x100.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCodeVisible
                        viewModelIsCodeVisible = viewModel.isCodeVisible();
                    }
                    // Moves the slot 0 listener onto the current isCodeVisible observable, or off
                    // it when that is null, so later changes come back through onFieldChange.
                    updateRegistration(0, viewModelIsCodeVisible);


                    if ((dirtyFlags & 0x181L) != 0) {
                        if(viewModelIsCodeVisible != null) {
                            // read viewModel.isCodeVisible.get()
                            viewModelIsCodeVisibleGetBoolean = viewModelIsCodeVisible.get();
                        }
                        if((dirtyFlags & 0x181L) != 0) {
                            if(viewModelIsCodeVisibleGetBoolean) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                            // read viewModel.isCodeVisible.get() ? View.VISIBLE : View.GONE
                            viewModelIsCodeVisibleGetBooleanVISIBLE4GONE8 = ((viewModelIsCodeVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtEmail
                        viewModelTxtEmail = viewModel.getTxtEmail();
                    }
                    updateRegistration(1, viewModelTxtEmail);
                    if (viewModelTxtEmail != null) {
                        // read viewModel.txtEmail.get()
                        viewModelTxtEmailGet = viewModelTxtEmail.get();
                    }
            }
            // txtCode holds an Object, not a String, and is handed as is to the app's own text
            // adapter further down.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtCode
                        viewModelTxtCode = viewModel.getTxtCode();
                    }
                    updateRegistration(2, viewModelTxtCode);
                    if (viewModelTxtCode != null) {
                        // read viewModel.txtCode.get()
                        viewModelTxtCodeGet = viewModelTxtCode.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtNameVisibility
                        viewModelTxtNameVisibility = viewModel.getTxtNameVisibility();
                    }
                    updateRegistration(3, viewModelTxtNameVisibility);


                    // Here true maps to 0, which is View.VISIBLE, and false to 4, which is
                    // View.INVISIBLE, so a hidden name keeps its space in the layout, unlike the
                    // code row, which uses GONE.
                    if ((dirtyFlags & 0x188L) != 0) {
                        if(viewModelTxtNameVisibility != null) {
                            // read viewModel.txtNameVisibility.get()
                            viewModelTxtNameVisibilityGetBoolean = viewModelTxtNameVisibility.get();
                        }
                        if((dirtyFlags & 0x188L) != 0) {
                            if(viewModelTxtNameVisibilityGetBoolean) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                            // read viewModel.txtNameVisibility.get() ? 0 : 4
                            viewModelTxtNameVisibilityGetBoolean0Visible = ((viewModelTxtNameVisibilityGetBoolean) ? (0) : (4));
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtName
                        viewModelTxtName = viewModel.getTxtName();
                    }
                    updateRegistration(4, viewModelTxtName);
                    if (viewModelTxtName != null) {
                        // read viewModel.txtName.get()
                        viewModelTxtNameGet = viewModelTxtName.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(5, viewModelIsLoading);


                    // A null observable or a false value gives 4, View.INVISIBLE, so the progress
                    // bar keeps its space when loading ends.
                    if ((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGetBoolean = viewModelIsLoading.get();
                        }
                        if((dirtyFlags & 0x1a0L) != 0) {
                            if(viewModelIsLoadingGetBoolean) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                            // read viewModel.isLoading.get() ? View.VISIBLE : 4
                            viewModelIsLoadingGetBooleanVISIBLE4GONE0 = ((viewModelIsLoadingGetBoolean) ? (android.view.View.VISIBLE) : (4));
                    }
            }
            // The int read here goes straight to setVisibility, so the view model must hold one of
            // the View visibility constants in it.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarVisibility
                        viewModelAvatarVisibility = viewModel.getAvatarVisibility();
                    }
                    updateRegistration(6, viewModelAvatarVisibility);
                    if (viewModelAvatarVisibility != null) {
                        // read viewModel.avatarVisibility.get()
                        viewModelAvatarVisibilityGet = viewModelAvatarVisibility.get();
                    }
            }
        }
        // The keypad code uses the app's DataBindingAdapters.setText, which takes the Object value
        // read from txtCode, while the other texts use the library's TextViewBindingAdapter.
        if ((dirtyFlags & 0x184L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.keypadCode, viewModelTxtCodeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView11.setVisibility(viewModelIsCodeVisibleGetBooleanVISIBLE4GONE8);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.picUser.setVisibility(viewModelAvatarVisibilityGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.progress.setVisibility(viewModelIsLoadingGetBooleanVISIBLE4GONE0);
        }
        // Example: a txtEmail change sets only 0x2; of the binding masks only 0x182 contains it,
        // so only the email text is rewritten.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, viewModelTxtEmailGet);
        }
        // The name view has two bindings with separate masks: its text follows 0x10 and its
        // visibility follows 0x8, so each updates without the other.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, viewModelTxtNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.txtName.setVisibility(viewModelTxtNameVisibilityGetBoolean0Visible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCodeVisible
        flag 1 (0x2L): viewModel.txtEmail
        flag 2 (0x4L): viewModel.txtCode
        flag 3 (0x8L): viewModel.txtNameVisibility
        flag 4 (0x10L): viewModel.txtName
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel.avatarVisibility
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.txtNameVisibility.get() is false
        flag 10 (0x400L): viewModel.txtNameVisibility.get() is true
        flag 11 (0x800L): viewModel.isLoading.get() is false
        flag 12 (0x1000L): viewModel.isLoading.get() is true
        flag 13 (0x2000L): viewModel.isCodeVisible.get() is false
        flag 14 (0x4000L): viewModel.isCodeVisible.get() is true
    flag mapping end*/
}
