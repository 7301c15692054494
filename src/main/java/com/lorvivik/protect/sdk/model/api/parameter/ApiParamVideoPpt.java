/*
 * Wraps a single File; the constructor is package-private, so only code in this package can create
 * one.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

import java.io.File;

public class ApiParamVideoPpt
{
    File file;

    ApiParamVideoPpt(File file)
    {
        this.file = file;
    }
}
