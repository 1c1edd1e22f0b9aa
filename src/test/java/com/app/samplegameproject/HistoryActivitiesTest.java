package com.app.samplegameproject;

import static com.app.samplegameproject.GameActivitiesTest.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.app.samplegameproject.Activity.FFMumbaiPattiPlayGameSuccess;
import com.app.samplegameproject.Activity.FFMumbaiPlayPatti;
import com.app.samplegameproject.Activity.FFMumbaiPlaySingle;
import com.app.samplegameproject.Activity.FFMumbaiSinglePlayGameSuccess;
import com.app.samplegameproject.Activity.FatafatPattiPlayGameSuccess;
import com.app.samplegameproject.Activity.FatafatPlayGameSingleSuccess;
import com.app.samplegameproject.Activity.LuckyWinPattiPlayGameSuccess;
import com.app.samplegameproject.Activity.LuckyWinSingleGamePlaySuccess;
import com.app.samplegameproject.Activity.PlayHistoryFFMumbaiActivity;
import com.app.samplegameproject.Activity.PlayHistoryFatafatActivity;
import com.app.samplegameproject.Activity.PlayHistoryLuckyWinActivity;
import com.app.samplegameproject.Activity.PlayPattiLuckyWin;
import com.app.samplegameproject.Activity.PlayPattyActivity;
import com.app.samplegameproject.Activity.PlaySingleDigitActivity;
import com.app.samplegameproject.Activity.PlaySingleLuckyWin;
import com.app.samplegameproject.Activity.TransactionActivity;

import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The bets played in the test come back as the history and transaction rows. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivitiesTest extends ScreenTestBase {

    /** Checks the list's two rows: the bets played with 10 and 25 rupees. */
    static void assertPlayed(Activity screen, int recyclerId, int betId, int rupeesId, int dateId, String bet) {
        RecyclerView rows = awaitRows(screen, recyclerId, 2);
        // The Lucky Win patti transaction row writes "Bet:" with no space.
        assertEquals(bet, text(rows.getChildAt(0), betId).replaceFirst("^Bet: ?", ""));
        assertEquals("Rupees: 10", text(rows.getChildAt(0), rupeesId));
        assertEquals("Rupees: 25", text(rows.getChildAt(1), rupeesId));
        assertTrue(text(rows.getChildAt(1), dateId).matches("Date: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    static void playLuckyWin() {
        play(PlaySingleLuckyWin.class, GameActivitiesTest.LUCKYWIN_SINGLE, "3", "8", LuckyWinSingleGamePlaySuccess.class);
        play(PlayPattiLuckyWin.class, GameActivitiesTest.LUCKYWIN_PATTI, "345", "678", LuckyWinPattiPlayGameSuccess.class);
    }

    static void playFatafat() {
        play(PlaySingleDigitActivity.class, GameActivitiesTest.FATAFAT_SINGLE, "1", "2", FatafatPlayGameSingleSuccess.class);
        play(PlayPattyActivity.class, GameActivitiesTest.FATAFAT_PATTI, "111", "222", FatafatPattiPlayGameSuccess.class);
    }

    static void playFFMumbai() {
        play(FFMumbaiPlaySingle.class, GameActivitiesTest.FFMUMBAI_SINGLE, "5", "6", FFMumbaiSinglePlayGameSuccess.class);
        play(FFMumbaiPlayPatti.class, GameActivitiesTest.FFMUMBAI_PATTI, "555", "666", FFMumbaiPattiPlayGameSuccess.class);
    }

    @Test
    public void luckyWinHistory() {
        playLuckyWin();
        Activity history = start(PlayHistoryLuckyWinActivity.class);
        assertPlayed(history, R.id.recycle_history_luckywin, R.id.history_single_luckywin_bet, R.id.history_single_luckywin_rupies, R.id.history_single_luckywin_date, "3");
        assertPlayed(history, R.id.recycle_history_luckywin_patti, R.id.history_patti_luckywin_bet, R.id.history_patti_luckywin_rupies, R.id.history_patti_luckywin_date, "345");
    }

    @Test
    public void luckyWinHistoryWithServerDownLeavesNoLoadingDialog() {
        GameServer.stop();
        start(PlayHistoryLuckyWinActivity.class);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void fatafatHistory() {
        playFatafat();
        Activity history = start(PlayHistoryFatafatActivity.class);
        assertPlayed(history, R.id.recycle_history_fatafat, R.id.history_single_fatafat_bet, R.id.history_single_fatafat_rupies, R.id.history_single_fatafat_date, "1");
        assertPlayed(history, R.id.recycle_history_fatafat_patti, R.id.history_patti_fatafat_bet, R.id.history_patti_fatafat_rupies, R.id.history_patti_fatafat_date, "111");
    }

    @Test
    public void ffMumbaiHistory() {
        playFFMumbai();
        Activity history = start(PlayHistoryFFMumbaiActivity.class);
        assertPlayed(history, R.id.recycle_history_ffmumbai, R.id.history_single_ffmumbai_bet, R.id.history_single_ffmumbai_rupies, R.id.history_single_ffmumbai_date, "5");
        assertPlayed(history, R.id.recycle_history_ffmumbai_patti, R.id.history_patti_ffmumbai_bet, R.id.history_patti_ffmumbai_rupies, R.id.history_patti_ffmumbai_date, "555");
    }

    @Test
    public void transactionsOfEveryGame() {
        playFatafat();
        playLuckyWin();
        playFFMumbai();
        Activity transactions = start(TransactionActivity.class);
        assertPlayed(transactions, R.id.recycle_transaction_fatafat, R.id.user_bet, R.id.user_rupies, R.id.create_date, "1");
        assertPlayed(transactions, R.id.recycle_transaction_fatafat_patti, R.id.user_bet, R.id.user_rupies, R.id.create_date, "111");
        assertPlayed(transactions, R.id.recycle_transaction_luckywin, R.id.luckywin_single_bet, R.id.luckywin_single_rupies, R.id.luckywin_single_date, "3");
        assertPlayed(transactions, R.id.recycle_transaction_luckywin_patti, R.id.luckywin_patti_bet, R.id.luckywin_patti_rupies, R.id.luckywin_patti_date, "345");
        assertPlayed(transactions, R.id.recycle_transaction_ffmumbai, R.id.ffmumbai_single_bet, R.id.ffmumbai_single_rupies, R.id.ffmumbai_single_create_date, "5");
        assertPlayed(transactions, R.id.recycle_transaction_ffmumbai_patti, R.id.ffmumbai_patti_bet, R.id.ffmumbai_patti_rupies, R.id.ffmumbai_patti_create_date, "555");
    }
}
