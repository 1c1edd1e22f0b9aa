/*
 * Lets a logged-in user request a withdrawal: onCreate reads the stored uid from the "login"
 * preferences and wires two buttons, one opening UpdateAccountActivity and one validating the
 * amount and transaction reference before calling WithDrawMoney. WithDrawMoney sends the uid and
 * both field values as query parameters of a Volley POST, and its listener reports the outcome
 * only through toasts. The uid is read once in onCreate, so a uid stored later while this screen
 * stays open is not picked up.
 */
package com.app.samplegameproject.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.samplegameproject.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawMoneyActivity extends AppCompatActivity {
    Button update_account_details, withdraw_submit;
    EditText withdraw_rs, withdraw_txn_no;


    SharedPreferences pref;
    String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_money);

        pref = getSharedPreferences("login", MODE_PRIVATE);
        // When no uid has been stored, "00" is used and sent to the server; nothing here stops the
        // request in that case.
        uid = pref.getString("uid", "00");

        update_account_details = findViewById(R.id.update_account_details);
        update_account_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WithdrawMoneyActivity.this, UpdateAccountActivity.class);
                startActivity(intent);
            }
        });

        withdraw_rs = findViewById(R.id.withdraw_rs);
        withdraw_txn_no = findViewById(R.id.withdraw_txn_no);

        withdraw_submit = findViewById(R.id.withdraw_submit);

        withdraw_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so input of only spaces counts as empty below; the
                // amount has no numeric check, so any non-blank text such as "abc" is sent as
                // typed.
                String balance = withdraw_rs.getText().toString().trim();
                String txnId = withdraw_txn_no.getText().toString().trim();

                // The checks run in order, so when both fields are blank only the "Enter Rs" toast
                // appears.
                if (balance.isEmpty()) {
                    Toast.makeText(WithdrawMoneyActivity.this, "Enter Rs", Toast.LENGTH_LONG).show();
                }else if (txnId.isEmpty()) {
                    Toast.makeText(WithdrawMoneyActivity.this, "Enter Txn Ref No", Toast.LENGTH_LONG).show();
                } else {
                    WithDrawMoney(uid, balance, txnId);
                }
            }


        });

    }

    /**
     * Returns at once; the result arrives later in the listener on the main thread, so callers get
     * nothing back and the toasts are the only feedback.
     */
    private void WithDrawMoney(String uid, String balance, String txnId) {
        // Parameters are encoded so user input cannot add or override query parameters
        String url = "https://game-api.example/withdraw_money_json.php" + "?uid=" + Uri.encode(uid) + "&"+ "balance=" + Uri.encode(balance) + "&"+ "txn_ref_no=" + Uri.encode(txnId);

        // All data travels in the URL query; no body or params are supplied, so the POST carries
        // an empty body.
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("response...." + response);
                try {
                    JSONObject JsonObj = new JSONObject(response);
                    JSONArray array = JsonObj.getJSONArray("data");
                    // Only the first element of "data" is inspected; an empty array throws
                    // JSONException, which lands in the catch and shows no toast.
                    JSONObject result_data = array.getJSONObject(0);
                    // Success is decided case-insensitively, so "OK" and "ok" both count; any
                    // other value shows the failure toast.
                    if (result_data.getString("no_data").equalsIgnoreCase("ok")) {
                        // These four reads keep no value, but each throws JSONException when its
                        // key is absent, which skips the success toast and ends in the catch.
                        result_data.getString("id");
                        result_data.getString("uid");
                        result_data.getString("balance");
                        result_data.getString("txn_ref_no");


                        Toast.makeText(WithdrawMoneyActivity.this, "WithDrawMoney Successfull",
                                Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(WithdrawMoneyActivity.this, "WithDrawMoney not Successfull",
                                Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    // A malformed or unexpected response only prints a stack trace; the user sees
                    // no message.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
        };
        // A new request queue is built for each submission, and the button stays enabled, so every
        // tap sends one more request.
        Volley.newRequestQueue(this).add(request);

    }
}
