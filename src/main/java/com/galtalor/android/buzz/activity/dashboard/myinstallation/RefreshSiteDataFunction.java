/*
 * Rx mapping step run after a site change. It drops the cached current site, then reads the
 * current site again. It returns a Single that fetches that site's data, or, when no site is
 * selected, a Single of the incoming value, so the chain continues either way.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class RefreshSiteDataFunction implements Function {
  public static final RefreshSiteDataFunction INSTANCE = new RefreshSiteDataFunction();

  private RefreshSiteDataFunction() {
  }

  @Override
  public Object apply(Object obj) {
    // Static read of the fragment's field; the value is unused.
    int initialFlag = MySiteFragment.INITIAL_FLAG;
    LorvivikProtect.clearCurrentSiteCache();
    LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
    return (currentSite != null) ? ((ApiRequestsUserGaltalor)LorvivikProtect.getApi().user)
      .siteData(currentSite.getSiteId()) :
      Single.just(obj);
  }
}
