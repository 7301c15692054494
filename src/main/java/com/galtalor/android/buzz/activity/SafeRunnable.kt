package com.galtalor.android.buzz.activity

/**
 * A Runnable delegate posted by the fragment's safe post methods.
 */
internal class SafeRunnable(private val fragment: LorvivikAbstractFragment, private val r: Runnable) : Runnable
{
    // r runs only while the fragment is attached to its activity; the wrapper then removes its own
    // entry from callbacks.
    override fun run()
    {
        if (fragment.activity != null && fragment.isAdded)
        {
            r.run()
        }
        val callbacks = fragment.callbacks
        callbacks?.remove(this)
    }
}
