/*
 * Acts as a menu that routes to the Lucky Win play screens. Each of its two buttons starts a
 * separate activity, PlaySingleLuckyWin or PlayPattiLuckyWin, with an empty intent, so no data
 * passes between screens and this activity stays on the back stack.
 */
package com.app.samplegameproject.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.app.samplegameproject.R;

public class LuckyWinActivity extends AppCompatActivity {

    Button luckywin_play_single,luckywin_play_patti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_win);

        luckywin_play_single = findViewById(R.id.luckywin_play_single);
        luckywin_play_single.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are attached, so the single-play screen must get any user data, such
                // as the uid, on its own.
                Intent intent = new Intent(LuckyWinActivity.this,PlaySingleLuckyWin.class);
                startActivity(intent);

            }
        });

        luckywin_play_patti = findViewById(R.id.luckywin_play_patti);
        luckywin_play_patti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for patti play: a plain intent, and this menu remains beneath the
                // new screen.
                Intent intent = new Intent(LuckyWinActivity.this,PlayPattiLuckyWin.class);
                startActivity(intent);

            }
        });

    }
}
