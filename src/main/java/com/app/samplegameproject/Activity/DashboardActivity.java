/*
 * Builds the home screen and ties each of its eighteen buttons to one other screen. onCreate sets
 * the layout before any open call, because open looks each button up by id in the current content
 * view. Each tap builds a new explicit Intent to the paired class, with no extras, and starts it.
 */
package com.app.samplegameproject.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.app.samplegameproject.R;

public class DashboardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        // The order of these calls does not matter, since each one only attaches a listener to a
        // different button.
        open(R.id.dashboard_fatafat_single, PlaySingleDigitActivity.class);
        open(R.id.dashboard_fatafat_patti, PlayPattyActivity.class);
        open(R.id.dashboard_lucky_win, LuckyWinActivity.class);
        open(R.id.dashboard_ffmumbai_single, FFMumbaiPlaySingle.class);
        open(R.id.dashboard_ffmumbai_patti, FFMumbaiPlayPatti.class);
        open(R.id.dashboard_history_luckywin, PlayHistoryLuckyWinActivity.class);
        open(R.id.dashboard_history_fatafat, PlayHistoryFatafatActivity.class);
        open(R.id.dashboard_history_ffmumbai, PlayHistoryFFMumbaiActivity.class);
        open(R.id.dashboard_transaction, TransactionActivity.class);
        open(R.id.dashboard_withdraw_money, WithdrawMoneyActivity.class);
        open(R.id.dashboard_withdrawal, WithdrawalActivity.class);
        open(R.id.dashboard_deposit, DepositActivity.class);
        open(R.id.dashboard_game_rule, GameRuleActivity.class);
        open(R.id.dashboard_game_timing, GameTimingActivity.class);
        open(R.id.dashboard_result_admin, ResultByAdmin.class);
        open(R.id.dashboard_result_fatafat, ResultFatafatActivity.class);
        open(R.id.dashboard_result_ffmumbai, ResultFFMumbaiActivity.class);
        open(R.id.dashboard_result_luckywin, ResultLuckyWinActivity.class);
    }

    /**
     * Looks up the button by id and attaches a listener that starts screen. If an id is not in
     * activity_dashboard, findViewById returns null and setOnClickListener throws during onCreate.
     */
    private void open(int buttonId, final Class<?> screen) {
        Button button = findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // screen is final so the anonymous listener can capture it. Each button keeps its
                // own class until it is clicked.
                Intent intent = new Intent(DashboardActivity.this, screen);
                startActivity(intent);
            }
        });
    }
}
