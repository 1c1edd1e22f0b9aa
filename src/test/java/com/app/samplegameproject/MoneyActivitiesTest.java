package com.app.samplegameproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.samplegameproject.Activity.DepositActivity;
import com.app.samplegameproject.Activity.UpdateAccountActivity;
import com.app.samplegameproject.Activity.WithdrawMoneyActivity;
import com.app.samplegameproject.Activity.WithdrawalActivity;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Withdraw money, update the account details, and the withdrawal and deposit lists. */
@RunWith(RobolectricTestRunner.class)
public class MoneyActivitiesTest extends ScreenTestBase {

    /** Checks one money row: amount, a date, txn ref no and status. */
    static void assertMoneyRow(View row, String amount, String txnRefNo, String status) {
        assertEquals("Rs: " + amount, text(row, R.id.user_amount));
        assertTrue(text(row, R.id.create_date).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(txnRefNo, text(row, R.id.user_txnno));
        assertEquals(status, text(row, R.id.user_status));
    }

    @Test
    public void withdrawnMoneyIsListed() {
        WithdrawMoneyActivity withdraw = start(WithdrawMoneyActivity.class);
        type(withdraw, R.id.withdraw_rs, "500");
        type(withdraw, R.id.withdraw_txn_no, "TXN-1");
        tap(withdraw, R.id.withdraw_submit);
        awaitToast("WithDrawMoney Successfull");

        RecyclerView rows = awaitRows(start(WithdrawalActivity.class), R.id.recycle_withdrawal, 1);
        assertMoneyRow(rows.getChildAt(0), "500", "TXN-1", "pending");
    }

    @Test
    public void withdrawRefusals() {
        WithdrawMoneyActivity withdraw = start(WithdrawMoneyActivity.class);
        type(withdraw, R.id.withdraw_txn_no, "TXN-1");
        tap(withdraw, R.id.withdraw_submit);
        assertEquals("Enter Rs", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.withdraw_rs, "500");
        type(withdraw, R.id.withdraw_txn_no, "");
        tap(withdraw, R.id.withdraw_submit);
        assertEquals("Enter Txn Ref No", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.withdraw_rs, "0");
        type(withdraw, R.id.withdraw_txn_no, "TXN-1");
        tap(withdraw, R.id.withdraw_submit);
        awaitToast("WithDrawMoney not Successfull");
    }

    @Test
    public void updateAccountFromWithdrawScreen() {
        WithdrawMoneyActivity withdraw = start(WithdrawMoneyActivity.class);
        tap(withdraw, R.id.update_account_details);
        Activity account = Robolectric.buildActivity(UpdateAccountActivity.class,
                awaitStarted(withdraw, UpdateAccountActivity.class)).setup().get();
        type(account, R.id.update_ifsc_code, "SBIN0001234");
        tap(account, R.id.update_account_submit);
        assertEquals("Enter Bank Account No", ShadowToast.getTextOfLatestToast());
        type(account, R.id.update_account_no, "123456789012");
        type(account, R.id.update_ifsc_code, " ");
        tap(account, R.id.update_account_submit);
        assertEquals("Enter IFSC Code", ShadowToast.getTextOfLatestToast());
        type(account, R.id.update_ifsc_code, "SBIN0001234");
        tap(account, R.id.update_account_submit);
        awaitToast("Account Details Updated");
    }

    @Test
    public void depositsAreListed() throws Exception {
        String uid = RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE).getString("uid", "00");
        // The operator records the deposit; the app has no deposit form.
        try (InputStream answer = new URL("https://game-api.example/deposit_money_json.php?amount=750&txn_ref_no=DEP-1&uid=" + uid).openStream()) {
            assertTrue(new String(answer.readAllBytes()).contains("\"no_data\":\"ok\""));
        }
        RecyclerView rows = awaitRows(start(DepositActivity.class), R.id.recycle_deposit, 1);
        assertMoneyRow(rows.getChildAt(0), "750", "DEP-1", "approved");
    }
}
