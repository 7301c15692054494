// Stand-in for ExoPlayer 2.8 (com.google.android.exoplayer2): only the members this app calls, written from its callers.
// Makes the extractors that read a container format; the stand-in reads no media, so it asks for none.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
