/*
 * Timeline sequence stored as start_time plus duration, with the end time derived from them, so a
 * start of 100 with a duration of 20 ends at 120. getType always returns 5.
 */
package com.lorvivik.protect.sdk.model;

public class GaltalorTimelineSequence extends GaltalorTimelineGenericEvent {
   private String sequence_id = "";
   private int duration = 0;
   private int start_time = 0;
   private int delay = 0;

   @Override
   public long getEndTime() {
      return (long)(this.duration + this.start_time);
   }

   @Override
   public String getId() {
      return this.sequence_id;
   }

   @Override
   public long getStartTime() {
      return (long)this.start_time;
   }

   @Override
   public int getType() {
      return 5;
   }

   /**
    * Stores the argument minus start_time in duration, so getEndTime then returns the argument.
    */
   @Override
   public void setEndTime(int endTimeMillis) {
      this.duration = endTimeMillis - this.start_time;
   }

   @Override
   public String toString() {
      // Prints sequence_id, delay, duration and start_time in that order, separated by slashes.
      return new StringBuilder("GaltalorTimelineSequence ").append(this.sequence_id).append(" / ").append(this.delay).append(" / ").append(this.duration).append("  / ").append(this.start_time).toString();
   }
}
