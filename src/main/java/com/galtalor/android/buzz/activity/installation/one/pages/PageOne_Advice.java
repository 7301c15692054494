/*
 * Shows mounting advice for the device, extending AdviceFragment with its own layout, a Next
 * button and four illustrations. onCreateView binds the views and shows Next only during
 * installation. It also gives each illustration a content description, taken from a
 * LorvivikViewTestIdentifier built from a matching string resource. Pressing Next posts a
 * "button.next" install event on the default EventBus, leaving navigation to whatever listens for
 * it.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment;
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier;
import com.lorvivik.protect.sdk.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class PageOne_Advice extends AdviceFragment {

    /**
     * This id comes from the SDK's R class, while the illustrations use the app's R class.
     */
    @BindView(R.id.btn_next)
    View btnNext;
    @BindView(com.galtalor.android.buzz.R.id.mountingAdvice_one_placing_OK_illustration)
    ImageView pic1;
    @BindView(com.galtalor.android.buzz.R.id.mountingAdvice_one_placing_KO_illustration)
    ImageView pic2;
    @BindView(com.galtalor.android.buzz.R.id.mountingAdvice_one_pets_illustration)
    ImageView pic3;
    @BindView(com.galtalor.android.buzz.R.id.mountingAdvice_one_detection_illustration)
    ImageView pic4;

    public PageOne_Advice() {
    }

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_advice_aio;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);

        // GONE rather than INVISIBLE, so outside installation the button takes no layout space and
        // cannot be clicked.
        btnNext.setVisibility(isInstall() ? View.VISIBLE : View.GONE);

        // All four illustrations follow the same pattern. An identifier is built from a string
        // resource. Only if it yields a non-null resource id is that string read and set as the
        // image's content description; otherwise the layout's description stays.
        final LorvivikViewTestIdentifier testAdviceIdentifierOK = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_one_placing_OK_illustration);
        if (testAdviceIdentifierOK.getIdentifier() != null) {
            pic1.setContentDescription(getString(testAdviceIdentifierOK.getIdentifier()));
        }
        final LorvivikViewTestIdentifier testAdviceIdentifierKO = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_one_placing_KO_illustration);
        if (testAdviceIdentifierKO.getIdentifier() != null) {
            pic2.setContentDescription(getString(testAdviceIdentifierKO.getIdentifier()));
        }
        final LorvivikViewTestIdentifier testAdviceIdentifierPets = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_one_pets_illustration);
        if (testAdviceIdentifierPets.getIdentifier() != null) {
            pic3.setContentDescription(getString(testAdviceIdentifierPets.getIdentifier()));
        }
        final LorvivikViewTestIdentifier testAdviceIdentifierDetection = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_one_detection_illustration);
        if (testAdviceIdentifierDetection.getIdentifier() != null) {
            pic4.setContentDescription(getString(testAdviceIdentifierDetection.getIdentifier()));
        }
        return v;
    }

    @OnClick(R.id.btn_next)
    public void onNext() {
        // Posting is all this does, and because Next is hidden outside installation, this event is
        // only sent during install.
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }
}
