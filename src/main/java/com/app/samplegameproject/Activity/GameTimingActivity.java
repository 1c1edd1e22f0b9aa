/*
 * Shows the static screen defined by activity_game_timing, with no state or behaviour beyond
 * inflating that layout.
 */
package com.app.samplegameproject.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.app.samplegameproject.R;

public class GameTimingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_timing);
    }
}
