/*
 * Lets the user queue single-digit bets with a rupee amount and then start a game, talking to the
 * game server through Volley. The add button validates the fields and sends digit, rupees and the
 * stored uid as a GET. On a reply whose first data entry says no_data "ok", the server's echoed
 * values become a MumbaiSingleModel appended to the shared list, and setUpAdapter redraws it. The
 * play button serialises that list and posts the current field text with the uid to the final
 * endpoint. FFMumbaiSinglePlayGameSuccess opens when that reply is "ok".
 */
package com.app.samplegameproject.Activity;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.app.samplegameproject.Adapter.MumbaiSingleAdapter;
import com.app.samplegameproject.Model.MumbaiSingleModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FFMumbaiPlaySingle extends AppCompatActivity {
    Button mumbai_add_bet,mumbai_single_playgame;
    EditText mumbai_single_digit,mumbai_single_rupees;
    RecyclerView recycle_mumbai_add_bet;
    String uid;
    private MumbaiSingleAdapter adapter;
    SharedPreferences pref;
    /**
     * Accepted bets in reply order. Only the add callback appends and nothing removes, so the list
     * grows for the life of the activity.
     */
    private List<MumbaiSingleModel> mumbaiSingleModelList = new ArrayList<MumbaiSingleModel>();

    /**
     * One dialog serves both requests: shown before sending and dismissed in each success and
     * error callback.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ffmumbai_play_single);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", Context.MODE_PRIVATE);
        // Fetched once from the "login" preferences. When no uid is stored, the literal "00" is
        // what both requests send.
        uid = pref.getString("uid", "00");

        mumbai_single_digit = findViewById(R.id.mumbai_single_digit);
        mumbai_single_rupees = findViewById(R.id.mumbai_single_rupees);
        mumbai_add_bet = findViewById(R.id.mumbai_add_bet);

        mumbai_add_bet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String digit = mumbai_single_digit.getText().toString().trim();
                String rupees = mumbai_single_rupees.getText().toString().trim();
                // Digit is validated first, so with both fields empty only the digit prompt shows.
                // Because of the trim, a field holding only spaces fails the check too.
                if (digit.isEmpty()) {
                    Toast.makeText(FFMumbaiPlaySingle.this, "Enter Digit(0 to 9)", Toast.LENGTH_LONG).show();
                    return;

                } else if(rupees.isEmpty())
                {

                    Toast.makeText(FFMumbaiPlaySingle.this,"Enter Rupies",Toast.LENGTH_LONG).show();
                    return;
                }

                // The bet joins the list only after the server confirms it, not at this click.
                MumbaiPlaySingle(digit,rupees,uid);
            }
        });

        mumbai_single_playgame = findViewById(R.id.mumbai_single_playgame);
        mumbai_single_playgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds one object per queued bet with number and amount keys, in list order; an
                // empty list yields an empty array.
                JSONArray parentJSONArray = new JSONArray();
                try {
                    for (int i = 0; i < mumbaiSingleModelList.size(); i++) {

                        JSONObject object = new JSONObject();
                        object.put("number", mumbaiSingleModelList.get(i).getDigit());
                        object.put("amount", mumbaiSingleModelList.get(i).getAmount());
                        parentJSONArray.put(i, object);
                    }
                } catch (Exception e) {

                }

                // Fires even with no queued bets; getParams supplies the body from the text fields
                // rather than from this array.
                MumbaiSinglePlayGame(uid);
                System.out.println("parentJSONArray : "+ parentJSONArray);
            }
        });
    }


    private void MumbaiPlaySingle(String digit, String rupees, String uid)
    {
        progressDialog.show();
        // Uri.encode keeps each value inside its parameter; a digit typed as "1 2" is sent as
        // 1%202, and an & becomes %26.
        String URL = "https://api.game-server.example/play_ffmumbai_single_json.php?digit=" + Uri.encode(digit) + "&rupees="+ Uri.encode(rupees)+"&uid="+Uri.encode(uid);
        // Plain GET. The empty anonymous body below overrides nothing, so only the URL carries
        // data.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        System.out.println("response...."+ response);

                        try {
                            // Needs a JSON object with a non-empty "data" array. Any JSONException
                            // from bad JSON, a missing key or an empty array is caught below;
                            // nothing is added, but the view is redrawn and the dialog closes.
                            JSONObject jsonObject = new JSONObject(response);

                           JSONArray jsonArray = jsonObject.getJSONArray("data");
                           JSONObject jsonObject1 = jsonArray.getJSONObject(0);

                            // Case-insensitive match, so "Ok" or "OK" is accepted; anything else
                            // shows the not-found toast.
                            if (jsonObject1.getString("no_data").equalsIgnoreCase("ok")) {

                                // These shadow the parameters, so the stored bet uses the server's
                                // echoed digit and rupees. A missing uid key also throws and
                                // prevents the add.
                                String digit = jsonObject1.getString("digit");
                                String rupees = jsonObject1.getString("rupees");
                                String uid =  jsonObject1.getString("uid");
                                Toast.makeText(FFMumbaiPlaySingle.this, "Bet is Added now", Toast.LENGTH_LONG).show();

                                MumbaiSingleModel mumbaiSingleModel = new  MumbaiSingleModel(digit,rupees);
                                mumbaiSingleModelList.add(mumbaiSingleModel);
                                // A single space is written back. The trim in the add handler
                                // makes this count as empty on the next click.
                                mumbai_single_digit.setText(" ");
                                mumbai_single_rupees.setText(" ");
                            } else {

                                Toast.makeText(FFMumbaiPlaySingle.this, "No data found", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reached after success, refusal and parse failure alike, so each HTTP
                        // reply re-renders the whole list.
                        setUpAdapter(mumbaiSingleModelList);

                        progressDialog.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On Volley errors the list and fields are untouched; the toast shows the
                        // error's message and the dialog closes.
                        Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                        progressDialog.dismiss();
                    }
                }
        ) {
        };
        // Each call builds a new queue. The listeners run on the main thread, so they update views
        // directly.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Creates a new adapter and layout manager every call and attaches them to the activity's
     * list, rather than notifying an existing adapter.
     */
    private void setUpAdapter(List<MumbaiSingleModel> mumbaiSingleModels)
    {
        recycle_mumbai_add_bet = findViewById(R.id.recycle_mumbai_add_bet);
        adapter = new MumbaiSingleAdapter(FFMumbaiPlaySingle.this, mumbaiSingleModels);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Declares that item changes won't change the RecyclerView's own size, letting it avoid
        // relaying out its parent.
        recycle_mumbai_add_bet.setHasFixedSize(true);
        recycle_mumbai_add_bet.setLayoutManager(mLayoutManager);
        recycle_mumbai_add_bet.setAdapter(adapter);
    }

    /**
     * POSTs to the final endpoint with uid in the URL and number and amount in the form body. It
     * navigates only when the first data entry reports no_data "ok".
     */
    private void MumbaiSinglePlayGame(String uid)
    {
        progressDialog.show();
        final String URL = "https://api.game-server.example/final_ffmumbai_sigle_json.php?uid=" + Uri.encode(uid);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            System.out.println("response" + response);
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                            // Beyond no_data, both digit and rupees must exist; a missing one
                            // throws, is caught, and leaves the user on this screen with no toast.
                            if (jsonObject1.getString("no_data").equalsIgnoreCase("ok")) {

                                String digit = jsonObject1.getString("digit");
                                String rupees = jsonObject1.getString("rupees");

                                System.out.println("digit: 12334");
                                System.out.println("rupees" + rupees);

                                // Opened over this activity without finishing it, so Back returns
                                // here with the queued bets still shown.
                                Intent intent = new Intent(FFMumbaiPlaySingle.this, FFMumbaiSinglePlayGameSuccess.class);
                                startActivity(intent);
                                Toast.makeText(FFMumbaiPlaySingle.this, "Game Started", Toast.LENGTH_LONG).show();

                            } else {

                                Toast.makeText(FFMumbaiPlaySingle.this, "Game not Started", Toast.LENGTH_LONG).show();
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
                params.put("number", mumbai_single_digit.getText().toString());
                params.put("amount", mumbai_single_rupees.getText().toString());
                return params;
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }
}
