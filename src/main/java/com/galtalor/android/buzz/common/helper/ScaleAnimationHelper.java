/*
 * Builds a scale animation that grows or shrinks a view about its own centre and reports its start
 * and end to an optional listener. The returned animation is not started here; the caller applies
 * it to a view.
 */
package com.galtalor.android.buzz.common.helper;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class ScaleAnimationHelper {

	public interface ScaleAnimationListerner {
		void onStart();

		void onEnd();
	}

	public static Animation createScaleAnimation(float start, float end, int duration, final ScaleAnimationListerner listener) {
		// The same start and end factors are used on both axes, so the view keeps its aspect
		// ratio, and the 0.5 relative pivots put the scaling point at the view's centre.
		Animation valueScaleAnimation = new ScaleAnimation(start, end, start, end,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		valueScaleAnimation.setDuration(duration);
		// Keeps the final scale after the animation ends; without it the view would snap back to
		// its original size.
		valueScaleAnimation.setFillAfter(true);
		valueScaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
		valueScaleAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				// The listener may be null, and repeat events are never forwarded to it.
				if (listener != null) listener.onStart();
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (listener != null) listener.onEnd();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		return valueScaleAnimation;
	}
}
