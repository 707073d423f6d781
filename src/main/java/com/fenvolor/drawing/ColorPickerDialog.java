/*
 * Lets the user set the brush colour's red, green and blue parts and reports the result once.
 * onCreate fills the bars from the constructor's colour. One shared listener then rebuilds the
 * colour from all three bars on every change and repaints the preview. OK passes the current
 * colour to the listener before dismissing.
 */
package com.fenvolor.drawing;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;

/**
 * Brush colour picker: red, green and blue seek bars start at the initial colour, a preview shows
 * the mix, and OK hands the chosen colour to the listener and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private final OnColorSelectedListener listener;
    /**
     * Keeps the initial colour, alpha included, until a bar moves; after that it is the opaque
     * colour built by Color.rgb.
     */
    private int color;

    public ColorPickerDialog(Context context, int initialColor, OnColorSelectedListener listener) {
        super(context);
        this.color = initialColor;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.color_picker_dialog);
        final View preview = findViewById(R.id.color_preview);
        final SeekBar red = (SeekBar) findViewById(R.id.seekbar_red);
        final SeekBar green = (SeekBar) findViewById(R.id.seekbar_green);
        final SeekBar blue = (SeekBar) findViewById(R.id.seekbar_blue);
        preview.setBackgroundColor(color);
        // The bars are filled before the listener is attached below, so filling them does not
        // rebuild the colour from partly set bars.
        red.setProgress(Color.red(color));
        green.setProgress(Color.green(color));
        blue.setProgress(Color.blue(color));

        SeekBar.OnSeekBarChangeListener mix = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so programmatic setProgress calls also rebuild the colour;
                // bars at 200, 0 and 50 give Color.rgb(200, 0, 50).
                color = Color.rgb(red.getProgress(), green.getProgress(), blue.getProgress());
                preview.setBackgroundColor(color);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        red.setOnSeekBarChangeListener(mix);
        green.setOnSeekBarChangeListener(mix);
        blue.setOnSeekBarChangeListener(mix);

        Button ok = (Button) findViewById(R.id.color_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onColorSelected(color);
                dismiss();
            }
        });
    }
}
