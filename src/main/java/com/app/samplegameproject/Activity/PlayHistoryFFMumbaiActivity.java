/*
 * Fills this screen's two lists from two server endpoints, one for single bets and one for patti
 * bets. Both are keyed by the uid stored in the "login" preferences. Each ListRequest.show call
 * sends its own request, so either list may appear first, and one can fail while the other still
 * shows. Rows in both lists use the same three keys, bet, rupees and created_date, mapped to
 * different model and adapter types.
 */
package com.app.samplegameproject.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.app.samplegameproject.Adapter.HistoryFFMumbaiPattiAdapter;
import com.app.samplegameproject.Adapter.HistoryFFMumbaiSingleAdapter;
import com.app.samplegameproject.Model.HistoryFFMumbaiPattiModel;
import com.app.samplegameproject.Model.HistoryFFMumbaiSingleModel;
import com.app.samplegameproject.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayHistoryFFMumbaiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_history_ffmumbai);
        // Uses "00" when no uid is saved, and the same value goes into both URLs.
        String uid = getSharedPreferences("login", Context.MODE_PRIVATE).getString("uid", "00");

        ListRequest.show(this, R.id.recycle_history_ffmumbai, "https://game.example/ffmumbai_transaction_json.php?uid=" + uid, new ListRequest.Rows() {
            @Override
            public RecyclerView.Adapter adapter(JSONArray data) throws JSONException {
                List<HistoryFFMumbaiSingleModel> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject row = data.getJSONObject(i);
                    // If a row lacks any of the three keys, getString throws. ListRequest then
                    // leaves this list with no adapter, and the patti list is not affected.
                    list.add(new HistoryFFMumbaiSingleModel(row.getString("bet"), row.getString("rupees"), row.getString("created_date")));
                }
                return new HistoryFFMumbaiSingleAdapter(PlayHistoryFFMumbaiActivity.this, list);
            }
        });

        // Same pattern as the first list, but it reads the patti endpoint and fills the second
        // RecyclerView.
        ListRequest.show(this, R.id.recycle_history_ffmumbai_patti, "https://game.example/ffmumbai_transaction_patti_json.php?uid=" + uid, new ListRequest.Rows() {
            @Override
            public RecyclerView.Adapter adapter(JSONArray data) throws JSONException {
                List<HistoryFFMumbaiPattiModel> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject row = data.getJSONObject(i);
                    list.add(new HistoryFFMumbaiPattiModel(row.getString("bet"), row.getString("rupees"), row.getString("created_date")));
                }
                return new HistoryFFMumbaiPattiAdapter(PlayHistoryFFMumbaiActivity.this, list);
            }
        });
    }
}
