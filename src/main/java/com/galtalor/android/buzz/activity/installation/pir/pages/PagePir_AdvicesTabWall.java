/*
 * Shows the wall placement advice page of the tab pager. It reads the next-button flag from the
 * fragment arguments, and when an activity is present it picks metric or non-metric drawables for
 * two pictures, sets both captions and shows or hides the next button. It then attaches test
 * content descriptions to nine images. Tapping next posts a "button.next" install event on the
 * default EventBus. The view fields are filled by ButterKnife.bind in onCreateView, so every use
 * of them must come after that call.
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

public class PagePir_AdvicesTabWall extends AdviceFragment {


    /**
     * pic3 to pic9 receive only content descriptions here; their images come from the layout.
     */
    @BindView(com.quby.apps.toonSecurity.R.id.pic2) ImageView pic2;
    @BindView(com.galtalor.android.buzz.R.id.pic3) ImageView pic3;
    @BindView(com.galtalor.android.buzz.R.id.pic4) ImageView pic4;
    @BindView(com.galtalor.android.buzz.R.id.pic5) ImageView pic5;
    @BindView(com.galtalor.android.buzz.R.id.pic6) ImageView pic6;
    @BindView(com.galtalor.android.buzz.R.id.pic7) ImageView pic7;
    @BindView(com.galtalor.android.buzz.R.id.pic8) ImageView pic8;
    @BindView(com.galtalor.android.buzz.R.id.pic9) ImageView pic9;
    @BindView(com.quby.apps.toonSecurity.R.id.pic1) ImageView pic1;
    @BindView(com.galtalor.android.buzz.R.id.text1) TextView txt1;
    @BindView(butterknife.R.id.text2) TextView txt2;

    @BindView(R.id.btn_next) View mNext;
    /**
     * Starts with showNextButton false, which is what stays in effect when no arguments were
     * supplied.
     */
    private PagePir_Advices.TabArguments arguments = new PagePir_Advices.TabArguments();

    /**
     * Posts to the default EventBus instance; the subscriber that receives the install event
     * decides what "next" does.
     */
    @OnClick(R.id.btn_next)
    public void next() {
        CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
    }


    @Override
    protected int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_install_advice_wall;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // Fills the @BindView fields; the lookup throws if the wall layout lacks any of the eleven
        // view ids.
        ButterKnife.bind(this, v);

        // Unpacks only when arguments exist; otherwise the default false flag from the field
        // initializer is kept.
        if (getArguments() != null)
            AutoBundle.unpackBundle(getArguments(), arguments);

        // Everything in this block, including both captions and the next-button visibility, is
        // skipped when there is no activity, leaving the layout's own values.
        if (getActivity() != null) {
            // With metric units pic1 gets ic_pir_advice_06_m, otherwise ic_pir_advice_06; pic2
            // chooses the same way between the two 08 drawables.
            this.pic1.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                    Utils.isUsingMetricSystem() ? com.galtalor.android.buzz.R.drawable.ic_pir_advice_06_m : com.galtalor.android.buzz.R.drawable.ic_pir_advice_06));
            this.txt1.setText(com.galtalor.android.buzz.R.string.pir_advices_wall_illus1);
            this.pic2.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                    Utils.isUsingMetricSystem() ? com.galtalor.android.buzz.R.drawable.ic_pir_advice_08_m : com.galtalor.android.buzz.R.drawable.ic_pir_advice_08));
            this.txt2.setText(com.galtalor.android.buzz.R.string.pir_advices_wall_illus3);

            // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
            mNext.setVisibility(arguments.showNextButton ? View.VISIBLE : View.GONE);
        }
        // Each image gets a content description only when the identifier helper returns non-null.
        // The strings are matched by topic rather than by field number; for example pic1 gets the
        // detection string and pic6 the opening string.
        LorvivikViewTestIdentifier identifier = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_pir_wall_placing_illustration);
        if (identifier.getIdentifier() != null)
            pic2.setContentDescription(getString(identifier.getIdentifier()));
        LorvivikViewTestIdentifier identifier2 = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_pir_wall_light_illustration);
        if (identifier2.getIdentifier() != null)
            pic3.setContentDescription(getString(identifier2.getIdentifier()));
        LorvivikViewTestIdentifier identifier3 = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_pir_wall_heat_illustration);
        if (identifier3.getIdentifier() != null)
            pic4.setContentDescription(getString(identifier3.getIdentifier()));
        LorvivikViewTestIdentifier identifier4 = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_pir_wall_bath_illustration);
        if (identifier4.getIdentifier() != null)
            pic5.setContentDescription(getString(identifier4.getIdentifier()));
        LorvivikViewTestIdentifier identifier5 = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_pir_wall_opening_illustration);
        if (identifier5.getIdentifier() != null)
            pic6.setContentDescription(getString(identifier5.getIdentifier()));
        LorvivikViewTestIdentifier identifier6 = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_pir_wall_detection_illustration);
        if (identifier6.getIdentifier() != null)
            pic1.setContentDescription(getString(identifier6.getIdentifier()));
        LorvivikViewTestIdentifier identifier7 = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_pir_wall_adhesive_clean_illustration);
        if (identifier7.getIdentifier() != null)
            pic7.setContentDescription(getString(identifier7.getIdentifier()));
        LorvivikViewTestIdentifier identifier8 = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_pir_wall_adhesive_plan_illustration);
        if (identifier8.getIdentifier() != null)
            pic8.setContentDescription(getString(identifier8.getIdentifier()));
        LorvivikViewTestIdentifier identifier9 = new LorvivikViewTestIdentifier(com.galtalor.android.buzz.R.string.mountingAdvice_pir_wall_adhesive_angle_illustration);
        if (identifier9.getIdentifier() != null)
            pic9.setContentDescription(getString(identifier9.getIdentifier()));

        return v;
    }

    @Override
    protected void initToolbar() {
        // do not display the Toolbar since we are in a ViewPager
    }

}
