/*
 * Shows the signed-in user's deposit requests as a list. It reads the uid stored in the "login"
 * preferences and asks ListRequest to fetch the deposit list for that uid. When the response
 * arrives, it turns each JSON row into a DepositUserModel for DepositUserAdapter.
 */
package com.app.samplegameproject.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.app.samplegameproject.Adapter.DepositUserAdapter;
import com.app.samplegameproject.Model.DepositUserModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DepositActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit);
        // Uses "00" when no uid has been stored, so the request is still sent with that value.
        String uid = getSharedPreferences("login", Context.MODE_PRIVATE).getString("uid", "00");

        // This runs after setContentView because ListRequest finds R.id.recycle_deposit in this
        // activity's layout when the response arrives.
        ListRequest.show(this, R.id.recycle_deposit, "https://game-api.example/deposit_json.php?uid=" + uid, new ListRequest.Rows() {
            @Override
            public RecyclerView.Adapter adapter(JSONArray data) throws JSONException {
                List<DepositUserModel> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject row = data.getJSONObject(i);
                    // getString throws JSONException if any of the four keys is missing.
                    // ListRequest catches it, and the list stays without an adapter.
                    list.add(new DepositUserModel(row.getString("amount"), row.getString("created_date"), row.getString("txn_ref_no"), row.getString("status")));
                }
                return new DepositUserAdapter(DepositActivity.this, list);
            }
        });
    }
}
