/*
 * Lets the user build a list of lucky-win patti bets and then start the game. Each add-bet click
 * checks the two text fields and sends a GET that registers the bet with the server. If the
 * reply's first "data" element has "no_data" equal to "ok", the digit and amount sent back become
 * a row in the field list, and the list is rebound to the RecyclerView. The play button turns the
 * list into a JSON array, then POSTs to the final endpoint. A success reply opens
 * LuckyWinPattiPlayGameSuccess.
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
import com.app.samplegameproject.Adapter.LuckyWinPlayPattiAdapter;
import com.app.samplegameproject.Model.LuckyWinPlayPattiModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayPattiLuckyWin extends AppCompatActivity {

    String uid;

    EditText pattilucky_digit, pattilucky_rupees;

    Button pattilucky_add_bet;
    RecyclerView recycle_luckywin_play_patti_add_bet;
    Button luckywin_patti_playgame;
    SharedPreferences pref;
    private ProgressDialog progressDialog;

    /**
     * Holds every bet the server accepted, in the order added. Only the add-bet response handler
     * adds to it.
     */
    private List<LuckyWinPlayPattiModel> luckyWinPlayPattiModelList = new ArrayList<>();

    private LuckyWinPlayPattiAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_patti_lucky_win);


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        pref = getSharedPreferences("login", Context.MODE_PRIVATE);
        // Uses "00" when no uid is saved, and that value goes into every request URL.
        uid = pref.getString("uid", "00");


        pattilucky_digit = findViewById(R.id.pattilucky_digit);
        pattilucky_rupees = findViewById(R.id.pattilucky_rupees);


        pattilucky_add_bet = findViewById(R.id.pattilucky_add_bet);
        pattilucky_add_bet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both inputs are trimmed, so whitespace-only entries count as empty.
                String pattilucky_digit_str = pattilucky_digit.getText().toString().trim();
                String pattilucky_rupees_str = pattilucky_rupees.getText().toString().trim();


                // Only emptiness is checked here. The ranges shown in the messages are not
                // enforced, so any non-empty text reaches the request.
                if (TextUtils.isEmpty(pattilucky_digit_str)) {
                    Toast.makeText(PlayPattiLuckyWin.this, "Enter Digit(0 to 9)", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(pattilucky_rupees_str)) {
                    Toast.makeText(PlayPattiLuckyWin.this, "Enter Rupies(0 to 9)", Toast.LENGTH_LONG).show();
                } else{
                PattiLuckyWin(pattilucky_digit_str, pattilucky_rupees_str,uid);
              }
            }
        });

         luckywin_patti_playgame = findViewById(R.id.luckywin_patti_playgame);
        luckywin_patti_playgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds one object with "number" and "amount" for each list row, at the same
                // index. For example, two bets give a two-element array.
                JSONArray parentJSONArray = new JSONArray();
                try {
                    for (int i = 0; i < luckyWinPlayPattiModelList.size(); i++) {

                        JSONObject childJSONObject = new JSONObject();
                        childJSONObject.put("number", luckyWinPlayPattiModelList.get(i).getDigit());
                        childJSONObject.put("amount", luckyWinPlayPattiModelList.get(i).getAmount());

                        parentJSONArray.put(i, childJSONObject);

                    }
                } catch (Exception e) {
                }
                // The final request takes only the uid. Its POST body comes from getParams in
                // LuckyWinPlayPattiPlayGame.
                LuckyWinPlayPattiPlayGame(uid);
                System.out.println("parentJSONArray : " + parentJSONArray);
            }
        });

    }

    /********************************** Adding lucky win patti bet ********************************/

    private void PattiLuckyWin(final String pattilucky_digit_str, final String pattilucky_rupees_str,final String uid) {
        // Values go into the query as typed. For digit 5, rupees 10 and uid 42 the query is
        // ?digit=5&rupees=10&uid=42.
        String url = "https://game.example/luckywin_patti_json.php?digit="+pattilucky_digit_str+"&rupees="+pattilucky_rupees_str+"&uid="+uid;

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("response...." + response);

                JSONArray child_data = null;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only the first element of "data" is read. An empty array makes
                    // getJSONObject(0) throw, which is handled like a parse failure.
                    child_data = jsonObject.getJSONArray("data");
                    final JSONObject object = child_data.getJSONObject(0);
                    String no_data = object.getString("no_data");
                    // The check ignores case, so "OK" and "ok" both count as success.
                    if (no_data.equalsIgnoreCase("ok")) {
                        String digit = object.getString("digit");
                        String rupees = object.getString("rupees");
                        String uid = object.getString("uid");
                        System.out.println("digit: " + 12334);
                        System.out.println("rupees" + rupees);



                        Toast.makeText(PlayPattiLuckyWin.this, "Bet is Added now", Toast.LENGTH_LONG).show();
                        // The row stores the digit and rupees sent back by the server, not the
                        // typed text.
                        LuckyWinPlayPattiModel model = new LuckyWinPlayPattiModel (digit,rupees);

                        luckyWinPlayPattiModelList.add(model);




                        // The fields are reset to a single space. If the user leaves them
                        // untouched, the trim in the click handler turns that back into empty.
                        pattilucky_digit.setText(" ");
                        pattilucky_rupees.setText(" ");

                    } else {
                        Toast.makeText(PlayPattiLuckyWin.this, "No data found", Toast.LENGTH_LONG).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }



                // A new adapter is bound after every reply, including "no data" and parse
                // failures, so the view always shows the whole list.
                setUpAdapter(luckyWinPlayPattiModelList);


                progressDialog.dismiss();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the bet list and its RecyclerView stay unchanged.
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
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
    private void setUpAdapter(List<LuckyWinPlayPattiModel> list) {

        recycle_luckywin_play_patti_add_bet = findViewById(R.id.recycle_luckywin_play_patti_add_bet);

        adapter = new LuckyWinPlayPattiAdapter(this,  list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);

        recycle_luckywin_play_patti_add_bet.setHasFixedSize(true);

        recycle_luckywin_play_patti_add_bet.setLayoutManager(mLayoutManager);
        recycle_luckywin_play_patti_add_bet.setAdapter(adapter);

    }

    /******************************* Lucky Win play patti game fetch final data *******************/

    private void LuckyWinPlayPattiPlayGame(final String uid) {
        progressDialog.show();

        // The uid goes in the query string, and the bet values go in the form body.
        String url = "https://game.example/final_luckywin_patti_json.php?uid="+uid;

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
                    // On success the success screen opens. This activity is not finished, so it
                    // stays on the back stack.
                    if (no_data.equalsIgnoreCase("ok")) {
                        String digit = object.getString("digit");
                        String rupees = object.getString("rupees");
                        System.out.println("digit: " + 12334);
                        System.out.println("rupees" + rupees);
                        Intent intent = new Intent (PlayPattiLuckyWin.this, LuckyWinPattiPlayGameSuccess.class);
                        startActivity(intent);
                    } else {
                        // Any "no_data" value other than "ok" leaves the user on this screen.
                        Toast.makeText(PlayPattiLuckyWin.this, "Game not Started", Toast.LENGTH_LONG).show();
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

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("number", pattilucky_digit.getText().toString()); // digit
                params.put("amount", pattilucky_rupees.getText().toString());//rupees

                return params;
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

}
