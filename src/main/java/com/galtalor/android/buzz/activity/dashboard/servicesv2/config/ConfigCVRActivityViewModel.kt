/*
 * Keeps the state for a screen where the user picks a 7-day or 30-day recorded-video plan and the
 * cameras it covers. Each change is sent to the cart API, and the list is rebuilt from the plan
 * the server returns. init picks the starting type and camera set through
 * changeCvrTypeFirstLaunch; changeCvrType and selectCamera build a cart update from the current
 * plan; all three end in callApiCart. callApiCart re-selects the extra services the plan already
 * has, saves, stores the returned plan and pushes fresh rows through fillAdapter and the total
 * through price. The plan field is shared state: every request is built from whatever plan the
 * last response left.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCartService
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCvrCartService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class ConfigCVRActivityViewModel : LorvivikViewModel(TAG) {
	companion object {
		const val TAG = "ConfigCVRActivityVM"
	}

	/**
	 * Latest known plan: taken from the site in init and replaced by each successful save, and
	 * every cart update is derived from it.
	 */
	var plan: GaltalorPlan? = null
	/**
	 * Being a BehaviorSubject, it hands the last built row list to any subscriber that attaches
	 * later.
	 */
	val fillAdapter = BehaviorSubject.create<MutableList<ConfigCVRItem>>()
	/**
	 * Holds a View visibility constant, not a boolean: VISIBLE while a save is loading, INVISIBLE
	 * once it succeeds.
	 */
	val progressBarIsLoading = ObservableInt(View.INVISIBLE)
	val price = ObservableField<String>("")
	val afterPrice = ObservableField<String>("")
	val onChooseBtnClick: PublishSubject<Any> = PublishSubject.create<Any>()

	/**
	 * Allow to save the cart of this Activity
	 * @param apiParamCartService
	 */
	private fun callApiCart(apiParamCartService: UpdaterApiParamCartService) {
		// One selected=true parameter is reused for every extra service the plan already has, so
		// the save keeps them in the cart alongside the CVR change; unselected services are left
		// unset.
		val apiParamCartService_ = ApiParamCartService()
		apiParamCartService_.selected = true
		if (plan?.internetBackupSms?.selected == true) {
			apiParamCartService.internetBackupSms = apiParamCartService_
		}
		if (plan?.internetBackupLora?.selected == true) {
			apiParamCartService.internetBackupLora = apiParamCartService_
		}
		if (plan?.monitoring?.selected == true) {
			apiParamCartService.monitoring = apiParamCartService_
		}
		if (plan?.monitoringAxaFr?.selected == true) {
			apiParamCartService.monitoringAxaFr = apiParamCartService_
		}
		if (plan?.onSiteIntervention?.selected == true) {
			apiParamCartService.onSiteIntervention = apiParamCartService_
		}
		if (plan?.onSiteInterventionAndMonitoring?.selected == true) {
			apiParamCartService.onSiteInterventionAndMonitoring = apiParamCartService_
		}
		// With no current site nothing is sent and the screen keeps its current rows.
		getCurrentSite()?.let { site ->
			getGaltalorApi()?.service?.saveCartForServiceV2(site.siteId, apiParamCartService)
					?.subscribeOn(Schedulers.newThread())
					?.observeOn(AndroidSchedulers.mainThread())
					?.subscribe (object : ApiCallbackViewModel<GaltalorPlan>(){
						override fun onApiSuccess(t: GaltalorPlan?) {
							progressBarIsLoading.set(View.INVISIBLE)
							// The server's plan is stored before the rows are built, because the
							// rows below and the next cart update both read plan.
							plan = t

							val f = t
							val result = mutableListOf<ConfigCVRItem>()

							// Rows come in a fixed order: a plan-type section with one row per
							// type the plan offers, then a camera section.
							result.add(SectionItem(R.string.v2_services_cvr_plan_section_title))
							if (plan?.cvr_7 != null) {
								result.add(CVRTypeItem(this@ConfigCVRActivityViewModel, ServiceType.cvr_7, plan?.cvr_7?.selected!!))
							}
							if (plan?.cvr_30 != null) {
								result.add(CVRTypeItem(this@ConfigCVRActivityViewModel, ServiceType.cvr_30, plan?.cvr_30?.selected!!))
							}
							result.add(SectionItem(R.string.v2_services_cvr_camera_section_title))

							// Cameras are sorted by label here and in changeCvrTypeFirstLaunch, so
							// the first N cameras picked by default are the first N rows shown.
							val cameras = getCurrentSite()?.videoDevices?.sortedBy { it.label }?: mutableListOf()
							// Position counter and first-paid-camera flag are shared by both sections
							var index = 0
							var priceModelDone = false

							// Show step by 7 days
							(if (plan?.cvr_7?.selected == true) cameras else null)?.forEach { camera ->
								if (plan?.cvr_7?.cameraIds?.contains(camera.mac) == true) {
									// A subscribed camera whose position is below the included
									// count is included; the first paid one shows the full price
									// and later ones the discount. Example: cameras A,B,C,D,
									// includedCamera 1, cameraIds {A,C,D}: A at 0 is included,
									// unsubscribed B still takes position 1, C at 2 gets price, D
									// at 3 gets discountPrice.
									if ((plan?.cvr_7?.includedCamera?: 1) > index) {
										result.add(CameraItemRowModel(this@ConfigCVRActivityViewModel, camera, CameraItemRowModel.SubtitleType.INCLUDED_7D, plan?.cvr_7?.price))
									} else {
										if (priceModelDone) {
											result.add(CameraItemRowModel(this@ConfigCVRActivityViewModel, camera, CameraItemRowModel.SubtitleType.PRICE_7D, plan?.cvr_7?.discountPrice))
										} else {
											result.add(CameraItemRowModel(this@ConfigCVRActivityViewModel, camera, CameraItemRowModel.SubtitleType.PRICE_7D, plan?.cvr_7?.price))
											priceModelDone = true
										}
									}
								} else {
									// Cameras outside cameraIds get the FREE subtitle but still
									// advance index, which shifts the included cut-off for later
									// cameras.
									result.add(CameraItemRowModel(this@ConfigCVRActivityViewModel, camera, CameraItemRowModel.SubtitleType.FREE, plan?.cvr_7?.price))
								}
								index++
							}

							// Then show step by 30 days
							(if (plan?.cvr_30?.selected == true) cameras else null)?.forEach { camera ->

								if (plan?.cvr_30?.cameraIds?.contains(camera.mac) == true) {
									if ((plan?.cvr_30?.includedCamera?: 1) > index) {
										result.add(CameraItemRowModel(this@ConfigCVRActivityViewModel, camera, CameraItemRowModel.SubtitleType.INCLUDED_30D, plan?.cvr_30?.price))
									} else {
										if (priceModelDone) {
											result.add(CameraItemRowModel(this@ConfigCVRActivityViewModel, camera, CameraItemRowModel.SubtitleType.PRICE_30D, plan?.cvr_30?.discountPrice))
										} else {
											result.add(CameraItemRowModel(this@ConfigCVRActivityViewModel, camera, CameraItemRowModel.SubtitleType.PRICE_30D, plan?.cvr_30?.price))
											priceModelDone = true
										}
									}
								} else {
									result.add(CameraItemRowModel(this@ConfigCVRActivityViewModel, camera, CameraItemRowModel.SubtitleType.FREE, plan?.cvr_30?.price))
								}
								index++
							}

							// If both types are selected, the 30-day total, set second, is what
							// price shows; with neither selected, price keeps its previous text.
							var totalPrice = 0f
							if (f != null && f.cvr_7?.selected == true) {
								totalPrice = f.cvr_7?.totalPrice?.toFloat() ?: 0f
								price.set(Utils.getFormattedPrice(totalPrice, f.currency.toString()))
							}
							if (f != null && f.cvr_30?.selected == true) {
								totalPrice = f.cvr_30?.totalPrice?.toFloat() ?: 0f
								price.set(Utils.getFormattedPrice(totalPrice, f.currency.toString()))
							}
							fillAdapter.onNext(result)

						}

						override fun onApiLoading(loading: Boolean) {
							progressBarIsLoading.set(View.VISIBLE)
						}
					})
		}
	}

	/**
	 * Allow to set the default camera and camera subscribe for cvr 30 days or 7days
	 * @param state
	 */
	private fun changeCvrTypeFirstLaunch(state: ServiceType) {
		val cameras = getCurrentSite()?.videoDevices?.sortedBy { it.label } ?: mutableListOf()
		// How many cameras to preselect: the current selection count if this type is already
		// selected, otherwise the number the plan includes, falling back to 1 when either value is
		// missing.
		var defaultCvrLen = when (state) {
			ServiceType.cvr_7 -> {
				if (plan?.cvr_7 != null && plan?.cvr_7?.selected == true) {
					plan?.cvr_7?.cameraIds?.size?: 1
				} else {
					plan?.cvr_7?.includedCamera?: 1
				}
			}
			else -> {
				if (plan?.cvr_30 != null && plan?.cvr_30?.selected == true) {
					plan?.cvr_30?.cameraIds?.size?: 1
				} else {
					plan?.cvr_30?.includedCamera?: 1
				}
			}
		}
		// An empty selection or zero included cameras would request nothing, so at least one
		// camera is asked for.
		if (defaultCvrLen == 0) {
			defaultCvrLen = 1
		}
		val apiParamCartService = UpdaterApiParamCartService()
		val apiParamCvrCartService = ApiParamCvrCartService()
		apiParamCvrCartService.selected = true
		val listOfCameraID = mutableListOf<String>()

		// Takes the first defaultCvrLen cameras by label; if the site has fewer, all of them are
		// sent. For example, a length of 3 with 2 cameras sends 2, and with no cameras an empty
		// list is sent.
		for(i in 0 until defaultCvrLen) {
			if (i < cameras.size) {
				listOfCameraID.add(cameras[i].mac)
			}
		}
		apiParamCvrCartService.cameraIds = listOfCameraID
		when(state) {
			ServiceType.cvr_7 -> {
				apiParamCartService.cvr_7 = apiParamCvrCartService
			}
			else -> {
				apiParamCartService.cvr_30 = apiParamCvrCartService
			}
		}
		callApiCart(apiParamCartService)
	}

	/**
	 * Change User Cvr Type
	 * @param cvrType
	 */
	fun changeCvrType(cvrType: ServiceType) {
		val apiParamCartService = UpdaterApiParamCartService()
		val apiParamCvrCartService = ApiParamCvrCartService()
		apiParamCvrCartService.selected = true
		val listOfCameraID = mutableListOf<String>()
		// Switching types carries over the other type's camera IDs, so the same cameras stay
		// chosen; if that type has no plan entry or no IDs, an empty list is sent.
		when(cvrType) {
			ServiceType.cvr_7 -> {
				plan?.cvr_30?.let { plan?.cvr_30?.cameraIds?.let { cameraIds -> listOfCameraID.addAll(cameraIds) } }
				apiParamCvrCartService.cameraIds = listOfCameraID
				apiParamCartService.cvr_7 = apiParamCvrCartService
			}
			else -> {
				plan?.cvr_7?.cameraIds?.let { listOfCameraID.addAll(it) }
				apiParamCvrCartService.cameraIds = listOfCameraID
				apiParamCartService.cvr_30 = apiParamCvrCartService
			}
		}
		callApiCart(apiParamCartService)
	}

	/**
	 * Allow to set the default subscribe to Cvr
	 */
	override fun init(site: LorvivikProtectSite?) {
		super.init(site)
		plan = site?.getPlan()
		// The 30-day type wins when it is selected; anything else, including a missing plan,
		// starts on 7 days.
		if (plan?.cvr_30 != null && plan?.cvr_30?.selected == true) {
			changeCvrTypeFirstLaunch(ServiceType.cvr_30)
		}
		else {
			changeCvrTypeFirstLaunch(ServiceType.cvr_7)
		}
	}

	/**
	 * Notify listeners that the choose button is clicked
	 */
	fun onChooseBtnClick() {
		// The payload is ignored; the emission alone signals the click, and as a PublishSubject a
		// late subscriber does not receive the last click.
		onChooseBtnClick.onNext("")
	}

	/**
	 * Allow to select Camera for cvr 7/30 days
	 * @param mac
	 */
	fun selectCamera(mac: String) {
		val apiParamCartService = UpdaterApiParamCartService()
		val apiParamCvrCartService = ApiParamCvrCartService()
		apiParamCvrCartService.selected = true
		// Only the selected type is edited, with 7 days checked first; if neither is selected, the
		// update sent carries no CVR part.
		if (plan?.cvr_7 != null && plan?.cvr_7?.selected == true) {
			val cameraIds = plan?.cvr_7?.cameraIds as ArrayList<String>
			if (cameraIds.contains(mac)) {
				// A camera is removed only if another stays selected, so the last one cannot be
				// unselected; a mac not yet in the list is added.
				if (cameraIds.size > 1) cameraIds.remove(mac)
			} else {
				cameraIds.add(mac)
			}
			apiParamCvrCartService.cameraIds = cameraIds
			apiParamCartService.cvr_7 = apiParamCvrCartService
		} else if (plan?.cvr_30 != null && plan?.cvr_30?.selected == true) {
			val cameraIds = plan?.cvr_30?.cameraIds as ArrayList<String>
			if (cameraIds.contains(mac)) {
				if (cameraIds.size > 1) cameraIds.remove(mac)
			} else {
				cameraIds.add(mac)
			}
			apiParamCvrCartService.cameraIds = cameraIds
			apiParamCartService.cvr_30 = apiParamCvrCartService
		}
		callApiCart(apiParamCartService)
	}
}
