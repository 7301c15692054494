/*
 * Shows the extender install progress page and switches its views as the install state changes.
 * onCreateView inflates the layout through the base class, binds the four view fields and points
 * the toolbar close action at exit confirmation. onStateChanged then maps the install situation's
 * ordinal to one of three view arrangements: a loading container, content with a spinning wheel,
 * or content with the next button. The next button's tap is wired in the binder, not in this
 * class.
 */
package com.galtalor.android.buzz.activity.installation.extender.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderActivity;
import com.galtalor.android.buzz.activity.installation.extender.InstallExtenderState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.jetbrains.annotations.NotNull;

public class Page030_Install extends InstallPage<InstallExtenderActivity> implements InstallStateListener<InstallExtenderState> {


    // ------------------------------------------------------------------------
    // VIEWS
    // ------------------------------------------------------------------------


    @BindView(R.id.progress_wheel)
    View progress;

    @BindView(R.id.content_container)
    ViewGroup contentContainer;

    /**
     * Shown alone when the situation ordinal is 0, and hidden for ordinals 1 and 2.
     */
    @BindView(R.id.progress_container)
    ViewGroup progressContainer;

    /**
     * This id comes from the sdk R class. Its click listener is set by the binder, which posts
     * "button.next".
     */
    @BindView(com.lorvivik.protect.sdk.R.id.btn_next)
    View mNextBtn;

    // ------------------------------------------------------------------------
    // CONSTRUCTOR
    // ------------------------------------------------------------------------


    public Page030_Install() {
    }


    //-------------------------------------------------------------------------
    // LIFECYCLE
    //-------------------------------------------------------------------------

    @Override
    protected int getLayout() { return R.layout.fragment_install_extender_step2; }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);

        //setup
        butterknife.ButterKnife.bind(this, v);

        //toolbar
        ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
            @Override
            public void toolbarClose() {
                if(getInstall() != null){
                    getInstall().exitConfirmation();
                }
            }
        });

        return v;
    }

    //-------------------------------------------------------------------------
    // STATE LISTENER
    //-------------------------------------------------------------------------

    @Override
    public void onStateChanged(InstallExtenderState state) {
        // install situations by declaration order
        switch (state.getInstallSituation().ordinal()){
            // Ordinal 0 shows only the progress container and leaves the wheel and next button as
            // they were.
            case 0:
                contentContainer.setVisibility(View.GONE);
                progressContainer.setVisibility(View.VISIBLE);
                break;
            // Ordinal 1 shows the content with the wheel running. INVISIBLE keeps the next
            // button's space, so the layout does not shift when the button appears.
            case 1:
                contentContainer.setVisibility(View.VISIBLE);
                progressContainer.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                mNextBtn.setVisibility(View.INVISIBLE);
                break;
            // Ordinal 2 hides the wheel and shows the next button. Any other ordinal matches no
            // case and leaves every view unchanged.
            case 2:
                contentContainer.setVisibility(View.VISIBLE);
                progressContainer.setVisibility(View.GONE);
                progress.setVisibility(View.INVISIBLE);
                mNextBtn.setVisibility(View.VISIBLE);
                break;
        }
    }
}
