/*
 * Shows the static activity_ffmumbai_patti_play_game_success layout, with no listeners, network
 * calls or other logic.
 */
package com.app.samplegameproject.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.app.samplegameproject.R;

public class FFMumbaiPattiPlayGameSuccess extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ffmumbai_patti_play_game_success);
    }
}
