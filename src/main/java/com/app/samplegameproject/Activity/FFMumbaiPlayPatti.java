/*
 * Lets the user queue patti bets, each a digit and a rupee amount, and then start a game through
 * the game server using Volley. The add button checks both fields and sends them with the stored
 * uid as a GET. When the first entry of the reply's data array has no_data "ok", the server's
 * echoed digit and rupees become a MumbaiPattiModel appended to the shared list, which
 * setUpAdapter then shows. The play button turns that list into a JSON array and posts the current
 * field text with the uid to the final endpoint. It opens FFMumbaiPattiPlayGameSuccess when that
 * reply is "ok".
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
import com.app.samplegameproject.Adapter.MumbaiPattiAdapter;
import com.app.samplegameproject.Model.MumbaiPattiModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FFMumbaiPlayPatti extends AppCompatActivity {
    Button mumbai_patti_add_bet,mumbai_patti_playgame;
    EditText mumbai_patti_digit,mumbai_patti_rupees;
    String uid;
    private MumbaiPattiAdapter adapter;
    RecyclerView recycle_mumbai_patti_add_bet;
    SharedPreferences pref;
    /**
     * Bets the server has accepted, in the order their replies arrived. Only the add reply appends
     * and nothing removes entries, so setUpAdapter and the play handler both see every accepted
     * bet.
     */
    private List<MumbaiPattiModel> mumbaiPattiModelList = new ArrayList<MumbaiPattiModel>();

    /**
     * Shared by both requests: shown before each send and dismissed in every success and error
     * callback.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ffmumbai_play_patti);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", Context.MODE_PRIVATE);
        // Read once here, so both requests use this value for the life of the activity; if nothing
        // was stored under "uid", the literal "00" is sent.
        uid = pref.getString("uid", "00");

        mumbai_patti_digit = findViewById(R.id.mumbai_patti_digit);
        mumbai_patti_rupees = findViewById(R.id.mumbai_patti_rupees);
        mumbai_patti_add_bet = findViewById(R.id.mumbai_patti_add_bet);

        mumbai_patti_add_bet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String digit = mumbai_patti_digit.getText().toString().trim();
                String rupees = mumbai_patti_rupees.getText().toString().trim();
                // Digit is checked before rupees, so with both empty only the digit prompt
                // appears. Both are trimmed, so whitespace-only input, such as the single space
                // written back after a successful add, counts as empty.
                if (digit.isEmpty()) {
                    Toast.makeText(FFMumbaiPlayPatti.this, "Enter Digit(0 to 9)", Toast.LENGTH_LONG).show();
                    return;

                } else if(rupees.isEmpty())
                {

                    Toast.makeText(FFMumbaiPlayPatti.this,"Enter Rupies",Toast.LENGTH_LONG).show();
                    return;
                }

                // Nothing joins the list here; the bet is added only once the server's reply is
                // parsed.
                MumbaiPlayPatti(digit,rupees,uid);
            }
        });

        mumbai_patti_playgame = findViewById(R.id.mumbai_patti_playgame);
        mumbai_patti_playgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Serialises the queued bets in list order into objects with number and amount
                // keys; with no bets the array stays empty.
                JSONArray parentJSONArray = new JSONArray();
                try {
                    for (int i = 0; i < mumbaiPattiModelList.size(); i++) {

                        JSONObject object = new JSONObject();
                        object.put("number", mumbaiPattiModelList.get(i).getDigit());
                        object.put("amount", mumbaiPattiModelList.get(i).getAmount());
                        parentJSONArray.put(i, object);
                    }
                } catch (Exception e) {

                }

                // Sent whether or not any bet was queued; the request body comes from the text
                // fields in getParams, not from the array built above.
                MumbaiPattiPlayGame(uid);
                System.out.println("parentJSONArray : "+ parentJSONArray);
            }
        });
    }

    private void MumbaiPlayPatti(String digit, String rupees, String uid)
    {
        progressDialog.show();
        // Each value goes through Uri.encode, so spaces or & stay inside their own parameter;
        // rupees "5&0" travels as 5%260 instead of starting a new parameter.
        String URL = "https://api.game-server.example/play_ffmumbai_patti_json.php?digit=" + Uri.encode(digit) + "&rupees="+ Uri.encode(rupees)+"&uid="+Uri.encode(uid);
        // GET request. The trailing empty anonymous body overrides nothing, so every value travels
        // in the URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        System.out.println("response...."+ response);

                        try {
                            // Expects a JSON object whose "data" array has at least one entry. A
                            // non-JSON body, a missing key or an empty array throws JSONException,
                            // which is caught below; the list then stays unchanged while the
                            // dialog still closes.
                            JSONObject jsonObject = new JSONObject(response);

                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            JSONObject jsonObject1 = jsonArray.getJSONObject(0);

                            // The comparison ignores case, so "OK" also counts as accepted; any
                            // other value shows the not-found toast.
                            if (jsonObject1.getString("no_data").equalsIgnoreCase("ok")) {

                                // These locals shadow the method parameters, so the model holds
                                // the server's echoed values rather than the typed text. All three
                                // keys must exist, because getString throws on a missing key and
                                // the add is skipped.
                                String digit = jsonObject1.getString("digit");
                                String rupees = jsonObject1.getString("rupees");
                                String uid =  jsonObject1.getString("uid");
                                Toast.makeText(FFMumbaiPlayPatti.this, "Bet is Added now", Toast.LENGTH_LONG).show();

                                MumbaiPattiModel mumbaiPattiModel = new  MumbaiPattiModel(digit,rupees);
                                mumbaiPattiModelList.add(mumbaiPattiModel);
                                // The fields are reset to a single space, which the trim in the
                                // add handler still treats as empty.
                                mumbai_patti_digit.setText(" ");
                                mumbai_patti_rupees.setText(" ");
                            } else {

                                Toast.makeText(FFMumbaiPlayPatti.this, "No data found", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after both branches and after a parse failure, so every HTTP reply
                        // rebuilds the view from the full list even when nothing was added.
                        setUpAdapter(mumbaiPattiModelList);

                        progressDialog.dismiss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP failures land here. The list and fields stay as they
                        // were, and only the dialog is closed.
                        Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                        progressDialog.dismiss();
                    }
                }
        ) {
        };
        // A new queue is built per call. Volley delivers both listeners on the main thread, which
        // lets them touch views directly.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Rebinds the RecyclerView to the given list by building a new adapter and layout manager on
     * every call instead of notifying an existing adapter.
     */
    private void setUpAdapter(List<MumbaiPattiModel> mumbaiPattiModels)
    {
        recycle_mumbai_patti_add_bet = findViewById(R.id.recycle_mumbai_patti_add_bet);
        adapter = new MumbaiPattiAdapter(FFMumbaiPlayPatti.this, mumbaiPattiModels);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Tells RecyclerView that changes to its items don't change its own size, so it can skip
        // relayout of the parent.
        recycle_mumbai_patti_add_bet.setHasFixedSize(true);
        recycle_mumbai_patti_add_bet.setLayoutManager(mLayoutManager);
        recycle_mumbai_patti_add_bet.setAdapter(adapter);
    }



    /**
     * Posts to the final endpoint, with uid in the query string and number and amount as form
     * fields. It opens the success screen only when the first data entry reports no_data "ok".
     */
    private void MumbaiPattiPlayGame(String uid)
    {
        progressDialog.show();
        final String URL = "https://api.game-server.example/final_ffmumbai_patti_json.php?uid=" + Uri.encode(uid);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            System.out.println("response" + response);
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                            // digit and rupees must also be present. If either is missing,
                            // getString throws, the catch absorbs it, and neither navigation nor a
                            // toast happens.
                            if (jsonObject1.getString("no_data").equalsIgnoreCase("ok")) {

                                String digit = jsonObject1.getString("digit");
                                String rupees = jsonObject1.getString("rupees");

                                System.out.println("digit: 12334");
                                System.out.println("rupees" + rupees);

                                // Started on top of this activity without finishing it, so Back
                                // returns to the bet screen with its list intact.
                                Intent intent = new Intent(FFMumbaiPlayPatti.this, FFMumbaiPattiPlayGameSuccess.class);
                                startActivity(intent);
                                Toast.makeText(FFMumbaiPlayPatti.this, "Game Started", Toast.LENGTH_LONG).show();

                            } else {

                                Toast.makeText(FFMumbaiPlayPatti.this, "Game not Started", Toast.LENGTH_LONG).show();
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
                params.put("number", mumbai_patti_digit.getText().toString());
                params.put("amount", mumbai_patti_rupees.getText().toString());
                return params;
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }
    }
