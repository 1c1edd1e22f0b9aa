/*
 * Lets the user submit a bank account number and IFSC code for the uid stored in the "login"
 * preferences. A tap on submit trims both fields, stops with a Toast at the first empty one, and
 * otherwise calls UpdateAccount. UpdateAccount sends the values to the server with Volley and
 * reports the outcome in a Toast. The fields are set in onCreate before the listener can fire, so
 * the click handler can read them.
 */
package com.app.samplegameproject.Activity;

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

public class UpdateAccountActivity extends AppCompatActivity {
    Button update_account_submit;
    EditText update_account_no, update_ifsc_code;

    /**
     * Loaded once in onCreate. The uid is read only there, so a later change to the stored value
     * is not seen while this screen is open.
     */
    SharedPreferences pref;
    String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_account);

        // Mode 0 is Context.MODE_PRIVATE, the same "login" file the other screens read. The uid
        // falls back to "00" when none is stored.
        pref = getSharedPreferences("login", 0);
        uid = pref.getString("uid", "00");

        update_account_no = findViewById(R.id.update_account_no);
        update_ifsc_code = findViewById(R.id.update_ifsc_code);

        update_account_submit = findViewById(R.id.update_account_submit);
        update_account_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input made only of spaces counts as empty.
                String accountNo = update_account_no.getText().toString().trim();
                String ifscCode = update_ifsc_code.getText().toString().trim();

                // The account number is checked first, so when both fields are empty only "Enter
                // Bank Account No" is shown.
                if (accountNo.isEmpty()) {
                    Toast.makeText(UpdateAccountActivity.this, "Enter Bank Account No", Toast.LENGTH_LONG).show();
                } else if (ifscCode.isEmpty()) {
                    Toast.makeText(UpdateAccountActivity.this, "Enter IFSC Code", Toast.LENGTH_LONG).show();
                } else {
                    UpdateAccount(uid, accountNo, ifscCode);
                }
            }
        });
    }

    private void UpdateAccount(String uid, String accountNo, String ifscCode) {
        // Each value goes through Uri.encode, so spaces or '&' in the input cannot split the
        // query. For example, an account number "12 34" is sent as 12%2034.
        String url = "https://game-api.example/update_account_json.php" + "?uid=" + Uri.encode(uid) + "&" + "account_no=" + Uri.encode(accountNo) + "&" + "ifsc_code=" + Uri.encode(ifscCode);

        // The request uses POST, but every parameter travels in the URL query, and no body or
        // params override is supplied.
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray array = new JSONObject(response).getJSONArray("data");
                    // Only the first element of "data" is read. "ok" matches case-insensitively,
                    // so "OK" also counts as updated. An empty array makes getJSONObject(0) throw,
                    // and then no Toast appears.
                    if (array.getJSONObject(0).getString("no_data").equalsIgnoreCase("ok")) {
                        Toast.makeText(UpdateAccountActivity.this, "Account Details Updated", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(UpdateAccountActivity.this, "Account Details not Updated", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    // A malformed response only prints the stack trace, so the user gets no
                    // message.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors show the Volley message, which may be null for some
                // errors.
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        // Each submit creates a new request queue, so several taps send several independent
        // requests.
        Volley.newRequestQueue(this).add(request);
    }
}
