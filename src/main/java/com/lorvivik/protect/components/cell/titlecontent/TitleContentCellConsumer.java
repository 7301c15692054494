/*
 * Keeps a TitleContentCellViewModel and its TitleContentCell in step. Each emitted resource id is
 * saved to the view model and written straight to the cell's title view (kind 0) or content view
 * (kind 1). Only the content view is also made visible.
 */
package com.lorvivik.protect.components.cell.titlecontent;

import android.view.View;
import android.widget.TextView;

import com.lorvivik.protect.components.R;

import io.reactivex.functions.Consumer;

/**
 *
 * A class implementing the {@link Consumer} interface to work with the {@link TitleContentCell}.
 *
 */
public final class TitleContentCellConsumer<T> implements Consumer {

    public final Object cell;
    public final Object viewModel;
    public final int kind;

    public TitleContentCellConsumer(int kind, Object cell, Object viewModel) {
        this.kind = kind;
        this.cell = cell;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object valRsc) {
        switch (kind) {
            case 0:
                ((TitleContentCellViewModel) viewModel).setTitle((Integer) valRsc);
                ((TitleContentCell) cell).setTextRsc((Integer) valRsc, (TextView) ((TitleContentCell) cell).findViewById(R.id.tcTitle));
                break;
            // Kind 1 forces R.id.tcContent to VISIBLE after setting its text, so a content view
            // hidden beforehand appears once a value arrives; nothing here hides it again.
            case 1:
                ((TitleContentCellViewModel) viewModel).setContent((Integer) valRsc);
                ((TitleContentCell) cell).setTextRsc((Integer) valRsc, (TextView) ((TitleContentCell) cell).findViewById(R.id.tcContent));
                ((TitleContentCell) cell).findViewById(R.id.tcContent).setVisibility(View.VISIBLE);
                break;
            default:
                throw null;
        }
    }
}
