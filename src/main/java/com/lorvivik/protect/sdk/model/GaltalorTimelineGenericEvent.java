/*
 * Abstract base for timeline items: subclasses supply start, end, id and type code, and the base
 * uses them for overlap tests and display filtering. The int constants name the codes that
 * subclasses return.
 */
package com.lorvivik.protect.sdk.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Comparator;

public abstract class GaltalorTimelineGenericEvent {

   public static final Comparator<GaltalorTimelineGenericEvent> DATE_ASC_COMPARATOR = TimelineEventStartTimeComparator.INSTANCE;
   public static final int EVENT_TYPE_HUMAN = 9;
   public static final int EVENT_TYPE_PIR = 1;
   public static final int EVENT_TYPE_PIRMOTION = 2;
   public static final int EVENT_TYPE_SECTION = 5;
   public static final int EVENT_TYPE_SHUTTER_CLOSE = 6;
   public static final int EVENT_TYPE_SHUTTER_OPEN = 7;
   public static final int EVENT_TYPE_SMOKE = 3;
   public static final int EVENT_TYPE_TAG = 4;
   public static final int EVENT_TYPE_WATER = 8;

   public abstract long getEndTime();

   public abstract String getId();

   public abstract long getStartTime();

   public abstract int getType();

   /**
    * True when the range overlaps the event, with inclusive bounds: the start lies inside, the end
    * lies inside, or the range covers the event. For an event from 100 to 110, the range 105 to
    * 200 gives true and 111 to 200 gives false.
    */
   public boolean includes(long startTimeMs, long endTimeMs) {
      return startTimeMs >= this.getStartTime() && startTimeMs <= this.getEndTime() || endTimeMs >= this.getStartTime() && endTimeMs <= this.getEndTime() || startTimeMs <= this.getStartTime() && endTimeMs >= this.getEndTime();
   }

   public abstract void setEndTime(int endTime);

   public boolean shouldTimelineDisplayEvent() {
      int type = this.getType();
      boolean displayed;
      // Hidden codes are 5 (section), 7 (shutter open) and any code not listed.
      if(type != 1 && type != 2 && type != 3 && type != 4 && type != 6 && type != 8 && type != 9) {
         displayed = false;
      } else {
         displayed = true;
      }

      return displayed;
   }

   @Retention(RetentionPolicy.SOURCE)
   @interface GaltalorEventType {
   }
}
