// Stand-in for ExoPlayer 2.8 (com.google.android.exoplayer2): only the members this app calls, written from its callers.
// A listener of rendered video; the stand-in renders none, so it has nothing to tell one.
package com.google.android.exoplayer2.video;

public interface VideoListener {
}
