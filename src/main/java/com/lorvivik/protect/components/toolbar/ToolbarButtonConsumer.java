/*
 * Sets the image and tint of one toolbar button from each emitted value. The Integer goes to
 * setImageSrc, then the button is tinted from the view model's background mode. The side fixed at
 * construction picks the left or right button, so an instance always drives the same button.
 */
package com.lorvivik.protect.components.toolbar;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.common.TintableImageView;

import io.reactivex.functions.Consumer;

public final class ToolbarButtonConsumer<T> implements Consumer {

    // 0 = left toolbar button, 1 = right toolbar button
    public final int side;

    public final Object toolbar;
    public final Object viewModel;

    @Override
    public void accept(Object obj) {
        // The casts throw ClassCastException unless toolbar is a Toolbar, viewModel is a
        // ToolbarViewModel and the emitted value is an Integer.
        switch (this.side) {
            // The image is set first, then the tint: text_black in alternative background mode,
            // otherwise white, read again on every emission.
            case 0:
                ((Toolbar) this.toolbar).setImageSrc((Integer) obj, (TintableImageView) ((Toolbar) this.toolbar).findViewById(R.id.leftToolbarButton));
                ((Toolbar) this.toolbar).setTintableImageTint(((ToolbarViewModel) this.viewModel).isAlternativeBackgroundMode() ? R.color.text_black : R.color.white, (TintableImageView) ((Toolbar) this.toolbar).findViewById(R.id.leftToolbarButton));
                return;
            case 1:
                ((Toolbar) this.toolbar).setImageSrc((Integer) obj, (TintableImageView) ((Toolbar) this.toolbar).findViewById(R.id.rightToolbarButton));
                ((Toolbar) this.toolbar).setTintableImageTint(((ToolbarViewModel) this.viewModel).isAlternativeBackgroundMode() ? R.color.text_black : R.color.white, (TintableImageView) ((Toolbar) this.toolbar).findViewById(R.id.rightToolbarButton));
                return;
            default:
                // Any side other than 0 or 1 ends in a NullPointerException.
                throw null;
        }
    }

    public ToolbarButtonConsumer(int side, Object toolbar, Object viewModel) {
        this.side = side;
        this.toolbar = toolbar;
        this.viewModel = viewModel;
    }
}
