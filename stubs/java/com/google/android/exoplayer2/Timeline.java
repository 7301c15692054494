// Stand-in for ExoPlayer 2.8 (com.google.android.exoplayer2): only the members this app calls, written from its callers.
// The windows of the prepared media: none before prepare, one after. The stand-in reads no media, so it cannot
// know whether the media can be seeked, and says it cannot.
package com.google.android.exoplayer2;

public class Timeline {
    static final Timeline EMPTY = new Timeline(0, false);

    private final int windowCount;
    private final boolean seekable;

    Timeline(int windowCount, boolean seekable) {
        this.windowCount = windowCount;
        this.seekable = seekable;
    }

    public final Window getWindow(int windowIndex, Window window) {
        if (windowIndex < 0 || windowIndex >= windowCount) {
            throw new IndexOutOfBoundsException("Window " + windowIndex + " of " + windowCount);
        }
        // Only isSeekable is set; ExoPlayer fills the whole window.
        window.isSeekable = seekable;
        return window;
    }

    public static final class Window {
        public boolean isSeekable;
    }
}
