/*
 * Data binding adapters that map custom XML attributes onto setters of the template views. Data
 * binding picks the adapter by attribute name, view type and bound value type. One attribute name
 * such as cellList or viewModel can therefore serve several templates, and Int and String
 * overloads let an attribute take either a resource id or a literal text. Each adapter forwards
 * its value to the view unchanged, except the String overload for the secondary button, which
 * writes to the button directly.
 */
package com.lorvivik.protect.templates.helper

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BindingAdapter
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.templates.R
import com.lorvivik.protect.templates.v1.discovery.Discovery
import com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription
import com.lorvivik.protect.templates.v1.mountingadvice.MountingAdvice
import com.lorvivik.protect.templates.v1.service.ServiceDetail
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderList
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel

@Suppress(names = ["UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"])
object LorvivikProtectTemplatesDataBindingAdapters {

    //ILLUSTRATION DESCRIPTION
    @BindingAdapter("idTitleSrc")
    @JvmStatic
    fun setIdTitleSrc(illustrationDescription: IllustrationDescription, text: Int?) {
        // Chosen when the bound expression is an Int, e.g. R.string.some_title; a String
        // expression, including @string/..., selects the String overload below.
        illustrationDescription.setTitle(text)
    }

    @BindingAdapter("idTitleSrc")
    @JvmStatic
    fun setIdTitleSrc(illustrationDescription: IllustrationDescription, text: String?) {
        // Literal or already resolved text is passed on unchanged.
        illustrationDescription.setTitle(text)
    }

    @BindingAdapter("idTextSrc")
    @JvmStatic
    fun setIdTextSrc(illustrationDescription: IllustrationDescription, text: Int?) {
        illustrationDescription.setText(text)
    }

    @BindingAdapter("idTextSrc")
    @JvmStatic
    fun setIdTextSrc(illustrationDescription: IllustrationDescription, text: String?) {
        illustrationDescription.setText(text)
    }

    @BindingAdapter("idTextBoldSrc")
    @JvmStatic
    fun setIdTextBoldSrc(illustrationDescription: IllustrationDescription, text: Int?) {
        illustrationDescription.setTextBold(text)
    }

    @BindingAdapter("idTextBoldSrc")
    @JvmStatic
    fun setIdTextBoldSrc(illustrationDescription: IllustrationDescription, text: String?) {
        illustrationDescription.setTextBold(text)
    }

    @BindingAdapter("idImageSrc")
    @JvmStatic
    fun setIdImg(illustrationDescription: IllustrationDescription, img: Int?) {
        // Only an Int overload exists for idImageSrc, so the layout must bind a drawable resource
        // id here, not a Drawable.
        illustrationDescription.setImageSrc(img)
    }

    @BindingAdapter("idBtnPrimaryTextSrc")
    @JvmStatic
    fun setIdBtnPrimaryTextSrc(illustrationDescription: IllustrationDescription, text: Int?) {
        illustrationDescription.setTextBtnPrimary(text)
    }

    @BindingAdapter("idBtnPrimaryTextSrc")
    @JvmStatic
    fun setIdBtnPrimaryTextSrc(illustrationDescription: IllustrationDescription, text: String?) {
        illustrationDescription.setTextBtnPrimary(text)
    }

    @BindingAdapter("idBtnSecondaryTextSrc")
    @JvmStatic
    fun setIdBtnSecondaryTextSrc(illustrationDescription: IllustrationDescription, text: Int?) {
        illustrationDescription.setTextBtnSecondary(text)
    }

    @BindingAdapter("idBtnSecondaryTextSrc")
    @JvmStatic
    fun setIdBtnSecondaryTextSrc(illustrationDescription: IllustrationDescription, text: String?) {
        // IllustrationDescription has no String overload for the secondary button, so it is set
        // here, shown as the resource overload shows it.
        if (text != null) {
            // Null text leaves the button as it is, including earlier text and visibility;
            // non-null text, even empty, makes it visible.
            val button = illustrationDescription.findViewById<AppCompatButton>(R.id.illustrationDescriptionBtnSecondary)
            button.visibility = View.VISIBLE
            button.text = text
        }
    }

    @BindingAdapter("idBtnPrimaryListener")
    @JvmStatic
    fun onIllustrationDescriptionBtnPrimaryClick(
        illustrationDescription: IllustrationDescription,
        action: () -> Unit
    ) {
        // Listeners are plain Kotlin lambdas, so the layout binds a lambda expression such as ()
        // -> vm.onNext().
        illustrationDescription.setBtnPrimaryListener(action)
    }

    @BindingAdapter("idBtnSecondaryListener")
    @JvmStatic
    fun onIllustrationDescriptionBtnClick(
        illustrationDescription: IllustrationDescription,
        action: () -> Unit
    ) {
        illustrationDescription.setBtnSecondaryListener(action)
    }

    //SERVICE DETAILS
    @BindingAdapter("sdProgressVisible")
    @JvmStatic
    fun setSdProgressVisible(serviceDetail: ServiceDetail, isProgressVisible: Boolean) {
        // Boolean attributes are primitives; a binding expression that yields null arrives as
        // false.
        serviceDetail.setProgressVisible(isProgressVisible)
    }

    @BindingAdapter("sdBtnPrimaryVisible")
    @JvmStatic
    fun setSdBtnPrimaryVisible(serviceDetail: ServiceDetail, isVisible: Boolean) {
        serviceDetail.setBtnPrimaryVisible(isVisible)
    }

    @BindingAdapter("sdBtnPrimaryEnabled")
    @JvmStatic
    fun setSdBtnPrimaryEnabled(serviceDetail: ServiceDetail, isEnabled: Boolean) {
        serviceDetail.setBtnPrimaryEnabled(isEnabled)
    }

    @BindingAdapter("sdBtnSecondaryVisible")
    @JvmStatic
    fun setSdBtnSecondaryVisible(serviceDetail: ServiceDetail, isVisible: Boolean) {
        serviceDetail.setBtnSecondaryVisible(isVisible)
    }

    @BindingAdapter("sdBtnLoaderVisible")
    @JvmStatic
    fun setSdBtnLoaderVisible(serviceDetail: ServiceDetail, isButtonLoaderVisible: Boolean) {
        // sdBtnLoaderVisible drives the loader of the primary button only; there is no loader
        // attribute for the secondary button.
        serviceDetail.setBtnPrimaryLoaderVisible(isButtonLoaderVisible)
    }

    @BindingAdapter("sdBtnPrimaryTextSrc")
    @JvmStatic
    fun setSdBtnPrimaryTextSrc(serviceDetail: ServiceDetail, text: Int?) {
        serviceDetail.setTextBtnPrimary(text)
    }

    /**
     * ServiceDetail button texts accept resource ids only; there is no String overload for them.
     */
    @BindingAdapter("sdBtnSecondaryTextSrc")
    @JvmStatic
    fun setSdBtnSecondaryTextSrc(serviceDetail: ServiceDetail, text: Int?) {
        serviceDetail.setTextBtnSecondary(text)
    }

    @BindingAdapter("sdOnClickPrimaryButton")
    @JvmStatic
    fun setSdPrimaryBtnListener(serviceDetail: ServiceDetail, action: () -> Unit) {
        serviceDetail.setBtnPrimaryListener(action)
    }

    @BindingAdapter("sdOnClickSecondaryButton")
    @JvmStatic
    fun setSdSecondaryBtnListener(serviceDetail: ServiceDetail, action: () -> Unit) {
        serviceDetail.setBtnSecondaryListener(action)
    }

    //DISCOVERY
    @BindingAdapter("cellList")
    @JvmStatic
    fun setDiscoverCellList(discover: Discovery, cellList: List<AbstractCellViewModel>?) {
        // Discovery, MountingAdvice and ServiceDetail all declare cellList; the view type decides
        // which of these three adapters runs.
        discover.setCellListAdapter(cellList)
    }

    //MOUNTING_ADVICES
    @BindingAdapter("cellList")
    @JvmStatic
    fun setMountingAdviceCellList(mountingAdvice: MountingAdvice, cellList: List<AbstractCellViewModel>?) {
        mountingAdvice.setCellListAdapter(cellList)
    }

    //FLEXIBLE_HEADER_LIST
    @BindingAdapter("viewModel")
    @JvmStatic
    fun setFlexibleHeaderViewModelList(flexibleHeader: FlexibleHeader, vm: FlexibleHeaderViewModel) {
        // viewModel is shared by FlexibleHeader, SmallHeaderList and IllustrationContent, again
        // told apart by view type.
        flexibleHeader.setViewModel(vm)
    }

    //SERVICE DETAILS
    @BindingAdapter("cellList")
    @JvmStatic
    fun setServiceDetailTemplateCellList(serviceDetail: ServiceDetail, cellList: List<AbstractCellViewModel>?) {
        serviceDetail.setCellListAdapter(cellList)
    }

    //SMALL_HEADER_LIST
    @BindingAdapter("viewModel")
    @JvmStatic
    fun setSmallHeaderListViewModelList(smallHeaderList: SmallHeaderList, vm: SmallHeaderListViewModel?) {
        // Unlike the other two viewModel adapters, this one accepts null and assigns it straight
        // to the viewModel property.
        smallHeaderList.viewModel = vm
    }

    //ILLUSTRATION_CONTENT
    @BindingAdapter("viewModel")
    @JvmStatic
    fun setIllustrationContentViewModel(illustrationContent: IllustrationContent, viewModel: IllustrationContentViewModel) {
        illustrationContent.setViewModel(viewModel)
    }
}
