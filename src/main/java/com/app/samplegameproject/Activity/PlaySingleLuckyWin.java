/*
 * Lets a logged-in user collect lucky-win single bets and then start the game. The add button
 * checks both fields and sends digit, amount and the stored user id as a GET query; an ok reply
 * appends the echoed bet to luckyWinSingleModelList and rebuilds the RecyclerView over it. The
 * play button POSTs the user id in the URL and the current field text as form fields, and opens
 * LuckyWinSingleGamePlaySuccess on an ok reply. One progress dialog is shown before each request
 * and closed in both success and error listeners.
 */
package com.app.samplegameproject.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.samplegameproject.Adapter.LuckyWinSingleAdapter;
import com.app.samplegameproject.Model.LuckyWinSingleModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaySingleLuckyWin extends AppCompatActivity {

    EditText luckywin_digit,luckywin_rupees;
    RecyclerView recycle_luckywin_add_bet;
    Button luckywin_add_bet,luckywin_playgame;
    SharedPreferences pref;
    /**
     * Loaded once from the private login preferences with "00" as the fallback, and passed to both
     * requests.
     */
    String uid;
    private LuckyWinSingleAdapter adapter;

    /**
     * Grows by one entry per confirmed bet and is never cleared here; each rebuilt adapter
     * receives this same instance.
     */
    private List<LuckyWinSingleModel> luckyWinSingleModelList = new ArrayList<>();


    /**
     * Dismissed outside each try block, so it closes even when the reply cannot be parsed.
     */
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_single_lucky_win);
        progressDialog = new ProgressDialog(PlaySingleLuckyWin.this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        uid = pref.getString("uid","00");

        luckywin_digit = findViewById(R.id.luckywin_digit);
        luckywin_rupees = findViewById(R.id.luckywin_rupees);
        luckywin_add_bet = findViewById(R.id.luckywin_add_bet);

        luckywin_add_bet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String luckywinDigit = luckywin_digit.getText().toString().trim();
                String luckywinRupee = luckywin_rupees.getText().toString().trim();
                // Only emptiness after trimming is checked; the digit and amount are not parsed or
                // range-checked before sending.
                if (luckywinDigit.isEmpty()) {
                    Toast.makeText(PlaySingleLuckyWin.this, "Enter Digit(0 to 9)", Toast.LENGTH_LONG).show();
                    return;
                } else if (luckywinRupee.isEmpty()) {
                    Toast.makeText(PlaySingleLuckyWin.this, "Enter Rupies(0 to 9)", Toast.LENGTH_LONG).show();
                    return;
                }
                LuckyWin(luckywinDigit, luckywinRupee, uid);
            }
        });
        luckywin_playgame = findViewById(R.id.luckywin_playgame);
        luckywin_playgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds number/amount objects in list order, for example
                // {"number":"3","amount":"20"}; an empty list leaves the array empty and the play
                // request still goes out.
                JSONArray parentJSONArray = new JSONArray();
                try {
                    for (int i = 0; i < luckyWinSingleModelList.size(); i++) {

                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("number", luckyWinSingleModelList.get(i).getDigit());
                        jsonObject.put("amount", luckyWinSingleModelList.get(i).getAmount());
                        parentJSONArray.put(i, jsonObject);
                    }

                } catch (Exception e) {
                }
                // Outside the try, so the game request is sent even if building the array fails.
                LuckyWinSinglePlayGame(uid);

                System.out.println("parentJSONArray : " + parentJSONArray);
            }
        });
    }

    /**
     * Sends one bet for confirmation; for example, digit 3, rupees 20 and uid 00 produce
     * digit=3&rupees=20&uid=00, with Uri.encode escaping characters that would otherwise break the
     * query.
     */
    private void LuckyWin(String digit, String rupees,String uid) {
        progressDialog.show();
        String url = "https://server.example/luckywin_single_json.php?digit="+Uri.encode(digit)+"&rupees="+Uri.encode(rupees)+"&uid="+Uri.encode(uid);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,url
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("response...." + response);
                try {
                    // The reply must be an object with a non-empty data array; a missing key or
                    // empty array throws JSONException, which is only printed, and no bet is
                    // stored.
                    JSONObject jsonObject = new JSONObject (response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    jsonObject = jsonArray.getJSONObject(0);

                    String no_data = jsonObject.getString("no_data");
                    // Matched ignoring case, so OK is accepted as well.
                    if (no_data.equalsIgnoreCase("ok")) {

                        String digit = jsonObject.getString("digit");
                        String rupees = jsonObject.getString("rupees");
                        // The value is discarded, but getString throws when uid is missing, which
                        // drops the bet.
                        jsonObject.getString("uid");

                        System.out.println ("digit: 12334");
                        System.out.println ("rupees"+rupees);

                        Toast.makeText(PlaySingleLuckyWin.this,"Bet is Added now",Toast.LENGTH_LONG).show();
                        // Stores the digit and rupees echoed by the server rather than the typed
                        // values.
                        LuckyWinSingleModel luckyWinSingleModel = new LuckyWinSingleModel(digit,rupees);
                        luckyWinSingleModelList.add(luckyWinSingleModel);
                        // Set to two spaces rather than emptied; because the add handler trims, an
                        // untouched field becomes "" and brings up the Enter Digit prompt.
                        luckywin_digit.setText("  ");
                        luckywin_rupees.setText("  ");
                    } else {
                        Toast.makeText(PlaySingleLuckyWin.this, "No data found", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                }

                // Called after every reply, including failures, so the list is redrawn whether or
                // not a bet was added.
                setUpAdapter(luckyWinSingleModelList);
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(),error.getMessage(),Toast.LENGTH_LONG).show();
                progressDialog.dismiss();

            }
        });
        RequestQueue requestQueue = Volley.newRequestQueue(PlaySingleLuckyWin.this);
        requestQueue.add(stringRequest);
    }

    /**
     * Creates a new adapter and LinearLayoutManager on each call rather than notifying the old
     * adapter; setHasFixedSize means item changes do not resize the RecyclerView itself.
     */
    private void setUpAdapter(List<LuckyWinSingleModel> luckyWinSingleModelList) {
        recycle_luckywin_add_bet = findViewById(R.id.recycle_luckywin_add_bet);
        adapter = new LuckyWinSingleAdapter(this, luckyWinSingleModelList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recycle_luckywin_add_bet.setHasFixedSize(true);
        recycle_luckywin_add_bet.setLayoutManager(layoutManager);
        recycle_luckywin_add_bet.setAdapter(adapter);
    }

    /**
     * Starts the game: the user id travels in the URL, and number and amount come from getParams
     * as POST form fields.
     */
    private void LuckyWinSinglePlayGame(String uid) {

        progressDialog.show();
        String url = "https://server.example/final_luckyWin_single_json.php?uid="+Uri.encode(uid);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,url
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject obj = new JSONObject (response);
                    System.out.println("response"+response);
                    JSONArray jsonArray= obj.getJSONArray ("data");
                    JSONObject jsonObject = jsonArray.getJSONObject (0);
                    String no_data = jsonObject.getString ( "no_data" );
                    if (no_data.equalsIgnoreCase("ok")) {
                        // The result is ignored, but a missing digit key throws here and skips the
                        // navigation.
                        jsonObject.getString("digit");
                        String rupees = jsonObject.getString("rupees");
                        System.out.println ("digit: 12334");
                        System.out.println ("rupees"+rupees);

                        // This activity stays on the back stack because it is not finished.
                        Intent intent = new Intent(PlaySingleLuckyWin.this, LuckyWinSingleGamePlaySuccess.class);
                        startActivity(intent);
                        Toast.makeText(PlaySingleLuckyWin.this, "Game Started", Toast.LENGTH_LONG).show();
                    } else {
                        // Differs from the add flow's message so that a failed start can be told
                        // apart from a failed add.
                        Toast.makeText(PlaySingleLuckyWin.this,"Game not Started", Toast.LENGTH_LONG).show ();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Read when Volley builds the body, so after a successful add these are the
                // two-space placeholders unless the user has typed again.
                Map<String,String> params = new HashMap<String,String>();
                params.put ("number",luckywin_digit.getText().toString ());
                params.put ("amount",luckywin_rupees.getText().toString ());

                return params; }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(PlaySingleLuckyWin.this);
        requestQueue.add(stringRequest);
    }

}
