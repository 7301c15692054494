/*
 * Butter Knife binding for CommunityListFragment. The constructor runs the base binding, then
 * assigns the list and the explain_more label and routes taps on the label to explainMore. unbind
 * releases these, then the base bindings.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class CommunityListFragment_ViewBinding extends AbstractUserListFragment_ViewBinding {
    private CommunityListFragment target;

    private View viewExplainMore;

    @UiThread
    public CommunityListFragment_ViewBinding(final CommunityListFragment target, View source) {
        // The base binding runs first, so inherited fields such as the swipe-refresh view are set
        // before this class's own lookups.
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_users, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.explain_more, "field 'mMore' and method 'explainMore'");
        target.mMore = Utils.castView(view, R.id.explain_more, "field 'mMore'", TextView.class);
        viewExplainMore = view;
        // DebouncingOnClickListener drops taps that come in quick succession, so one burst opens a
        // single dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.explainMore();
            }
        });
    }

    @Override
    public void unbind() {
        CommunityListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of running twice.
        this.target = null;

        target.mRecyclerView = null;
        target.mMore = null;

        // The listener is removed through the stored view because the fragment's field was already
        // nulled above.
        viewExplainMore.setOnClickListener(null);
        viewExplainMore = null;

        super.unbind();
    }
}
