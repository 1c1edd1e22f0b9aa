/*
 * Shows the user's lucky-win bet history as two lists: single-digit bets and patti bets. Each list
 * is loaded from its own server endpoint. onCreate reads the saved uid and sends both GET requests
 * one after the other without waiting. Each response is parsed into model objects, which are added
 * to that list's field and passed to a setup method. That method binds a new adapter to the
 * matching RecyclerView. Both requests share one progress dialog, so the first callback to run
 * closes it.
 */
package com.app.samplegameproject.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.samplegameproject.Adapter.HistoryLuckyWinPattiAdapter;
import com.app.samplegameproject.Adapter.HistoryLuckyWinSingleAdapter;
import com.app.samplegameproject.Model.HistoryLuckyWinPattiModel;
import com.app.samplegameproject.Model.HistoryLuckyWinSingleModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayHistoryLuckyWinActivity extends AppCompatActivity {

    String uid;
    RecyclerView recycle_history_luckywin,recycle_history_luckywin_patti;
    SharedPreferences pref;

    /**
     * Only the single-bet response handler adds to this list, and it is never cleared. The adapter
     * receives this same list object.
     */
    private List<HistoryLuckyWinSingleModel> historyLuckyWinSingleModelList = new ArrayList<>();
   private List<HistoryLuckyWinPattiModel> historyLuckyWinPattiModelList = new ArrayList<>();

    private HistoryLuckyWinSingleAdapter adapter;
    private HistoryLuckyWinPattiAdapter historyLuckyWinPattiAdapter;
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_history_lucky_win);


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", Context.MODE_PRIVATE);
        // Uses "00" when no uid has been saved in the "login" preferences, and that value is still
        // sent to the server.
        uid = pref.getString("uid", "00");

        // Both requests are queued at once, so their responses can arrive in either order. Each
        // list is bound on its own when its reply comes back.
        LuckyWinHistorySingle(uid);
        LuckyWinHistoryPatti(uid);

    }

    private void LuckyWinHistorySingle(final String uid) {

        progressDialog.show();
        // The uid is appended as-is, so uid 42 gives the query ?uid=42.
        String url = "https://game.example/lucky_win_transaction_json.php?uid="+uid;

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("response......."+response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The reply must be an object whose "data" key holds an array. Each element
                    // needs "bet", "rupees" and "created_date". A missing key makes getString
                    // throw, which stops the loop at that element.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        HistoryLuckyWinSingleModel model = new HistoryLuckyWinSingleModel(jsonObject1.getString("bet"), jsonObject1.getString("rupees"), jsonObject1.getString("created_date"));
                        historyLuckyWinSingleModelList.add(model);
                    }
                } catch (JSONException e) {
                    // Rows parsed before the bad element stay in the list and are still shown
                    // below.
                    e.printStackTrace();
                }
                // This runs after a parse error or an empty array too, so the list may be bound
                // with zero or only some rows.
                setUpAdapter(historyLuckyWinSingleModelList);
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error no adapter is bound, so the RecyclerView stays as it was,
                // which is empty on first load.
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
            }

        }) {
        };
        // Each call creates a new Volley queue instead of sharing one between the two requests.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Looks up the RecyclerView and replaces its adapter and layout manager on every call. The
     * list it is given is passed to the adapter directly.
     */
    private void setUpAdapter(List<HistoryLuckyWinSingleModel> list) {

        recycle_history_luckywin = findViewById(R.id.recycle_history_luckywin);

        adapter = new HistoryLuckyWinSingleAdapter(this,  list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);

        // Tells RecyclerView that the view's own size does not change with the adapter's contents.
        recycle_history_luckywin.setHasFixedSize(true);

        recycle_history_luckywin.setLayoutManager(mLayoutManager);
        recycle_history_luckywin.setAdapter(adapter);

    }

    /**
     * Works the same way as the single-bet loader, but calls the patti endpoint and fills the
     * patti list and its RecyclerView. The JSON row keys are the same.
     */
    private void LuckyWinHistoryPatti(final String uid) {

        progressDialog.show();
        String url = "https://game.example/lucky_win_transaction_patti_json.php?uid="+uid;

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("response......."+response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        HistoryLuckyWinPattiModel model = new HistoryLuckyWinPattiModel(jsonObject1.getString("bet"), jsonObject1.getString("rupees"), jsonObject1.getString("created_date"));
                        historyLuckyWinPattiModelList.add(model);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This also runs after a parse failure, so the patti list is shown with whatever
                // rows were parsed.
                setUpAdapterHistoryPatti(historyLuckyWinPattiModelList);
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
            }

        }) {

        };
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Rebinds the patti RecyclerView with a new adapter built on the list it is given, using a
     * vertical LinearLayoutManager.
     */
    private void setUpAdapterHistoryPatti(List<HistoryLuckyWinPattiModel> list){
        recycle_history_luckywin_patti = findViewById(R.id.recycle_history_luckywin_patti);
        historyLuckyWinPattiAdapter= new HistoryLuckyWinPattiAdapter(this,list);
        RecyclerView.LayoutManager mLayoutManager= new LinearLayoutManager(this);

        recycle_history_luckywin_patti.setHasFixedSize(true);

        recycle_history_luckywin_patti.setLayoutManager(mLayoutManager);
        recycle_history_luckywin_patti.setAdapter(historyLuckyWinPattiAdapter);
    }
}
