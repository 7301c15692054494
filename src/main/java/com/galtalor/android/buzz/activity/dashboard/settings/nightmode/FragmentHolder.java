package com.galtalor.android.buzz.activity.dashboard.settings.nightmode;

/**
 * Fragment holder used in {@link NightModeRecyclerView$NightModeAdapter} to reach the
 * {@link NightModeSettingsFragment} owning the list when a switch is toggled.
 */
public final class FragmentHolder {
    /**
     * Final so the adapter always reports to the fragment that created it.
     */
    public final NightModeSettingsFragment fragment;

    public FragmentHolder(NightModeSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
