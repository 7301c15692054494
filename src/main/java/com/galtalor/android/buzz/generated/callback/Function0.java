/*
 * Adapts a Kotlin no-argument function to a Listener: invoke passes the source id fixed at
 * construction, letting one listener tell several callbacks apart, and returns the listener's
 * Unit.
 */
package com.galtalor.android.buzz.generated.callback;
public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final Listener mListener;
    final int mSourceId;
    public Function0(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public kotlin.Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId );
    }
    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId );
    }
}
