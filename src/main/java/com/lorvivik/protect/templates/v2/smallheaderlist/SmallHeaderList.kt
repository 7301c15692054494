/*
 * Binds a SmallHeaderListViewModel to a header-plus-list screen made of a toolbar, an
 * illustration, a subtitle, a recycler list, bottom buttons and pull to refresh. Assigning
 * viewModel disposes the earlier subscriptions, subscribes to the model's BehaviorSubjects, and
 * applies its fixed fields to the child views. Because BehaviorSubjects replay their latest value,
 * each subscription gets the current state right away. Every stream is subscribed on a new thread
 * but observed on the main thread, so view updates run on the UI thread. The setter also applies
 * the open backgroundColor, which subclasses override.
 */
package com.lorvivik.protect.templates.v2.smallheaderlist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lorvivik.protect.components.cell.deletebutton.DeleteButtonCellViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.small_header_list.view.*

open class SmallHeaderList : AbstractConstraintLayoutTemplate {

    // Holds every subscription made through track for the current view model, so the next
    // assignment can dispose them all at once.
    private val bindings = CompositeDisposable()

    var viewModel: SmallHeaderListViewModel? = null
        set(vm) {
            // Runs before the new value is stored so no stream from the old model can still update
            // this view.
            bindings.clear()
            field = vm
            // Clearing the view model stops here and leaves the previous bindings and visibility
            // untouched; only the previous subscriptions are disposed.
            if (vm == null) return

            vm.apply {
                // Each subscription is added to the view model's disposable, so it lives as long
                // as that container, and is also disposed when the view gets another view model.
                if (bottomButton is PrimaryButtonCellViewModel) {
                    // For a primary button the StateConsumer is given the button's model, while
                    // the other bindings below hand it this view.
                    disposable.add(track(
                        buttonEnabled.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                StateConsumer(
                                    0,
                                    bottomButton
                                )
                            )
                    ))
                }
                if (bottomButton is DeleteButtonCellViewModel) {
                    disposable.add(track(
                        buttonEnabled.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                StateConsumer(
                                    1,
                                    this@SmallHeaderList
                                )
                            )
                    ))
                }
                // Each emitted list replaces the recycler's adapter contents through
                // setComponentListAdapter.
                disposable.add(track(
                    componentList.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            Consumer { list ->
                                setComponentListAdapter(smallHeaderListRecyclerView, list)
                            }
                        )
                ))
                disposable.add(track(
                    isRefreshing.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            StateConsumer(
                                2,
                                this@SmallHeaderList
                            )
                        )
                ))
                disposable.add(track(
                    isLoading.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            StateConsumer(
                                3,
                                this@SmallHeaderList
                            )
                        )
                ))
                disposable.add(track(
                    secondaryButtonEnabled.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            StateConsumer(
                                4,
                                this@SmallHeaderList
                            )
                        )
                ))
            }

            // getDrawable turns the color resource into a drawable; SmallHeaderCardList changes
            // the result by overriding backgroundColor.
            smallHeaderList.background = ContextCompat.getDrawable(context, backgroundColor)
            smallHeaderListToolbar.apply {
                setViewModel(vm.toolbar)
            }
            // A null or 0 subtitle leaves whatever text the view already shows.
            vm.subTitle?.also {
                if (it != 0) {
                    subTitle.setText(it)
                }
            }
            setHeaderBackground(vm.headerBackground)
            // At most one of the two bottom buttons is visible: primary, delete, or neither for
            // any other ButtonViewModel or null.
            if (vm.bottomButton is PrimaryButtonCellViewModel) {
                primaryButton.visibility = View.VISIBLE
                deleteButton.visibility = View.GONE
                primaryButton.setViewModel(vm.bottomButton as PrimaryButtonCellViewModel)
            } else if (vm.bottomButton is DeleteButtonCellViewModel) {
                deleteButton.visibility = View.VISIBLE
                primaryButton.visibility = View.GONE
                deleteButton.setViewModel(vm.bottomButton as DeleteButtonCellViewModel)
            } else {
                primaryButton.visibility = View.GONE
                deleteButton.visibility = View.GONE
            }
            // Hidden first so that a model without a secondary button does not keep one shown by
            // an earlier model.
            secondaryButton.visibility = View.GONE
            vm.also {
                it.secondaryButton?.also { secondaryButtonViewModel ->
                    secondaryButton.visibility = View.VISIBLE
                    secondaryButton.setViewModel(secondaryButtonViewModel)
                }
            }
            vm.also {
                // Without a listener the spinner is stopped and the pull gesture is disabled.
                if (it.refreshListener != null) {
                    setRefreshListener(it.refreshListener)
                } else {
                    swipeRefresh.isRefreshing = false
                    swipeRefresh.isEnabled = false
                }
            }
            // Passing false adds nothing and leaves any decoration already on the list.
            vm.also { setItemDecoratorVisible(it.showItemDecorator) }
            vm.apply { setBottomIconTitleCell(vm.bottomIconTitleCellViewModel) }
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context,
        attrs, attributeSetId)

    // Returns the same disposable so it can also be passed to disposable.add in one expression.
    private fun track(d: Disposable): Disposable {
        bindings.add(d)
        return d
    }

    private fun setBottomIconTitleCell(vm: IconTitleCellViewModel?) {
        // Hidden first so a null model hides a cell shown by an earlier model.
        bottomIconTitleCell.visibility = View.GONE
        vm?.also {
            bottomIconTitleCell.setViewModel(it)
            bottomIconTitleCell.visibility = View.VISIBLE
        }
    }

    private fun setHeaderBackground(
        @DrawableRes imageRsc: Int?
    ) {
        // A null or 0 resource skips loading and leaves the current illustration.
        imageRsc?.takeIf { it != 0 }?.also {
            val options = RequestOptions()
                .fitCenter()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
            Glide.with(context)
                .load(imageRsc)
                .apply(options)
                .into(illustration)
        }
    }

    private fun setItemDecoratorVisible(visible: Boolean) {
        // Nothing happens when visible is false.
        if (visible) {
            smallHeaderListRecyclerView.also {
                val context = it.context
                val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                // If the divider drawable is not found, the decoration keeps its default drawable.
                ContextCompat.getDrawable(this@SmallHeaderList.context, R.drawable.divider_drawable)
                    ?.also(decoration::setDrawable)

                smallHeaderListRecyclerView.also { recyclerView ->

                    if (recyclerView.itemDecorationCount > 0) {
                        // Removing index 0 before adding keeps the count steady across repeated
                        // model assignments: with one decoration present, one is removed and one
                        // is added, so the count stays 1.
                        smallHeaderListRecyclerView.removeItemDecorationAt(0)
                    }

                    smallHeaderListRecyclerView.addItemDecoration(
                        decoration
                    )
                }
            }
        }
    }

    // A color resource id that the setter uses as a drawable; subclasses override it to change the
    // list background.
    open val backgroundColor: Int
        get() = R.color.white_background_app

    // The layout resource id handed to AbstractConstraintLayoutTemplate.
    override fun getLayout(): Int
        = R.layout.small_header_list

    // The styleable array handed to AbstractConstraintLayoutTemplate.
    override protected fun getStyleable(): IntArray
        = R.styleable.SmallHeaderList

    // INVISIBLE rather than GONE, so the progress view keeps its space in the layout when hidden.
    fun setProgressBarVisible(isVisible: Boolean) {
        progress.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    // Only called when the model supplies a listener; otherwise the setter disables swipe refresh.
    private fun setRefreshListener(refreshListener: SwipeRefreshLayout.OnRefreshListener) {
        swipeRefresh.setOnRefreshListener(refreshListener)
    }
}
