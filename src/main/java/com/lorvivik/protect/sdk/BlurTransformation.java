/*
 * Blurs bitmaps with RenderScript's ScriptIntrinsicBlur, using the single RenderScript context
 * created in the constructor.
 */
package com.lorvivik.protect.sdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BlurTransformation {

    private RenderScript renderScript;

    BlurTransformation(Context context) {
        renderScript = RenderScript.create(context);
    }

    Bitmap blur(Bitmap source) {

        int size = 15;
        // Works on a mutable ARGB_8888 copy, which matches the U8_4 element the blur script is
        // created with.
        Bitmap blurred = source.copy(Bitmap.Config.ARGB_8888, true);

        Allocation alloc = Allocation.createFromBitmap(renderScript, blurred, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED);
        Allocation out = Allocation.createTyped(renderScript, alloc.getType());
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        theIntrinsic.setInput(alloc);
        // Radius of 15 pixels; the intrinsic accepts radii above 0 and up to 25.
        theIntrinsic.setRadius(size);
        theIntrinsic.forEach(out);
        out.copyTo(blurred);
        // The source is recycled, so callers must use only the returned bitmap afterwards.
        source.recycle();
        return blurred;
    }

}
