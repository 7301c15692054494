/*
 * Collects optional query filters for fetching site events and turns them into a string map of
 * request parameters. Instances come only from build, and each setter returns the same object so
 * calls can chain; toMap is read last and leaves out every filter that was never set.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.Utils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class LorvivikProtectSiteEventFilters
{
    private int limit;
    private String date_min;
    private String date_max;
    private String end_before;
    private String start_after;
    private String message_type;
    private int order;

    private LorvivikProtectSiteEventFilters(int limit)
    {
        this.limit = limit;
    }

    public static LorvivikProtectSiteEventFilters build(int limit)
    {
        return new LorvivikProtectSiteEventFilters(limit);
    }

    private static void putOpt(HashMap<String, String> map, String key, String value)
    {
        if (value != null)
        {
            map.put(key, value);
        }
    }

    public LorvivikProtectSiteEventFilters setDateMax(Calendar max)
    {
        // The Calendar passed in is itself changed: it is moved to 23:59:59 of its own day, so a
        // max of 14:30 on a date covers that whole day before being formatted as UTC. Milliseconds
        // are left as they were.
        max.set(Calendar.SECOND, 59);
        max.set(Calendar.MINUTE, 59);
        max.set(Calendar.HOUR_OF_DAY, 23);
        this.date_max = Utils.calendarToIso8601(max, Utils.FORMAT_UTC);
        return this;
    }

    public LorvivikProtectSiteEventFilters setDateMin(Calendar min)
    {
        // Likewise moves the caller's own Calendar to 00:00:00 of its day before formatting it.
        min.set(Calendar.SECOND, 0);
        min.set(Calendar.MINUTE, 0);
        min.set(Calendar.HOUR_OF_DAY, 0);
        this.date_min = Utils.calendarToIso8601(min, Utils.FORMAT_UTC);
        return this;
    }

    public LorvivikProtectSiteEventFilters setEndBefore(String end_before)
    {
        this.end_before = end_before;
        return this;
    }

    public LorvivikProtectSiteEventFilters setMessageType(String message_type)
    {
        this.message_type = message_type;
        return this;
    }

    public LorvivikProtectSiteEventFilters setOrder(int order)
    {
        this.order = order;
        return this;
    }

    public LorvivikProtectSiteEventFilters setStartAfter(String start_after)
    {
        this.start_after = start_after;
        return this;
    }

    public Map<String, String> toMap()
    {
        HashMap<String, String> map = new HashMap<>();
        // Zero means unset for limit and order, so build(20) with order 0 yields only limit=20.
        // Null strings are skipped, but an empty string is still put in the map.
        putOpt(map, "limit", limit != 0 ? String.valueOf(limit) : null);
        putOpt(map, "date_min", date_min);
        putOpt(map, "date_max", date_max);
        putOpt(map, "end_before", end_before);
        putOpt(map, "start_after", start_after);
        putOpt(map, "message_type", message_type);
        putOpt(map, "order", order != 0 ? String.valueOf(order) : null);
        return map;
    }
}
