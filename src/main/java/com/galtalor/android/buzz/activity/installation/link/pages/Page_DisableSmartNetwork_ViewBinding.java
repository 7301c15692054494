/*
 * Connects a Page_DisableSmartNetwork to its inflated view, which is ButterKnife's job. The
 * constructor looks up the two buttons, stores the next button in the page's field, and routes
 * both clicks to the page's next() and parameters(). unbind() undoes exactly that and may be
 * called only once per binding.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivik.protect.sdk.R;

public class Page_DisableSmartNetwork_ViewBinding implements Unbinder {
    private Page_DisableSmartNetwork target;
    private View viewBtnNext;
    private View viewBtnParameter;

    @UiThread
    public Page_DisableSmartNetwork_ViewBinding(Page_DisableSmartNetwork page, View view) {
        target = page;
        // findRequiredView fails with an exception quoting this description when the id is absent
        // from the layout.
        View nextView = Utils.findRequiredView(view, R.id.btn_next, "field 'mNextButton' and method 'next'");
        page.mNextButton = Utils.castView(nextView, R.id.btn_next, "field 'mNextButton'", Button.class);
        this.viewBtnNext = nextView;
        // The debouncing listener drops rapid repeat taps, so one burst of taps yields a single
        // next().
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                page.next();
            }
        });
        (viewBtnParameter = Utils.findRequiredView(view, com.galtalor.android.buzz.R.id.btn_parameter, "method 'parameters'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                page.parameters();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Page_DisableSmartNetwork target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mNextButton = null;
        // Clearing the listeners drops the anonymous classes that hold the page, so the views stop
        // referencing it.
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewBtnParameter.setOnClickListener(null);
        viewBtnParameter = null;
    }
}
