/*
 * Runnable that delivers a stored Response to a retrofit Callback. It reports on the owner's
 * this$0 call. run checks whether that call's delegate is canceled, then calls either onFailure or
 * onResponse, never both.
 */
package retrofit2;

import java.io.IOException;

public final class b implements Runnable {

    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 a;
    public final Callback b;
    public final Response c;

    @Override
    public final void run() {
        DefaultCallAdapterFactory$ExecutorCallbackCall$1 owner = this.a;
        Callback callback = this.b;
        Response response = this.c;
        // The check happens when run executes, not at construction. A call canceled after the
        // response arrived gets IOException("Canceled") instead of the response.
        if (owner.this$0.delegate.isCanceled()) {
            callback.onFailure(owner.this$0, new IOException("Canceled"));
        } else {
            callback.onResponse(owner.this$0, response);
        }
    }

    public b(DefaultCallAdapterFactory$ExecutorCallbackCall$1 owner, Callback callback, Response response) {
        this.a = owner;
        this.b = callback;
        this.c = response;
    }
}
