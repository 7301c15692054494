/*
 * Deletes the currently selected site when the dialog button is pressed, then chains
 * RefreshSiteDataFunction to clear and reload site data, and passes the outcome to
 * ReloadDashboardCallback for this fragment.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.DialogInterface;

import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;

import java.util.Objects;

public final class DeleteSiteClickListener implements DialogInterface.OnClickListener {
  public final MySiteFragment fragment;

  public DeleteSiteClickListener(MySiteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Fails fast with NullPointerException if the fragment is missing, before any request is made.
    Objects.<MySiteFragment>requireNonNull(fragment);
    LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
    // With no current site the tap does nothing and no callback runs.
    if (site != null)
      LorvivikProtect.getApi().user.deleteSite(site.getSiteId()).flatMap(RefreshSiteDataFunction.INSTANCE).subscribe(new ReloadDashboardCallback(fragment));
  }
}
