// Stand-in for the OneDrive SDK (com.onedrive.sdk): only the members this app calls, written from its callers.
// The result of an asynchronous OneDrive call: success with its value or failure with a ClientException.
package com.onedrive.sdk.concurrency;

import com.onedrive.sdk.core.ClientException;

public interface ICallback<T> {
    void success(T result);

    void failure(ClientException ex);
}
