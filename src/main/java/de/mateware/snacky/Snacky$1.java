/*
 * Click listener whose constructor ignores its Snacky argument and whose onClick does nothing.
 */
package de.mateware.snacky;

import android.view.View;

class Snacky$1 implements View.OnClickListener {
    Snacky$1(Snacky snacky){

    }

    @Override
    public void onClick(View view) {
    }
}
