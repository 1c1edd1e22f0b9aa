package com.app.samplegameproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.app.samplegameproject.Activity.FFMumbaiPattiPlayGameSuccess;
import com.app.samplegameproject.Activity.FFMumbaiPlayPatti;
import com.app.samplegameproject.Activity.FFMumbaiPlaySingle;
import com.app.samplegameproject.Activity.FFMumbaiSinglePlayGameSuccess;
import com.app.samplegameproject.Activity.FatafatPattiPlayGameSuccess;
import com.app.samplegameproject.Activity.FatafatPlayGameSingleSuccess;
import com.app.samplegameproject.Activity.LuckyWinActivity;
import com.app.samplegameproject.Activity.LuckyWinPattiPlayGameSuccess;
import com.app.samplegameproject.Activity.LuckyWinSingleGamePlaySuccess;
import com.app.samplegameproject.Activity.PlayPattiLuckyWin;
import com.app.samplegameproject.Activity.PlayPattyActivity;
import com.app.samplegameproject.Activity.PlaySingleDigitActivity;
import com.app.samplegameproject.Activity.PlaySingleLuckyWin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Add bets, see them as rows, play, through each game's screen and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GameActivitiesTest extends ScreenTestBase {

    /** The ids of one game's screen: digit, rupees, add, play, list of added bets. */
    static final int[] FATAFAT_SINGLE = {R.id.digit, R.id.rupees, R.id.game_one, R.id.play_first_game, R.id.recycle_gameone_add_bet};
    static final int[] FATAFAT_PATTI = {R.id.patty_digit, R.id.patty_rupees, R.id.patty_add_bet, R.id.fatafat_patti_gameplay, R.id.recycle_play_patty_add_bet};
    static final int[] LUCKYWIN_SINGLE = {R.id.luckywin_digit, R.id.luckywin_rupees, R.id.luckywin_add_bet, R.id.luckywin_playgame, R.id.recycle_luckywin_add_bet};
    static final int[] LUCKYWIN_PATTI = {R.id.pattilucky_digit, R.id.pattilucky_rupees, R.id.pattilucky_add_bet, R.id.luckywin_patti_playgame, R.id.recycle_luckywin_play_patti_add_bet};
    static final int[] FFMUMBAI_SINGLE = {R.id.mumbai_single_digit, R.id.mumbai_single_rupees, R.id.mumbai_add_bet, R.id.mumbai_single_playgame, R.id.recycle_mumbai_add_bet};
    static final int[] FFMUMBAI_PATTI = {R.id.mumbai_patti_digit, R.id.mumbai_patti_rupees, R.id.mumbai_patti_add_bet, R.id.mumbai_patti_playgame, R.id.recycle_mumbai_patti_add_bet};

    /** Adds the two bets as a user would, checks they are two rows, plays, and checks the success screen opens. */
    static Activity play(Class<? extends Activity> screen, int[] ids, String digit1, String digit2, Class<?> success) {
        Activity game = addTwoBets(screen, ids, digit1, digit2);
        tap(game, ids[3]);
        awaitStarted(game, success);
        return game;
    }

    static Activity addTwoBets(Class<? extends Activity> screen, int[] ids, String digit1, String digit2) {
        Activity game = start(screen);
        type(game, ids[0], digit1);
        type(game, ids[1], "10");
        tap(game, ids[2]);
        awaitRows(game, ids[4], 1);
        type(game, ids[0], digit2);
        type(game, ids[1], "25");
        tap(game, ids[2]);
        RecyclerView rows = awaitRows(game, ids[4], 2);
        assertEquals(digit1, text(rows.getChildAt(0), R.id.single_digit));
        assertEquals("10", text(rows.getChildAt(0), R.id.single_amount));
        assertEquals(digit2, text(rows.getChildAt(1), R.id.single_digit));
        return game;
    }

    /** An empty digit, a bet the server refuses, and play with no bets, each with the screen's own toast. */
    static void refuse(Class<? extends Activity> screen, int[] ids, String emptyDigit, String refused, String noBets) {
        Activity game = start(screen);
        type(game, ids[1], "10");
        tap(game, ids[2]);
        assertEquals(emptyDigit, ShadowToast.getTextOfLatestToast());
        type(game, ids[0], "12345");
        tap(game, ids[2]);
        awaitToast(refused);
        assertEquals(0, ((RecyclerView) game.findViewById(ids[4])).getAdapter().getItemCount());
        tap(game, ids[3]);
        awaitToast(noBets);
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void fatafatSingle() {
        Activity game = addTwoBets(PlaySingleDigitActivity.class, FATAFAT_SINGLE, "4", "7");
        // A bet the server refuses stays in the fields; play still plays the two bets added.
        type(game, R.id.digit, "77");
        type(game, R.id.rupees, "5");
        tap(game, R.id.game_one);
        awaitToast("No data found");
        RecyclerView rows = awaitRows(game, R.id.recycle_gameone_add_bet, 2);
        tap(game, R.id.play_first_game);
        awaitStarted(game, FatafatPlayGameSingleSuccess.class);
        rows.getChildAt(0).findViewById(R.id.card).performClick();
        assertEquals("Button Click :  10", ShadowToast.getTextOfLatestToast());
        rows.getChildAt(1).findViewById(R.id.single_delete).performClick();
        assertEquals("Delete Click :  ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fatafatSingleRefusals() {
        refuse(PlaySingleDigitActivity.class, FATAFAT_SINGLE, "Enter Digit(0 to 9)", "No data found", "No data found");
    }

    @Test
    public void fatafatPatti() {
        play(PlayPattyActivity.class, FATAFAT_PATTI, "123", "456", FatafatPattiPlayGameSuccess.class);
    }

    @Test
    public void fatafatPattiRefusals() {
        refuse(PlayPattyActivity.class, FATAFAT_PATTI, "Enter Digit(000 to 999)", "No data found", "No data found");
    }

    @Test
    public void luckyWinMenuOpensBothGames() {
        LuckyWinActivity menu = start(LuckyWinActivity.class);
        tap(menu, R.id.luckywin_play_single);
        awaitStarted(menu, PlaySingleLuckyWin.class);
        tap(menu, R.id.luckywin_play_patti);
        awaitStarted(menu, PlayPattiLuckyWin.class);
    }

    @Test
    public void luckyWinSingle() {
        play(PlaySingleLuckyWin.class, LUCKYWIN_SINGLE, "0", "9", LuckyWinSingleGamePlaySuccess.class);
    }

    @Test
    public void luckyWinSingleRefusals() {
        refuse(PlaySingleLuckyWin.class, LUCKYWIN_SINGLE, "Enter Digit(0 to 9)", "No data found", "Game not Started");
    }

    @Test
    public void luckyWinPatti() {
        play(PlayPattiLuckyWin.class, LUCKYWIN_PATTI, "000", "999", LuckyWinPattiPlayGameSuccess.class);
    }

    @Test
    public void luckyWinPattiRefusals() {
        refuse(PlayPattiLuckyWin.class, LUCKYWIN_PATTI, "Enter Digit(0 to 9)", "No data found", "Game not Started");
    }

    @Test
    public void ffMumbaiSingle() {
        play(FFMumbaiPlaySingle.class, FFMUMBAI_SINGLE, "5", "6", FFMumbaiSinglePlayGameSuccess.class);
    }

    @Test
    public void ffMumbaiSingleRefusals() {
        refuse(FFMumbaiPlaySingle.class, FFMUMBAI_SINGLE, "Enter Digit(0 to 9)", "No data found", "Game not Started");
    }

    @Test
    public void ffMumbaiPatti() {
        play(FFMumbaiPlayPatti.class, FFMUMBAI_PATTI, "321", "654", FFMumbaiPattiPlayGameSuccess.class);
    }

    @Test
    public void ffMumbaiPattiRefusals() {
        refuse(FFMumbaiPlayPatti.class, FFMUMBAI_PATTI, "Enter Digit(0 to 9)", "No data found", "Game not Started");
    }
}
