/*
 * Lets a screen's owner switch a loading state on or off.
 */
package com.galtalor.android.buzz.activity.installation.site;

public interface LoadingListener {
    void setLoading(boolean isLoading);

}
