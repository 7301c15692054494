/*
 * Help dialog about geofencing key fobs that chooses its title, help button text and help link
 * from one condition: the user owns a key fob, or the branding check in ApplicationConfig is true.
 * Create it through newInstance so the flag reaches the arguments bundle. Both needHelpOpenViewURI
 * and setUiBeforeShow read the flag through isKeyfobOwner.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.ApplicationConfig;
import com.galtalor.android.buzz.common.widget.HelpCardDialog;

public class GeofencingKeyfobInfoDialog extends HelpCardDialog {

  @BindView(R.id.geo_fob_title)
  TextView mTitle;

  private static final String ARG_HAS_KEYFOB = "has_keyfob";

  private boolean hasKeyfob;

  /**
   * The flag is kept in the arguments bundle as well, so a dialog re-created by the system keeps
   * it.
   */
  static GeofencingKeyfobInfoDialog newInstance(boolean hasKeyfob) {
    GeofencingKeyfobInfoDialog fragment = new GeofencingKeyfobInfoDialog();
    fragment.hasKeyfob = hasKeyfob;
    Bundle args = new Bundle();
    args.putBoolean(ARG_HAS_KEYFOB, hasKeyfob);
    fragment.setArguments(args);
    return fragment;
  }

  private boolean isKeyfobOwner() {
    Bundle args = getArguments();
    // The bundle value wins, and the field is only the fallback. For example, after the system
    // re-creates the dialog the field is back to false, but the bundle still returns true.
    return args != null ? args.getBoolean(ARG_HAS_KEYFOB, hasKeyfob) : hasKeyfob;
  }

  @Override
  @NonNull
  protected String needHelpOpenViewURI() {
    // This is the same condition setUiBeforeShow uses, so the link always matches the button text
    // and title shown.
    if (isKeyfobOwner() || ApplicationConfig.INSTANCE.isToonBranding()) {
      return getContext().getString(R.string.geo_info_help_center_url);
    } else {
      return getContext().getString(R.string.geo_mha_pasbadge_popupstore_link);
    }
  }

  @Override
  public void setUiBeforeShow() {
    if (isKeyfobOwner() || ApplicationConfig.INSTANCE.isToonBranding()) {
      super.getNeedHelpText().setText(R.string.geo_msc_popup_helpbuton);
      mTitle.setText(R.string.geo_mha_pasbadge_popuptitle2);
    } else {
      super.getNeedHelpText().setText(R.string.geo_mha_pasbadge_popupstore);
      mTitle.setText(R.string.geo_mha_pasbadge_popuptitle1);
    }
    // The texts are set before the parent's own setup runs.
    super.setUiBeforeShow();
  }

  @Override
  protected int getLayout() {
    return R.layout.dialog_geofencing_keyfob_help;
  }

}
