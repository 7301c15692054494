/*
 * Shows the furniture placement advice page of the tab pager. It reads the next-button flag from
 * the fragment arguments, picks metric or non-metric drawables for the first two pictures, sets
 * the two captions and attaches test content descriptions to seven images. The next button, when
 * visible, posts a "button.next" install event on the default EventBus and does not navigate
 * itself. The view fields are filled by ButterKnife.bind in onCreateView, so every use of them
 * must come after that call.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ajalt.autobundle.AutoBundle;
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment;
import com.galtalor.android.buzz.common.helper.Utils;
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier;
import com.lorvivik.protect.sdk.R;

import app.common.helpers.CommonHelpers;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class PagePir_AdvicesTabFurnitures extends AdviceFragment {

    @BindView(R.id.btn_next) View mNext;

    /**
     * Posts to the default EventBus instance; whichever subscriber receives the install event
     * decides what "next" does.
     */
    @OnClick(R.id.btn_next)
    public void next() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }

    /**
     * Starts with showNextButton false, so the button stays hidden when no arguments were
     * supplied.
     */
    private PagePir_Advices.TabArguments arguments = new PagePir_Advices.TabArguments();
    @BindView(com.quby.apps.toonSecurity.R.id.pic1) ImageView pic1;
    @BindView(com.quby.apps.toonSecurity.R.id.pic2) ImageView pic2;
    /**
     * pic3 to pic7 only receive content descriptions here; their images come from the layout.
     */
    @BindView(com.galtalor.android.buzz.R.id.pic3) ImageView pic3;
    @BindView(com.galtalor.android.buzz.R.id.pic4) ImageView pic4;
    @BindView(com.galtalor.android.buzz.R.id.pic5) ImageView pic5;
    @BindView(com.galtalor.android.buzz.R.id.pic6) ImageView pic6;
    @BindView(com.galtalor.android.buzz.R.id.pic7) ImageView pic7;
    @BindView(com.galtalor.android.buzz.R.id.text1) TextView txt1;
    @BindView(butterknife.R.id.text2) TextView txt2;

    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_install_advice_furniture;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields; the lookup throws if the inflated layout lacks one of the
        // ids.
        ButterKnife.bind(this, v);

        // Unpacks only when arguments exist; otherwise the default false flag from the field
        // initializer is kept.
        if (getArguments() != null)
            AutoBundle.unpackBundle(getArguments(), arguments);
        // ContextCompat needs the activity as context; without one, pic1 and pic2 keep whatever
        // drawables the layout gives them.
        if (getActivity() != null) {
            // Utils.isUsingMetricSystem() is checked once per picture: with metric units pic1 gets
            // ic_pir_advice_06_m, otherwise ic_pir_advice_06, and pic2 likewise gets the 09 pair.
            this.pic1.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                    Utils.isUsingMetricSystem() ? com.galtalor.android.buzz.R.drawable.ic_pir_advice_06_m : com.galtalor.android.buzz.R.drawable.ic_pir_advice_06));
            this.pic2.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                    Utils.isUsingMetricSystem() ? com.galtalor.android.buzz.R.drawable.ic_pir_advice_09_m : com.galtalor.android.buzz.R.drawable.ic_pir_advice_09));
        }
        // Captions and the button state are set outside the activity check, so they apply even
        // when the images were not swapped.
        this.txt1.setText(com.galtalor.android.buzz.R.string.pir_advices_wall_illus1);
        this.txt2.setText(com.galtalor.android.buzz.R.string.pir_advices_furniture_illus1);
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        mNext.setVisibility(arguments.showNextButton ? View.VISIBLE : View.GONE);
        // Each image gets a content description only when LorvivikViewTestIdentifier returns a
        // non-null identifier; otherwise it is left unchanged. Note that pic1 is labelled with the
        // detection string and pic7 with the opening string.
        LorvivikViewTestIdentifier identifier = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_pir_furniture_placing_illustration);
        if (identifier.getIdentifier() != null)
            pic2.setContentDescription(getString(identifier.getIdentifier()));
        LorvivikViewTestIdentifier identifier2 = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_pir_furniture_pets_illustration);
        if (identifier2.getIdentifier() != null)
            pic3.setContentDescription(getString(identifier2.getIdentifier()));
        LorvivikViewTestIdentifier identifier3 = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_pir_furniture_light_illustration);
        if (identifier3.getIdentifier() != null)
            pic4.setContentDescription(getString(identifier3.getIdentifier()));
        LorvivikViewTestIdentifier identifier4 = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_pir_furniture_heat_illustration);
        if (identifier4.getIdentifier() != null)
            pic5.setContentDescription(getString(identifier4.getIdentifier()));
        LorvivikViewTestIdentifier identifier5 = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_pir_furniture_bath_illustration);
        if (identifier5.getIdentifier() != null)
            pic6.setContentDescription(getString(identifier5.getIdentifier()));
        LorvivikViewTestIdentifier identifier6 = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_pir_furniture_detection_illustration);
        if (identifier6.getIdentifier() != null)
            pic1.setContentDescription(getString(identifier6.getIdentifier()));
        LorvivikViewTestIdentifier identifier7 = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_pir_furniture_opening_illustration);
        if (identifier7.getIdentifier() != null)
            pic7.setContentDescription(getString(identifier7.getIdentifier()));

        return v;
    }

    @Override
    protected void initToolbar() {
        // do not display the Toolbar since we are in a ViewPager
    }

}
