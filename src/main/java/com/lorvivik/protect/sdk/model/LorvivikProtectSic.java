/*
 * Indoor camera model that returns SD, FHD or HD from the global video mode string.
 */
package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;

/**
 * Indoor camera with the same video mode mapping as LorvivikProtectAllInOne.
 */
public class LorvivikProtectSic extends LorvivikProtectDeviceVideo {

   public static final String DEFINITION_ID = "sp_indoor_cam1";

   @Override
   @NonNull
   public String getVideoMode() {
      String videoMode = this.getSettings().getGlobal().getVideoMode();
      byte modeIndex = -1;
      // hashCode picks a candidate and equals confirms it, because different strings can share a
      // hash; values that match nothing leave modeIndex at -1.
      switch(videoMode.hashCode()) {
      case 2300:
         if(videoMode.equals("HD")) {
            modeIndex = 2;
         }
         break;
      case 2641:
         if(videoMode.equals("SD")) {
            modeIndex = 0;
         }
         break;
      case 69570:
         if(videoMode.equals("FHD")) {
            modeIndex = 1;
         }
      }

      String result;
      switch(modeIndex) {
      case 0:
         result = "SD";
         break;
      case 1:
         result = "FHD";
         break;
      // Both -1 and 2 end up here, so unknown modes default to HD.
      default:
         result = "HD";
      }

      return result;
   }
}
