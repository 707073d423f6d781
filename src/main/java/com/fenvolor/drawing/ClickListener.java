package com.fenvolor.drawing;

import android.view.View;

/**
 * Receives taps on the home grid's rows, with the tapped row's adapter position.
 */
public interface ClickListener {
    void itemClicked(View view, int position);
}
