/*
 * Shows the Google Assistant setup screen. onCreateView takes its view from the base fragment,
 * binds the views, builds the toolbar and gives each of the four step texts an icon once layout
 * has run. One button logs an analytics event and opens the device's voice command screen; the
 * other asks the host activity to show the commands fragment.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.googleassistant;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;

import org.jetbrains.annotations.NotNull;

public class GoogleAssistantSetupFragment extends GaltalorFragment {
    @BindView(R.id.text1)
    TextView txt1;
    @BindView(R.id.text2)
    TextView txt2;
    @BindView(R.id.text3)
    TextView txt3;
    @BindView(R.id.text4)
    TextView txt4;

    @Override
    protected int getLayout() {
        return R.layout.fragment_google_setup;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must run before the txt fields are used below, otherwise they are still null.
        ButterKnife.bind(this, contentView);

        // The toolbar is built in steps: the title, back and other components are added between
        // startNewToolbar and endNewToolbar.
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.google_assistant_setup_cell));
        ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, R.id.toolbar_back);
        ToolbarHelper.endNewToolbar(getActivity());

        // Each icon is attached in a layout listener, so the drawable is sized only after the text
        // views have been laid out.
        applyDrawableOnLayout(txt1, R.drawable.ic_step_google_assistant);
        applyDrawableOnLayout(txt2, R.drawable.ic_step_talk);
        applyDrawableOnLayout(txt3, R.drawable.ic_step_lorvivik);
        applyDrawableOnLayout(txt4, R.drawable.ic_step_check);


        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen event on every resume, including a return to this screen from another
        // one, not only on first display.
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_Google_Configuration);
    }

    /**
     * Registers a one-shot global layout listener that loads drawableRes, sizes it to a 40 dp
     * square and places it at the start of textView.
     */
    private void applyDrawableOnLayout(final TextView textView, final int drawableRes) {
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final Drawable drawable = ResourcesCompat.getDrawable(textView.getResources(), drawableRes, null);
                int size = Utils.dpToPx(getActivity(), 40.0F);
                // setCompoundDrawables uses the drawable's bounds as given, so without setBounds
                // the icon would not be drawn at the intended size.
                drawable.setBounds(0, 0, size, size);
                textView.setCompoundDrawables(drawable, null, null, null);
                // The listener removes itself, so the icon is set only on the first layout pass
                // even though later passes also fire global layout events.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @OnClick(R.id.btn_google_app)
    public void launchGoogleApp() {
        AnalyticsHub.Companion.getInstance().event( R.string.Btn_Google_AppDownload);
        // Opens the voice command screen in a new task. If no app handles this action,
        // nothing is opened.
        try {
            startActivity(new Intent("android.intent.action.VOICE_COMMAND")
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
            // No app handles the voice command action on this device.
        }
    }

    /**
     * The cast requires the host activity to be a GoogleAssistantActivity; any other host throws a
     * ClassCastException on this click.
     */
    @OnClick(R.id.btn_discover_commands)
    public void launchDiscoverFragment() {
        ((GoogleAssistantActivity) getActivity()).changeFragment(new GoogleAssistantCommandsFragment());
    }
}
