/*
 * Shows the logged-in user's withdrawal history: onCreate prepares a progress dialog, reads the
 * uid from the "login" preferences and calls WithdrawalValue, which shows the dialog and issues a
 * Volley GET. Each element of the response's "data" array becomes a WithdrawalModel appended to
 * withdrawalModelList, after which setUpAdapter binds that list to the RecyclerView through
 * WithdrawalAdapter. The dialog is dismissed on both the success and the error path.
 */
package com.app.samplegameproject.Activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.samplegameproject.Adapter.WithdrawalAdapter;
import com.app.samplegameproject.Model.WithdrawalModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalActivity extends AppCompatActivity {

    RecyclerView recycle_withdrawal;
    private WithdrawalAdapter adapter;
    private ProgressDialog progressDialog;
    /**
     * Filled only by the response listener and then handed to the adapter by reference; it starts
     * empty and is not cleared here, so a second WithdrawalValue call would append to the rows
     * already present.
     */
    private List<WithdrawalModel> withdrawalModelList = new ArrayList<>();
    SharedPreferences pref;
    String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        pref = getSharedPreferences("login", MODE_PRIVATE);
        // Falls back to "00" when no uid has been stored, and that value is then queried like any
        // other.
        uid = pref.getString("uid", "00");

        WithdrawalValue(uid);

    }

    private void WithdrawalValue(String uid) {
        progressDialog.show();
        String url = "https://game-api.example/withdraw_json.php?uid=" + uid;

        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("response...." + response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // Rows are added in array order, so the list shows withdrawals in the
                            // order the server returns them.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject currentObj = jsonArray.getJSONObject(i);
                                // getString throws if any of the four keys is missing, which ends
                                // the loop at that element while entries parsed before it stay in
                                // the list.
                                WithdrawalModel withdrawalModel = new WithdrawalModel(
                                        currentObj.getString("amount"),
                                        currentObj.getString("created_date"),
                                        currentObj.getString("txn_ref_no"),
                                        currentObj.getString("status"));
                                withdrawalModelList.add(withdrawalModel);


                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                         // Runs even after a parse failure, so the screen shows whatever was
                         // parsed before the error, or an empty list.
                         setUpAdapter(withdrawalModelList);
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error only the dialog is dismissed; setUpAdapter is not called, so the
                // RecyclerView never receives an adapter.
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
            }
        }) {
        };
        Volley.newRequestQueue(this).add(request);

    }


    /**
     * Looks up the RecyclerView and builds a new adapter and layout manager on each call, so it
     * must run after setContentView in onCreate and replaces any adapter set earlier.
     */
    private void setUpAdapter(List<WithdrawalModel> withdrawalModelList) {
        recycle_withdrawal = findViewById(R.id.recycle_withdrawal);
        adapter = new WithdrawalAdapter(this, withdrawalModelList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(WithdrawalActivity.this);
        recycle_withdrawal.setHasFixedSize(true);
        recycle_withdrawal.setLayoutManager(mLayoutManager);
        recycle_withdrawal.setAdapter(adapter);
    }
}
