/*
 * Shows a placement advice page, built on AdviceFragment with the fragment_advice_plug layout,
 * that holds three illustrations and a next button. onCreateView inflates through the base class
 * and binds the views. It shows the next button only when isInstall() is true. It then gives each
 * illustration a content description from a LorvivikViewTestIdentifier built on that image's
 * string resource. Pressing next posts a "button.next" install event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import app.common.helpers.CommonHelpers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment;
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier;
import com.lorvivik.protect.sdk.R;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class PageLink_Advice extends AdviceFragment {

    @BindView(com.galtalor.android.buzz.R.id.mountingAdvice_link_placing_OK_illustration)
    ImageView pic1;
    @BindView(com.galtalor.android.buzz.R.id.mountingAdvice_link_placing_KO_illustration)
    ImageView pic2;
    @BindView(com.galtalor.android.buzz.R.id.mountingAdvice_link_upstairs_illustration)
    ImageView pic3;
    @BindView(R.id.btn_next)
    AppCompatButton btnNext;

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // The button is set to GONE rather than INVISIBLE, so outside the install flow it takes no
        // layout space.
        btnNext.setVisibility(isInstall() ? View.VISIBLE : View.GONE);
        // getIdentifier may return null; the image then keeps the content description it already
        // had.
        LorvivikViewTestIdentifier identifier1 = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_link_placing_OK_illustration);
        if (identifier1.getIdentifier() != null)
            pic1.setContentDescription(getString(identifier1.getIdentifier()));
        LorvivikViewTestIdentifier identifier2 = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_link_placing_KO_illustration);
        if (identifier2.getIdentifier() != null)
            pic2.setContentDescription(getString(identifier2.getIdentifier()));
        LorvivikViewTestIdentifier identifier3 = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_link_upstairs_illustration);
        if (identifier3.getIdentifier() != null)
            pic3.setContentDescription(getString(identifier3.getIdentifier()));
        return view;
    }
    /**
     * This is reachable only when the button is visible, that is, when isInstall() was true at
     * view creation.
     */
    @OnClick(R.id.btn_next)
    public void onNext() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_advice_plug;
    }
}
