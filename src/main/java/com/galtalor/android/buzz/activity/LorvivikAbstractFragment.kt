/*
 * Serves as a base fragment that binds its layout to an optional view model and passes lifecycle
 * calls to it. Subscriptions are split in two: those added before onResume are moved into a
 * view-scoped container, and those added while resumed are disposed in onPause. Main-thread posts
 * go through SafeRunnable wrappers, tracked in callbacks by the caller's runnable. Those posts
 * only work between onAttach and onDetach. Server failures and back presses are handed to the host
 * activity when it has the matching type.
 */
package com.galtalor.android.buzz.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.disposables.CompositeDisposable
import java.util.WeakHashMap

abstract class LorvivikAbstractFragment : Fragment()
{
    /**
     * Created in onAttach and nulled in onDetach, so the post and remove helpers do nothing
     * outside that window.
     */
    private var handler: Handler? = null
    /**
     * The key is the caller's runnable and the value is its wrapper, which lets
     * removeCallbacksSafe find what was actually posted; weak keys drop entries whose runnable is
     * no longer referenced.
     */
    internal var callbacks: WeakHashMap<Runnable, Runnable>? = null
    private var viewModel: LorvivikAbstractViewModel? = null
    protected var bindView: View? = null

    var compositeDisposable: CompositeDisposable = CompositeDisposable()
        protected set
    // Holds what was added before onResume (e.g. in onViewCreated), disposed with the view.
    private val viewCompositeDisposable = CompositeDisposable()

    protected abstract fun initViewModel(): LorvivikAbstractViewModel?

    val lorvivikActivity: LorvivikAbstractActivity?
        @JvmName("lorvivikActivity") get() = activity as LorvivikAbstractActivity?

    fun getLorvivikActivity() = lorvivikActivity

    @CallSuper
    open fun handleServerFailure(ex: ApiException)
    {
        val activity = activity
        if (activity != null && isAdded && activity is LorvivikAbstractActivity)
        {
            lorvivikActivity?.handleServerFailure(ex)
        }
    }

    /**
     * Called when session is ready.
     */
    open fun onResumeSafe()
    {

    }

    @CallSuper
    override fun onAttach(context: Context)
    {
        super.onAttach(context)

        handler = Handler(Looper.getMainLooper())
        callbacks = WeakHashMap()
    }

    open fun onBackPressedDelegate(): Boolean
    {
        // Returns true only after the dashboard pops its back stack; false tells the caller to
        // handle the press itself.
        if (lorvivikActivity is DashboardActivity)
        {
            lorvivikActivity?.popBackStackSafe()
            return true
        }
        return false
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val viewModel = initViewModel()
        var bindView: View? = null
        if (viewModel != null)
        {
            this.viewModel = viewModel
            val dataBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
            dataBinding.setVariable(1, viewModel)
            dataBinding.executePendingBindings()
            bindView = dataBinding.root
        }
        this.bindView = bindView
        return bindView ?: inflater.inflate(getLayout(), container, false)
    }

    @CallSuper
    override fun onDestroyView()
    {
        super.onDestroyView()
        viewModel?.onDestroy()
        viewCompositeDisposable.clear()
    }

    @CallSuper
    override fun onDetach()
    {
        super.onDetach()

        handler = null
        // Detach drops the wrapper map; runnables already posted stay on the main looper, and their
        // wrappers skip them.
        callbacks?.clear()
    }

    @CallSuper
    override fun onPause()
    {
        super.onPause()
        // The snackbar is dismissed, and floating action buttons are removed only when the
        // activity still tracks one.
        lorvivikActivity?.snackbarDismiss()

        viewModel?.onPause()

        if (activity != null && lorvivikActivity?.lastFloatingActionButton != null)
        {
            lorvivikActivity?.removeAllFloatingActionButton()
        }

        // Disposes every subscription added since onResume; a disposed container cannot be
        // reused, so a fresh one takes what a recreated view adds before the next onResume.
        compositeDisposable.dispose()
        compositeDisposable = CompositeDisposable()
    }

    @CallSuper
    override fun onResume()
    {
        super.onResume()
        // Whatever the current container holds is moved under view scope. After a pause, this is
        // the fresh container made in onPause, so a subscription added between onPause and
        // onResume lives until onDestroyView.
        viewCompositeDisposable.add(compositeDisposable)
        compositeDisposable = CompositeDisposable()

        val lorvivikActivity = lorvivikActivity
        // The hook runs only when the host is a LorvivikAbstractActivity, the fragment is added, a
        // view exists and the activity reports a valid session; otherwise only the view model is
        // resumed.
        if (lorvivikActivity != null && isAdded && view != null)
        {
            if (lorvivikActivity.isSessionOk)
            {
                onResumeSafe()
            }
        }

        viewModel?.onResume()
    }

    @CallSuper
    override fun onStart()
    {
        super.onStart()

        viewModel?.onStart()
    }

    @CallSuper
    override fun onStop()
    {
        super.onStop()

        viewModel?.onStop()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
    }

    @LayoutRes
    protected abstract fun getLayout(): Int

    /**
     * The delay is in milliseconds. For example, postDelayedSafe(r, 500) queues a wrapper of r to
     * run 500 ms later, and removeCallbacksSafe(r) cancels it.
     */
    protected fun postDelayedSafe(runnable: Runnable, delay: Int)
    {
        if (handler != null)
        {
            val safeRunnable: Runnable = SafeRunnable(this, runnable)
            // Posting the same runnable twice overwrites its entry, so a later removeCallbacksSafe
            // cancels only the most recent wrapper.
            callbacks?.put(runnable, safeRunnable)
            handler?.postDelayed(safeRunnable, delay.toLong())
        }
    }

    fun postSafe(runnable: Runnable)
    {
        if (handler != null)
        {
            val safeRunnable: Runnable = SafeRunnable(this, runnable)
            callbacks?.put(runnable, safeRunnable)
            handler?.post(safeRunnable)
        }
    }

    protected fun removeCallbacksSafe(runnable: Runnable?)
    {
        if (handler != null && runnable != null)
        {
            val safeRunnable = callbacks?.get(runnable)
            // A runnable that was never posted through these helpers has no wrapper, so nothing is
            // removed.
            if (safeRunnable != null)
            {
                handler?.removeCallbacks(safeRunnable)
            }
        }
    }

    fun stopSwipeRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout)
    {
        swipeRefreshLayout.setRefreshing(false)
        swipeRefreshLayout.clearAnimation()
    }

    @CallSuper
    fun handleServerFailure(ex: ApiException, retryListener: View.OnClickListener?)
    {
        val activity = activity
        // Forwards only while the fragment is added to a LorvivikAbstractActivity; otherwise the
        // failure is ignored.
        if (activity != null && isAdded && activity is LorvivikAbstractActivity)
        {
            lorvivikActivity?.handleServerFailure(ex, retryListener)
        }
    }
}
