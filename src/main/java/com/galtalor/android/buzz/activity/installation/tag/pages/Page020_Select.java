/*
 * Second page, where the user picks a tag type from a spinner. onCreateView fills the spinner with
 * a fixed list whose first entry, key "doorList" shown as "-", stands for no choice yet. Each
 * selection is posted as a "select.tag.type" install event, and the resulting InstallTagState
 * comes back through onStateChanged. That method hides the next button while the state's tag type
 * is still "doorList". The button's visibility therefore follows the shared state rather than the
 * spinner, and pressing it only posts "button.next".
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.CommonHelpers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.activity.installation.common.InstallEvent;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter;
import com.lorvivik.protect.sdk.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page020_Select extends InstallPage<InstallTagActivity> implements InstallStateListener<InstallTagState> {

  @BindView(R.id.btn_next)
  Button mBtnNext;

  @BindView(com.galtalor.android.buzz.R.id.spinner_tag)
  Spinner mSpinnerTag;

  @Override
  protected int getLayout() {
    return com.galtalor.android.buzz.R.layout.fragment_install_tag_step1;
  }

  @Override
  @NonNull
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, v);

    ToolbarFactory.start(this).close().build(new ToolbarFactory.Toolbar() {
      @Override
      public void toolbarClose() {
        if (getInstall() != null) {
          getInstall().exitConfirmation();
        }
      }
    });

    // Each entry pairs a key with its shown label. The keys are the strings later pages compare
    // against; for example, Page030_Stick picks its picture on "garage", "slidedoor" and
    // "slidewindow".
    List<SpinnerArrayAdapter.SimpleEntry> entries = new ArrayList<>();
    entries.add(new SpinnerArrayAdapter.SimpleEntry("doorList", "-"));
    entries.add(new SpinnerArrayAdapter.SimpleEntry("externdoor", getString(com.galtalor.android.buzz.R.string.externdoor)));
    entries.add(new SpinnerArrayAdapter.SimpleEntry("interndoor", getString(com.galtalor.android.buzz.R.string.interndoor)));
    entries.add(new SpinnerArrayAdapter.SimpleEntry("window", getString(com.galtalor.android.buzz.R.string.window)));
    entries.add(new SpinnerArrayAdapter.SimpleEntry("slidewindow", getString(com.galtalor.android.buzz.R.string.slidewindow)));
    entries.add(new SpinnerArrayAdapter.SimpleEntry("slidedoor", getString(com.galtalor.android.buzz.R.string.slidedoor)));
    entries.add(new SpinnerArrayAdapter.SimpleEntry("garage", getString(com.galtalor.android.buzz.R.string.garage)));

    // "doorList" is passed as the key here, the same key as the placeholder entry above.
    SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), mSpinnerTag, entries,
            "doorList", com.galtalor.android.buzz.R.layout.spinner_item, false);

    mSpinnerTag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The event value is the selected item's toString(), so what the flow receives depends on
        // how SimpleEntry turns itself into a string.
        EventBus.getDefault().post(new InstallEvent("select.tag.type", mSpinnerTag.getSelectedItem().toString()));
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {}
    });
    return v;
  }

  @OnClick(R.id.btn_next)
  public void onNext() {
    CommonHelpers.postInstallEvent("button.next", EventBus.getDefault());
  }

  @Override
  public void onStateChanged(InstallTagState data) {
    // INVISIBLE rather than GONE keeps the button's space in the layout, so the page does not
    // shift when a type is picked. Any key other than "doorList" shows the button again.
    if (data.getTagType().equals("doorList")) {
      mBtnNext.setVisibility(View.INVISIBLE);
    } else {
      mBtnNext.setVisibility(View.VISIBLE);
    }
  }
}
