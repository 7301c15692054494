/*
 * Mirrors the visibility of the sibling placed directly before it in its parent. When attached, it
 * finds that sibling and, if it is a ViewGroup, registers for global layout callbacks; each
 * callback then copies the sibling's visibility onto this view. When detached, it removes the
 * listener and drops the sibling reference.
 */
package com.galtalor.android.buzz.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Dynamic view holder:
 * attach another view, and keep able to observe when it change or not...
 */
public class SeparatorView extends View implements ViewTreeObserver.OnGlobalLayoutListener {
    private View anchorView;

    public SeparatorView(Context context) {
		super(context);
	}

	public SeparatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SeparatorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public SeparatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (getParent() instanceof ViewGroup) {
			ViewGroup container = (ViewGroup) getParent();
			final int index = container.indexOfChild(this);
			// If this view is the first child, there is no previous sibling and nothing is
			// mirrored.
			if (index > 0) {
				anchorView = container.getChildAt(index - 1);
				// A listener is registered only when the sibling is a ViewGroup; any other sibling
				// is remembered but never observed.
				if (anchorView != null && anchorView instanceof ViewGroup) {
					anchorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
				}
			}
		}
	}

	@Override
	public void onDetachedFromWindow() {
		if (anchorView != null) {
			getViewTreeObserver().removeGlobalOnLayoutListener(this);
			anchorView = null;
		}
		super.onDetachedFromWindow();
	}

	@Override
	public void onGlobalLayout() {
		if (anchorView != null) {
			// VISIBLE, INVISIBLE and GONE are copied unchanged, so a gone sibling also removes
			// this view from layout.
			setVisibility(anchorView.getVisibility());
		}
	}
}
