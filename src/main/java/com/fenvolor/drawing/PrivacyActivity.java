package com.fenvolor.drawing;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Opened from the home screen's drawer; shows the privacy text.
 */
public class PrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}
