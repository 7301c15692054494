/*
 * Builds a dialog fragment whose content is inflated from a subclass layout and, when the subclass
 * supplies a view model, data-bound to that model. onCreateView stores the model, and onStart,
 * onStop and onDestroyView forward to it in step with the fragment. onDestroyView also disposes
 * the shared subscription container.
 */
package com.galtalor.android.buzz.activity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import io.reactivex.disposables.CompositeDisposable

abstract class LorvivikAbstractDialogFragment : DialogFragment()
{

    private var viewModel: LorvivikViewModel? = null
    /**
     * Set only through setDialog and read through currentDialog; the dialog built in
     * onCreateDialog is never stored here.
     */
    private var dialog: AppCompatDialog? = null

    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    protected abstract fun initViewModel(): LorvivikViewModel?

    @get:LayoutRes
    protected abstract val layout: Int

    protected val currentDialog: AppCompatDialog?
        get() = dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before content is set, so the title bar is dropped
        // here, before DialogFragment places the view into the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val viewModel = initViewModel()
        var dataBinding: ViewDataBinding? = null
        // A null model falls back to plain inflation of the same layout, with no binding and no
        // lifecycle forwarding.
        if (viewModel != null)
        {
            this.viewModel = viewModel
            dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, container, false)
            dataBinding!!.setVariable(1, viewModel)
            // Applies the bound values now, so the returned view is already filled in when it is
            // first drawn.
            dataBinding.executePendingBindings()
        }
        return dataBinding?.root ?: inflater.inflate(layout, container, false)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        viewModel?.onDestroy()

        // The container is a val, so once it is disposed here, anything added to it later is
        // disposed at once rather than held.
        compositeDisposable.dispose()
    }

    override fun onStart()
    {
        super.onStart()

        viewModel?.onStart()
    }

    override fun onStop()
    {
        super.onStop()

        viewModel?.onStop()
    }

    protected fun setDialog(dialog: AppCompatDialog?)
    {
        this.dialog = dialog
    }

    companion object
    {
        const val TAG = "LorvivikAbstractDialogFragment"
    }
}
