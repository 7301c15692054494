// Stand-in for ExoPlayer 2.8 (com.google.android.exoplayer2): only the members this app calls, written from its callers.
// Chooses which of the media's tracks the renderers play; the stand-in renders nothing, so there is nothing to choose.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
