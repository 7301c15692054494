/*
 * Builds and rebuilds an activity's toolbar by inflating component layouts into the
 * toolbar_container RelativeLayout and tagging each added child with the layout id it came from. A
 * refresh runs startNewToolbar first, which flags every child for deletion. Then addComponent or
 * addBackComponent calls follow; these clear the flag on layouts already present instead of
 * inflating them again. Finally endNewToolbar removes the children still flagged. Other methods
 * set the title, background, visibility and navigation listener of the toolbar views. inject binds
 * toolbar views with ButterKnife and wires validate-button visibility from a ToolbarViewModel.
 */
package com.galtalor.android.buzz.common.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity;
import com.galtalor.android.buzz.activity.ToolbarViewModel;
import com.lorvivik.protect.sdk.model.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ToolbarHelper {

    /**
     * Util function that searches the direct children tagged with the given layoutId and resets their deletion flag
     *
     * @param parent   The layout parent
     * @param layoutId The layout id
     * @return <b>true</b> if given layoutId has been found in child view and already set. <br></br><b>false</b> else
     */
    private static boolean resetDeletionFlagForLayout(ViewGroup parent, int layoutId) {
        boolean toolbarAlreadyExist = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            // Matching calls equals on the tag, so every direct child must already carry a layout
            // id tag. tagChildrenWithLayoutId gives one to each inflated child. All children of
            // the layout are reset, since one layout can add several children.
            if (view.getTag(R.id.tag_layout_id).equals(layoutId)) {
                // Flag 0 keeps the child through the next endNewToolbar, which removes only
                // children flagged 1.
                view.setTag(R.id.tag_deletion_flag, 0);
                toolbarAlreadyExist = true;
            }
        }
        return toolbarAlreadyExist;
    }

    /**
     * Method used to add back component toolbar component with click listener <code>BackClickListener</code>
     *
     * @see com.galtalor.android.buzz.common.helper.BackClickListener
     */
    public static void addBackComponent(@Nullable LorvivikAbstractActivity activity, int idLayout, int idView) {
        // The listener wraps the same activity, so a click hides the keyboard and calls
        // onBackPressedSafe.
        addBackComponent(activity, idLayout, idView, new BackClickListener(activity));
    }

    public static View addComponent(Activity activity, int idLayout) {
        RelativeLayout toolbar = activity.findViewById(R.id.toolbar_container);
        if (toolbar == null)
            return null;
        // A layout already shown is kept in place with its flag reset. Null here means no new view
        // was inflated, so nothing new gets configured.
        if (resetDeletionFlagForLayout(toolbar, idLayout)) {
            return null;

        } else {
            // With attachToRoot true, inflate returns the parent. The View returned is therefore
            // the toolbar container itself, not the inflated root.
            View layout = activity.getLayoutInflater().inflate(idLayout, toolbar, true);
            // Must run right after inflation. The only untagged children are then the ones just
            // added, and they are marked as belonging to idLayout.
            tagChildrenWithLayoutId(toolbar, idLayout);
            return layout;
        }
    }

    private static void tagChildrenWithLayoutId(RelativeLayout parent, int layoutId) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            // Children that already carry a layout id keep it. Every untagged child gets layoutId,
            // whether one view or several were added.
            if (parent.getChildAt(i).getTag(R.id.tag_layout_id) == null)
                parent.getChildAt(i).setTag(R.id.tag_layout_id, layoutId);
        }
    }

    public static void endNewToolbar(Activity activity) {
        RelativeLayout toolbar = activity.findViewById(R.id.toolbar_container);
        if (toolbar == null)
            return;
        // Children are collected first and removed afterwards, because removing inside the index
        // loop would shift later children and skip some.
        ArrayList<View> viewToDelete = new ArrayList<>();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            Integer flag = (Integer) child.getTag(R.id.tag_deletion_flag);
            // Children inflated since startNewToolbar have no deletion flag, so flag is null and
            // they stay.
            if (flag != null && flag == 1)
                viewToDelete.add(child);
        }
        for (View deadView : viewToDelete) {
            deadView.clearAnimation();
            toolbar.removeView(deadView);
        }
    }

    public static void inject(Object object, Activity root) {
        // Binds without a view model, so no validate-button subscription is made.
        inject(object, root, null);
    }

    public static void setNavigationOnClick(Activity activity, View.OnClickListener clickListener) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Precondition: the activity layout contains R.id.toolbar. Unlike the title setters, there
        // is no null check here.
        toolbar.setNavigationOnClickListener(clickListener);
    }

    public static void setToolbar(LorvivikAbstractActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Blanks the Toolbar's own title. The title setters here write to the separate
        // toolbar_title TextView instead.
        toolbar.setTitle("");
        activity.setSupportActionBar(toolbar);
    }

    public static void setToolbarBackground(Activity activity, @ColorRes int color) {
        activity.findViewById(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(activity, color));
    }

    public static void setToolbarFullOverlay(Activity activity, boolean isFull) {
        // Full overlay paints the container with the app background colour; otherwise the
        // container is made transparent.
        int color = isFull ? R.color.white_background_app : android.R.color.transparent;
        activity.findViewById(R.id.toolbar_container).setBackgroundColor(ContextCompat.getColor(activity, color));
    }

    public static void setToolbarTitle(Activity activity, String title) {
        TextView tv = activity.findViewById(R.id.toolbar_title);
        if (tv != null) {
            tv.setText(title);
        }
    }

    public static void setToolbarTitleContentDesc(Activity activity, String contentDesc) {
        TextView tv = activity.findViewById(R.id.toolbar_title);
        // A null or empty description leaves any existing one unchanged.
        if ((tv != null) && !TextUtils.isEmpty(contentDesc)) {
            tv.setContentDescription(contentDesc);
        }
    }

    public static void setToolbarVisibility(Activity activity, int visibility) {
        View toolbarContainerView = activity.findViewById(R.id.toolbar_container);
        View toolbarView = activity.findViewById(R.id.toolbar);
        View toolbarSep = activity.findViewById(com.quby.apps.toonSecurity.R.id.toolbar_separator);
        // Each of the three views is looked up separately and skipped when absent, so layouts
        // lacking some of them still work. visibility is a View constant such as VISIBLE or GONE.
        if (toolbarContainerView != null) {
            toolbarContainerView.setVisibility(visibility);
        }
        if (toolbarView != null) {
            toolbarView.setVisibility(visibility);
        }
        if (toolbarSep != null) {
            toolbarSep.setVisibility(visibility);
        }
    }

    public static void startNewToolbar(Activity activity) {
        RelativeLayout toolbar = activity.findViewById(R.id.toolbar_container);
        if (toolbar == null)
            return;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Marks every current child for removal. addComponent calls made before endNewToolbar
            // unmark the ones still wanted.
            toolbar.getChildAt(i).setTag(R.id.tag_deletion_flag, 1);
        }
    }

    /**
     * Method used to add back component toolbar
     */
    public static void addBackComponent(@Nullable LorvivikAbstractActivity activity, int idLayout, int idView, @NonNull View.OnClickListener listener) {
        // A null activity, a layout already present (null from addComponent) or a missing idView
        // each leave things unchanged. The listener is therefore set only on a fresh inflation.
        if (activity != null) {
            View layout = addComponent(activity, idLayout);
            if (layout != null) {
                View back = layout.findViewById(idView);
                if (back != null) {
                    back.setOnClickListener(listener);
                }
            }
        }
    }

    public static void inject(Object object, Activity root, @Nullable ToolbarViewModel toolbarModel) {
        View toolbar = root.findViewById(R.id.toolbar_container);
        if (toolbar != null) {
            // Binds the object's annotated fields to views inside the toolbar container only; this
            // is skipped when the container is missing.
            ButterKnife.bind(object, toolbar);
        }
        if(toolbarModel!=null){
            // Visibility values are produced on a new thread and applied on the main thread. The
            // subscription is added to the model's CompositeDisposable, so disposing that
            // composite ends it. toolbar may be null here, and ValidateVisibilityConsumer checks
            // for that before use.
            toolbarModel.getCompositeDisposable().add(toolbarModel.getValidateButtonVisibility()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ValidateVisibilityConsumer(toolbar)));
        }
    }

    public static void setToolbarTitle(Activity activity, int resId) {
        TextView tv = activity.findViewById(R.id.toolbar_title);
        if (tv != null) {
            // resId is a string resource id, resolved by setText.
            tv.setText(resId);
        }
    }

    public static View addComponent(Activity activity, int idLayout, int idView, View.OnClickListener listener) {
        // Same as the five-argument version with no content description.
        return addComponent(activity, idLayout, idView, listener, null);
    }

    public static View addComponent(Activity activity, int idLayout, int idView, View.OnClickListener listener, @Nullable String contentDesc) {
        RelativeLayout toolbar = activity.findViewById(R.id.toolbar_container);
        if (toolbar == null) {
            return null;
        }
        // A layout already shown returns null without touching its listener, so the listener from
        // its first inflation stays attached.
        if (resetDeletionFlagForLayout(toolbar, idLayout)) {
            return null;
        }
        //the layout id map to the toolbar container for this particular activity has not been found so we create it
        View layout = activity.getLayoutInflater().inflate(idLayout, toolbar, true);
        tagChildrenWithLayoutId(toolbar, idLayout);
        // layout is the container (attachToRoot is true), so the search covers all toolbar
        // children and takes the first view with idView. idView must exist there, since there is
        // no null check before setOnClickListener.
        View textView = layout.findViewById(idView);
        textView.setOnClickListener(listener);
        // A null or empty contentDesc leaves the view's description as inflated.
        if (!TextUtils.isEmpty(contentDesc)) {
            textView.setContentDescription(contentDesc);
        }
        return layout;
    }
}
