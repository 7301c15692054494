/*
 * Screen that introduces TaHoma: it links out to a discover page, a know-more page and the app's
 * store entry, logging an analytics event before each link. onGaltalorCreate sets up the toolbar,
 * binds the views and resources through ButterKnife, then colours the know-more phrase at the end
 * of the explanation text. The two URL fields and the explanation view are filled by the binding,
 * so every handler and the text setup depend on ButterKnife.bind having run.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.tahoma;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.StoreAppHelper;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class TahomaActivity extends GaltalorActivity {

    /**
     * Filled from a string resource by the generated binding, not by any code in this class.
     */
    @BindString(R.string.smarthome_tahoma_discover_url)
    String url;
    @BindString(R.string.smarthome_tahoma_knowmore_link)
    String urlKnowMore;

    @BindView(R.id.tahoma_explain)
    TextView mTahomaExplain;

    /**
     * Each click logs its analytics event first and then opens the URL with ACTION_VIEW, leaving
     * the choice of app to the system.
     */
    @OnClick(com.quby.apps.toonSecurity.R.id.btn_discover)
    public void discover() {
        AnalyticsHub.Companion.getInstance().event(R.string.Btn_TaHoma_Discover);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @OnClick(R.id.tahoma_explain)
    public void explain() {
        AnalyticsHub.Companion.getInstance().event(R.string.Btn_TaHoma_MoreInfo);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlKnowMore)));
    }

    @OnClick(R.id.btn_tahoma_app)
    public void launchApp() {
        AnalyticsHub.Companion.getInstance().event(R.string.Btn_TaHoma_AppDownload);
        Context context = getApplicationContext();
        // When the application context is null, the event is still logged but no intent is
        // started.
        if(context != null){
            Intent intent = StoreAppHelper.INSTANCE.getAppIntent(context, "com.lorvivik.tahoma");
            startActivity(intent);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tahoma;
    }

    @Override
    protected void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
        ToolbarHelper.setToolbar(this);
        setToolbarBackOnly();
        ToolbarHelper.setNavigationOnClick(this, new BackNavigationListener(this));

        // Must run before the text setup below, because mTahomaExplain is null until the binding
        // assigns it.
        ButterKnife.bind(this);

        String more = getResources().getString(R.string.smarthome_tahoma_knowmore);
        // The know-more phrase is appended after a space. With a 17-character description "Control
        // your home" and more "Learn more", explain has 28 characters, indexMore is 18 and the
        // span covers 18 to 28.
        String explain = getResources().getString(R.string.smarthome_tahoma_description) + " " + more;
        // indexOf returns the first match, so if the description already contains the phrase, that
        // earlier copy is coloured instead of the appended one.
        int indexMore = explain.indexOf(more);
        SpannableStringBuilder builder = new SpannableStringBuilder(explain);
        builder.setSpan(
            new ForegroundColorSpan(getResources().getColor(R.color.primary)),
            indexMore, indexMore + more.length(),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        mTahomaExplain.setText(builder);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning to the screen counts as another view.
        AnalyticsHub.Companion.getInstance().event(R.string.Screen_TaHoma_Intro);
    }
}
