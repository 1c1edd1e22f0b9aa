/*
 * Fills this screen's two lists, one for single bets and one for patti bets, from two server
 * endpoints keyed by the uid in the "login" preferences. The two ListRequest.show calls run
 * independently, so the lists can appear in either order, and a failure in one does not clear the
 * other. Each row is built from bet, rupees and created_date into that list's own model and
 * adapter.
 */
package com.app.samplegameproject.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.app.samplegameproject.Adapter.HistoryFatafatPattiAdapter;
import com.app.samplegameproject.Adapter.HistoryFatafatSingleAdapter;
import com.app.samplegameproject.Model.HistoryFatafatPattiModel;
import com.app.samplegameproject.Model.HistoryFatafatSingleModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayHistoryFatafatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_history_fatafat);
        // Uses "00" when no uid has been stored, and both requests share this value.
        String uid = getSharedPreferences("login", Context.MODE_PRIVATE).getString("uid", "00");

        ListRequest.show(this, R.id.recycle_history_fatafat, "https://game.example/fatafat_transaction_json.php?uid=" + uid, new ListRequest.Rows() {
            @Override
            public RecyclerView.Adapter adapter(JSONArray data) throws JSONException {
                List<HistoryFatafatSingleModel> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject row = data.getJSONObject(i);
                    // A missing key makes getString throw. ListRequest catches it, and only this
                    // list stays unbound.
                    list.add(new HistoryFatafatSingleModel(row.getString("bet"), row.getString("rupees"), row.getString("created_date")));
                }
                return new HistoryFatafatSingleAdapter(PlayHistoryFatafatActivity.this, list);
            }
        });

        // Same pattern as the single list, but it reads the patti endpoint and fills the second
        // RecyclerView.
        ListRequest.show(this, R.id.recycle_history_fatafat_patti, "https://game.example/fatafat_transaction_patti_json.php?uid=" + uid, new ListRequest.Rows() {
            @Override
            public RecyclerView.Adapter adapter(JSONArray data) throws JSONException {
                List<HistoryFatafatPattiModel> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject row = data.getJSONObject(i);
                    list.add(new HistoryFatafatPattiModel(row.getString("bet"), row.getString("rupees"), row.getString("created_date")));
                }
                return new HistoryFatafatPattiAdapter(PlayHistoryFatafatActivity.this, list);
            }
        });
    }
}
