/*
 * An API callback that only supplies its request tag, the same "Buzz/GlobalTesting" tag that the
 * fragment's other callbacks return; the fragment argument is ignored.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.ApiCallback;

class GlobalTestingFragment$7 extends ApiCallback<Object> {
    GlobalTestingFragment$7(GlobalTestingFragment fragment) {}

    @Override
    @NonNull
    public String getTag() {
        return "Buzz/GlobalTesting";
    }
}
