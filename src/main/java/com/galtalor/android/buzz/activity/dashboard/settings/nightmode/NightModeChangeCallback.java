/*
 * Reports one device settings request on its NightModeSettingsFragment. Loading drives the
 * fragment's swipe-refresh spinner, failures go to handleServerFailure, and success only stops the
 * spinner through stopSwipeRefreshLayout. Every callback reads the fragment's fields directly.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nightmode;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

  /**
   * Callback for a single device settings change, reporting progress and failures on the owning
   * fragment.
   */
  class NightModeChangeCallback extends ApiCallback<Object> {
    final NightModeSettingsFragment fragment;

    NightModeChangeCallback(NightModeSettingsFragment fragment) {
      super();
      this.fragment = fragment;
    }

    @Override
    public void onApiError(@NonNull ApiException exception) {
      fragment.handleServerFailure(exception);
    }

    @Override
    public void onApiLoading(boolean loading) {
      // Uses the fragment's view field, so a callback after the view is unbound would fail unless
      // the request was cancelled by tag.
      fragment.mSwipeToRefresh.setRefreshing(loading);
    }

    @Override
    public void onApiSuccess(@NonNull Object data) {
      // Only the spinner is stopped; the switch already shows the new value.
      fragment.stopSwipeRefreshLayout(fragment.mSwipeToRefresh);
    }

    @NonNull
    @Override
    public String getTag() {
      // Taken from the fragment's constant, so the fragment can cancel this request by the same
      // TAG_LOG_REQUEST tag.
      return NightModeSettingsFragment.TAG_LOG_REQUEST;
    }
  }
