/*
 * Applies each emitted value to an IconTitleSwitchCard after casting it to Integer: kind 0 goes to
 * the card's title view and kind 1 to setSubtitle. The consumer keeps no state besides its fixed
 * kind and card.
 */
package com.lorvivik.protect.components.card.icontitleswitch;

import android.widget.TextView;

import com.lorvivik.protect.components.R;

import io.reactivex.functions.Consumer;

/**
 *
 * A class implementing the {@link Consumer} interface to work with the {@link IconTitleSwitchCard}.
 *
 */
public final class IconTitleSwitchCardConsumer<T> implements Consumer {

    public final int kind;
    public final Object card;

    public IconTitleSwitchCardConsumer(int kind, Object card) {
        this.kind = kind;
        this.card = card;
    }

    @Override
    public final void accept(Object valRsc) {
        // Kind is fixed at construction, so an unknown kind throws NullPointerException on every
        // accept. A card of another type fails the cast.
        switch (kind) {
            case 0:
                ((IconTitleSwitchCard) this.card).setTextRsc((Integer) valRsc, (TextView) ((IconTitleSwitchCard) this.card).findViewById(R.id.itscdTitle));
                break;
            case 1:
                ((IconTitleSwitchCard) card).setSubtitle((Integer) valRsc);
                break;
            default:
                throw null;
        }
    }
}
