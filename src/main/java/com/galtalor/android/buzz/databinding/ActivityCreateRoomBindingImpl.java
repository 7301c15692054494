/*
 * Drives the create-room screen from its view model through three observables. A boolean chooses
 * indoor or outdoor wording, a string field holds the room name, and a loading boolean controls
 * the progress bar; together they feed the title, hint, explanatory texts, edit text and progress
 * bar. Each observable has its own registration slot and dirty bit, and executeBindings refreshes
 * only the views whose mask includes a set bit, the view-model bit or the full-rebind bit. Typed
 * text flows back into the name field through an inverse listener, and the add button forwards
 * clicks to the view model's onClickAdd.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.room.CreateRoomActivityViewModel;
import com.galtalor.android.buzz.generated.callback.OnClickListener;

public class ActivityCreateRoomBindingImpl extends ActivityCreateRoomBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all seven bound views are located through their binding tags, in the index
     * order the private constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView namingTitleView;
    @NonNull
    private final TextView addingTextView;
    @NonNull
    private final TextView informationTextView;
    /**
     * Built once in the constructor and attached to the add button during a full-rebind pass; it
     * routes clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mAddCallback;
    // Writes the edited text back into viewModel.roomName
    private InverseBindingListener roomNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String roomNameText = TextViewBindingAdapter.getTextString(editRoomName);
            // localize variables for thread safety
            CreateRoomActivityViewModel viewModel = mViewModel;
            ObservableField<String> viewModelRoomName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.roomName != null
            boolean viewModelRoomNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If either the view model or its name field is missing, the edit is dropped and
            // nothing is written.
            if (viewModelJavaLangObjectNull) {


                viewModelRoomName = viewModel.getRoomName();

                viewModelRoomNameJavaLangObjectNull = (viewModelRoomName) != (null);
                if (viewModelRoomNameJavaLangObjectNull) {




                    // Setting the field raises a change on slot 1, which marks 0x2 and schedules a
                    // pass that writes the same text back; TextViewBindingAdapter.setText leaves
                    // the view alone when the text is unchanged, so this does not loop.
                    viewModelRoomName.set(roomNameText);
                }
            }
        }
    };
    // Dirty flags: 0x1 viewModel.isRoomDevice, 0x2 viewModel.roomName, 0x4 viewModel.isLoading,
    // 0x8 viewModel, 0x10 full rebind; higher bits record the conditional branches taken
    private long mDirtyFlags = -1L;
    public ActivityCreateRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of bound views: indexes 0 to 6 hold the root, progress bar, title,
        // adding text, edit field, information text and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreateRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for isRoomDevice, 1 for roomName and 2 for isLoading, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[6]
            , (EditText) bindings[4]
            , (ProgressBar) bindings[1]
            );
        this.btnAdd.setTag(null);
        this.editRoomName.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.namingTitleView = (AppCompatTextView) bindings[2];
        this.namingTitleView.setTag(null);
        this.addingTextView = (TextView) bindings[3];
        this.addingTextView.setTag(null);
        this.informationTextView = (TextView) bindings[5];
        this.informationTextView.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass has a listener to attach; the 1 is the
        // source id handed back on each click.
        mAddCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; every mask in executeBindings contains 0x10, so
                // each view is refreshed and the listeners are attached.
                mDirtyFlags = 0x10L;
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
        // Id 1 is the viewModel variable; any other id returns false.
        if (1 == variableId) {
            setViewModel((CreateRoomActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateRoomActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in all three masks (0x19, 0x1a, 0x1c), so a new view model re-reads
            // every observable and moves all three registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot given to updateRegistration in executeBindings, and the casts
        // rely on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRoomDevice((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRoomName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRoomDevice(ObservableBoolean ViewModelIsRoomDevice, int fieldId) {
        // fieldId 0 is the whole-object change sent by set; any other id returns false and causes
        // no rebind, and the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(ObservableField<String> ViewModelRoomName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together, so a change raised during this pass starts
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String roomInformationText = null;
        boolean viewModelIsLoadingGet = false;
        String roomAddingText = null;
        String roomNamingTitle = null;
        int viewModelIsLoadingVisibility = 0;
        ObservableField<String> viewModelRoomName = null;
        boolean viewModelIsRoomDeviceGet = false;
        CreateRoomActivityViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsLoading = null;
        String viewModelRoomNameGet = null;
        String roomNameHint = null;
        ObservableBoolean viewModelIsRoomDevice = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is isRoomDevice 0x1, viewModel 0x8 or full 0x10; a name edit alone (0x2) skips
            // the four resource lookups.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isRoomDevice
                    viewModelIsRoomDevice = viewModel.isRoomDevice();
                }
                // Points slot 0 at the current boolean; with a null view model the slot is cleared
                // and the value stays false, which selects the outdoor strings.
                updateRegistration(0, viewModelIsRoomDevice);


                if (viewModelIsRoomDevice != null) {
                    // read viewModel.isRoomDevice.get()
                    viewModelIsRoomDeviceGet = viewModelIsRoomDevice.get();
                }
                // The higher bits only record which side was taken: true sets 0x40, 0x400, 0x1000
                // and 0x4000, and false sets the bit just below each, one for each of the four
                // strings chosen next.
                if (viewModelIsRoomDeviceGet) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }

                    // read viewModel.isRoomDevice ? @string/room_adding_text_indoor : @string/room_adding_text_outdoor
                    roomAddingText = ((viewModelIsRoomDeviceGet) ? (addingTextView.getResources().getString(R.string.room_adding_text_indoor)) : (addingTextView.getResources().getString(R.string.room_adding_text_outdoor)));
                    // read viewModel.isRoomDevice ? @string/room_information_edit_text_indoor : @string/room_information_edit_text_outdoor
                    roomInformationText = ((viewModelIsRoomDeviceGet) ? (informationTextView.getResources().getString(R.string.room_information_edit_text_indoor)) : (informationTextView.getResources().getString(R.string.room_information_edit_text_outdoor)));
                    // read viewModel.isRoomDevice ? @string/room_naming_edit_title_indoor : @string/room_naming_edit_title_outdoor
                    roomNamingTitle = ((viewModelIsRoomDeviceGet) ? (namingTitleView.getResources().getString(R.string.room_naming_edit_title_indoor)) : (namingTitleView.getResources().getString(R.string.room_naming_edit_title_outdoor)));
                    // read viewModel.isRoomDevice ? @string/room_add_name_indoor : @string/room_add_name_outdoor
                    roomNameHint = ((viewModelIsRoomDeviceGet) ? (editRoomName.getResources().getString(R.string.room_add_name_indoor)) : (editRoomName.getResources().getString(R.string.room_add_name_outdoor)));
            }
        }
        // 0x1a is roomName 0x2, viewModel 0x8 or full 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.roomName
                    viewModelRoomName = viewModel.getRoomName();
                }
                updateRegistration(1, viewModelRoomName);


                // A missing field leaves the text null.
                if (viewModelRoomName != null) {
                    // read viewModel.roomName.get()
                    viewModelRoomNameGet = viewModelRoomName.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            // The branch is recorded as 0x100 for true and 0x80 for false; for example, isLoading
            // false or no view model gives View.INVISIBLE, which hides the bar but keeps its
            // space.
            if ((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                    // read viewModel.isLoading ? View.VISIBLE : View.INVISIBLE
                    viewModelIsLoadingVisibility = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // 0x10 comes from invalidateAll, so the click listener and text watcher are attached on
        // the first pass and after later full rebinds, not on each value change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnAdd.setOnClickListener(mAddCallback);
            // The inverse listener goes in the attribute-changed slot and runs after each text
            // edit; the other three hooks are null, so they install nothing.
            TextViewBindingAdapter.setTextWatcher(this.editRoomName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, roomNameWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The hint and the three texts share mask 0x19 because all four come from
            // isRoomDevice.
            this.editRoomName.setHint(roomNameHint);
            TextViewBindingAdapter.setText(this.namingTitleView, roomNamingTitle);
            TextViewBindingAdapter.setText(this.addingTextView, roomAddingText);
            TextViewBindingAdapter.setText(this.informationTextView, roomInformationText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs on a name change or a new view model and writes the model's text into the field
            // the user edits.
            TextViewBindingAdapter.setText(this.editRoomName, viewModelRoomNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // 0x1c is isLoading 0x4, viewModel 0x8 or full 0x10.
            this.progress.setVisibility(viewModelIsLoadingVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        CreateRoomActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only callback id this binding creates; a click
        // with no view model set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickAdd();
        }
    }
}
