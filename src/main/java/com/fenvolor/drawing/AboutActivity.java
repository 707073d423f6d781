package com.fenvolor.drawing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Opened from the home screen's drawer; shows the about text.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
