/*
 * Forwards integer resource values from an RxJava stream into an IconTitleCard. The fixed kind
 * number picks the target: kind 0 sets the card's title text view, and kind 1 calls setSubTitle.
 */
package com.lorvivik.protect.components.card.icontitle;

import android.widget.TextView;

import com.lorvivik.protect.components.R;

import io.reactivex.functions.Consumer;

/**
 *
 * A class implementing the {@link Consumer} interface to work with the {@link IconTitleCard}.
 *
 */
public final class IconTitleCardConsumer<T> implements Consumer {

    public final int kind;
    public final Object card;

    public IconTitleCardConsumer(int kind, Object card) {
        this.kind = kind;
        this.card = card;
    }

    @Override
    public final void accept(Object valRsc) {
        // Any kind other than 0 or 1 reaches throw null, which throws NullPointerException on the
        // first emitted value.
        switch (kind) {
            case 0:
                ((IconTitleCard) card).setTextRsc((Integer) valRsc, (TextView) ((IconTitleCard) card).findViewById(R.id.itcdTitle));
                break;
            case 1:
                ((IconTitleCard) card).setSubTitle((Integer) valRsc);
                break;
            default:
                throw null;
        }
    }
}
