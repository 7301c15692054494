/*
 * Describes the span of time the player works within, in milliseconds: a window start and end plus
 * a position, where -1 marks an unset position or end. Sequence and event times arrive in seconds
 * and are multiplied by 1000. It is Parcelable, and it writes and reads the three longs in the
 * same order.
 */
package com.lorvivik.protect.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineSequence;

class PlayerTimeWindow implements Parcelable {
    private long windowStart;
    private long position;
    private long windowEnd;
    public static final Creator<PlayerTimeWindow> CREATOR = new Creator<PlayerTimeWindow>() {
        public PlayerTimeWindow createFromParcel(Parcel in) {
            return new PlayerTimeWindow(in);
        }

        public PlayerTimeWindow[] newArray(int size) {
            return new PlayerTimeWindow[size];
        }
    };

    /**
     * Spans at most one hour on each side of startPosition, clipped to the sequence, and stores
     * position relative to windowStart. For example, a sequence from 0 to 10000 s with
     * startPosition 5,000,000 gives windowStart 1,400,000, windowEnd 8,600,000 and position
     * 3,600,000. A non-positive startPosition starts at the sequence start, which gives position
     * 0.
     */
    PlayerTimeWindow(GaltalorTimelineSequence sequence, long startPosition) {
        long sequenceStart = sequence.getStartTime() * 1000L;
        long sequenceEnd = sequence.getEndTime() * 1000L;
        if (startPosition <= 0L) {
            startPosition = sequenceStart;
        }

        this.windowStart = Math.max(sequenceStart, startPosition - 3600000L);
        this.windowEnd = Math.min(sequenceEnd, startPosition + 3600000L);
        this.position = startPosition - this.windowStart;
    }

    PlayerTimeWindow(GaltalorTimelineEvent event) {
        this.windowStart = event.getStartTime() * 1000L;
        this.position = -1L;
        this.windowEnd = event.getEndTime() * 1000L;
    }

    PlayerTimeWindow(long startPosition) {
        this.windowStart = startPosition;
        this.position = -1L;
        this.windowEnd = -1L;
    }

    PlayerTimeWindow() {
        this.windowStart = 0L;
        this.position = -1L;
        this.windowEnd = 0L;
    }

    /**
     * Converts an absolute millisecond time to an offset from windowStart, the same form the
     * sequence constructor stores in position.
     */
    long toWindowOffset(long position) {
        return position - this.windowStart;
    }

    long getWindowEnd() {
        return this.windowEnd;
    }

    long getPosition() {
        // An unset position reads as 0, that is, the window start.
        return this.position == -1L ? 0L : this.position;
    }

    long getWindowStart() {
        return this.windowStart;
    }

    boolean contains(long position) {
        // Both ends are inclusive and compared as absolute times, unlike the relative position.
        return position >= this.windowStart && position <= this.windowEnd;
    }

    void setPosition(long position) {
        this.position = position;
    }

    @NonNull
    public String toString() {
        return "[" + this.windowStart + " (" + this.position + ") " + this.windowEnd + "]";
    }

    /**
     * Reads in exactly the order writeToParcel writes: start, then position, then end.
     */
    private PlayerTimeWindow(Parcel in) {
        this.windowStart = in.readLong();
        this.position = in.readLong();
        this.windowEnd = in.readLong();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.windowStart);
        dest.writeLong(this.position);
        dest.writeLong(this.windowEnd);
    }
}
