/*
 * Feeds resource ids into a TitleCellViewModel and its TitleCell together. Each value is first
 * stored in the view model, then read back and applied to the matching text view: kind 0 targets
 * the title and kind 1 the subtitle.
 */
package com.lorvivik.protect.components.cell.title;

import android.widget.TextView;

import com.lorvivik.protect.components.R;

import io.reactivex.functions.Consumer;

/**
 *
 * A class implementing the {@link Consumer} interface to work with the {@link TitleCell}.
 *
 */
public final class TitleCellConsumer<T> implements Consumer {

    public final Object cell;
    public final Object viewModel;
    public final int kind;

    public TitleCellConsumer(int kind, Object cell, Object viewModel) {
        this.kind = kind;
        this.cell = cell;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object valRsc) {
        switch (kind) {
            // The cell shows what the getter returns after the setter, not the raw value, so
            // whatever the view model holds after the set is what gets displayed.
            case 0:
                ((TitleCellViewModel) viewModel).setTitleResource((Integer) valRsc);
                ((TitleCell) cell).setTextRsc(((TitleCellViewModel) viewModel).getTitleResource(), (TextView) ((TitleCell) cell).findViewById(R.id.tcTitle));
                break;
            case 1:
                ((TitleCellViewModel) viewModel).setSubtitleResource((Integer) valRsc);
                ((TitleCell) cell).setTextRsc(((TitleCellViewModel) viewModel).getSubtitleResource(), (TextView) ((TitleCell) cell).findViewById(R.id.tcSubtitle));
                break;
            default:
                throw null;
        }
    }
}
