/*
 * Error handler that removes the bound date from the collection of days whose events count as
 * already loaded, so a failed load is not recorded as loaded.
 */
package com.lorvivik.protect.sdk;

import io.reactivex.functions.Consumer;

import java.util.Date;

public final class LoadedDayRemover implements Consumer<Throwable> {

    public final Date date;
    public LoadedDayRemover(Date date) {
        this.date = date;
    }

    @Override
    public final void accept(Throwable throwable) {
        ApiRequestsVideoHelper.INSTANCE.getAlreadyLoadedEventsDays().remove(date);
    }
}
