/*
 * Lets the user build a list of patti bets, entered as three-digit values, and then start the
 * game. Each add-bet click checks the two fields and sends a GET that registers the bet. If the
 * reply's first "data" element has "no_data" equal to "ok", the digit and amount sent back become
 * a row in the field list, which is rebound to the RecyclerView. The play button turns the list
 * into a JSON array, then POSTs to the final patti endpoint. A success reply opens
 * FatafatPattiPlayGameSuccess.
 */
package com.app.samplegameproject.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.app.samplegameproject.Adapter.PlayPattySingleDigitAdapter;
import com.app.samplegameproject.Model.PlayPattySingleDigitModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayPattyActivity extends AppCompatActivity {

    String uid;

    EditText patty_digit, patty_rupees;

    Button patty_add_bet;
    RecyclerView recycle_play_patty_add_bet;
    Button fatafat_patti_gameplay;
    SharedPreferences pref;
    private ProgressDialog progressDialog;

    /**
     * Holds every bet the server accepted, in the order added. Only the add-bet response handler
     * adds to it.
     */
    private List<PlayPattySingleDigitModel> playPattySingleDigitModelList = new ArrayList<>();

    private PlayPattySingleDigitAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_patty);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", Context.MODE_PRIVATE);
        // Uses "00" when no uid is saved in the "login" preferences.
        uid = pref.getString("uid", "00");


        patty_digit = findViewById(R.id.patty_digit);
        patty_rupees = findViewById(R.id.patty_rupees);


        patty_add_bet = findViewById(R.id.patty_add_bet);
        patty_add_bet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both inputs are trimmed, so whitespace-only entries count as empty.
                String patty_digit_str = patty_digit.getText().toString().trim();
                String patty_rupees_str = patty_rupees.getText().toString().trim();


                // Only emptiness is checked. The 000 to 999 range in the messages is not enforced
                // here, so any non-empty text is sent.
                if (TextUtils.isEmpty(patty_digit_str)) {
                    Toast.makeText(PlayPattyActivity.this, "Enter Digit(000 to 999)", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(patty_rupees_str)) {
                    Toast.makeText(PlayPattyActivity.this, "Enter Rupies(000 to 999)", Toast.LENGTH_LONG).show();
                } else{
                    PlayPatty(patty_digit_str, patty_rupees_str,uid);
                }
           }
        });

        fatafat_patti_gameplay = findViewById(R.id.fatafat_patti_gameplay);
        fatafat_patti_gameplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds one object with "number" and "amount" for each list row, at the same
                // index.
                JSONArray parentJSONArray = new JSONArray();
                try {
                    for (int i = 0; i < playPattySingleDigitModelList.size(); i++) {

                        JSONObject childJSONObject = new JSONObject();
                        childJSONObject.put("number", playPattySingleDigitModelList.get(i).getDigit());
                        childJSONObject.put("amount", playPattySingleDigitModelList.get(i).getAmount());

                        parentJSONArray.put(i, childJSONObject);

                    }
                } catch (Exception e) {
                }
                // The final request takes only the uid. Its POST body comes from getParams in
                // FatafatPlayPattiGamePlay.
                FatafatPlayPattiGamePlay(uid);
                System.out.println("parentJSONArray : " + parentJSONArray);
            }
        });
    }

    /********************************** Adding patti bet ********************************/

    private void PlayPatty(final String patty_digit_str, final String patty_rupees_str,final String uid) {
        // The dialog is shown before the request is queued, and both callbacks dismiss it.
        progressDialog.show();
        // For digit 123, rupees 50 and uid 42 the query is ?digit=123&rupees=50&uid=42. The values
        // are appended as typed.
        String url = "https://game.example/play_patti1_json.php?digit="+patty_digit_str+"&rupees="+patty_rupees_str+"&uid="+uid;

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("response...." + response);

                JSONArray child_data = null;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    child_data = jsonObject.getJSONArray("data");
                    // Only the first element of "data" is read. An empty array throws and is
                    // handled like a parse failure.
                    final JSONObject object = child_data.getJSONObject(0);
                    String no_data = object.getString("no_data");
                    // The check ignores case, so "OK" and "ok" both count as success.
                    if (no_data.equalsIgnoreCase("ok")) {
                        String digit = object.getString("digit");
                        String rupees = object.getString("rupees");
                        String uid = object.getString("uid");
                        System.out.println("digit: " + 12334);
                        System.out.println("rupees" + rupees);



                        Toast.makeText(PlayPattyActivity.this, "Bet is Added now", Toast.LENGTH_LONG).show();
                        // The row stores the digit and rupees sent back by the server, not the
                        // typed text.
                        PlayPattySingleDigitModel model = new PlayPattySingleDigitModel(digit,rupees);

                        playPattySingleDigitModelList.add(model);




                        // The fields are reset to a single space. If left untouched, the trim in
                        // the click handler turns that back into empty.
                        patty_digit.setText(" ");
                        patty_rupees.setText(" ");

                    } else {
                        Toast.makeText(PlayPattyActivity.this, "No data found", Toast.LENGTH_LONG).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println("e  "+e);
                }



                // A new adapter is bound after every reply, including "no data" and parse
                // failures, so the view always shows the whole list.
                setUpAdapter(playPattySingleDigitModelList);


                progressDialog.dismiss();

            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // On a network error the bet list stays unchanged, and only the error message is
                // shown.
                progressDialog.dismiss();

                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        // Add the request to the RequestQueue.
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(stringRequest);
    }

    /**
     * Rebinds the bet RecyclerView with a new adapter on the list it is given, using a vertical
     * LinearLayoutManager.
     */
    private void setUpAdapter(List<PlayPattySingleDigitModel> list) {

        recycle_play_patty_add_bet = findViewById(R.id.recycle_play_patty_add_bet);

        adapter = new PlayPattySingleDigitAdapter(this,  list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);

        recycle_play_patty_add_bet.setHasFixedSize(true);

        recycle_play_patty_add_bet.setLayoutManager(mLayoutManager);
        recycle_play_patty_add_bet.setAdapter(adapter);

    }

    /**
     * POSTs with the uid in the query and the current field values as form parameters. A reply
     * with "no_data" equal to "ok" opens the success screen, and this activity stays on the back
     * stack.
     */
    private void FatafatPlayPattiGamePlay(final String  uid) {
        progressDialog.show();

        String url = " https://game.example/final_patti_json.php?uid="+uid;

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONArray child_data = null;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    System.out.println("response" + response);
                    child_data = jsonObject.getJSONArray("data");
                    JSONObject object = child_data.getJSONObject(0);
                    String no_data = object.getString("no_data");
                    if (no_data.equalsIgnoreCase("ok")) {
                        String digit = object.getString("digit");
                        String rupees = object.getString("rupees");
                        System.out.println("digit: " + 12334);
                        System.out.println("rupees" + rupees);
                        Intent intent = new Intent (PlayPattyActivity.this, FatafatPattiPlayGameSuccess.class);
                        startActivity(intent);
                    } else {
                        // Any "no_data" value other than "ok" leaves the user on this screen.
                        Toast.makeText(PlayPattyActivity.this, "No data found", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                progressDialog.dismiss();

                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("number", patty_digit.getText().toString()); // digit
                params.put("amount", patty_rupees.getText().toString());//rupees

                return params;
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

}
