/*
 * Shows the night-mode settings screen for the current site: a list of device switches and a siren
 * switch, with pull-to-refresh. onCreateView builds the toolbar. onViewCreated wires the switch
 * listeners into the adapter, sets up the list and the refresh control, and then registers for SDK
 * data updates. onDataUpdate redraws the list from the current site. Each switch change sends one
 * request through the user API, tagged with TAG. While it loads, the refresh spinner shows, and
 * errors go to handleServerFailure. onDestroyView stops the tagged requests and unregisters the
 * data listener.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nightmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiDataListener
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.UpdaterHkpDeviceBehavior
import com.lorvivik.protect.sdk.model.UpdaterHkpDeviceBehaviorPartial
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetector
import com.lorvivik.protect.sdk.model.device.hkp.HkpGateway
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetector

class HkpNightModeSettingsFragment : GaltalorFragment(), SwipeRefreshLayout.OnRefreshListener, ApiDataListener {

  /**
   * Assigned in onViewCreated before registerApiDataListener, so onDataUpdate, which calls
   * adapter.refresh, never sees it uninitialized through that listener.
   */
  private lateinit var adapter: HkpNightModeRecyclerView.HkpNightModeAdapter

  companion object {
    /**
     * Every callback in this class returns this from getTag, which lets onDestroyView pass the
     * same value to stopRequests.
     */
    const val TAG = "HkpNightModeSettingsFragment"
  }

  override fun getLayout() = R.layout.fragment_settings_hkp_night_mode

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    // The toolbar is rebuilt between startNewToolbar and endNewToolbar; the components and title
    // are added inside that bracket.
    ToolbarHelper.startNewToolbar(activity)
    ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
    ToolbarHelper.addBackComponent(
      lorvivikActivity,
      R.layout.toolbar_back,
      com.quby.apps.toonSecurity.R.id.toolbar_back
    )
    ToolbarHelper.setToolbarTitle(activity, getString(R.string.nightmode_title))
    ToolbarHelper.endNewToolbar(activity)
    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Each callback calls requireView(), which throws once the fragment has no view, so tagged
    // requests are stopped and the listener removed as the view goes away.
    LorvivikProtect.getApi().stopRequests(TAG)
    LorvivikProtect.getApi().unregisterApiDataListener(this)
  }


  /**
   * Paired with onResume, so the bottom navigation is hidden only while this screen is resumed and
   * shown again when it pauses.
   */
  override fun onPause() {
    super.onPause()
    (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
  }

  /**
   * Asks for the site's devices again. When there is no current site, no request is sent. The
   * returned items are not used here; success only stops the spinner.
   */
  override fun onRefresh() {
    LorvivikProtect.getCurrentSite()?.let {
      (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(it.siteId)
        .subscribe(object :
          ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
          override fun getTag(): String = HkpNightModeSettingsFragment.TAG

          // The loading flag drives the spinner directly, so it shows for the whole request.
          override fun onApiLoading(isLoading: Boolean) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
              .isRefreshing = isLoading
          }

          override fun onApiSuccess(galtalorDeviceGaltalorItems: LorvivikProtectItems<LorvivikProtectDevice>) {
            stopSwipeRefreshLayout(requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh))
          }

          override fun onApiError(ex: ApiException) {
            handleServerFailure(ex)
          }

        })
    }
  }

  override fun onResume() {
    super.onResume()
    (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val detectorListener = object : HkpNightModeRecyclerView.OnSwitchListener {
      override fun onSwitch(device: LorvivikProtectDevice, enabled: Boolean) {
        // Cameras change the nightModeEnabled device setting, while every other device changes the
        // enabled flag of its behavior. For example, turning a camera on sends
        // setNightModeEnabled(true), and turning a detector off sends a partial behavior with
        // setEnabled(false).
        if (device is LorvivikProtectDeviceVideo) {
          // The is-check above already smart-casts device, so this explicit cast changes nothing.
          val video = device as LorvivikProtectDeviceVideo
          // With no current site the switch change is dropped and no request is sent.
          LorvivikProtect.getCurrentSite()?.let {
            LorvivikProtect.getApi().user.deviceChangeSettings(
              it.siteId,
              video.deviceId,
              UpdaterDeviceSettings().setNightModeEnabled(enabled)
            )
              .subscribe(object : ApiCallback<Any?>() {
                override fun getTag(): String = HkpNightModeSettingsFragment.TAG

                override fun onApiLoading(isLoading: Boolean) {
                  requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
                    .isRefreshing = isLoading
                }

                override fun onApiSuccess(data: Any?) {
                  stopSwipeRefreshLayout(requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh))

                }

                override fun onApiError(ex: ApiException) {
                  handleServerFailure(ex)
                }
              })
          }

        } else {
          // Only the partial behavior with the enabled flag is sent, leaving the device's other
          // behavior fields to the SDK model's defaults.
          LorvivikProtect.getCurrentSite()?.let {
            LorvivikProtect.getApi().user.deviceChangeBehavior(
              it.siteId,
              device.deviceId,
              UpdaterHkpDeviceBehavior().setPartial(
                UpdaterHkpDeviceBehaviorPartial().setEnabled(enabled)
              )
            )
              .subscribe(object : ApiCallback<Any?>() {
                override fun getTag(): String = HkpNightModeSettingsFragment.TAG

                override fun onApiLoading(isLoading: Boolean) {
                  requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
                    .isRefreshing = isLoading
                }

                override fun onApiSuccess(data: Any?) {
                  stopSwipeRefreshLayout(requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh))

                }

                override fun onApiError(ex: ApiException) {
                  handleServerFailure(ex)
                }
              })
          }
        }
      }
    }


    // Uses the first HkpGateway among the current site's devices. If there is none, or no current
    // site, nothing is sent. For example, turning the switch on sends
    // setIndoorSirenEnabled(false).
    val sirenListener = object : HkpNightModeRecyclerView.OnSirensSwitchListener {
      override fun onSwitch(enabled: Boolean) {
        LorvivikProtect.getCurrentSite()?.devices?.firstOrNull {
          it is HkpGateway
        }?.let {
          // The indoor siren state is the inverse of the switch state
          LorvivikProtect.getApi().user.deviceChangeBehavior(
            it.siteId,
            it.deviceId,
            UpdaterHkpDeviceBehavior().setPartial(
              UpdaterHkpDeviceBehaviorPartial().setIndoorSirenEnabled(
                !enabled
              )
            )
          )
            .subscribe(object : ApiCallback<Any?>() {
              override fun getTag(): String = HkpNightModeSettingsFragment.TAG

              override fun onApiLoading(isLoading: Boolean) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
                  .isRefreshing = isLoading
              }

              override fun onApiSuccess(data: Any?) {
                stopSwipeRefreshLayout(requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh))

              }

              override fun onApiError(ex: ApiException) {
                handleServerFailure(ex)
              }
            })
        }
      }
    }

    // The adapter receives the current site at construction, which may be null, and later gets
    // each update through refresh.
    adapter = HkpNightModeRecyclerView.HkpNightModeAdapter(
      detectorListener,
      sirenListener,
      LorvivikProtect.getCurrentSite()
    )

    requireView().findViewById<RecyclerView>(R.id.list_devices).apply {
      layoutManager = LinearLayoutManager(activity)
      setHasFixedSize(true)
      // The labelled this is needed because inside apply a bare adapter would name the
      // RecyclerView's own property.
      adapter = this@HkpNightModeSettingsFragment.adapter
    }

    // The safe call means a layout without this cell simply skips the section title.
    requireView().findViewById<SimpleTextCell>(R.id.detectors_list_section)?.setViewModel(
      SimpleTextCellViewModel(
        R.string.hkp_mode_detecteurs_section_title,
        SimpleTextCell.Style.TITLE_SECTION
      )
    )

    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
      .apply {
        setColorSchemeResources(R.color.primary)
        // The fragment itself handles the pull gesture through onRefresh.
        setOnRefreshListener(this@HkpNightModeSettingsFragment)
      }

    // Registered last, so any update arriving finds the adapter and the views already set up.
    LorvivikProtect.getApi().registerApiDataListener(this)
  }

  /**
   * Both arguments are ignored; the current site is read again on every update. The detector
   * section shows only if the site has at least one entry or motion detector. A site with just a
   * gateway and a camera hides it.
   */
  override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
    LorvivikProtect.getCurrentSite()?.let {
      requireView().findViewById<ViewGroup>(R.id.detectors_list_section).visibility =
        if (it.devices.any { device ->
            device is HkpEntryDetector || device is HkpMotionDetector
          }) View.VISIBLE else View.GONE

      adapter.refresh(it)
    }
  }

}
