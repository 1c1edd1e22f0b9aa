/*
 * Lets a logged-in user build a list of single-digit bets and then submit them. Each tap on the
 * add button checks the two text fields and sends the digit, amount and stored user id as a GET
 * query. When the first data entry of the reply has no_data equal to ok, the bet is appended to
 * playSingleDigitModelList and the RecyclerView is rebuilt over that list. The play button then
 * POSTs the user id in the URL and the current field text as form fields, and opens
 * FatafatPlayGameSingleSuccess on an ok reply. One progress dialog is shown before each request
 * and dismissed in both its listeners.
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
import com.app.samplegameproject.Adapter.PlaySingleDigitAdapter;
import com.app.samplegameproject.Model.PlaySingleDigitModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaySingleDigitActivity extends AppCompatActivity {


    EditText digit, rupees;
    Button play_first_game, game_one;
    RecyclerView recycle_gameone_add_bet;
    SharedPreferences pref;
    /**
     * Read once in onCreate from the private login preferences, falling back to "00" when no uid
     * is stored, and reused by both requests.
     */
    String uid;
    private PlaySingleDigitAdapter adapter;

    /**
     * Holds every bet the server confirmed while this activity lives; it is only appended to, and
     * this same instance is handed to each new adapter, so the list shows all bets added so far.
     */
    private List<PlaySingleDigitModel> playSingleDigitModelList = new ArrayList<>();

    /**
     * Shared by both requests; dismiss sits outside each try block, so the dialog also closes
     * after a JSON parse failure.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_single_digit);
        progressDialog = new ProgressDialog(PlaySingleDigitActivity.this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        uid = pref.getString("uid","00");

        System.out.println("uid: 123445" );
        digit = findViewById(R.id.digit);
        rupees = findViewById(R.id.rupees);
        game_one = findViewById(R.id.game_one);

        game_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String digitValue = digit.getText().toString().trim();
                String rupeesValue = rupees.getText().toString().trim();

                // Only emptiness is checked after trimming; the text is not parsed or
                // range-checked here, so a value such as 12 is sent as typed.
                if (digitValue.isEmpty()) {
                    Toast.makeText(PlaySingleDigitActivity.this, "Enter Digit(0 to 9)", Toast.LENGTH_LONG).show();
                    return;
                } else if (rupeesValue.isEmpty()) {
                    Toast.makeText(PlaySingleDigitActivity.this, "Enter Rupies(0 to 9)", Toast.LENGTH_LONG).show();
                    return;
                }

                // The bet is added locally only after the server confirms it in the response
                // listener, not here.
                FatafatPlaySingle(digitValue,rupeesValue,uid);
            }
        });
        play_first_game = findViewById(R.id.play_first_game);
        play_first_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONArray parentJSONArray = new JSONArray();
                try
                {
                    // Each confirmed bet becomes an object such as {"number":"5","amount":"10"} at
                    // the same index; with an empty list the array stays empty and the play
                    // request is still sent.
                    for (int i = 0; i < playSingleDigitModelList.size(); i++) {

                        JSONObject jsonObject = new JSONObject ();
                        jsonObject.put("number",playSingleDigitModelList.get (i).getDigit ());
                        jsonObject.put("amount",playSingleDigitModelList.get (i).getAmount ());
                        parentJSONArray.put (i,jsonObject);
                    }

                } catch (Exception e){}
                // Sits outside the try, so it runs even if building the array throws.
                FatafatPlayGame(uid);

                System.out.println ( "parentJSONArray : "+parentJSONArray );
            }
        });
    }

    /**
     * Sends one bet for confirmation; for example, digit 5, rupees 10 and uid 00 give the query
     * digit=5&rupees=10&uid=00, and Uri.encode escapes characters such as & or spaces so they
     * cannot split the query.
     */
    private void FatafatPlaySingle(String digit, String rupees,String uid) {
        progressDialog.show();
        String url = "https://server.example/play_single1_json.php?digit="+Uri.encode(digit)+"&rupees="+Uri.encode(rupees)+"&uid="+Uri.encode(uid);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,url
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("response...." + response);
                try {
                    // Expects an object whose data array has at least one entry; a missing key or
                    // empty array raises JSONException, which is only printed, so no bet is added.
                    JSONObject jsonObject = new JSONObject (response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    jsonObject = jsonArray.getJSONObject(0);

                    String no_data = jsonObject.getString("no_data");
                    // The comparison ignores case, so OK or Ok also count as success.
                    if (no_data.equalsIgnoreCase("ok")) {

                        String digit = jsonObject.getString("digit");
                        String rupees = jsonObject.getString("rupees");
                        String uid = jsonObject.getString("uid");
                        System.out.println("data...." + uid + PlaySingleDigitActivity.this.digit + PlaySingleDigitActivity.this.rupees);
                        Toast.makeText(PlaySingleDigitActivity.this,"Bet is Added now",Toast.LENGTH_LONG).show();
                        // The model uses the digit and rupees the server echoes back, not the
                        // typed text.
                        PlaySingleDigitModel playSingleDigitModel = new PlaySingleDigitModel(digit,rupees);
                        playSingleDigitModelList.add(playSingleDigitModel);
                        // Clearing both fields means the next add needs fresh input, because empty
                        // trimmed text is rejected.
                        PlaySingleDigitActivity.this.digit.setText("");
                        PlaySingleDigitActivity.this.rupees.setText("");
                    } else {
                        Toast.makeText(PlaySingleDigitActivity.this, "No data found", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                }

                // Runs for every reply, including no_data and parse failures, so the list is
                // redrawn even when nothing was added.
                setUpAdapter(playSingleDigitModelList);
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(),error.getMessage(),Toast.LENGTH_LONG).show();
                progressDialog.dismiss();

            }
        }) {



        };
        RequestQueue requestQueue = Volley.newRequestQueue(PlaySingleDigitActivity.this);
        requestQueue.add(stringRequest);
    }

    /**
     * Attaches a new adapter and LinearLayoutManager on each call instead of notifying an existing
     * adapter; setHasFixedSize tells RecyclerView that item changes do not alter its own size.
     */
    private void setUpAdapter(List<PlaySingleDigitModel> playSingleDigitModelList) {
        recycle_gameone_add_bet = findViewById(R.id.recycle_gameone_add_bet);
        adapter = new PlaySingleDigitAdapter(this, playSingleDigitModelList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recycle_gameone_add_bet.setHasFixedSize(true);
        recycle_gameone_add_bet.setLayoutManager(layoutManager);
        recycle_gameone_add_bet.setAdapter(adapter);
    }

    /**
     * Submits the game: the user id goes in the URL query, while number and amount travel as POST
     * form fields built by getParams.
     */
    private void FatafatPlayGame(String uid) {
        progressDialog.show();
       String url = "https://server.example/final_single1_json.php?uid="+Uri.encode(uid);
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
                        // The value is discarded, but getString throws when digit is absent, which
                        // skips the navigation below.
                        jsonObject.getString("digit");
                        String rupees = jsonObject.getString("rupees");
                        System.out.println ("digit: 12334");
                        System.out.println ("rupees"+rupees);

                        // This activity is not finished, so going back returns to the bet list.
                        Intent intent = new Intent(PlaySingleDigitActivity.this, FatafatPlayGameSingleSuccess.class);
                        startActivity(intent);
                        Toast.makeText(PlaySingleDigitActivity.this, "Game Started", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(PlaySingleDigitActivity.this,"No data found", Toast.LENGTH_LONG).show ();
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


        { @Override
        protected Map<String, String> getParams() throws AuthFailureError {
            // Volley calls getParams when it encodes the POST body, so these values are whatever
            // the two EditTexts hold at that moment, not the entries in playSingleDigitModelList.
            Map<String,String> params = new HashMap<String,String>();
            params.put ("number",digit.getText().toString ());
            params.put ("amount",rupees.getText().toString ());

            return params; }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(PlaySingleDigitActivity.this);
        requestQueue.add(stringRequest);
    }


}
