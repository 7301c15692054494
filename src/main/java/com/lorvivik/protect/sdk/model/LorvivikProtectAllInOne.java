/*
 * All-in-one camera model that reduces the global video mode setting to one of SD, FHD or HD.
 */
package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;

public class LorvivikProtectAllInOne extends LorvivikProtectDeviceVideo {

   public static final String DEFINITION_ID = "mss_aio_1";
   public static final String DEFINITION_ID_AIO_PLUS = "mss_aio_1_plus";
   public static final String TYPE_ONE = "lorvivik_one";
   public static final String TYPE_PLUS = "lorvivik_one_plus";

   @Override
   @NonNull
   public String getVideoMode() {
      String videoMode = this.getSettings().getGlobal().getVideoMode();
      byte modeIndex = -1;
      // String-switch pattern: hashCode picks a case and equals confirms it, so modeIndex stays -1
      // when nothing matches.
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
      // Any value other than exactly SD or FHD, such as HD, lowercase sd or an unknown mode,
      // yields HD.
      default:
         result = "HD";
      }

      return result;
   }
}
