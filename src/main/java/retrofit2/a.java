/*
 * Runnable that reports a failure to a retrofit Callback. It stores an owner, a callback and a
 * throwable. run then calls onFailure, passing the owner's this$0 as the failed call and the
 * stored throwable as the cause.
 */
package retrofit2;

public final class a implements Runnable {
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 a;
    public final Callback b;
    public final Throwable c;

    @Override
    public final void run() {
        DefaultCallAdapterFactory$ExecutorCallbackCall$1 owner = this.a;
        Callback callback = this.b;
        Throwable throwable = this.c;

        callback.onFailure(owner.this$0, throwable);

    }

    public a(DefaultCallAdapterFactory$ExecutorCallbackCall$1 owner, Callback callback, Throwable throwable) {
        this.a = owner;
        this.b = callback;
        this.c = throwable;
    }
}
