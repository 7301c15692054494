/*
 * Binds the mount-siren step layout to a PageOutdoorSiren_Mount1ViewModel. Two images, a text view
 * and a button are filled from five observables on the view model: image resources, a text
 * resource and test identifiers. Setting the view model, or a change in any of those observables,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes those bits and
 * clears them under the lock, re-reads only the observables whose bits are set, re-attaches
 * listeners to them, and pushes the values onto the views. Bits 0–4 stand for the five
 * observables, bit 5 for the view model and bit 6 for a full invalidate, so each group mask is one
 * observable bit plus 0x60.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quby.apps.toonSecurity.R;

public class FragmentMountOutdoorSirenStep0BindingImpl extends FragmentMountOutdoorSirenStep0Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding tag need an id entry here. btnNext takes slot 4, after the
        // four tagged views in slots 0–3.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 must stay below the array size of 5 passed to mapBindings in the public
        // constructor.
        sViewsWithIds.put(R.id.btnNext, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentMountOutdoorSirenStep0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 5-slot array, indexed by the tags
        // and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMountOutdoorSirenStep0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the count of observable slots this binding tracks, which matches the
        // updateRegistration ids 0–4. It is not the size of the array.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, leaving the view's tag
        // for later use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass reads every value and
        // registers every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 6 is set. Every group mask contains 0x40,
                // so 0x40 & 0x61, 0x62, 0x64, 0x68 and 0x70 are all non-zero, and all five groups
                // run on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 1 is the variable id of viewModel
            if (1 == variableId) {
                setViewModel((com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount1ViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is in every group mask. A new view model, null included, re-reads all five
            // observables and moves every listener onto its fields.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that property id 1, the view model, changed before
        // the rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slot n sets
        // dirty bit 1 << n, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTestIdentifier2((androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier>) object, fieldId);
            case 1 :
                return onChangeViewModelTestIdentifier1((androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier>) object, fieldId);
            case 2 :
                return onChangeViewModelPictoMasterDevice((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelAdviceRangeForMaster((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPictoMountSiren((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeViewModelTestIdentifier2(androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> ViewModelTestIdentifier2, int fieldId) {
        // fieldId 0 is the whole-value change sent when the observable is set. Any other id
        // returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestIdentifier1(androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> ViewModelTestIdentifier1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPictoMasterDevice(androidx.databinding.ObservableInt ViewModelPictoMasterDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdviceRangeForMaster(androidx.databinding.ObservableInt ViewModelAdviceRangeForMaster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPictoMountSiren(androidx.databinding.ObservableInt ViewModelPictoMountSiren, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and clearing them under the lock means a change that arrives during
        // this pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are pushed onto the views when the view model or its observable is null:
        // 0 for the int values and null for the identifiers.
        int viewModelPictoMasterDeviceGet = 0;
        com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelTestIdentifier1Get = null;
        int viewModelAdviceRangeForMasterGet = 0;
        com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelTestIdentifier2Get = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelTestIdentifier2 = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelTestIdentifier1 = null;
        int viewModelPictoMountSirenGet = 0;
        androidx.databinding.ObservableInt viewModelPictoMasterDevice = null;
        androidx.databinding.ObservableInt viewModelAdviceRangeForMaster = null;
        com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount1ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPictoMountSiren = null;

        // For example, if only pictoMountSiren changed, dirtyFlags is 0x10, and 0x10 & 0x61 is 0,
        // so this block is skipped. Only the 0x70 block below reads anything.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.testIdentifier2
                    viewModelTestIdentifier2 = viewModel.getTestIdentifier2();
                }
                // Runs even when the observable is null. It drops the listener on whatever slot 0
                // watched before, so an old view model's field no longer triggers rebinds.
                updateRegistration(0, viewModelTestIdentifier2);


                if (viewModelTestIdentifier2 != null) {
                    // read viewModel.testIdentifier2.get()
                    viewModelTestIdentifier2Get = viewModelTestIdentifier2.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.testIdentifier1
                    viewModelTestIdentifier1 = viewModel.getTestIdentifier1();
                }
                updateRegistration(1, viewModelTestIdentifier1);


                if (viewModelTestIdentifier1 != null) {
                    // read viewModel.testIdentifier1.get()
                    viewModelTestIdentifier1Get = viewModelTestIdentifier1.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pictoMasterDevice
                    viewModelPictoMasterDevice = viewModel.getPictoMasterDevice();
                }
                updateRegistration(2, viewModelPictoMasterDevice);


                if (viewModelPictoMasterDevice != null) {
                    // read viewModel.pictoMasterDevice.get()
                    viewModelPictoMasterDeviceGet = viewModelPictoMasterDevice.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.adviceRangeForMaster
                    viewModelAdviceRangeForMaster = viewModel.getAdviceRangeForMaster();
                }
                updateRegistration(3, viewModelAdviceRangeForMaster);


                if (viewModelAdviceRangeForMaster != null) {
                    // read viewModel.adviceRangeForMaster.get()
                    viewModelAdviceRangeForMasterGet = viewModelAdviceRangeForMaster.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pictoMountSiren
                    viewModelPictoMountSiren = viewModel.getPictoMountSiren();
                }
                updateRegistration(4, viewModelPictoMountSiren);


                if (viewModelPictoMountSiren != null) {
                    // read viewModel.pictoMountSiren.get()
                    viewModelPictoMountSirenGet = viewModelPictoMountSiren.get();
                }
        }
        // View writes come after all the reads and use the same masks, so a view is touched only
        // when its value was just re-read.
        if ((dirtyFlags & 0x64L) != 0) {

            // The int is handed to the image adapter as a resource id, which is 0 when the view
            // model or the observable is null.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mboundView1, viewModelPictoMasterDeviceGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // identifier1 is applied to the first image both as its tag and as its content
            // description.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setTag(this.mboundView1, viewModelTestIdentifier1Get);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.mboundView1, viewModelTestIdentifier1Get);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextView.setText(int) takes the value as a string resource id, not as literal text.
            this.mboundView2.setText(viewModelAdviceRangeForMasterGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mboundView3, viewModelPictoMountSirenGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // identifier2 is applied to the second image in the same way identifier1 is applied to
            // the first.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setTag(this.mboundView3, viewModelTestIdentifier2Get);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.mboundView3, viewModelTestIdentifier2Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.testIdentifier2
        flag 1 (0x2L): viewModel.testIdentifier1
        flag 2 (0x4L): viewModel.pictoMasterDevice
        flag 3 (0x8L): viewModel.adviceRangeForMaster
        flag 4 (0x10L): viewModel.pictoMountSiren
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
