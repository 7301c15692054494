/*
 * Models one camera timeline event and exposes it through the generic event contract. getType
 * sorts the event string into an int code, and getEndTime uses that code to give zero-length
 * events a minimum span. Two factories build events without stored data: a shutter-closed
 * placeholder for a given span, and a provider-flagged event with every other field at its
 * default.
 */
package com.lorvivik.protect.sdk.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Camera timeline event; getType maps the event string onto the int type codes of
 * GaltalorTimelineGenericEvent.
 */
public class GaltalorTimelineEvent extends GaltalorTimelineGenericEvent {
   static final String EVENT_TYPE_ALL = "all";
   static final String EVENT_TYPE_DIAGNOSIS = "diagnosis";
   static final String EVENT_TYPE_SECURITY = "security";
   public static final String EVENT_MEDIA_VIDEO = "video";
   static final String EVENT_MEDIA_GIF = "gif";
   public static final String EVENT_MEDIA_SPRITE = "sprite";
   /**
    * Matches the 30 that getEndTime adds to zero-length events of types 3, 5, 6, 7 and 8; the
    * method uses the literal, not this constant.
    */
   private static final int MINIMAL_DOMESTIC_EVENT_DURATION = 30;
   /**
    * Matches the 10 added to zero-length events of types 1, 2 and 9.
    */
   private static final int MINIMAL_EVENT_DURATION = 10;
   private String device_id = "";
   private String site_id = "";
   private String camera_id = "";
   private String event = "";
   private String message_type = "";
   private String camera_event_u_u_i_d = "";
   private int occurred_at = 0;
   private int end_at = 0;
   private int security_level = 0;
   private boolean has_media = false;
   private boolean isProviderEvent = false;

   /**
    * Sets event so getType returns 6; if endAt equals timestamp, getEndTime reports timestamp +
    * 30.
    */
   public static GaltalorTimelineEvent newEmptyShutterClosedEvent(int timestamp, int endAt) {
      GaltalorTimelineEvent emptyEvent = new GaltalorTimelineEvent();
      emptyEvent.event = "cameraStatus.shutter.close";
      emptyEvent.occurred_at = timestamp;
      emptyEvent.end_at = endAt;
      return emptyEvent;
   }

   /**
    * Only place in this class that sets isProviderEvent; event keeps its default, which matches no
    * case, so getType returns 7.
    */
   public static GaltalorTimelineEvent providerEvent() {
      GaltalorTimelineEvent event = new GaltalorTimelineEvent();
      event.isProviderEvent = true;
      return event;
   }

   @Override
   public long getEndTime() {
      // Zero-length events, where end_at equals occurred_at, get a minimum span by type:
      // occurred_at 100 and end_at 100 give 110 for type 1 and 130 for type 3; otherwise end_at is
      // returned as is.
      switch(this.getType()) {
      case 1:
      case 2:
      case 9:
         if (this.occurred_at == this.end_at) {
            return (long)(this.occurred_at + 10);
         }
         break;
      case 3:
      case 5:
      case 6:
      case 7:
      case 8:
         // With no else branch, differing times fall through into the case 4/default break, and
         // end_at is returned.
         if (this.end_at == this.occurred_at) {
            return (long)(this.occurred_at + 30);
         }
      // Type 4 keeps end_at even when it equals occurred_at.
      case 4:
      default:
         break;
      }

      return (long)this.end_at;
   }

   @Override
   public String getId() {
      return this.camera_event_u_u_i_d;
   }

   @Override
   public long getStartTime() {
      return (long)this.occurred_at;
   }

   @Override
   public int getType() {
      // Matching is exact and case-sensitive; any string not listed maps to 7, and a null event
      // would throw NullPointerException from the string switch.
      switch(this.event) {
      case "alarm.trespass.externalDoor.shockOnly":
      case "alarm.trespass.other.openingWithShock":
      case "alarm.trespass.outdoor":
      case "alarm.trespass.other.openingWithoutShock":
      case "alarm.trespass.indoor":
      case "alarm.trespass.window.shockOnly":
      case "alarm.trespass.externalDoor.openingWithShock":
      case "alarm.trespass.window":
      case "alarm.trespass.externalDoor":
      case "alarm.trespass.externalDoor.openingWithoutShock":
      case "alarm.trespass.other.shockOnly":
      case "alarm.trespass.internalDoor.openingWithShock":
      case "alarm.trespass.internalDoor":
      case "alarm.trespass.internalDoor.shockOnly":
      case "alarm.trespass.internalDoor.openingWithoutShock":
      case "alarm.trespass.other":
      case "alarm.trespass.window.openingWithoutShock":
      case "alarm.trespass.window.openingWithShock":
         return 4;
      case "alarm.trespass.imageHumanDetection":
         return 9;
      case "alarm.smoke":
      case "alarm.domestic.fireDetection":
      case "alarm.smoke.smokeDetection":
         return 3;
      case "alarm.water":
         return 8;
      case "alarm.trespass.infraredImageDetection":
         return 2;
      case "alarm.trespass.infraredDetection":
         return 1;
      case "cameraStatus.shutter.close":
         return 6;
      default:
         return 7;
      }
   }

   public boolean hasMedia() {
      return this.has_media;
   }

   public boolean isProviderEvent() {
      return this.isProviderEvent;
   }

   @Override
   public void setEndTime(int endTimeMillis) {
      this.end_at = endTimeMillis;
   }

   @Retention(RetentionPolicy.SOURCE)
   public @interface EventType {
   }

   @Retention(RetentionPolicy.SOURCE)
   public @interface MediaFormat {
   }
}
