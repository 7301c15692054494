// Stand-in for ExoPlayer 2.8 (com.google.android.exoplayer2): only the members this app calls, written from its callers.
// A media to play, given to the player's prepare.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
