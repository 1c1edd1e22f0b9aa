/*
 * Checks under Robolectric that the app's launcher entry is DashboardActivity and that each
 * dashboard button starts the screen paired with it. The button table mirrors the open calls in
 * DashboardActivity one for one, so adding a button means adding a row in both places. Each
 * started screen is also built from the captured Intent and set up, and its content frame must
 * then hold exactly one child.
 */
package com.app.samplegameproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import com.app.samplegameproject.Activity.DashboardActivity;
import com.app.samplegameproject.Activity.DepositActivity;
import com.app.samplegameproject.Activity.FFMumbaiPlayPatti;
import com.app.samplegameproject.Activity.FFMumbaiPlaySingle;
import com.app.samplegameproject.Activity.GameRuleActivity;
import com.app.samplegameproject.Activity.GameTimingActivity;
import com.app.samplegameproject.Activity.LuckyWinActivity;
import com.app.samplegameproject.Activity.PlayHistoryFFMumbaiActivity;
import com.app.samplegameproject.Activity.PlayHistoryFatafatActivity;
import com.app.samplegameproject.Activity.PlayHistoryLuckyWinActivity;
import com.app.samplegameproject.Activity.PlayPattyActivity;
import com.app.samplegameproject.Activity.PlaySingleDigitActivity;
import com.app.samplegameproject.Activity.ResultByAdmin;
import com.app.samplegameproject.Activity.ResultFFMumbaiActivity;
import com.app.samplegameproject.Activity.ResultFatafatActivity;
import com.app.samplegameproject.Activity.ResultLuckyWinActivity;
import com.app.samplegameproject.Activity.TransactionActivity;
import com.app.samplegameproject.Activity.WithdrawMoneyActivity;
import com.app.samplegameproject.Activity.WithdrawalActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * start, tap and awaitStarted come from ScreenTestBase and are used here only through their calls.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest extends ScreenTestBase {

    @Test
    public void launcherIsTheDashboard() {
        // Limiting the launcher query to the app's own package keeps other packages' launcher
        // activities out of the result.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // Only the first resolved activity is compared. The second assert then checks that the
        // dashboard's layout holds the first button.
        assertEquals(DashboardActivity.class.getName(), found.get(0).activityInfo.name);
        assertNotNull(start(DashboardActivity.class).findViewById(R.id.dashboard_fatafat_single));
    }

    @Test
    public void eachButtonOpensItsScreen() {
        // Each row pairs a button id with the activity class it must open. There are eighteen
        // rows, matching the eighteen open calls in DashboardActivity.
        Object[][] screens = {
                {R.id.dashboard_fatafat_single, PlaySingleDigitActivity.class},
                {R.id.dashboard_fatafat_patti, PlayPattyActivity.class},
                {R.id.dashboard_lucky_win, LuckyWinActivity.class},
                {R.id.dashboard_ffmumbai_single, FFMumbaiPlaySingle.class},
                {R.id.dashboard_ffmumbai_patti, FFMumbaiPlayPatti.class},
                {R.id.dashboard_history_luckywin, PlayHistoryLuckyWinActivity.class},
                {R.id.dashboard_history_fatafat, PlayHistoryFatafatActivity.class},
                {R.id.dashboard_history_ffmumbai, PlayHistoryFFMumbaiActivity.class},
                {R.id.dashboard_transaction, TransactionActivity.class},
                {R.id.dashboard_withdraw_money, WithdrawMoneyActivity.class},
                {R.id.dashboard_withdrawal, WithdrawalActivity.class},
                {R.id.dashboard_deposit, DepositActivity.class},
                {R.id.dashboard_game_rule, GameRuleActivity.class},
                {R.id.dashboard_game_timing, GameTimingActivity.class},
                {R.id.dashboard_result_admin, ResultByAdmin.class},
                {R.id.dashboard_result_fatafat, ResultFatafatActivity.class},
                {R.id.dashboard_result_ffmumbai, ResultFFMumbaiActivity.class},
                {R.id.dashboard_result_luckywin, ResultLuckyWinActivity.class}};
        // One dashboard instance serves every row, so each tap happens after the earlier screens
        // have already been started from it.
        DashboardActivity dashboard = start(DashboardActivity.class);
        for (Object[] screen : screens) {
            tap(dashboard, (Integer) screen[0]);
            // The Intent returned here is reused below, so the screen is built with exactly what
            // the button sent.
            Intent intent = awaitStarted(dashboard, (Class<?>) screen[1]);
            // The unchecked cast works because every class in the table is an Activity. setup runs
            // the lifecycle through resume, so each screen's onCreate runs here.
            Activity opened = Robolectric.buildActivity((Class<? extends Activity>) screen[1], intent).setup().get();
            // One child under android.R.id.content shows that setContentView inflated a layout. A
            // screen that never set one would have zero children.
            assertEquals(1, ((ViewGroup) opened.findViewById(android.R.id.content)).getChildCount());
        }
    }
}
