/*
 * Binds the add-calendar-entry fragment's layout views into its fields and wires two handlers: any
 * touch on the hour spinner opens the fragment's time picker, and a debounced click on the trash
 * container deletes the entry. The constructor looks up every view as required, so a missing id or
 * a view of the wrong type throws at bind time rather than later. unbind must be called once, on
 * the UI thread, before the view hierarchy is dropped. It nulls the fields and detaches both
 * listeners, so the views stop referencing the fragment.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class AddCalendarEntrySettingsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private AddCalendarEntrySettingsFragment target;

  /**
   * Kept only so unbind can remove the touch listener from this same view.
   */
  private View hourSpinnerView;

  /**
   * Kept only so unbind can remove the click listener from this same view.
   */
  private View trashView;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public AddCalendarEntrySettingsFragment_ViewBinding(final AddCalendarEntrySettingsFragment target, View source) {
    this.target = target;

    View view;
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.img5, "field 'img5'", ImageView.class);
    target.img6 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.img6, "field 'img6'", ImageView.class);
    target.img7 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.img7, "field 'img7'", ImageView.class);
    target.mTitleScenario = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.title_scenario, "field 'mTitleScenario'", TextView.class);
    target.mTitleSpinner = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.spinner_title, "field 'mTitleSpinner'", TextView.class);
    target.mSecLevSpinner = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.spinner_seclev, "field 'mSecLevSpinner'", Spinner.class);
    target.mHkpSpinner = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.spinner_hkp, "field 'mHkpSpinner'", Spinner.class);
    // Looked up as a plain View because it serves both as the typed field and as the listener
    // host. The description names the method too, so a failed lookup reports both uses.
    view = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.spinner_hour, "field 'mHourSpinner' and method 'displayTimePicker'");
    target.mHourSpinner = Utils.castView(view, com.galtalor.android.buzz.R.id.spinner_hour, "field 'mHourSpinner'", Spinner.class);
    hourSpinnerView = view;
    // Returning true consumes every touch event, so the Spinner's own dropdown never opens.
    // displayTimePicker runs for each delivered event (down, move, up), not only on release.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        target.displayTimePicker();
        return true;
      }
    });
    target.mContainerDelay = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.container_delay, "field 'mContainerDelay'", LinearLayout.class);
    target.mDelaySpinner = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.spinner_delay, "field 'mDelaySpinner'", Spinner.class);
    // The trash container comes from the other R class, yet it must still resolve inside the same
    // source view.
    view = Utils.findRequiredView(source, R.id.container_trash, "field 'mContainerTrash' and method 'deleteEntry'");
    target.mContainerTrash = Utils.castView(view, R.id.container_trash, "field 'mContainerTrash'", TextView.class);
    trashView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // processed, so a rapid double tap calls deleteEntry once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteEntry();
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCalendarEntrySettingsFragment target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.img6 = null;
    target.img7 = null;
    target.mTitleScenario = null;
    target.mTitleSpinner = null;
    target.mSecLevSpinner = null;
    target.mHkpSpinner = null;
    target.mHourSpinner = null;
    target.mContainerDelay = null;
    target.mDelaySpinner = null;
    target.mContainerTrash = null;
    target.progress = null;

    // Detaching the listeners removes the anonymous classes, which capture target, from the views.
    hourSpinnerView.setOnTouchListener(null);
    hourSpinnerView = null;
    trashView.setOnClickListener(null);
    trashView = null;
  }
}
