/*
 * Binds the mounting advice layout to a Page030_MountingAdviceViewModel. The layout holds two
 * ImageViews, a TextView, the next button and a ProgressWheel. Seven observable fields of the view
 * model are registered in slots 0 to 6. Each slot has its own dirty bit (1 << slot), with 0x80 for
 * a replaced view model and 0x100 for a full pass. executeBindings tests each value against a mask
 * of its own bit plus 0x180, re-reads that value, re-registers it and updates only the views it
 * feeds. Button clicks travel through mCallback1 to _internalCallbackOnClick and on to the view
 * model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentInstallSdStepMountingAdviceBindingImpl extends FragmentInstallSdStepMountingAdviceBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only containerBtn is located by id, into slot 6. Nothing in executeBindings touches it,
        // so it is mapped but never updated.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Receives houseRoomsImgTestId as both content description and tag.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Receives ceilingMountImgTestId as content description and tag, and its image from
     * adviceImage3.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows the text from adviceText3.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Its visibility follows btnNextLoaderVisibility.
     */
    @NonNull
    private final com.pnikosis.materialishprogress.ProgressWheel mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentInstallSdStepMountingAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 view slots: indices 0 to 5 hold tagged views and 6 holds containerBtn. There is no
        // mboundView4 because slot 4 is the btnNext handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInstallSdStepMountingAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, numbered 0 to 6 as in onFieldChange and the updateRegistration
        // calls.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Clears the binding tag on btnNext as on the other bound views. containerBtn at slot 6
        // keeps its tag because it was found by id.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.pnikosis.materialishprogress.ProgressWheel) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Runs last so every view and mCallback1 exist before the first executeBindings. It also
        // replaces the all-ones initial flags with 0x100 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x100, so this single bit makes the next
                // pass re-read and re-apply everything, including the click listener.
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
        // Only variable id 1 is accepted, and it is forwarded to setViewModel; any other id
        // returns false and leaves the binding untouched.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page030_MountingAdviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page030_MountingAdviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every read mask. After a new view model, for example, 0x80 & 0x181 =
            // 0x80 is non-zero, so all seven values are re-read.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that property 1 changed, then schedules the rebind that
        // applies the new view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 ceilingMountImgTestId, 1
        // btnNextLoaderVisibility, 2 houseRoomsImgTestId, 3 btnNextVisibility, 4 adviceText3, 5
        // nextBtnTestId, 6 adviceImage3. Any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCeilingMountImgTestId((androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnNextLoaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelHouseRoomsImgTestId((androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier>) object, fieldId);
            case 3 :
                return onChangeViewModelBtnNextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAdviceText3((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelNextBtnTestId((androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier>) object, fieldId);
            case 6 :
                return onChangeViewModelAdviceImage3((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCeilingMountImgTestId(androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> ViewModelCeilingMountImgTestId, int fieldId) {
        // This handler and the six below react only to BR._all, the id ObservableField and
        // ObservableInt use when their value changes. Each one sets the bit equal to 1 << its
        // slot, here 0x1 for slot 0, and returns true so a rebind is scheduled.
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnNextLoaderVisibility(androidx.databinding.ObservableInt ViewModelBtnNextLoaderVisibility, int fieldId) {
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHouseRoomsImgTestId(androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> ViewModelHouseRoomsImgTestId, int fieldId) {
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnNextVisibility(androidx.databinding.ObservableInt ViewModelBtnNextVisibility, int fieldId) {
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdviceText3(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAdviceText3, int fieldId) {
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextBtnTestId(androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> ViewModelNextBtnTestId, int fieldId) {
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdviceImage3(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAdviceImage3, int fieldId) {
        if (fieldId == com.galtalor.android.buzz.BR._all) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the update sets
            // new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelCeilingMountImgTestId = null;
        int viewModelBtnNextLoaderVisibilityGet = 0;
        com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelHouseRoomsImgTestId = null;
        int viewModelBtnNextVisibilityGet = 0;
        java.lang.Integer viewModelAdviceText3Get = null;
        // Holds adviceText3 unboxed to an int, because the TextView's setText(int) takes a string
        // resource id.
        int viewModelAdviceText3GetViewModelAdviceText31 = 0;
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page030_MountingAdviceViewModel viewModel = mViewModel;
        com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelNextBtnTestId = null;
        java.lang.Integer viewModelAdviceImage3Get = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelCeilingMountImgTestId1 = null;
        androidx.databinding.ObservableInt viewModelBtnNextLoaderVisibility1 = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelHouseRoomsImgTestId1 = null;
        androidx.databinding.ObservableInt viewModelBtnNextVisibility1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAdviceText31 = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelNextBtnTestId1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAdviceImage3 = null;

        // 0x181 is 0x1 | 0x80 | 0x100. For example, a change to adviceText3 alone sets 0x10, and
        // 0x10 & 0x181 = 0, so this block is skipped and the ceiling-mount image is left as is.
        if ((dirtyFlags & 0x181L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ceilingMountImgTestId
                    viewModelCeilingMountImgTestId1 = viewModel.getCeilingMountImgTestId();
                }
                // Moves slot 0 onto the current observable; when the view model is null, null is
                // passed and the old listener is dropped.
                updateRegistration(0, viewModelCeilingMountImgTestId1);


                if (viewModelCeilingMountImgTestId1 != null) {
                    // read viewModel.ceilingMountImgTestId.get()
                    viewModelCeilingMountImgTestId = viewModelCeilingMountImgTestId1.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.btnNextLoaderVisibility
                    viewModelBtnNextLoaderVisibility1 = viewModel.getBtnNextLoaderVisibility();
                }
                updateRegistration(1, viewModelBtnNextLoaderVisibility1);


                if (viewModelBtnNextLoaderVisibility1 != null) {
                    // read viewModel.btnNextLoaderVisibility.get()
                    viewModelBtnNextLoaderVisibilityGet = viewModelBtnNextLoaderVisibility1.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.houseRoomsImgTestId
                    viewModelHouseRoomsImgTestId1 = viewModel.getHouseRoomsImgTestId();
                }
                updateRegistration(2, viewModelHouseRoomsImgTestId1);


                if (viewModelHouseRoomsImgTestId1 != null) {
                    // read viewModel.houseRoomsImgTestId.get()
                    viewModelHouseRoomsImgTestId = viewModelHouseRoomsImgTestId1.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.btnNextVisibility
                    viewModelBtnNextVisibility1 = viewModel.getBtnNextVisibility();
                }
                updateRegistration(3, viewModelBtnNextVisibility1);


                if (viewModelBtnNextVisibility1 != null) {
                    // read viewModel.btnNextVisibility.get()
                    viewModelBtnNextVisibilityGet = viewModelBtnNextVisibility1.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adviceText3
                    viewModelAdviceText31 = viewModel.getAdviceText3();
                }
                updateRegistration(4, viewModelAdviceText31);


                if (viewModelAdviceText31 != null) {
                    // read viewModel.adviceText3.get()
                    viewModelAdviceText3Get = viewModelAdviceText31.get();
                }


            // read SafeUnbox.unbox(viewModel.adviceText3.get())
            viewModelAdviceText3GetViewModelAdviceText31 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdviceText3Get);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextBtnTestId
                    viewModelNextBtnTestId1 = viewModel.getNextBtnTestId();
                }
                updateRegistration(5, viewModelNextBtnTestId1);


                if (viewModelNextBtnTestId1 != null) {
                    // read viewModel.nextBtnTestId.get()
                    viewModelNextBtnTestId = viewModelNextBtnTestId1.get();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adviceImage3
                    viewModelAdviceImage3 = viewModel.getAdviceImage3();
                }
                updateRegistration(6, viewModelAdviceImage3);


                if (viewModelAdviceImage3 != null) {
                    // read viewModel.adviceImage3.get()
                    viewModelAdviceImage3Get = viewModelAdviceImage3.get();
                }
        }
        // The button's content description comes from nextBtnTestId under mask 0x1a0, the same
        // mask used when reading it.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.btnNext, viewModelNextBtnTestId);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A missing view model or observable leaves the value at 0, which is View.VISIBLE.
            this.btnNext.setVisibility(viewModelBtnNextVisibilityGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The click listener never changes, so it is attached only on a full pass.
            this.btnNext.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The house-rooms identifier is applied both as content description and as tag on
            // mboundView1, under the same mask as its read.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.mboundView1, viewModelHouseRoomsImgTestId);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setTag(this.mboundView1, viewModelHouseRoomsImgTestId);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // mboundView2 takes the ceiling-mount identifier here and, in the next block, its
            // image from adviceImage3. The two are set under separate masks, so either can change
            // without the other.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.mboundView2, viewModelCeilingMountImgTestId);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setTag(this.mboundView2, viewModelCeilingMountImgTestId);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Passes the boxed Integer as read, null included, without unboxing it.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mboundView2, viewModelAdviceImage3Get);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // With a missing text value the argument is 0, the result of safeUnbox above.
            this.mboundView3.setText(viewModelAdviceText3GetViewModelAdviceText31);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Follows btnNextLoaderVisibility under mask 0x182 and defaults to 0 like the button.
            this.mboundView5.setVisibility(viewModelBtnNextLoaderVisibilityGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page030_MountingAdviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Working on the local copy means a click with no view model set does nothing and cannot
        // race a concurrent setViewModel.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is not checked because mCallback1 is the only callback that reaches this
            // method.
            viewModel.onBtnNextClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ceilingMountImgTestId
        flag 1 (0x2L): viewModel.btnNextLoaderVisibility
        flag 2 (0x4L): viewModel.houseRoomsImgTestId
        flag 3 (0x8L): viewModel.btnNextVisibility
        flag 4 (0x10L): viewModel.adviceText3
        flag 5 (0x20L): viewModel.nextBtnTestId
        flag 6 (0x40L): viewModel.adviceImage3
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
